package collection;

/** Stand-in for the open-hashing tables' shared constants: EMPTY_GROUP is the metadata of an empty table. */
public final class HashTables {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private HashTables() {
    }
}

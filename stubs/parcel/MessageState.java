package parcel;

/** Stand-in for the versioned-parcel library's VersionedParcel under a renamed name: the caches and the field-keyed layout a parcel writer implements. */
public abstract class MessageState {
    public final i.e_2 readCache;
    public final i.e_2 writeCache;
    public final i.e_2 typeCache;

    public MessageState(i.e_2 readCache, i.e_2 writeCache, i.e_2 typeCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.typeCache = typeCache;
    }

    /** A writer for a nested object. */
    public abstract MessageState nest();

    /** Moves to the field with this key; false when it is absent. */
    public abstract boolean containsKey(int key);

    /** Starts the field with this key. */
    public abstract void writeKey(int key);
}

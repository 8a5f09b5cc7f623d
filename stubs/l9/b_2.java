package l9;

/** Stand-in for kotlin.collections.builders.ListBuilder under a renamed name: a growable list. */
public class b_2 extends java.util.ArrayList {
    public b_2() {
    }

    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}

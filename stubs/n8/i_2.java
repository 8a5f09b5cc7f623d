package n8;

/** Stand-in for Firebase's CycleDetector.Dep key under a renamed name: a type and whether it is a set. */
public final class i_2 {
    public final r_2 type;
    public final boolean set;

    public i_2(r_2 type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && type.equals(((i_2) other).type) && set == ((i_2) other).set;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (set ? 1 : 0);
    }
}

package n8;

/** Stand-in for Firebase's Qualified (an interface type with an optional qualifier) under a renamed name. */
public final class r_2 {
    public final Class qualifier;
    public final Class type;

    public r_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && qualifier == ((r_2) other).qualifier && type == ((r_2) other).type;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(qualifier, type);
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}

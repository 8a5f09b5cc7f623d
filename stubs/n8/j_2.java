package n8;

/** Stand-in for Firebase's Dependency under a renamed name: a is the type, b the kind (2 for a set), c the injection (0 direct). */
public final class j_2 {
    public final r_2 a;
    public final int b;
    public final int c;

    public j_2(r_2 type, int kind, int injection) {
        this.a = type;
        this.b = kind;
        this.c = injection;
    }
}

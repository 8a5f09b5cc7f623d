package app.dispatch2;

/** Stand-in for androidx.work's WorkGenerationalId under its shortened name: a the generation, b the work spec id. */
public class j_2 {
    public final int a;
    public final String b;

    public j_2(int generation, String workSpecId) {
        this.a = generation;
        this.b = workSpecId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a && ((j_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode() * 31 + a;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + b + ", generation=" + a + ")";
    }
}

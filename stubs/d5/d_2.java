package d5;

/** Stand-in for androidx.work.Constraints.ContentUriTrigger under a renamed name: a is the URI, b whether descendants trigger too. */
public final class d_2 {
    public final android.net.Uri a;
    public final boolean b;

    public d_2(boolean triggeredForDescendants, android.net.Uri uri) {
        this.a = uri;
        this.b = triggeredForDescendants;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && a.equals(((d_2) other).a) && b == ((d_2) other).b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (b ? 1 : 0);
    }
}

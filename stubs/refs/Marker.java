package refs;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef under a renamed name: an int a lambda can write. */
public final class Marker {
    public int position;

    public Marker(int position) {
        this.position = position;
    }
}

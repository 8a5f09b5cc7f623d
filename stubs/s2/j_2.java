package s2;

/** Stand-in for the font family resolver under a renamed name; the stand-in draws no text, so it only carries its parts. */
public final class j_2 {
    public final b7.k_2 loader;
    public final a_2 interceptor;

    public j_2(b7.k_2 loader, a_2 interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}

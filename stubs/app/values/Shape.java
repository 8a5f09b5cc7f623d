package app.values;

/** Stand-in for a text shadow or baseline value under a renamed name, with its default. */
public final class Shape {
    public static final Shape DEFAULT = new Shape();
}

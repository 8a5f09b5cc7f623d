package f1;

/** Stand-in for the UI library's font family of named fonts under a renamed name. */
public final class FontFamily extends FontFamilyBase {
    public final Object fonts;

    public FontFamily(Object fonts) {
        this.fonts = fonts;
    }
}

package font;

import java.util.List;

/** Stand-in for a font family made of font files; the stand-in draws no text, so the fonts are only carried. */
public class FontFamilyList extends app.result.FontFamily {
    public final List fonts;

    public FontFamilyList(List fonts) {
        this.fonts = fonts;
    }
}

package font;

import android.graphics.Typeface;

/** Stand-in for the font family resolver: every family resolves to the platform's default typeface of the weight. */
public class FontFamilyResolver {
    public TypefaceResult resolve(Object fontFamily, app.result.FontWeight weight, int style, int synthesis) {
        return new ImmutableTypefaceResult(Typeface.create(Typeface.DEFAULT, style == 1 ? Typeface.ITALIC : Typeface.NORMAL));
    }
}

package app.kontakt.support2;

import android.view.textclassifier.TextClassification;

/** Stand-in for a text classification result under its shortened name: a the text, b the range (packed), c the classification. */
public class o0_2 {
    public final String a;
    public final long b;
    public final TextClassification c;

    public o0_2(String text, long range, TextClassification classification) {
        this.a = text;
        this.b = range;
        this.c = classification;
    }
}

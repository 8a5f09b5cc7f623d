package app.codec;

/** Stand-in for one paragraph of a laid-out text. */
public class ParagraphEntry {
    public final TextParagraph paragraph;

    public ParagraphEntry(TextParagraph paragraph) {
        this.paragraph = paragraph;
    }

    /** A laid-out paragraph: it paints itself and has a height. */
    public interface TextParagraph {
        void paint(l1.DrawCanvas canvas, l1.Brush brush, float alpha, l1.Shadow shadow, z2.TextDecoration decoration,
                n1.DrawStyle drawStyle);

        float getHeight();
    }
}

package app.codec;

/** Stand-in for the platform paragraph settings of a text style. */
public class ParagraphSettings {
    public MaxLinesHolder maxLinesHolder;
}

package textstyle;

/** Stand-in for the font part of a span style: family, weight, style and synthesis. */
public class SpanStyle {
    public font.FontFamily fontFamily;
    public app.result.FontWeight fontWeight;
    public font.FontStyle fontStyle;
    public font.FontSynthesis fontSynthesis;
}

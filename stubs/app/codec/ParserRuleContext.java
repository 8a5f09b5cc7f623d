package app.codec;

/** Stand-in for a span style under a renamed name: the fields its saver saves. */
public final class ParserRuleContext {
    /** The colour source of the style (its foreground). */
    public interface ColorSource {
        long colorValue();
    }

    public ColorSource snippetRow = () -> 0L;
    public long spacing;
    public app.result.FontWeight trailingStyle = app.result.FontWeight.DEFAULT;
    public Object textStyle;
    public Object sourceUri;
    public String next;
    public long shift;
    public Object tokenNames;
    public Object anchorStyle;
    public app.locale.ItemList itemList = app.locale.ItemList.DEFAULT;
    public long backgroundColor;
    public Object nodeId;
    public app.graphics.Brush trailingFootnoteStringBuilder = app.graphics.Brush.DEFAULT;
}

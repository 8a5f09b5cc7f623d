package app.codec;

/** Stand-in for a link's styles under a renamed name: the four span styles its saver saves. */
public final class ObjectSet {
    public ParserRuleContext parserRuleContext;
    public ParserRuleContext tokenStream;
    public ParserRuleContext parserErrorListener;
    public ParserRuleContext codec;
}

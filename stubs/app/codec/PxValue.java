package app.codec;

/** Stand-in for a paragraph style under a renamed name: the nine fields its saver saves. */
public final class PxValue {
    public int intValue;
    public int regionLevelHigh;
    public long regionOrdinal;
    public app.values.Shape helpExpansionURI = app.values.Shape.DEFAULT;
    public Object path;
    public app.values.Metrics fileName = app.values.Metrics.DEFAULT;
    public int regionDepth;
    public int helpExpansionPropertySetIdString;
    public Object parsedExpr;
}

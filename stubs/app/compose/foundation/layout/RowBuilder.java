package app.compose.foundation.layout;

/** Stand-in for the row measure policy under the holder name RowBuilder. */
public final class RowBuilder {
    private RowBuilder() {
    }

    public static modifiers.StyleValue rowMeasure(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return modifiers.Modifiers.value("rowPolicy", arrangement, alignment);
    }
}

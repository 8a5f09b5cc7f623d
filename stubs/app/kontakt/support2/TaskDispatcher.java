package app.kontakt.support2;

/**
 * Stand-in for a text field's selection manager under a readable name: fieldLayout the field's
 * layout state, offsetMapping its transformation, value its text and selection; getHandlePacked
 * the position of a selection handle (below the cursor's cell; NaN halves without a layout);
 * clearState collapses the selection to its end; onRelease (the field leaving the composition)
 * hides the selection toolbar, of which the stand-in shows none.
 */
public class TaskDispatcher implements selection.SelectionManager {
    public editing.TextFieldLayout fieldLayout;
    public input.OffsetMapping offsetMapping = input.OffsetMapping.IDENTITY;
    public input.TextFieldValue value;

    public TaskDispatcher(input.TextFieldValue value) {
        this.value = value;
    }

    public input.TextFieldValue getSelection() {
        return value;
    }

    public long getHandlePacked(boolean isStartHandle) {
        editing.TextLayoutInfo info = fieldLayout == null ? null : fieldLayout.getLayoutInfo();
        if (info == null) {
            int unspecified = Float.floatToRawIntBits(Float.NaN);
            return (long) unspecified << 32 | unspecified & 0xffffffffL;
        }
        long selection = value.selection;
        int offset = offsetMapping.transformedToOriginal(isStartHandle ? (int) (selection >> 32) : (int) (selection & 0xffffffffL));
        geometry.TextRect cursor = info.layout.getCursorRect(offset);
        return (long) Float.floatToRawIntBits(cursor.left) << 32 | Float.floatToRawIntBits(cursor.bottom) & 0xffffffffL;
    }

    public void clearState() {
        int end = (int) (value.selection & 0xffffffffL);
        value = new input.TextFieldValue(value.text, app.codec.TextRangeFactory.create(end, end));
    }

    @Override
    public void onRelease() {
    }
}

package b0;

import android.view.textclassifier.TextClassification;

/**
 * Stand-in for a text context menu item of a text classification under its shortened name: the
 * target it acts on, the classification, and the index of its action (-1: the classification's
 * own label and intent).
 */
public class h_2 {
    public final Object target;
    public final TextClassification classification;
    public final int index;

    public h_2(Object target, TextClassification classification, int index) {
        this.target = target;
        this.classification = classification;
        this.index = index;
    }

    /** The item's label. */
    public CharSequence label() {
        return index < 0 ? classification.getLabel() : classification.getActions().get(index).getTitle();
    }
}

package v;

import modifiers.Modifiers;

/** Stand-in for the lazy layout's item animator under its shortened name: i_3 its modifier. */
public class s_2 {
    public final e1.o_2 i_3 = Modifiers.with(e1.l_2.a, "itemAnimator");

    /** The items the last measure pass positioned, and the layout size it gave. */
    public java.util.List positioned = new java.util.ArrayList();
    public int layoutWidth;
    public int layoutHeight;

    /** Takes the positioned items of a measure pass (the stand-in animates nothing). */
    public void b(int layoutWidth, int layoutHeight, java.util.List positionedItems, Object keyIndexMap, Object itemProvider,
            boolean lookingAhead, boolean hasLookahead, int firstItemOffset, int mainAxisSize) {
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.positioned = new java.util.ArrayList(positionedItems);
    }

    /** The size the animations need beyond the layout: none, as nothing animates. */
    public long a() {
        return 0L;
    }
}

package u;

/** Stand-in for the lazy list's measure result under its shortened name, with what the pass found. */
public class m_2 {
    public final n_2 firstVisibleItem;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final b2.s0_2 measureResult;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final ka.x_2 coroutineScope;
    public final v.y_2 density;
    public final long childConstraints;
    public final java.util.List visibleItemsInfo;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final int totalItemsCount;
    public final app.kontakt.state.j1_2 orientation;
    public final int afterContentPadding;
    public final int mainAxisItemSpacing;

    public m_2(n_2 firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            b2.s0_2 measureResult, float scrollBackAmount, boolean remeasureNeeded, ka.x_2 coroutineScope,
            v.y_2 density, long childConstraints, java.util.List visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int totalItemsCount, app.kontakt.state.j1_2 orientation, int afterContentPadding,
            int mainAxisItemSpacing) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}

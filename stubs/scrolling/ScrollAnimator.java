package scrolling;

/** Stand-in for a scrollable's scroll scope under a renamed name: animateTo scrolls by the offset (source kind first); the offsets taken are kept. */
public class ScrollAnimator {
    public final java.util.List<Long> scrolled = new java.util.ArrayList<>();

    public void animateTo(int source, long offset) {
        scrolled.add(offset);
    }
}

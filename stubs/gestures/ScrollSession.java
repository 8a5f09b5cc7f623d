package gestures;

/** Stand-in for a scroll's session under a renamed name: the logic it scrolls with. */
public class ScrollSession {
    public ScrollingLogic logic;
}

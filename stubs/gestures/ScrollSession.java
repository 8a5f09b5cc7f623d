package gestures;

/** Stand-in for a scroll session (the nested scroll dispatch of one drag or fling) under a renamed name. */
public class ScrollSession {
    public final ScrollingLogic logic;

    public ScrollSession(ScrollingLogic logic) {
        this.logic = logic;
    }
}

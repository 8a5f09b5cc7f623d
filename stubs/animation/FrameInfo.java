package animation;

/** Stand-in for one frame of a running Compose animation under a renamed name. */
public class FrameInfo {
    public runtime.MutableState value;
    public runtime.MutableState running;
    public functions.Callback onStop;
    public ValueAnimator source;
    public long time;
}

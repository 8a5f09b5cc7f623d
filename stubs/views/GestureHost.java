package views;

/** Stand-in for a view-side gesture host under a renamed name: cancelFlag marks its pending gesture task. */
public class GestureHost {
    public executors.CancelFlag cancelFlag;
}

package sampling;

/** Stand-in for a UI library's value holder under a renamed name: current() is the value now (a brush read when drawing). */
public class TaskDispatcher {
    public Object value;

    public Object current() {
        return value;
    }
}

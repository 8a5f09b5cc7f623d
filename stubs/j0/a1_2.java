package j0;

/** Stand-in for a text selection manager under its shortened name: a the last offset it was tapped at. */
public class a1_2 extends dispatch.TaskDispatcher {
    public Object a;
}

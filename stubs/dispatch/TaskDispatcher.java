package dispatch;

/** Stand-in for a text selection manager under a second renamed name; j0.a1_2 is one. */
public class TaskDispatcher {
}

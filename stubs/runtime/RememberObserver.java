package runtime;

/**
 * Stand-in for a remembered object that is told when it enters the composition (after the pass
 * that remembered it has been applied) and when it leaves it (its group or slot was dropped, or
 * the composition was disposed). Effects are built on it.
 */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}

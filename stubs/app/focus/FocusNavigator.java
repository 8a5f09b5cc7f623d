package app.focus;

/** Stand-in for the UI toolkit's focus manager. */
public interface FocusNavigator {
}

package app.keyboard;

/** Stand-in for the UI toolkit's software keyboard controller. */
public interface SoftKeyboard {
}

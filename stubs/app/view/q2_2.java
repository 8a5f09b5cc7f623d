package app.view;

/** Stand-in for the window's info (WindowInfo) under its shortened name. */
public interface q2_2 {
}

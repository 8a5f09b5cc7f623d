package app.view;

/** Stand-in for the window info type under its shortened name; see v1_2. */
public interface q2_2 {
}

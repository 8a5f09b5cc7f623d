package app.dispatch;

/** Stand-in for a saved-state provider under another shortened name. */
public interface f_2 extends q4.d_2 {
}

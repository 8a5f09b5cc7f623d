package app.kontakt.state;

/** Stand-in for the scroll orientation (Orientation) under its shortened name. */
public enum j1_2 {
    Vertical,
    Horizontal
}

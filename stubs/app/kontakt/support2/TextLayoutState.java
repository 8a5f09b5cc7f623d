package app.kontakt.support2;

/** Stand-in for a text field's vertical-move memory under a readable name: horizontalPosition the column kept across up and down moves (null when none). */
public class TextLayoutState {
    public Object horizontalPosition;
}

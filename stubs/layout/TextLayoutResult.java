package layout;

/** Stand-in for the text library's layout result; the stand-in runtime lays out no text, so none is made. */
public class TextLayoutResult {
}

package o0;

/** Stand-in for a text paragraph's layout state under a readable name in the shortened package (a value the stand-in only carries). */
public interface ParagraphLayoutState {
}

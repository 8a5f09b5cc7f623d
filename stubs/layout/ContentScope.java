package layout;

/** Stand-in for a row's or box's content scope; it carries nothing. */
public interface ContentScope {
}

package scrolling;

/** Stand-in for the scroll library's fling behaviour type; no scrolling is animated. */
public class ScrollSpec {
}

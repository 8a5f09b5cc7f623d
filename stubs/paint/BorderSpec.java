package paint;

/** Stand-in for Compose's Path under a renamed name. */
public class BorderSpec {
}

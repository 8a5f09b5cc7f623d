package paint;

/** Stand-in for Compose's Brush under a renamed name. */
public class Brush {
}

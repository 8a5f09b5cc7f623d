package scroll;

/** Stand-in for a list's gesture state; the stand-in delivers no gestures, so it carries nothing. */
public class GestureState {
}

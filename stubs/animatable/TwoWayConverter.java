package animatable;

/** Stand-in for an animation value converter; the stand-in does not animate, so it only carries it. */
public class TwoWayConverter {
}

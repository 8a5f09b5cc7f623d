package interaction;

/** Stand-in for a mutable interaction source; the stand-in emits no press or hover interactions. */
public class InteractionSource {
}

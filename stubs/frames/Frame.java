package frames;

/** Stand-in for Compose's DisposableEffectScope under a renamed name: the receiver of an effect that returns its dispose handle. */
public class Frame {
}

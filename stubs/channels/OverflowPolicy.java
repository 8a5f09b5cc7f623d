package channels;

/** Stand-in for kotlinx.coroutines.channels.BufferOverflow under a renamed name. */
public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}

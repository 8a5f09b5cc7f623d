package messages;

/** Stand-in for the library message type a {@link dispatch.Dispatcher} hands on, under a renamed name. */
public interface Message {
}

package state;

/** Stand-in for a Compose runtime state class under a renamed name. */
public class MessageState {
}

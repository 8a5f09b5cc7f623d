package events;

/** Stand-in for a UI library's input event under a renamed name; Handler is the node callback that takes it with the node's state. */
public class Event {
    public interface Handler {
        void handle(Event event, Object state);
    }
}

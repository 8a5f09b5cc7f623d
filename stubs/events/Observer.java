package events;

/** Stand-in for a library observer that a {@link TaskDispatcher} notifies, under a renamed name. */
public interface Observer {
}

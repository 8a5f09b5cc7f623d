package dispatch;

/** Stand-in for a library message dispatcher under a renamed name: hands each message on. */
public interface Dispatcher {
    void dispatch(messages.Message message);
}

package messaging;

/** Stand-in for a messaging library's event extension: it holds one client event. */
public final class MessagingEventHolder {
    public final Object event;

    public MessagingEventHolder(Object event) {
        this.event = event;
    }
}

package subscription;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for a library's observable under a renamed name: the subscribers and listeners it holds. */
public class Subscription {
    public final Set<Object> subscribers = new LinkedHashSet<>();

    public void unsubscribe(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void unsubscribe(Listener listener) {
        subscribers.remove(listener);
    }
}

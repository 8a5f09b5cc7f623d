package y3;

import java.util.Map;

/** Stand-in for a library's preferences snapshot under a renamed name: the values by key. */
public class MessageStates {
    public final Map values;

    public MessageStates(Map values) {
        this.values = values;
    }
}

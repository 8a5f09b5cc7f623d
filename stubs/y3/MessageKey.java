package y3;

/** Stand-in for a library's typed preferences key under a renamed name. */
public class MessageKey {
    public final String name;

    public MessageKey(String name) {
        this.name = name;
    }
}

package lazy;

/** Stand-in for the lazy list's item scope under a readable name; INSTANCE is the one scope object. */
public class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();

    protected ItemScope() {
    }
}

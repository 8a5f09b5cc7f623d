package z3;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig under a renamed name. */
public final class q_2 {
    public final p_2 loader;

    public q_2(p_2 loader) {
        this.loader = loader;
    }
}

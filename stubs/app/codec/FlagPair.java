package app.codec;

/** Stand-in for a saved flag and box value under a renamed name. */
public final class FlagPair {
    public final Boolean flag;
    public final int box;

    public FlagPair(Boolean flag, int box) {
        this.flag = flag;
        this.box = box;
    }
}

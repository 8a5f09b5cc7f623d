package n1;

/** Stand-in for the filled draw style. */
public final class Fill extends DrawStyle {
    public static final Fill INSTANCE = new Fill();

    private Fill() {
    }
}

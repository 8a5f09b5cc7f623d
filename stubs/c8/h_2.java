package c8;

/** Stand-in for kotlin.NoWhenBranchMatchedException under an obfuscated name. */
public class h_2 extends kotlin.NoWhenBranchMatchedException {
    public h_2() {
        super();
    }
}

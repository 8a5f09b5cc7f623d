package app.vpn.ui;

/**
 * Default value factory of the screens' composition locals. Kind 11 is the strings local's
 * default: the Russian source texts, which need no translation.
 */
public final class ScreenStateSupplier implements functions.Action0 {
    public final int kind;

    public ScreenStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new LocalizedStatusFormatter(Language.Russian);
    }
}

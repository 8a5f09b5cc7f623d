package app.vpn.ui;

/** The site-group editor's placeholder texts, as composable lambdas built once. */
public final class SettingsFieldHints {
    public static final y0.d_2 domainHint = new y0.d_2(1_304_553_191, false, new Hint("example.com"));
    public static final y0.d_2 groupNameHint = new y0.d_2(-1_729_184_376, false, new Hint("Моя группа"));

    private SettingsFieldHints() {
    }

    /** One placeholder: its text in the field's text style. */
    static final class Hint implements y9.p_2 {
        final String text;

        Hint(String text) {
            this.text = text;
        }

        @Override
        public Object g(Object composer, Object changed) {
            l0.e1_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    (o0.g0_2) composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
    }
}

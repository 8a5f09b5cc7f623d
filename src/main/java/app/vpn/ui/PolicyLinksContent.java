/*
 * Column-scoped composable that lists three link rows, each an InfoRow with an icon, an accent
 * color, a title, a subtitle and a click action built around navigator. Kind 0 draws one set of
 * three rows with LinkAction codes 12, 13 and 14. Any other kind draws a different set with codes
 * 0, 4 and 7. In both sets a loadingIndicator(0) call sits between rows. Each action is reused
 * from composer.L and rebuilt only when composer.f(navigator) is true or the slot holds the empty
 * marker, then stored back with g0.
 */
package app.vpn.ui;

public final class PolicyLinksContent implements y9.Function3 {
    /**
     * 0 selects the first row set; every other value selects the second.
     */
    public final int kind;
    public final y9.Function1 navigator;

    public PolicyLinksContent(int i, y9.Function1 function1) {
        this.kind = i;
        this.navigator = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The scope, composer and flags arrive untyped and are cast here. columnScope.getClass
        // throws NullPointerException if no scope is passed.
        int i = this.kind;
        s.ColumnScope columnScope = (s.ColumnScope) obj;
        o0.Composer composer = (o0.Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // Only bits 0 and 4 feed the test. For example, intValue = 17 gives changed 17 and a true
        // second argument, while 16 gives changed 16 and false, in which case R is called and
        // nothing is drawn.
        int changed = intValue & 17;
        switch (i) {
            case 0:
                if (!composer.O(intValue & 1, changed != 16)) {
                    composer.R();
                    break;
                } else {
                    long j = SettingsComponents.colorMint;
                    boolean f = composer.f(this.navigator);
                    Object L = composer.L();
                    o0.EmptyKeyMarker emptyKeyMarker = o0.ComposerEmpty.a;
                    // The action is rebuilt when f reports true for navigator or L returns the
                    // empty marker. Otherwise the stored LinkAction is reused as is.
                    if (f || L == emptyKeyMarker) {
                        L = new LinkAction(12, this.navigator);
                        composer.g0(L);
                    }
                    y9.Function0 function0 = (y9.Function0) L;
                    // The two literals are this row's title and subtitle. The trailing 3510 and 32
                    // are passed unchanged, as in every row of this kind.
                    SettingsComponents.InfoRow(AppIcon.Shield, j, "\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438", "\u041a\u0430\u043a\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u043d\u0443\u0436\u043d\u044b \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044e \u0438 \u043a\u0430\u043a \u043c\u044b \u0441 \u043d\u0438\u043c\u0438 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u043c.", function0, false, composer, 3510, 32);
                    // Called between rows, so three rows get two calls.
                    SettingsComponents.loadingIndicator(0, composer);
                    long j2 = SettingsComponents.colorAccent2;
                    boolean f2 = composer.f(this.navigator);
                    Object L2 = composer.L();
                    if (f2 || L2 == emptyKeyMarker) {
                        // Code 13 belongs to the second row, drawn in colorAccent2 with the Check
                        // icon.
                        L2 = new LinkAction(13, this.navigator);
                        composer.g0(L2);
                    }
                    y9.Function0 function02 = (y9.Function0) L2;
                    SettingsComponents.InfoRow(AppIcon.Check, j2, "\u041f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u043e\u0435 \u0441\u043e\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u0435", "\u0423\u0441\u043b\u043e\u0432\u0438\u044f \u0434\u043e\u0441\u0442\u0443\u043f\u0430, \u043e\u043f\u043b\u0430\u0442\u044b \u0438 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f \u0441\u0435\u0440\u0432\u0438\u0441\u0430.", function02, false, composer, 3510, 32);
                    SettingsComponents.loadingIndicator(0, composer);
                    long j3 = SettingsComponents.colorDanger;
                    boolean f3 = composer.f(this.navigator);
                    Object L3 = composer.L();
                    if (f3 || L3 == emptyKeyMarker) {
                        // Code 14 belongs to the last row, drawn in colorDanger.
                        L3 = new LinkAction(14, this.navigator);
                        composer.g0(L3);
                    }
                    y9.Function0 function03 = (y9.Function0) L3;
                    SettingsComponents.InfoRow(AppIcon.Bell, j3, "\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430 No Logs", "\u0427\u0442\u043e \u0438\u043c\u0435\u043d\u043d\u043e \u043c\u044b \u043d\u0435 \u0445\u0440\u0430\u043d\u0438\u043c \u0438 \u043a\u0430\u043a\u0438\u0435 \u0442\u0435\u0445\u043d\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f \u043d\u0443\u0436\u043d\u044b \u0434\u043b\u044f \u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u043e\u0441\u0442\u0438.", function03, false, composer, 3510, 32);
                    break;
                }
            default:
                if (!composer.O(intValue & 1, changed != 16)) {
                    composer.R();
                    break;
                } else {
                    // j4 is reused for the first two rows, so both use colorAccent2; the third row
                    // uses colorMint.
                    long j4 = SettingsComponents.colorAccent2;
                    boolean f4 = composer.f(this.navigator);
                    Object L4 = composer.L();
                    o0.EmptyKeyMarker emptyKeyMarker2 = o0.ComposerEmpty.a;
                    if (f4 || L4 == emptyKeyMarker2) {
                        L4 = new LinkAction(0, this.navigator);
                        composer.g0(L4);
                    }
                    y9.Function0 function04 = (y9.Function0) L4;
                    // The subtitle of this row is the literal homepage.example rather than a
                    // sentence.
                    SettingsComponents.InfoRow(AppIcon.Globe, j4, "\u0421\u0430\u0439\u0442", "homepage.example", function04, false, composer, 3510, 32);
                    SettingsComponents.loadingIndicator(0, composer);
                    boolean f5 = composer.f(this.navigator);
                    Object L5 = composer.L();
                    if (f5 || L5 == emptyKeyMarker2) {
                        // Code 4 goes with the second row of this set.
                        L5 = new LinkAction(4, this.navigator);
                        composer.g0(L5);
                    }
                    y9.Function0 function05 = (y9.Function0) L5;
                    SettingsComponents.InfoRow(AppIcon.Telegram, j4, "Telegram-\u043a\u0430\u043d\u0430\u043b", "\u041d\u043e\u0432\u043e\u0441\u0442\u0438, \u0438\u043d\u0441\u0442\u0440\u0443\u043a\u0446\u0438\u0438 \u0438 \u0432\u0430\u0436\u043d\u044b\u0435 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f", function05, false, composer, 3510, 32);
                    SettingsComponents.loadingIndicator(0, composer);
                    long j5 = SettingsComponents.colorMint;
                    boolean f6 = composer.f(this.navigator);
                    Object L6 = composer.L();
                    if (f6 || L6 == emptyKeyMarker2) {
                        L6 = new LinkAction(7, this.navigator);
                        composer.g0(L6);
                    }
                    y9.Function0 function06 = (y9.Function0) L6;
                    // The last row passes trailing flags 200118 and 0, unlike the 3510 and 32 of
                    // every other row in this file.
                    SettingsComponents.InfoRow(AppIcon.Bot, j5, "Telegram-\u0431\u043e\u0442", "\u0411\u044b\u0441\u0442\u0440\u044b\u0439 \u0432\u0445\u043e\u0434 \u0432 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0443 \u0438 \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u043e\u0439", function06, false, composer, 200118, 0);
                    break;
                }
        }
        return j9.Unit.a;
    }
}

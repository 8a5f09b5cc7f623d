/*
 * Composable lambda that draws a card of three stored strings (title, body and footer) in one of
 * two layouts chosen by kind. Kind 0 builds a row whose first child is a weighted column holding
 * the body over the footer, with the title emitted after that column. Any other kind stacks title,
 * body and footer in a single column. Both paths emit nodes with the same sequence: fold the
 * composer key into an int, start a node, push the measure policy, composition context, key, block
 * updater and modifier, emit the children, then call p(true). The strings are fixed at
 * construction; only the composer and the flag int arrive with each call.
 */
package app.vpn.ui;

public final class InfoCardContent implements functions.Action2 {
    public final String body;
    public final String footer;
    /**
     * 0 selects the row layout; every other value selects the stacked column.
     */
    public final int kind;
    public final String title;

    /**
     * Arguments are stored in the order kind, title, body, footer, so a caller that swaps them
     * gets the texts drawn in each other's slots.
     */
    public InfoCardContent(int i, String str, String str2, String str3) {
        this.kind = i;
        this.title = str;
        this.body = str2;
        this.footer = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e1.ModifierCompanion modifierCompanion = e1.ModifierCompanion.a;
        switch (this.kind) {
            case 0:
                o0.Composer composer = (o0.Composer) obj;
                int intValue = (Integer) obj2;
                // Passes bit 0 of the flags, plus whether the low two bits differ from 2. A flags
                // value of 2 makes the second argument false, while 0, 1 or 3 make it true. When O
                // returns false, nothing is emitted and R is called instead.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float f = 12;
                    e1.Modifier v = s.PaddingModifiers.v(modifierCompanion, 13, f);
                    e1.VerticalAlignment verticalAlignment = e1.Alignment.n;
                    s.RowMeasurePolicy rowMeasurePolicy = s.RowLayout.a(s.Arrangement.g(f), verticalAlignment, composer, 54);
                    long keyHash = composer.T;
                    // Folds the 64-bit value into an int by XOR of its two halves; for example,
                    // 0x0000000100000002 gives 1 ^ 2 = 3. This int is pushed to the node later
                    // through nodeUpdater3.
                    int i = (int) (keyHash ^ keyHash >>> 32);
                    y0.CompositionContextRef l = composer.l();
                    e1.Modifier c = e1.ModifierMaterializer.c(v, composer);
                    dispatch.ComposeUiNode.a.getClass();
                    dispatch.LayoutNodeConstructor layoutNodeConstructor = dispatch.ComposeUiNodeCompanion.b;
                    composer.Z();
                    // Either construct a new node with layoutNodeConstructor or call j0. Both
                    // branches are followed by the same updater calls.
                    if (composer.S) {
                        composer.k(layoutNodeConstructor);
                    } else {
                        composer.j0();
                    }
                    dispatch.NodeUpdater nodeUpdater = dispatch.ComposeUiNodeCompanion.f;
                    // The updater order is measure policy, composition context, folded key, block
                    // updater, then the materialized modifier. The inner column repeats this
                    // order, passing the key and block steps together to AnalyticsTracker.G.
                    o0.Updater.x(rowMeasurePolicy, composer, nodeUpdater);
                    dispatch.NodeUpdater nodeUpdater2 = dispatch.ComposeUiNodeCompanion.e;
                    o0.Updater.x(l, composer, nodeUpdater2);
                    dispatch.NodeUpdater nodeUpdater3 = dispatch.ComposeUiNodeCompanion.g;
                    o0.Updater.x(Integer.valueOf(i), composer, nodeUpdater3);
                    dispatch.NodeBlockUpdater nodeBlockUpdater = dispatch.ComposeUiNodeCompanion.h;
                    o0.Updater.t(composer, nodeBlockUpdater);
                    dispatch.NodeUpdater nodeUpdater4 = dispatch.ComposeUiNodeCompanion.d;
                    o0.Updater.x(c, composer, nodeUpdater4);
                    if (!(1.0f > 0.0)) {
                        t.Preconditions.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set makes the column take the row's spare width, and
                    // it is the only weighted child.
                    s.LayoutWeightElement weight = new s.LayoutWeightElement(1.0f, true);
                    // The column uses a spacing argument of 3, against 12 between the row's
                    // children.
                    s.ColumnMeasurePolicy columnMeasurePolicy = s.ColumnLayout.a(s.Arrangement.g(3), e1.Alignment.p, composer, 6);
                    long keyHash2 = composer.T;
                    int i2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                    y0.CompositionContextRef l2 = composer.l();
                    e1.Modifier c2 = e1.ModifierMaterializer.c(weight, composer);
                    composer.Z();
                    if (composer.S) {
                        composer.k(layoutNodeConstructor);
                    } else {
                        composer.j0();
                    }
                    o0.Updater.x(columnMeasurePolicy, composer, nodeUpdater);
                    o0.Updater.x(l2, composer, nodeUpdater2);
                    k.AnalyticsTracker.G(i2, composer, nodeUpdater3, composer, nodeBlockUpdater);
                    o0.Updater.x(c2, composer, nodeUpdater4);
                    // In this layout the body gets the top color and the small style from
                    // typography.m with overrides 10.5 and 14. The footer gets the middle color
                    // and typography.l. The default kind gives this small top-color role to the
                    // title instead.
                    long j = SettingsComponents.getPowerTopColor(composer);
                    o0.CompositionLocal compositionLocal = l0.TypographyHolder.a;
                    app.codec.TextStyle a = app.codec.TextStyle.a(((l0.Typography) composer.j(compositionLocal)).m, 0L, ba.TextUnits.B(10.5d), null, null, 0L, ba.TextUnits.C(14), null, 16646141);
                    app.result.FontWeight fontWeight = app.result.FontWeight.i;
                    SettingsComponents.LocalizedText(this.body, null, j, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, a, composer, 196608, 3120, 55258);
                    long middleColor = SettingsComponents.getPowerMiddleColor(composer);
                    app.codec.TextStyle style = app.codec.TextStyle.a(((l0.Typography) composer.j(compositionLocal)).l, 0L, ba.TextUnits.B(11.5d), null, null, 0L, ba.TextUnits.C(15), null, 16646141);
                    app.result.FontWeight fontWeight2 = app.result.FontWeight.g;
                    SettingsComponents.LocalizedText(this.footer, null, middleColor, 0L, fontWeight2, null, 0L, null, 0L, 2, false, 2, 0, null, style, composer, 196608, 3120, 55258);
                    // Closes the column, so the title below becomes the row's second child rather
                    // than a third line in the column.
                    composer.p(true);
                    // The title uses the secondary theme color and typography.i with overrides 14
                    // and 18. It also gets LayoutModifiers.k with 132 and TextAlign(6), which no
                    // other text here uses.
                    long themeSecondaryColor = SettingsComponents.themeSecondaryColor(composer);
                    app.codec.TextStyle style2 = app.codec.TextStyle.a(((l0.Typography) composer.j(compositionLocal)).i, 0L, ba.TextUnits.C(14), null, null, 0L, ba.TextUnits.C(18), null, 16646141);
                    e1.Modifier sizedModifier = s.LayoutModifiers.k(modifierCompanion, 132);
                    z2.TextAlign textAlign = new z2.TextAlign(6);
                    SettingsComponents.LocalizedText(this.title, sizedModifier, themeSecondaryColor, 0L, fontWeight, null, 0L, textAlign, 0L, 2, false, 2, 0, null, style2, composer, 196656, 3120, 54744);
                    // Closes the row opened first, matching the second of the two Z calls in this
                    // branch.
                    composer.p(true);
                    break;
                } else {
                    // Skipped path: no node was started, so no p(true) is owed.
                    composer.R();
                    break;
                }
            default:
                // Stacked layout: one column with spacing argument 5 and a single padding argument
                // of 12 from PaddingModifiers.u.
                o0.Composer composer2 = (o0.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    e1.Modifier u = s.PaddingModifiers.u(modifierCompanion, 12);
                    s.ColumnMeasurePolicy columnMeasurePolicy2 = s.ColumnLayout.a(s.Arrangement.g(5), e1.Alignment.p, composer2, 6);
                    long keyHash3 = composer2.T;
                    int i3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                    y0.CompositionContextRef l3 = composer2.l();
                    e1.Modifier c3 = e1.ModifierMaterializer.c(u, composer2);
                    dispatch.ComposeUiNode.a.getClass();
                    dispatch.LayoutNodeConstructor layoutNodeConstructor2 = dispatch.ComposeUiNodeCompanion.b;
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(layoutNodeConstructor2);
                    } else {
                        composer2.j0();
                    }
                    o0.Updater.x(columnMeasurePolicy2, composer2, dispatch.ComposeUiNodeCompanion.f);
                    o0.Updater.x(l3, composer2, dispatch.ComposeUiNodeCompanion.e);
                    o0.Updater.x(Integer.valueOf(i3), composer2, dispatch.ComposeUiNodeCompanion.g);
                    o0.Updater.t(composer2, dispatch.ComposeUiNodeCompanion.h);
                    o0.Updater.x(c3, composer2, dispatch.ComposeUiNodeCompanion.d);
                    long j4 = SettingsComponents.getPowerTopColor(composer2);
                    o0.CompositionLocal compositionLocal2 = l0.TypographyHolder.a;
                    app.codec.TextStyle a3 = app.codec.TextStyle.a(((l0.Typography) composer2.j(compositionLocal2)).m, 0L, ba.TextUnits.B(10.5d), null, null, 0L, ba.TextUnits.C(14), null, 16646141);
                    app.result.FontWeight fontWeight3 = app.result.FontWeight.i;
                    // The title here takes the small top-color role that the body has in kind 0.
                    SettingsComponents.LocalizedText(this.title, null, j4, 0L, fontWeight3, null, 0L, null, 0L, 2, false, 2, 0, null, a3, composer2, 196608, 3120, 55258);
                    long themeSecondaryColor2 = SettingsComponents.themeSecondaryColor(composer2);
                    // The body is the prominent line in this layout: secondary color and
                    // typography.h, with overrides 18 and 22, the largest in this file.
                    app.codec.TextStyle style3 = app.codec.TextStyle.a(((l0.Typography) composer2.j(compositionLocal2)).h, 0L, ba.TextUnits.C(18), null, null, 0L, ba.TextUnits.C(22), null, 16646141);
                    SettingsComponents.LocalizedText(this.body, null, themeSecondaryColor2, 0L, fontWeight3, null, 0L, null, 0L, 2, false, 1, 0, null, style3, composer2, 196608, 3120, 55258);
                    long middleColor2 = SettingsComponents.getPowerMiddleColor(composer2);
                    app.codec.TextStyle style4 = app.codec.TextStyle.a(((l0.Typography) composer2.j(compositionLocal2)).l, 0L, ba.TextUnits.C(11), null, null, 0L, ba.TextUnits.C(15), null, 16646141);
                    app.result.FontWeight fontWeight4 = app.result.FontWeight.g;
                    SettingsComponents.LocalizedText(this.footer, null, middleColor2, 0L, fontWeight4, null, 0L, null, 0L, 2, false, 2, 0, null, style4, composer2, 196608, 3120, 55258);
                    // Only one node was started in this branch, so a single p(true) closes it.
                    composer2.p(true);
                    break;
                } else {
                    composer2.R();
                    break;
                }
        }
        return j9.Unit.a;
    }
}

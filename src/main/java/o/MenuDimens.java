/*
 * Fixed sizes, type metrics and the shape of the context menu, all assigned once in the static
 * initializer. The float fields are plain numbers with no unit attached here.
 * SupportSectionContent uses InnerPadding and BorderWidth to size its divider line.
 */
package o;

import app.result.s_2;

public abstract class MenuDimens {
    public static final float BorderWidth;
    public static final long ContentLetterSpacing;
    public static final long ContentSubtitleFontSize;
    public static final long ContentTitleFontSize;
    public static final float CornerRadius;
    public static final float DividerHeight;
    public static final float HorizontalPadding;
    public static final float Icon_Gap;
    public static final float InnerPadding;
    public static final float Item_Height;
    public static final float Max_Width;
    public static final int Max_Visible_Items;
    public static final float Min_Width;
    public static final e1.f_2 MenuShape;
    public static final float VerticalPadding;
    public static final s_2 fontWeight;

    static {
        Min_Width = 112;
        Max_Width = 280;
        Item_Height = 48;
        DividerHeight = 3;
        Icon_Gap = 4;
        MenuShape = e1.b_2.n;
        Max_Visible_Items = 5;
        CornerRadius = 12;
        VerticalPadding = 8;
        HorizontalPadding = 24;
        BorderWidth = 1;
        // InnerPadding copies VerticalPadding, so both are 8, and changing VerticalPadding changes
        // InnerPadding as well.
        InnerPadding = VerticalPadding;
        // Both font sizes are built by ba.a_2.C, with the title from 14 and the subtitle from the
        // larger 20.
        ContentTitleFontSize = ba.a_2.C(14);
        fontWeight = s_2.l;
        ContentSubtitleFontSize = ba.a_2.C(20);
        ContentLetterSpacing = ba.a_2.N(0.1f, 0x100000000L);
    }
}

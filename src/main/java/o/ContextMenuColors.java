/*
 * Holds five packed colour values for a context menu as an immutable value object: background,
 * text, icon, and the text and icon colours for the disabled state. equals compares the fields one
 * by one through u_2.c. hashCode folds them with a factor of 31. toString prints each colour
 * through AnalyticsTracker.appendColor and u_2.i. SupportSectionContent reads iconColor to paint
 * its divider.
 */
package o;

import j9.t_2;

import k.AnalyticsTracker;

import l1.u_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * Fields are compared in declaration order and the method returns false at the first colour
     * that differs. Each cast is reached only after the instanceof check has passed.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(other == null) {
            return false;
        }

        if(!(other instanceof ContextMenuColors)) {
            return false;
        }

        if(!u_2.c(this.backgroundColor, ((ContextMenuColors)other).backgroundColor)) {
            return false;
        }

        if(!u_2.c(this.textColor, ((ContextMenuColors)other).textColor)) {
            return false;
        }

        if(!u_2.c(this.iconColor, ((ContextMenuColors)other).iconColor)) {
            return false;
        }

        if(!u_2.c(this.disabledTextColor, ((ContextMenuColors)other).disabledTextColor)) {
            return false;
        }

        if(!u_2.c(this.disabledIconColor, ((ContextMenuColors)other).disabledIconColor)) {
            return false;
        }

        return true;
    }

    /**
     * Any field added to equals must also be folded in here, or equal objects could hash
     * differently.
     */
    @Override
    public final int hashCode() {
        // the value read here is not used
        int ignored = u_2.h;
        // The hash starts from the background colour's hash times 31. Each combineHash call then
        // folds in the next colour with factor 31, up to disabledTextColor.
        int partial = AnalyticsTracker.combineHash(AnalyticsTracker.combineHash(AnalyticsTracker.combineHash(t_2.a(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        // The last colour's hash is added to the running value without a further multiply.
        return t_2.a(this.disabledIconColor) + partial;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one colour and then the label of the next field. The final
        // colour goes through u_2.i directly and is closed with ')'.
        AnalyticsTracker.appendColor(this.backgroundColor, builder, ", textColor=");
        AnalyticsTracker.appendColor(this.textColor, builder, ", iconColor=");
        AnalyticsTracker.appendColor(this.iconColor, builder, ", disabledTextColor=");
        AnalyticsTracker.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
        return builder.append((Object)u_2.i(this.disabledIconColor)).append(')').toString();
    }
}

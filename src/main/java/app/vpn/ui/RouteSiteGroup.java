/*
 * Holds one route site group as an immutable value: id, name, subtitle, a direct flag and a rules
 * list. Equality and hashing cover all five fields, and a copy helper keeps the id.
 */
package app.vpn.ui;

import d5.StringTemplates;
import z9.Intrinsics;
import java.util.List;

/** UI-представление группы сайтов с правилами маршрутизации. */
public final class RouteSiteGroup {
    public final boolean direct;
    public final String id;
    public final String name;
    public final List rules;
    public final String subtitle;

    public RouteSiteGroup(String id, String name, String subtitle, boolean direct, List rules) {
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.direct = direct;
        this.rules = rules;
    }

    /**
     * Each set bit keeps the source's value instead of the argument: 2 for name, 4 for subtitle, 8
     * for direct, 16 for rules. For example, flags = 6 keeps name and subtitle and takes direct
     * and rules from the call. Bit 1 is not read, and id always comes from the source.
     */
    public static RouteSiteGroup copy(
            RouteSiteGroup routeSiteGroup,
            String name,
            String subtitle,
            boolean direct,
            List rules,
            int flags) {
        if ((flags & 2) != 0) {
            name = routeSiteGroup.name;
        }
        if ((flags & 4) != 0) {
            subtitle = routeSiteGroup.subtitle;
        }
        if ((flags & 8) != 0) {
            direct = routeSiteGroup.direct;
        }
        if ((flags & 16) != 0) {
            rules = routeSiteGroup.rules;
        }
        String id = routeSiteGroup.id;
        return new RouteSiteGroup(id, name, subtitle, direct, rules);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSiteGroup)) {
            return false;
        }
        RouteSiteGroup that = (RouteSiteGroup) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // Subtitle is compared with its own equals, so this.subtitle must not be null.
        if (!this.subtitle.equals(that.subtitle)) {
            return false;
        }
        if (this.direct != that.direct) {
            return false;
        }
        return Intrinsics.areEqual(this.rules, that.rules);
    }

    @Override
    public final int hashCode() {
        // Mixes id, name, subtitle, direct and rules in that order with factor 31, using 1231 or
        // 1237 for direct. Both id and rules must be non-null because their hashCode is called
        // directly.
        return this.rules.hashCode()
                + (StringTemplates.hashCombine(
                                StringTemplates.hashCombine(this.id.hashCode() * 31, 31, this.name),
                                31,
                                this.subtitle)
                        + (this.direct ? 1231 : 1237))
                        * 31;
    }

    @Override
    public final String toString() {
        String group = this.id;
        String group2 = this.name;
        String text = this.subtitle;
        boolean direct = this.direct;
        List rules = this.rules;
        // The text begins with UiRouteSiteGroup rather than the class name.
        return "UiRouteSiteGroup(id=" + group + ", name=" + group2 + ", subtitle=" + text + ", direct=" + direct + ", rules=" + rules + ")";
    }
}

/*
 * Immutable value for one app in a routing list: an id, a name, a subtitle, a direct flag and a
 * list of rules. Equality, hash and text form all use the same five fields, so equal objects also
 * hash alike.
 */
package app.vpn.ui;

import util.Equality;
import templates.StringTemplates;
import java.util.List;

public final class RoutingApp {
    public final String id;
    public final String name;
    public final String subtitle;
    public final boolean direct;
    public final List rules;

    public RoutingApp(String id, String name, String subtitle, boolean direct, List rules) {
        // Each getClass call throws NullPointerException for a null id, name, subtitle or rules.
        // The primitive direct flag needs no check.
        id.getClass();
        name.getClass();
        subtitle.getClass();
        rules.getClass();
        this.id = id;
        this.name = name;
        this.subtitle = subtitle;
        this.direct = direct;
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutingApp)) {
            return false;
        }
        RoutingApp routingApp = (RoutingApp) other;
        if (!Equality.areEqual(this.id, routingApp.id)) {
            return false;
        }
        if (!Equality.areEqual(this.name, routingApp.name)) {
            return false;
        }
        if (!Equality.areEqual(this.subtitle, routingApp.subtitle)) {
            return false;
        }
        if (this.direct != routingApp.direct) {
            return false;
        }
        return Equality.areEqual(this.rules, routingApp.rules);
    }

    @Override
    public final int hashCode() {
        // The direct flag adds 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode. The running value is then multiplied by 31 before the rules' hash is
        // added.
        return this.rules.hashCode() + ((StringTemplates.combine(StringTemplates.combine(this.id.hashCode() * 31, 31, this.name), 31, this.subtitle) + (this.direct ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RoutingApp(id=a, name=b, subtitle=c, direct=true, rules=[]) when
        // the rules list is empty.
        StringBuilder begin = StringTemplates.begin("RoutingApp(id=", this.id, ", name=", this.name, ", subtitle=");
        begin.append(this.subtitle);
        begin.append(", direct=");
        begin.append(this.direct);
        begin.append(", rules=");
        begin.append(this.rules);
        begin.append(")");
        return begin.toString();
    }
}

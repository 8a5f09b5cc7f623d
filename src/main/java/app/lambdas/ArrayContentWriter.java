/*
 * Walks rules.groups in list order and, for each group, builds one object with its id, name,
 * direct flag, action name, domain suffixes and both timestamps, then appends that object to the
 * array passed to h.
 */
package app.lambdas;

import app.remote.ConfigCodec;
import app.routing.UserRouteSiteGroup;
import app.routing.UserRouteSiteRules;

/**
 * Fills a JSON array builder with the groups of the user's site rules, one object each, in the
 * shape that ConfigCodec.parseSiteRules reads.
 */
public final class ArrayContentWriter implements functions.Transform {
    public final int kind;
    public final UserRouteSiteRules rules;
    public final ConfigCodec codec;

    public ArrayContentWriter(int kind, UserRouteSiteRules rules, ConfigCodec codec) {
        this.kind = kind;
        this.rules = rules;
        this.codec = codec;
    }

    @Override
    public Object h(Object builder) {
        xa.f_2 array = (xa.f_2) builder;
        // Each element is cast to UserRouteSiteGroup, so an element of any other type throws
        // ClassCastException and stops the fill partway.
        for (Object item : rules.groups) {
            UserRouteSiteGroup group = (UserRouteSiteGroup) item;
            xa.z_2 object = new xa.z_2();
            u6.g0_2.F(object, "id", group.id);
            u6.g0_2.F(object, "name", group.name);
            u6.g0_2.D(object, "direct", group.direct);
            // The action is written by its enum constant name, so renaming a constant changes the
            // stored JSON that the parser later reads.
            u6.g0_2.F(object, "action", group.action.name());
            ConfigCodec.putStringList(object, "domainSuffixes", group.domainSuffixes);
            u6.g0_2.E(object, "createdAtEpochMillis", group.createdAtEpochMillis);
            u6.g0_2.E(object, "updatedAtEpochMillis", group.updatedAtEpochMillis);
            array.a(object.a());
        }
        return j9.y_2.a;
    }
}

/*
 * Describes the action attached to a message: a type, plus a label and target that hashCode allows
 * to be null, compared and hashed as a value.
 */
package app.messaging;

import d5.c0_2;

public final class ProjectMessageAction {
    public final String type;
    public final String label;
    public final String target;

    public ProjectMessageAction(String type, String label, String target) {
        this.type = type;
        this.label = label;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectMessageAction)) {
            return false;
        }
        ProjectMessageAction projectMessageAction = (ProjectMessageAction) other;
        // this.type is called directly, so a null type makes equals throw a NullPointerException.
        return this.type.equals(projectMessageAction.type) && z9.j_2.a(this.label, projectMessageAction.label) && z9.j_2.a(this.target, projectMessageAction.target);
    }

    @Override
    public final int hashCode() {
        // With label and target both null, the result is type.hashCode() * 961, which is two
        // factors of 31.
        int hC = this.type.hashCode() * 31;
        String str = this.label;
        int iHashCode = (hC + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.target;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = c0_2.F("ProjectMessageAction(type=", this.type, ", label=", this.label, ", target=");
        return c0_2.D(builder, this.target, ")");
    }
}

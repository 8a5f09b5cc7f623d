/*
 * Value object for a user id, a display name and a created flag, with field-by-field equals,
 * hashCode and toString.
 */
package app.mobile;

import d5.StringTemplates;

public final class MobileStartupUser {
    public final boolean created;
    public final String displayName;
    public final String userId;

    public MobileStartupUser(String userId, String displayName, boolean created) {
        this.userId = userId;
        this.displayName = displayName;
        this.created = created;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileStartupUser)) {
            return false;
        }
        MobileStartupUser mobileStartupUser = (MobileStartupUser) obj;
        // userId and displayName are dereferenced directly, so both must be non-null here, unlike
        // the nullable expiry in MobileStartupTrial.
        return this.userId.equals(mobileStartupUser.userId) && this.displayName.equals(mobileStartupUser.displayName) && this.created == mobileStartupUser.created;
    }

    @Override
    public final int hashCode() {
        // userId and displayName are mixed first, and the created flag's Boolean hash (1231 or
        // 1237) is added last.
        return (this.created ? 1231 : 1237) + StringTemplates.mixHash(this.userId.hashCode() * 31, 31, this.displayName);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MobileStartupUser(userId=");
        sb.append(this.userId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(")");
        return sb.toString();
    }
}

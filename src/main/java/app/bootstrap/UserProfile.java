/*
 * Immutable user record with a required id and display name plus an optional support id, project
 * id, email, username and numeric telegramId. The constructor stores its arguments without null
 * checks, yet equals and hashCode call id and displayName directly, so both must be non-null for
 * those methods to work. The optional fields are compared with Equality.areEqual and hash to 0
 * when null.
 */
package app.bootstrap;

import intrinsics.Equality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserProfile {
    @NotNull
    public final String id;
    @NotNull
    public final String displayName;
    @Nullable
    public final String supportId;
    @Nullable
    public final String projectId;
    @Nullable
    public final String email;
    @Nullable
    public final String username;
    @Nullable
    public final Long telegramId;

    public UserProfile(@NotNull String id, @NotNull String displayName, @Nullable String supportId, @Nullable String projectId, @Nullable String email, @Nullable String username, @Nullable Long telegramId) {

        this.id = id;
        this.displayName = displayName;
        this.supportId = supportId;
        this.projectId = projectId;
        this.email = email;
        this.username = username;
        this.telegramId = telegramId;
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserProfile)) return false;
        UserProfile self = this;
        UserProfile that = (UserProfile) other;
        if (!self.id.equals(that.id)) return false;
        if (!self.displayName.equals(that.displayName)) return false;
        if (!Equality.areEqual(self.supportId, that.supportId)) return false;
        if (!Equality.areEqual(self.projectId, that.projectId)) return false;
        if (!Equality.areEqual(self.email, that.email)) return false;
        if (!Equality.areEqual(self.username, that.username)) return false;
        if (!Equality.areEqual(self.telegramId, that.telegramId)) return false;
        return true;
    }


    public int hashCode() {
        UserProfile self = this;
        int result = self.id.hashCode();
        result = result * 31 + self.displayName.hashCode();
        result = result * 31 + (self.supportId == null ? 0 : self.supportId.hashCode());
        result = result * 31 + (self.projectId == null ? 0 : self.projectId.hashCode());
        result = result * 31 + (self.email == null ? 0 : self.email.hashCode());
        result = result * 31 + (self.username == null ? 0 : self.username.hashCode());
        // Long.hashCode folds the high bits into the low bits, so a telegramId of 0 hashes to 0,
        // just like a null. Such profiles share a hash but are not equal.
        result = result * 31 + (self.telegramId == null ? 0 : self.telegramId.hashCode());
        return result;
    }


    @NotNull
    public String toString() {
        UserProfile self = this;
        // Prints email and every other field as stored, with nothing masked.
        return "UserProfile(id=" + self.id + ", displayName=" + self.displayName + ", supportId=" + self.supportId + ", projectId=" + self.projectId + ", email=" + self.email + ", username=" + self.username + ", telegramId=" + self.telegramId + ")";
    }
}

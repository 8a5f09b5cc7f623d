/*
 * Immutable value holding a summary of one account's access: identifiers, optional contact
 * details, subscription status and plan, expiry, remaining days and device usage. The constructor
 * rejects a null userId or supportId with a NullPointerException from getClass and stores every
 * other argument as given, without range checks, so devicesUsed may exceed devicesMax. equals,
 * hashCode and toString all walk the ten fields in declaration order, which keeps the hash
 * consistent with equality.
 */
package app.bootstrap;

import intrinsics.Equality;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccessKeyPreview {
    @NotNull
    public final String userId;
    @NotNull
    public final String supportId;
    @Nullable
    public final String maskedEmail;
    @Nullable
    public final String username;
    @NotNull
    public final String subscriptionStatus;
    @Nullable
    public final String planType;
    @Nullable
    public final String expiresAtIso;
    @Nullable
    public final Integer remainingDays;
    public final int devicesUsed;
    public final int devicesMax;

    public AccessKeyPreview(@NotNull String userId, @NotNull String supportId, @Nullable String maskedEmail, @Nullable String username, @NotNull String subscriptionStatus, @Nullable String planType, @Nullable String expiresAtIso, @Nullable Integer remainingDays, int devicesUsed, int devicesMax) {
        // getClass is called only for its null check, so a null userId or supportId fails here
        // before any field is set.
        userId.getClass();
        supportId.getClass();
        this.userId = userId;
        this.supportId = supportId;
        this.maskedEmail = maskedEmail;
        this.username = username;
        this.subscriptionStatus = subscriptionStatus;
        this.planType = planType;
        this.expiresAtIso = expiresAtIso;
        this.remainingDays = remainingDays;
        this.devicesUsed = devicesUsed;
        this.devicesMax = devicesMax;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccessKeyPreview)) return false;
        AccessKeyPreview self = this;
        AccessKeyPreview that = (AccessKeyPreview) other;
        // Nullable fields go through Equality.areEqual so that two nulls match, while
        // subscriptionStatus below is compared with String.equals directly.
        if (!Equality.areEqual(self.userId, that.userId)) return false;
        if (!Equality.areEqual(self.supportId, that.supportId)) return false;
        if (!Equality.areEqual(self.maskedEmail, that.maskedEmail)) return false;
        if (!Equality.areEqual(self.username, that.username)) return false;
        if (!self.subscriptionStatus.equals(that.subscriptionStatus)) return false;
        if (!Equality.areEqual(self.planType, that.planType)) return false;
        if (!Equality.areEqual(self.expiresAtIso, that.expiresAtIso)) return false;
        if (!Equality.areEqual(self.remainingDays, that.remainingDays)) return false;
        if (self.devicesUsed != that.devicesUsed) return false;
        if (self.devicesMax != that.devicesMax) return false;
        return true;
    }

    public final int hashCode() {
        AccessKeyPreview self = this;
        // Standard 31-multiplier hash where a null field adds 0, so a null remainingDays and a
        // remainingDays of 0 contribute the same amount, because Integer 0 also hashes to 0, yet
        // the two objects stay unequal.
        int result2 = self.userId.hashCode();
        result2 = result2 * 31 + self.supportId.hashCode();
        result2 = result2 * 31 + (self.maskedEmail == null ? 0 : self.maskedEmail.hashCode());
        result2 = result2 * 31 + (self.username == null ? 0 : self.username.hashCode());
        result2 = result2 * 31 + self.subscriptionStatus.hashCode();
        result2 = result2 * 31 + (self.planType == null ? 0 : self.planType.hashCode());
        result2 = result2 * 31 + (self.expiresAtIso == null ? 0 : self.expiresAtIso.hashCode());
        result2 = result2 * 31 + (self.remainingDays == null ? 0 : self.remainingDays.hashCode());
        result2 = result2 * 31 + self.devicesUsed;
        result2 = result2 * 31 + self.devicesMax;
        return result2;
    }

    @NotNull
    public final String toString() {
        AccessKeyPreview self = this;
        // Prints every field, maskedEmail included, in the same order as the constructor
        // parameters.
        return "AccessKeyPreview(userId=" + self.userId + ", supportId=" + self.supportId + ", maskedEmail=" + self.maskedEmail + ", username=" + self.username + ", subscriptionStatus=" + self.subscriptionStatus + ", planType=" + self.planType + ", expiresAtIso=" + self.expiresAtIso + ", remainingDays=" + self.remainingDays + ", devicesUsed=" + self.devicesUsed + ", devicesMax=" + self.devicesMax + ")";
    }
}

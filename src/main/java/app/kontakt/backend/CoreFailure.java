/*
 * Describes a core error with a code, a message, a fatal flag and an optional cause. It has value
 * equality over all four fields.
 */
package app.kontakt.backend;

public final class CoreFailure {
    public final String code;
    public final String message;
    public final boolean fatal;
    public final Throwable cause;


    /**
     * Only code is null-checked here, so message and cause may be null.
     */
    public CoreFailure(String str, String str2, boolean z, Throwable th) {
        str.getClass();
        this.code = str;
        this.message = str2;
        this.fatal = z;
        this.cause = th;
    }

    /**
     * Returns a copy with fatal cleared and leaves the original unchanged. Unlike the constructor,
     * this path requires message to be non-null.
     */
    public static CoreFailure asNonFatal(CoreFailure failure) {
        String code = failure.code;
        String message = failure.message;
        Throwable cause = failure.cause;
        failure.getClass();
        code.getClass();
        message.getClass();
        return new CoreFailure(code, message, false, cause);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreFailure)) {
            return false;
        }
        CoreFailure coreFailure = (CoreFailure) obj;
        return z9.j_2.a(this.code, coreFailure.code) && z9.j_2.a(this.message, coreFailure.message) && this.fatal == coreFailure.fatal && z9.j_2.a(this.cause, coreFailure.cause);
    }

    public final int hashCode() {
        // The boolean adds 1231 for true and 1237 for false, the same constants Boolean.hashCode
        // uses. A null cause contributes 0.
        int u = (text.StringTemplates.mixHash(this.code.hashCode() * 31, 31, this.message) + (this.fatal ? 1231 : 1237)) * 31;
        Throwable th = this.cause;
        return u + (th == null ? 0 : th.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoreFailure(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", fatal=");
        sb.append(this.fatal);
        sb.append(", cause=");
        sb.append(this.cause);
        sb.append(")");
        return sb.toString();
    }
}

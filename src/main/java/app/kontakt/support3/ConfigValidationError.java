/*
 * Value object for one validation finding: a short machine code such as jc or junk_size_order,
 * plus a readable message.
 */
package app.kontakt.support3;

public final class ConfigValidationError {
    public final String code;
    public final String message;

    public ConfigValidationError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigValidationError)) {
            return false;
        }
        ConfigValidationError configValidationError = (ConfigValidationError) obj;
        // Both code and message must be non-null, because equals and hashCode call methods on
        // them.
        return this.code.equals(configValidationError.code) && this.message.equals(configValidationError.message);
    }

    public final int hashCode() {
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is not the class name.
        return strings.StringTemplates.concat("AmneziaWireGuardValidationError(code=", this.code, ", message=", this.message, ")");
    }
}

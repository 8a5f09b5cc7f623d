/*
 * One shared instance marks a valid result, so it can be matched by identity; it prints as Valid.
 */
package app.kontakt.support3;

/**
 * The valid result of ConfigValidator.validate.
 */
public final class DiagnosticsStatus implements DiagnosticsStatusItem {
    public static final DiagnosticsStatus INSTANCE = new DiagnosticsStatus();

    private DiagnosticsStatus() {
    }

    @Override
    public String toString() {
        return "Valid";
    }
}

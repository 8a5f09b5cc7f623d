/*
 * IllegalArgumentException subtype that ConfigParser throws when a present value fails to parse.
 */
package app.kontakt.support3;

public final class InvalidValueException extends IllegalArgumentException {
    public InvalidValueException(String message) {
        super(message);
    }
}

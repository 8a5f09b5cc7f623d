/*
 * Unchecked IllegalArgumentException that keeps its message both in the superclass and in a public
 * field.
 */
package app.kontakt.support3;

public final class MalformedProfileException extends IllegalArgumentException {
   public final String message;

   public MalformedProfileException(String message) {
      super(message);
      this.message = message;
   }
}

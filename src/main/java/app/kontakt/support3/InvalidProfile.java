/*
 * Diagnostics item carrying the errors collected for a profile. Its equality, hash and text come
 * entirely from the errors collection.
 */
package app.kontakt.support3;

public final class InvalidProfile implements DiagnosticsStatusItem {
   public final l9.b_2 errors;

   public InvalidProfile(l9.b_2 errors) {
      this.errors = errors;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         // errors must be non-null, since it is dereferenced here and in hashCode.
         if (!(object instanceof InvalidProfile) || !this.errors.equals(((InvalidProfile) object).errors)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.errors.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Invalid(errors=");
      builder.append(this.errors);
      builder.append(")");
      return builder.toString();
   }
}

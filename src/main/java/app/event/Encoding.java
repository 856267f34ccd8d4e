/*
 * Immutable value holding an encoding name; two instances are equal exactly when their names are
 * equal.
 */
package app.event;

import text.StringUtils;

public final class Encoding {
   public final String name;

   public Encoding(String name) {
      if (name != null) {
         this.name = name;
      } else {
         // A null name is rejected here, so equals and hashCode never see null.
         throw new NullPointerException("name is null");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Encoding)) {
         return false;
      } else {
         return this.name.equals(((Encoding)other).name);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      // For the name json this yields Encoding{name="json"}.
      return StringUtils.concat(StringUtils.newBuilder("Encoding{name=\""), this.name, "\"}");
   }
}

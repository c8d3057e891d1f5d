package unnamed;

// Instances do not support equality checks or hashing.
public final class NoEqualityValue {

   @Override
   public final boolean equals(Object other) {
      // throw null raises NullPointerException, so hashing containers cannot hold instances.
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}

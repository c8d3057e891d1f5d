/*
 * Maps a fling's elapsed fraction to distance and velocity coefficients. It uses a 101-entry table
 * of a cubic curve sampled at x steps of 0.01, filled once in the static initializer. computeFling
 * interpolates linearly between neighbouring samples.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class FlingCurves {
   /**
    * Index i holds the curve's value at x = i / 100, and entry 100 is fixed at 1.
    */
   public static final float[] LOOKUP_TABLE = new float[101];

   public static final FlingResult computeFling(float fraction) {
      // Inputs outside [0, 1] are clamped, so index stays between 0 and 100.
      float fraction2 = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
      int index = (int)(100.0F * fraction2);
      float distanceCoefficient;
      float velocityCoefficient;
      if (index < 100) {
         distanceCoefficient = fraction2;
         fraction = (float)index / 100.0F;
         velocityCoefficient = ((float)index + 1.0F) / 100.0F;
         float distanceStart = LOOKUP_TABLE[index];
         float distanceEnd = LOOKUP_TABLE[index + 1];
         // The velocity is the slope of the segment between the two neighbouring samples, their
         // difference divided by 0.01. For example, fraction 0.253 gives index 25 and uses samples
         // 25 and 26. The distance is then evaluated from the input, the segment start, that slope
         // and the starting sample.
         velocityCoefficient = (distanceEnd - distanceStart) / (velocityCoefficient - fraction);
         distanceCoefficient = LinearMath.evaluate(distanceCoefficient, fraction, velocityCoefficient, distanceStart);
      } else {
         // At fraction 1 (index 100) there is no following sample, so the motion counts as
         // finished: distance 1, velocity 0.
         distanceCoefficient = 1.0F;
         velocityCoefficient = 0.0F;
      }

      return new FlingResult(distanceCoefficient, velocityCoefficient);
   }

   // Fills LOOKUP_TABLE by bisecting the spline curve; the second table is computed but not kept.
   static {
      float[] inverseTable = new float[101];
      float minT = 0.0F;
      float minInverseT = 0.0F;

      // minT is not reset between values of i. This holds because x grows with i, so each solved t
      // is at least the previous one and the bisection range only shrinks from the left.
      for(int i = 0; i < 100; ++i) {
         float x = (float)i / 100.0F;
         float right = 1.0F;
         float t;
         float oneMinusT;
         float weight;
         float cube;
         while(true) {
            // Bisects t between minT and right until the curve's x-coordinate at t is within 1e-5
            // of the target x.
            t = (right - minT) / 2.0F + minT;
            oneMinusT = 1.0F - t;
            weight = t * 3.0F * oneMinusT;
            float curve = ToStringFinisher.mulAddMul(t, 0.35000002F, oneMinusT * 0.175F, weight);
            cube = t * t * t;
            float nextX = curve + cube;
            if (Math.abs(nextX - x) < 1e-05) {
               break;
            }

            if (nextX > x) {
               right = t;
            } else {
               minT = t;
            }
         }

         // Stores the y-coordinate at the solved t: ((1 - t) * 0.5 + t) * 3t(1 - t) + t³.
         LOOKUP_TABLE[i] = (oneMinusT * 0.5F + t) * weight + cube;
         float inverseRight = 1.0F;
         float inverseT;
         float inverseOneMinusT;
         float inverseWeight;
         float inverseCube;
         while(true) {
            inverseT = (inverseRight - minInverseT) / 2.0F + minInverseT;
            inverseOneMinusT = 1.0F - inverseT;
            inverseWeight = inverseT * 3.0F * inverseOneMinusT;
            float curve = ToStringFinisher.mulAddMul(inverseOneMinusT, 0.5F, inverseT, inverseWeight);
            inverseCube = inverseT * inverseT * inverseT;
            float nextY = curve + inverseCube;
            if (Math.abs(nextY - x) < 1e-05) {
               break;
            }

            if (nextY > x) {
               inverseRight = inverseT;
            } else {
               minInverseT = inverseT;
            }
         }

         inverseTable[i] = (inverseT * 0.35000002F + inverseOneMinusT * 0.175F) * inverseWeight + inverseCube;
      }

      // The loops stop at i = 99, so both endpoints are set to 1 here.
      inverseTable[100] = 1.0F;
      LOOKUP_TABLE[100] = 1.0F;
   }

   /**
    * Immutable pair returned by computeFling. Equality uses Float.compare, so NaN equals NaN and
    * 0.0 differs from -0.0, consistent with Float.hashCode.
    */
   public static final class FlingResult {
      public final float distanceCoefficient;
      public final float velocityCoefficient;

      public FlingResult(float distanceCoefficient, float velocityCoefficient) {
         this.distanceCoefficient = distanceCoefficient;
         this.velocityCoefficient = velocityCoefficient;
      }

      @Override
      public final String toString() {
         return ("FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")");
      }

      @Override
      public final int hashCode() {
         int result = Float.hashCode(this.distanceCoefficient);
         return result * 31 + Float.hashCode(this.velocityCoefficient);
      }

      @Override
      public final boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof FlingResult)) {
               return false;
            }

            FlingResult result = (FlingResult)other;
            if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
               return false;
            }

            if (Float.compare(this.velocityCoefficient, result.velocityCoefficient) != 0) {
               return false;
            }
         }

         return true;
      }
   }
}

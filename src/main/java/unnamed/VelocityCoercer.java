package unnamed;

/**
 * Coerces velocities with a [VelocityTracker2D], whose two trackers handle the x and y axes
 * independently.
 */
public final class VelocityCoercer {
  public final VelocityTracker2D velocityTracker = new VelocityTracker2D();
  /**
   * Handles the x and y components of the given maximum velocity independently; both must be
   * positive.
   */
  public final long coerceVelocity(long maximumVelocity) {
    VelocityTracker2D tracker = this.velocityTracker;
    // The negated comparisons also reject NaN components, because NaN > 0.0F is false.
    if (!(Velocities.getX(maximumVelocity) > 0.0F) || !(Velocities.getY(maximumVelocity) > 0.0F)) {
      Failures.illegalArgument(
          "maximumVelocity should be a positive value. You specified=".concat(Velocities.format(maximumVelocity)));
    }
    // Each axis is coerced by its own tracker, then both floats are packed back into one long.
    return FloatPacking.pack(
        tracker.xTracker.coerceVelocity(Velocities.getX(maximumVelocity)),
        tracker.yTracker.coerceVelocity(Velocities.getY(maximumVelocity)));
  }
}

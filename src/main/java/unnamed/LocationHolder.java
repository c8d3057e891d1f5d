/*
 * Mutable holder of an integer location in which Integer.MIN_VALUE marks an invalid value.
 */
package unnamed;

public final class LocationHolder implements Validatable {
    public int location;

    @Override
    public final boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }

    public LocationHolder(int location) {
        this.location = location;
    }

    @Override
    public final String toString() {
        // Appends the location to Object's default class-and-hash string.
        return super.toString() + "{ location = " + this.location + " }";
    }
}

/*
 * Holds one ValueSource, rejecting null through getClass().
 */
package unnamed;

public final class ValueHolder3 {
    public final ValueSource source;

    public ValueHolder3(ValueSource valueSource) {
        valueSource.getClass();
        this.source = valueSource;
    }
}

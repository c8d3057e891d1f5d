/*
 * Wraps one Payload in a final field set at construction.
 */
package unnamed;

public final class ResultHolder {
    public final Payload payload;

    public ResultHolder(Payload payload) {
        this.payload = payload;
    }


}

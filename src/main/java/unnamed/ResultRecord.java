/*
 * Mutable holder for a payload, a session snapshot and an Integer code. All three are public and
 * start as null.
 */
package unnamed;

public final class ResultRecord {
    public Payload payload;
    public StateSnapshot session;
    public Integer code;
}

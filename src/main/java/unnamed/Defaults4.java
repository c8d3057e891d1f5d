/*
 * Holds two shared defaults: a StateMapper2 built from 23 and a duration from
 * DurationUtils.create.
 */
package unnamed;

public final class Defaults4 {
    public static final StateMapper2 defaultSpec = new StateMapper2(
            23
    );
    public static final long defaultDuration = DurationUtils.create(
            0,
            0,
            0,
            0,
            15
    );
}

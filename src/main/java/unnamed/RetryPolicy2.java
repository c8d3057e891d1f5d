/*
 * A policy maps a `v11` state to a `RetryDecision`, which holds a delay and two flags.
 * `RetryState` records a policy and reads its initial delay once. Preset decisions and a `w11`
 * config with 6000 are built when the classes are initialized.
 */
package unnamed;

public interface RetryPolicy2 {

    RetryDecision decide(v11 state);

    /**
     * With no override, the initial delay is zero.
     */
    default long delayMillis() {
        return 0L;
    }


    final class RetryDecision {
        public final long delay;
        public final boolean shouldRetry;
        public final boolean completeWithoutFailure;

        public static final RetryDecision RETRY_NEVER = new RetryDecision(0L, false, false);
        public static final RetryDecision RETRY_AFTER_DELAY = new RetryDecision(500L, true, false);
        public static final RetryDecision COMPLETE_WITHOUT_FAILURE;

        static {
            // This decision, with a 100 ms delay, is built and then dropped.
            new RetryDecision(100L, true, false);
            COMPLETE_WITHOUT_FAILURE = new RetryDecision(0L, false, true);
        }

        public RetryDecision(long delay, boolean shouldRetry, boolean completeWithoutFailure) {
            this.shouldRetry = shouldRetry;
            this.delay = delay;
            // Completing without failure forbids retrying, so (0, true, true) fails the `t03.s`
            // check.
            if (completeWithoutFailure) {
                t03.s(
                        !shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
            }
            this.completeWithoutFailure = completeWithoutFailure;
        }
    }

    final class RetryState {
        public final RetryPolicy2 policy;
        public final long initialDelay;

        public RetryState(RetryPolicy2 policy) {
            this.policy = policy;
            // Read once, so later changes in the policy's delay do not reach this state.
            this.initialDelay = policy.delayMillis();
        }
    }

    w11.b defaultRetryConfig = new w11.b(6000L);


    /**
     * Interface fields are static, so `initialize` runs once, when the interface is initialized.
     */
    boolean initialized = initialize();


    static boolean initialize() {
        new w11(6000L);
        return true;
    }
}

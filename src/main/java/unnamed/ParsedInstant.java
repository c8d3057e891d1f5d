/*
 * Result of parsing an instant: either an error carrying a message and the input text, or an epoch
 * second with a nanosecond adjustment. toInstant either throws n75 or builds an l75.
 */
package unnamed;

public interface ParsedInstant {
    l75 toInstant();

    public final class ParseErrorResult implements ParsedInstant {
        public final String message;
        public final CharSequence text;

        public ParseErrorResult(String message, CharSequence text) {
            this.message = message;
            this.text = text;
        }

        @Override
        public final l75 toInstant() {
            throw new n75(this.message + " when parsing an Instant from \"" + q75.e(this.text, 64) + "\"");
        }
    }

    public final class EpochSecondResult implements ParsedInstant {
        public final long epochSecond;
        public final int nanoAdjustment;

        public EpochSecondResult(long epochSecond, int nanoAdjustment) {
            this.epochSecond = epochSecond;
            this.nanoAdjustment = nanoAdjustment;
        }

        @Override
        public final l75 toInstant() {
            l75.a.getClass();
            // Both bounds are inclusive, so an epochSecond equal to l75.b.a() or l75.c.a() passes.
            // Anything past them throws n75 with the second in the message.
            if (this.epochSecond < l75.b.a() || this.epochSecond > l75.c.a()) {
                throw new n75("The parsed date is outside the range representable by Instant (Unix epoch second " + this.epochSecond + ")");
            }
            return ((l75.a) null).a(this.nanoAdjustment, this.epochSecond);
        }
    }
}

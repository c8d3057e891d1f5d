/*
 * Wraps a `ql0` source as a body that can copy itself either to a sink it opens on a channel or to
 * a sink the caller supplies. Equality, hash code and text all come from the source. Checked
 * exceptions pass out unchecked through `rethrow$`.
 */
package unnamed;

import java.io.IOException;
import kotlin.ExceptionsKt;
import kotlin.Unit;

public final class SourceResponseBody2 implements bx6 {
    public final ql0 source;

    public SourceResponseBody2(ql0 source) {
        this.source = source;
    }

    @Override
    public final Unit V(iw3 writer, oo7 channel) {
        try {
            ql0 source = this.source;
            // Opens a sink on the channel through the writer, with false as the flag, and wraps it
            // with `ju6.j`; this method owns and closes that sink.
            ow8 sink = ju6.j(writer.I(channel, false));
            Throwable failure;
            closing: {
                try {
                    // Copies the whole source into the sink; the count is boxed and discarded.
                    long written = source.W0(sink);
                    new Long(written);
                } catch (Throwable e) {
                    failure = e;
                    try {
                        sink.close();
                        break closing;
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(failure, closeError);
                        break closing;
                    }
                }
                // After a good copy, a failure to close becomes the thrown error.
                try {
                    sink.close();
                    failure = null;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            if (failure != null) {
                throw failure;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void close() throws IOException {
        // Closes only the source; sinks are closed where they are opened.
        source.close();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SourceResponseBody2) {
            ql0 otherSource = ((SourceResponseBody2) other).source;
            if (this.source.equals(otherSource)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final Unit j1(cl0 sink) {
        try {
            source.W0(sink);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + source + ")";
    }

    /**
     * Throws any `Throwable` unchecked by casting through a type variable.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

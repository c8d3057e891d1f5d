/*
 * One Predicate class whose id picks the test: id 0 accepts nonzero Integers, id 1 accepts Files
 * that exist, and any other id defers to DefaultBlacklistedVideoDecoderFactory.a for a
 * VideoDecoder.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.webrtc.DefaultBlacklistedVideoDecoderFactory;
import org.webrtc.VideoDecoder;

public final class CheckPredicate implements Predicate {
    public final int id;

    public CheckPredicate(int id) {
        this.id = id;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.id) {
            case 0:
                return ((Integer) obj).intValue() != 0;
            case 1:
                return ((File) obj).exists();
            default:
                return DefaultBlacklistedVideoDecoderFactory.a((VideoDecoder) obj);
        }
    }
}

/*
 * Predicate deciding whether an audio format passes the channel-count constraint. A format passes
 * when the constraint is off, when the selector's channel limit is disabled, or when the channel
 * count is unknown or at most 2. Multichannel AC-3, E-AC-3 and AC-4 also pass below API 32 or
 * without a supported spatializer. Every other multichannel case passes only if the spatializer is
 * supported, available and enabled, and can spatialize the format with the selector's audio
 * attributes.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.Format;

public final class TrackFilter implements Predicate2 {

    public final MediaTrackSelector selector;
    public final MediaTrackSelector.SelectionParameters params;

    public TrackFilter(final MediaTrackSelector selector, final MediaTrackSelector.SelectionParameters params) {
        this.selector = selector;
        this.params = params;
    }

    @Override
    public final boolean apply(final Object format) {

        final var ordering    = MediaTrackSelector.FORMAT_ORDERING;
        final var mediaFormat = (Format) format;
        final var params      = this.params;

        if (!params.constrainAudioChannelCount) {
            return true;
        } else {
            final var sel = this.selector;

            final var skipCheck = sel.channelLimitDisabled;
            // A null flag counts as not disabled, so the checks continue.
            if (skipCheck != null && (boolean) skipCheck) return true;

            // A channel count of -1 (unknown) passes, as do mono and stereo; a 6-channel format,
            // for example, continues to the checks below.
            if (mediaFormat.channelCount != -1 && mediaFormat.channelCount > 2) {

                final var str = mediaFormat.sampleMimeType;
                if (str != null) {
                    switch (str) {
                        case "audio/eac3": // FALLTHROUGH
                        case "audio/eac3-joc": // FALLTHROUGH
                        case "audio/ac3": // FALLTHROUGH
                        case "audio/ac4":
                            // Dolby audio passes unless spatialization is supported
                            if (Build.VERSION.SDK_INT < 32) return true;
                            final var state = sel.spatializer;
                            if (state == null || !state.supported) return true;
                            break;
                    }
                }

                // Non-Dolby multichannel formats are rejected below API 32. Dolby formats reach
                // this point only at API 32 or higher with a supported spatializer.
                if (Build.VERSION.SDK_INT < 32) return false;

                final var spatializer = sel.spatializer;
                // All four spatializer conditions must hold, with the null and supported checks
                // evaluated first so that the later calls are never made on a null spatializer.
                return !(spatializer == null || !spatializer.supported) && spatializer.isAvailable()
                        && (sel.spatializer.isEnabled() && sel.spatializer.canSpatialize(sel.audioAttributes, mediaFormat));
            }
        }

        return true;
    }
}

/*
 * Manages one renderer slot, indexed by rendererIndex, that holds a primary renderer and an
 * optional secondary one. playbackState records which of the two is in use: updatePlaybackState
 * sets 3 when the primary is enabled, otherwise 2 without an enabled secondary and 4 with one, and
 * isReplacing treats 2, 3 and 4 alike. Queries compare each renderer's h() by identity with the
 * period's stream array at rendererIndex. The other methods disable, reset, start or retarget
 * whichever renderer the state and track selection call for, and the two reset flags are consumed
 * by resetPending.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;

public class RendererPair {
    /**
     * Starts at 0; isPlaybackActive reads 0, 2 and 4 as the primary being in use and any other
     * value as the secondary being in use.
     */
    public int playbackState;
    public final Renderer primaryRenderer;
    public final int rendererIndex;
    /**
     * Each flag is cleared by resetPending right after the matching renderer is reset.
     */
    public boolean resetPrimaryPending;
    public boolean resetSecondaryPending;
    /**
     * May be null; methods null-check it or require it before use.
     */
    public final Renderer secondaryRenderer;

    public RendererPair(Renderer primary, Renderer secondary, int index) {
        this.primaryRenderer = primary;
        this.rendererIndex = index;
        this.secondaryRenderer = secondary;
        this.playbackState = 0;
        this.resetPrimaryPending = false;
        this.resetSecondaryPending = false;
    }

    /**
     * State 0 is the disabled state; any other state counts as enabled.
     */
    public static boolean isEnabled(Renderer renderer) {
        return renderer.getState() != 0;
    }

    /**
     * Calls m() on every renderer, then stores the offset only on a StreamOffsetRenderer, which
     * must already have streamMarked set or checkState throws.
     */
    public static void setStreamOffset(Renderer renderer, long offset) {
        renderer.m();
        if (renderer instanceof StreamOffsetRenderer) {
            StreamOffsetRenderer offsetRenderer = (StreamOffsetRenderer) renderer;
            Assertions.checkState(offsetRenderer.streamMarked);
            offsetRenderer.streamOffset = offset;
        }
    }

    /**
     * The renderer must belong to this pair, and a disabled one is left alone. If it is the
     * clock's c renderer, the clock's c and d are cleared and e is set to true; a renderer in
     * state 2, the started state, is stopped before f() is called.
     */
    public final void disableRenderer(Renderer renderer, androidx.media3.exoplayer.e clock) {
        Assertions.checkState(this.primaryRenderer == renderer || this.secondaryRenderer == renderer);
        if (!isEnabled(renderer)) {
            return;
        }
        if (renderer == clock.c) {
            clock.d = null;
            clock.c = null;
            clock.e = true;
        }
        if (renderer.getState() == 2) {
            renderer.stop();
        }
        renderer.f();
    }

    /**
     * Returns 0, 1 or 2; an absent secondary counts as not enabled.
     */
    public final int getEnabledCount() {
        int count = isEnabled(this.primaryRenderer) ? 1 : 0;
        Renderer secondary = this.secondaryRenderer;
        return (secondary == null || !isEnabled(secondary)) ? count : count + 1;
    }

    /**
     * The primary wins when both renderers hold the period's stream; the result is null when the
     * period, its slot or any match is missing.
     */
    public final Renderer getPlayingRenderer(androidx.media3.exoplayer.j period) {
        if (period != null && period.c[this.rendererIndex] != null) {
            Renderer primary = this.primaryRenderer;
            if (primary.h() == period.c[this.rendererIndex]) {
                return primary;
            }
            Renderer secondary = this.secondaryRenderer;
            if (secondary != null && secondary.h() == period.c[this.rendererIndex]) {
                return this.secondaryRenderer;
            }
        }
        return null;
    }

    // True when the renderer has no stream, is done with the current one, or already reads one of a later period.
    public final boolean canAdvanceReading(androidx.media3.exoplayer.j period, Renderer renderer) {
        if (renderer != null) {
            SampleStream2 stream = period.c[this.rendererIndex];
            if (renderer.h() != null) {
                if (renderer.h() == stream) {
                    // A null slot, or a true i(), lets reading advance without checking later
                    // periods.
                    if (stream == null || renderer.i()) {
                        return true;
                    }
                    androidx.media3.exoplayer.j next = period.n;
                    // Reading also advances when the period's h.f and the next period's f are both
                    // set and the renderer is a StreamOffsetRenderer or PassiveRenderer, or its
                    // D() value has reached next.e().
                    if (period.h.f && next != null && next.f && (renderer instanceof StreamOffsetRenderer || renderer instanceof PassiveRenderer || renderer.D() >= next.e())) {
                        return true;
                    }
                }
                // Otherwise reading may advance only if some later period in the n chain already
                // holds this renderer's stream.
                for (androidx.media3.exoplayer.j following = period.n; following != null; following = following.n) {
                    if (Objects.equals(following.c[this.rendererIndex], renderer.h())) {
                        return true;
                    }
                }
                return false;
            }
        }
        // A null renderer, or one with no stream, never blocks reading.
        return true;
    }

    public final boolean hasRenderer(androidx.media3.exoplayer.j period) {
        return getPlayingRenderer(period) != null;
    }

    /**
     * A disabled or absent renderer counts as ended, so with both disabled the pair is ended; the
     * non-short-circuit & still calls e() on an enabled secondary.
     */
    public final boolean isEnded() {
        boolean ended = isEnabled(this.primaryRenderer) ? this.primaryRenderer.e() : true;
        Renderer secondary = this.secondaryRenderer;
        return (secondary == null || secondary.getState() == 0) ? ended : secondary.e() & ended;
    }

    public final boolean isReplacing() {
        int state = this.playbackState;
        return state == 2 || state == 4 || state == 3;
    }

    /**
     * True for the primary under state 2 or 4, or for the secondary under state 3, when that
     * renderer is the one reading the period.
     */
    public final boolean shouldSwitch(androidx.media3.exoplayer.j period) {
        return ((this.playbackState == 2 || this.playbackState == 4) && getPlayingRenderer(period) == this.primaryRenderer) || (this.playbackState == 3 && getPlayingRenderer(period) == this.secondaryRenderer);
    }

    public final boolean isPlaybackActive() {
        int state = this.playbackState;
        if (state == 0 || state == 2 || state == 4) {
            return isEnabled(this.primaryRenderer);
        }
        // Any state other than 0, 2 or 4 requires a secondary renderer to be present.
        Objects.requireNonNull(this.secondaryRenderer);
        return isEnabled(this.secondaryRenderer);
    }

    /**
     * primary selects which flag and renderer to handle; a clear flag makes the call a no-op.
     */
    public final void resetPending(boolean primary) {
        if (primary) {
            if (this.resetPrimaryPending) {
                this.primaryRenderer.reset();
                this.resetPrimaryPending = false;
                return;
            }
            return;
        }
        if (this.resetSecondaryPending) {
            Objects.requireNonNull(this.secondaryRenderer);
            this.secondaryRenderer.reset();
            this.resetSecondaryPending = false;
        }
    }

    /**
     * Returns 1 when there is nothing further to do: a null or disabled renderer, the renderer
     * kept by the current state, an enabled and unchanged stream, or once the renderer has been
     * disabled. Returns 3 after x() receives new formats and the stream, and 0 while r() is true
     * but e() is not yet.
     */
    public final int applyRenderer(Renderer renderer, androidx.media3.exoplayer.j period, TrackSelectionResult selectorResult, androidx.media3.exoplayer.e clock) throws ExoPlaybackException {
        SampleStream2[] streams = period.c;
        if (renderer != null && renderer.getState() != 0) {
            Renderer primary = this.primaryRenderer;
            if ((renderer == primary && (this.playbackState == 2 || this.playbackState == 4)) || (renderer == this.secondaryRenderer && this.playbackState == 3)) {
                return 1;
            }
            boolean streamChanged = renderer.h() != streams[this.rendererIndex];
            boolean enabled = selectorResult.isRendererEnabled(this.rendererIndex);
            if (!enabled || streamChanged) {
                // When r() is false, the renderer takes the replacement directly; the stream at
                // rendererIndex must be present.
                if (!renderer.r()) {
                    int index = this.rendererIndex;
                    RendererTrackSelection selection = selectorResult.selections[index];
                    // One format per selected track, so a selection of length 2 yields two
                    // formats; a missing selection yields an empty array.
                    Format[] formats = new Format[selection != null ? selection.length() : 0];
                    for (int i = 0; i < formats.length; i++) {
                        Objects.requireNonNull(selection);
                        formats[i] = selection.getFormat(i);
                    }
                    SampleStream2 stream = streams[index];
                    Objects.requireNonNull(stream);
                    renderer.x(formats, stream, period.e(), period.q, period.h.a);
                    return 3;
                }
                // Returns 0 and waits until e() holds; only then is the renderer disabled.
                if (!renderer.e()) {
                    return 0;
                }
                disableRenderer(renderer, clock);
                // After disabling, a pending reset runs only when the selection is off or the pair
                // is replacing.
                if (!enabled || isReplacing()) {
                    resetPending(renderer == primary);
                    return 1;
                }
            }
            return 1;
        }
        return 1;
    }

    /**
     * Runs the pending reset for each renderer that is disabled; an absent secondary is skipped.
     */
    public final void resetIfIdle() {
        if (!isEnabled(this.primaryRenderer)) {
            resetPending(true);
        }
        Renderer secondary = this.secondaryRenderer;
        if (secondary == null || secondary.getState() != 0) {
            return;
        }
        resetPending(false);
    }

    /**
     * Starts at most one renderer: the primary when it is in state 1 and playbackState is not 4,
     * otherwise the secondary when it is in state 1 and playbackState is not 3.
     */
    public final void startRenderers() throws ExoPlaybackException {
        if (this.primaryRenderer.getState() == 1 && this.playbackState != 4) {
            this.primaryRenderer.start();
        } else {
            if (this.secondaryRenderer == null || this.secondaryRenderer.getState() != 1 || this.playbackState == 3) {
                return;
            }
            this.secondaryRenderer.start();
        }
    }

    public final void updateStreamOffset(TrackSelectionResult selectorResult, TrackSelectionResult otherSelectorResult, long offset) {
        boolean enabled = selectorResult.isRendererEnabled(this.rendererIndex);
        boolean otherEnabled = otherSelectorResult.isRendererEnabled(this.rendererIndex);
        Renderer primary = this.primaryRenderer;
        Renderer renderer = this.secondaryRenderer;
        int state;
        // The secondary is targeted unless it is absent, the state is 3, or the state is 0 with
        // the primary enabled.
        if (renderer == null || (state = this.playbackState) == 3 || (state == 0 && isEnabled(primary))) {
            renderer = primary;
        }
        // The offset is set only for an enabled selection with r() false, and then only if the
        // other selection disables this index, its configuration differs, the primary's t() is -2,
        // or the pair is replacing.
        if (enabled && !renderer.r()) {
            boolean noTrackType = primary.t() == -2;
            RendererConfig config = selectorResult.rendererConfigurations[this.rendererIndex];
            RendererConfig otherConfig = otherSelectorResult.rendererConfigurations[this.rendererIndex];
            if (!otherEnabled || !Objects.equals(otherConfig, config) || noTrackType || isReplacing()) {
                setStreamOffset(renderer, offset);
            }
        }
    }

    public final void updatePlaybackState() {
        // checkState throws if this is called in state 2, 3 or 4.
        Assertions.checkState(!isReplacing());
        if (isEnabled(this.primaryRenderer)) {
            this.playbackState = 3;
        } else {
            Renderer secondary = this.secondaryRenderer;
            this.playbackState = (secondary == null || secondary.getState() == 0) ? 2 : 4;
        }
    }
}

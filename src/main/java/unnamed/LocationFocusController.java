/*
 * Tracks audio focus for a player. requestFocus builds one focus request and reuses it, asks the
 * lazily created AudioManager through AudioFocusHelper, and records the outcome as a player state
 * code. setPlayerState turns that code into a volume multiplier and notifies the callback when the
 * multiplier changes, and abandonFocus gives focus back.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class LocationFocusController {
    /**
     * The AudioManager is fetched on first use in abandonFocus or requestFocus, not at
     * construction.
     */
    public final Lazy<AudioManager> audioManager$delegate;
    public Callback callback;
    public int focusState;
    public final Handler handler;
    public int playerState;
    public FocusRequest request;
    public FocusTarget requestFocusTarget;
    /**
     * Volume multiplier: 0.2f while the player state is 4, otherwise 1.0f.
     */
    public float volume = 1.0f;

    public interface Callback {
    }

    public LocationFocusController(Context context, Looper looper, Callback callback) {
        this.audioManager$delegate = LazyKt.lazy(new AudioManagerProvider(context, 0));
        this.callback = callback;
        this.handler = new Handler(looper);
        this.playerState = 0;
    }

    public final void abandonFocus() {
        FocusRequest focusRequest;
        // Nothing is released when the state is 0 or 1 or no request was ever built. The request
        // itself is kept for later reuse.
        if (this.playerState == 1 || this.playerState == 0 || (focusRequest = this.request) == null) {
            return;
        }
        AudioFocusHelper.abandon((AudioManager) this.audioManager$delegate.getValue(), focusRequest);
    }

    public final void notifyPlayerEvent(int i) {
        Callback callback = this.callback;
        if (callback != null) {
            ((androidx.media3.exoplayer.g) callback).g_3.h(33, i, 0).b();
        }
    }

    public final void setPlayerState(int i) {
        // Setting the current state again does nothing. Example: 2 to 4 drops the volume to 0.2f
        // and notifies; 4 to 1 restores 1.0f and notifies; 1 to 2 leaves 1.0f and does not notify.
        if (this.playerState != i) {
            this.playerState = i;
            float f = 1.0f;
            if (this.playerState == 4) {
                f = 0.2f;
            }
            if (this.volume != f) {
                this.volume = f;
                Callback callback = this.callback;
                if (callback != null) {
                    ((androidx.media3.exoplayer.g) callback).g_3.m(34);
                }
            }
        }
    }

    public final int requestFocus(int i, boolean z) {
        // Focus is requested only when i is not 1 and focusState is 1. Every other call abandons
        // focus, resets the state to 0 and reports 1.
        if (i != 1 && this.focusState == 1) {
            if (z) {
                // In state 2 focus is already held, so no new request is made and 1 is returned.
                if (this.playerState != 2) {
                    FocusRequest currentRequest = this.request;
                    // The request is built once and reused on later calls; requestFocusTarget must
                    // be set first, or getClass throws.
                    if (currentRequest == null) {
                        FocusRequest.Builder builder;
                        if (currentRequest == null) {
                            builder = new FocusRequest.Builder(this.focusState);
                        } else {
                            builder = new FocusRequest.Builder();
                            builder.gain = currentRequest.gain;
                            builder.target = currentRequest.target;
                            builder.pauseOnDuck = currentRequest.pauseOnDuck;
                        }
                        FocusTarget focusTarget = this.requestFocusTarget;
                        focusTarget.getClass();
                        builder.target = focusTarget;
                        builder.pauseOnDuck = false;
                        // The builder is seeded from focusState, accepts delayed focus and does
                        // not pause on duck.
                        builder.acceptsDelayedFocus = true;
                        FocusListener listener = new FocusListener(this);
                        Handler focusHandler = this.handler;
                        focusHandler.getClass();
                        this.request = new FocusRequest(builder.gain, listener, focusHandler, builder.target,
                                builder.pauseOnDuck, builder.acceptsDelayedFocus);
                    }
                    int result = AudioFocusHelper.request((AudioManager) this.audioManager$delegate.getValue(), this.request);
                    // Only result 1 counts as success. Any other result sets state 1 and returns
                    // -1.
                    if (result != 1) {
                        setPlayerState(1);
                        return -1;
                    }
                    setPlayerState(2);
                    return 1;
                }
            } else {
                // Without z nothing is requested: state 1 gives -1, state 3 gives 0, and any other
                // state gives 1.
                if (this.playerState == 1) {
                    return -1;
                }
                if (this.playerState == 3) {
                    return 0;
                }
            }
            return 1;
        }
        abandonFocus();
        setPlayerState(0);
        return 1;
    }
}

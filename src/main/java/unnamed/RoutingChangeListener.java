/*
 * Audio routing listener that checks the output's d field. When d is non-null, it posts a
 * TaskRunnable carrying the output and the new routing to AudioExecutors.main(). Otherwise the
 * change is dropped.
 */
package unnamed;

import android.media.AudioRouting;

import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioTrackAudioOutput.b output;

    public RoutingChangeListener(AudioTrackAudioOutput.b output) {
        this.output = output;
    }

    @Override
    public final void onRoutingChanged(AudioRouting routing) {
        if (this.output.d == null) {
            return;
        }
        AudioExecutors.main().execute(new TaskRunnable(7, this.output, routing));
    }

}

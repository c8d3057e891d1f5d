/*
 * Plays one audio track at a time on a single ExoPlayer that is built on first use, and publishes
 * the result as a flow of PlaybackState values. Callers use play, playOrResume, seekToFraction and
 * stop, which set currentItem and pendingSeekFraction and send commands to the player. The player
 * calls back into playerListener, which runs publishState to turn the player's state, position and
 * duration into Idle, Loading, Playing, Paused or Error values. While audio is playing, a
 * position-ticker coroutine runs on the main scope; onIsPlayingChanged starts and cancels it. A
 * seek asked for before the duration is known is stored and applied once the player reaches READY
 * with a positive duration.
 */
package io.ralravio.core.audio.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.collect.ImmutableList;

import io.ralravio.core.di.EitherOkHttp;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.AudioPlayerController;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.PlaybackState;
import unnamed.PlayingTrack;
import unnamed.PositionTickerCoroutine;
import kotlin.ExceptionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import unnamed.LogCategoryKt;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.datasource.DefaultDataSource;
import okhttp3.OkHttpClient;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.Player;

/**
 * In-app audio playback on Media3 {@link ExoPlayer}.
 * The player is created lazily by {@link #getOrCreatePlayer()}; its listener is created in the
 * constructor and registered when the player is built.
 */
@Singleton
public final class Media3AudioPlayerController implements AudioPlayerController {
    /**
     * Used only through getApplicationContext, so every Media3 builder receives the application
     * context.
     */
    public final Context context;
    /**
     * Client under the EitherOkHttp qualifier; it is read once, when the player is first built.
     */
    public final OkHttpClient okHttpClient;
    /**
     * Main-thread scope created for each instance; it hosts the position-ticker job.
     */
    public final CoroutineScope scope;
    /**
     * Bound to the main looper so that stop can hand its teardown to the main thread.
     */
    public final Handler mainHandler;

    /**
     * Writable source of playback state, starting as IdleState. Only play, stop, publishState and
     * the error callback set it.
     */
    public final MutableStateFlow mutableState;

    /**
     * Read-only view of mutableState returned by getState, so observers cannot write it.
     */
    public final StateFlow state;

    /**
     * Null until getOrCreatePlayer first runs; after that the same instance is returned on every
     * call, including after stop.
     */
    public ExoPlayer player;
    /**
     * Track last passed to play. While it is null, publishState reports IdleState whatever the
     * player is doing, and onPlayerError only logs.
     */
    public PlayingTrack currentItem;

    /**
     * Position-ticker coroutine; it is set only while playback runs and is cancelled and nulled on
     * pause, error and stop.
     */
    public Job positionJob;

    /**
     * Seek fraction applied once the player reports a positive duration.
     */
    public Float pendingSeekFraction;


    /**
     * Player listener: updates [state] when buffering / play / pause changes.
     */
    public final Player.Listener playerListener;


    /**
     * Creates the state flow and the listener but not the player, so injection does no media work.
     * The listener reads the controller's fields at callback time rather than capturing values
     * here.
     */
    @Inject
    public Media3AudioPlayerController(
            Context context,
            @EitherOkHttp OkHttpClient okHttpClient
    ) {
        this.context = context;
        this.okHttpClient = okHttpClient;
        this.scope = CoroutineScopeKt.MainScope();
        this.mainHandler = new Handler(Looper.getMainLooper());
        MutableStateFlow value = StateFlowKt.MutableStateFlow(PlaybackState.IdleState.INSTANCE);
        this.mutableState = value;
        StateFlow c = FlowKt.asStateFlow(value);
        this.state = c;
        this.playerListener = new Player.Listener() {
            // On READY a stored fraction is turned into milliseconds, e.g. 0.25 of a 200000 ms
            // track seeks to 50000 ms. The fraction is kept while the duration is still
            // non-positive (unknown), so a later READY can retry. State is published on every
            // change, not just READY.
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    Float pending = pendingSeekFraction;
                    if (pending != null) {
                        float f = pending;
                        ExoPlayer p = getOrCreatePlayer();
                        long dur = p.getDuration();
                        if (dur > 0L) {
                            p.seekTo((long) (dur * f));
                            pendingSeekFraction = null;
                        }
                    }
                }
                publishState();
            }

            // Publishes first, so observers see Playing or Paused before the ticker reacts. A
            // ticker is launched only when none is active, which stops repeated true callbacks
            // from starting a second one. On false the job is cancelled and dropped.
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                publishState();
                Job existing = positionJob;
                if (isPlaying) {
                    if (existing == null || !existing.isActive()) {
                        // The ticker runs on the main dispatcher and receives this controller, so
                        // its reads share a thread with these callbacks.
                        positionJob = BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (tickScope, continuation) -> new PositionTickerCoroutine(Media3AudioPlayerController.this).run(tickScope, continuation));
                    }
                } else {
                    if (existing != null) {
                        existing.cancel(null);
                    }
                    positionJob = null;
                }
            }

            // Logs the error with its code name and the cause's stack trace. If a track is
            // current, it then stops the ticker and replaces the state with ErrorState for that
            // track, skipping publishState. With no current track, for example after stop, only
            // the log is written.
            @Override
            public void onPlayerError(PlaybackException error) {
                Timber.Forest logger2 = Timber.Forest;
                LogCategoryKt.tag(logger2, LogCategory.STORAGE);
                int errorCode = error.errorCode;
                String codeName;
                // Turns each known PlaybackException code into its constant's name for the log,
                // e.g. 2004 gives ERROR_CODE_IO_BAD_HTTP_STATUS. Unlisted codes at or above
                // 1000000 are labelled custom, and all other codes invalid.
                switch (errorCode) {
                    case -110:
                        codeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                        break;
                    case -109:
                        codeName = "ERROR_CODE_END_OF_PLAYLIST";
                        break;
                    case -108:
                        codeName = "ERROR_CODE_SETUP_REQUIRED";
                        break;
                    case -107:
                        codeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                        break;
                    case -106:
                        codeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                        break;
                    case -105:
                        codeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                        break;
                    case -104:
                        codeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                        break;
                    case -103:
                        codeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                        break;
                    case -102:
                        codeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                        break;
                    case -100:
                        codeName = "ERROR_CODE_DISCONNECTED";
                        break;
                    case -6:
                        codeName = "ERROR_CODE_NOT_SUPPORTED";
                        break;
                    case -4:
                        codeName = "ERROR_CODE_PERMISSION_DENIED";
                        break;
                    case -3:
                        codeName = "ERROR_CODE_BAD_VALUE";
                        break;
                    case -2:
                        codeName = "ERROR_CODE_INVALID_STATE";
                        break;
                    case 1000:
                        codeName = "ERROR_CODE_UNSPECIFIED";
                        break;
                    case 1001:
                        codeName = "ERROR_CODE_REMOTE_ERROR";
                        break;
                    case 1002:
                        codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                        break;
                    case 1003:
                        codeName = "ERROR_CODE_TIMEOUT";
                        break;
                    case 1004:
                        codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                        break;
                    case 2000:
                        codeName = "ERROR_CODE_IO_UNSPECIFIED";
                        break;
                    case 2001:
                        codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                        break;
                    case 2002:
                        codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                        break;
                    case 2003:
                        codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                        break;
                    case 2004:
                        codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                        break;
                    case 2005:
                        codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                        break;
                    case 2006:
                        codeName = "ERROR_CODE_IO_NO_PERMISSION";
                        break;
                    case 2007:
                        codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                        break;
                    case 2008:
                        codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                        break;
                    case 3001:
                        codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                        break;
                    case 3002:
                        codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                        break;
                    case 3003:
                        codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                        break;
                    case 3004:
                        codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                        break;
                    case 4001:
                        codeName = "ERROR_CODE_DECODER_INIT_FAILED";
                        break;
                    case 4002:
                        codeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                        break;
                    case 4003:
                        codeName = "ERROR_CODE_DECODING_FAILED";
                        break;
                    case 4004:
                        codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                        break;
                    case 4005:
                        codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                        break;
                    case 4006:
                        codeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                        break;
                    case 5001:
                        codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                        break;
                    case 5002:
                        codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                        break;
                    case 5003:
                        codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                        break;
                    case 5004:
                        codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                        break;
                    case 6000:
                        codeName = "ERROR_CODE_DRM_UNSPECIFIED";
                        break;
                    case 6001:
                        codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                        break;
                    case 6002:
                        codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                        break;
                    case 6003:
                        codeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                        break;
                    case 6004:
                        codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                        break;
                    case 6005:
                        codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                        break;
                    case 6006:
                        codeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                        break;
                    case 6007:
                        codeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                        break;
                    case 6008:
                        codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                        break;
                    case 7000:
                        codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                        break;
                    case 7001:
                        codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                        break;
                    default:
                        codeName = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                        break;
                }
                Throwable cause = error.getCause();
                // When the exception has no cause, the message ends in ex=null.
                logger2.e(("audio play fail " + codeName + " ex=" + (cause != null ? ExceptionsKt.stackTraceToString(cause) : null)));
                PlayingTrack item = currentItem;
                if (item == null) return;
                Job existing = positionJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                positionJob = null;
                mutableState.setValue(new PlaybackState.ErrorState(item, error));
            }
        };
    }

    @Override
    public StateFlow getState() {
        return state;
    }

    /**
     * Starts the given track from scratch. Any stored seek is dropped, LoadingState is published
     * before the player is touched, and the new media item replaces whatever was loaded.
     * playWhenReady makes playback begin once enough is buffered; later states arrive through the
     * listener.
     */
    @Override
    public void play(PlayingTrack item) {
        currentItem = item;
        pendingSeekFraction = null;
        PlaybackState.LoadingState value = new PlaybackState.LoadingState(item);
        mutableState.setValue(value);
        ExoPlayer p = getOrCreatePlayer();
        String url = item.getAudioUri();
        MediaItem.Builder itemBuilder = new MediaItem.Builder();
        itemBuilder.setUri(url != null ? Uri.parse(url) : null);
        MediaItem mediaItem = itemBuilder.build();
        ((BasePlayer) p).setMediaItem(mediaItem);
        getOrCreatePlayer().prepare();
        getOrCreatePlayer().setPlayWhenReady(true);
    }

    /**
     * Play/pause toggle keyed by guid. A different or absent current track is played fresh, the
     * same track in Error or Idle is replayed, a playing one is paused, and a paused or loading
     * one resumes. Example: tapping the playing track pauses it, and tapping it again resumes it
     * from the same position.
     */
    @Override
    public void playOrResume(PlayingTrack item) {
        PlayingTrack playingTrack = currentItem;
        if (playingTrack == null || !Intrinsics.areEqual(playingTrack.getGuid(), item.getGuid())) {
            play(item);
            return;
        }
        PlaybackState value = (PlaybackState) state.getValue();
        if (value instanceof PlaybackState.ErrorState || Intrinsics.areEqual(value, PlaybackState.IdleState.INSTANCE)) {
            play(item);
            return;
        }
        if (value instanceof PlaybackState.PlayingState) {
            // Same track while playing: toggle to pause.
            ExoPlayer current = player;
            if (current != null) {
                current.setPlayWhenReady(false);
            }
            return;
        }
        // Any PlaybackState not matched above throws NoWhenBranchMatchedException, like an
        // exhaustive when.
        if (!(value instanceof PlaybackState.PausedState) && !(value instanceof PlaybackState.LoadingState)) {
            throw new NoWhenBranchMatchedException();
        }
        // An ended player sits at the end of the track, so it is rewound to 0 before resuming.
        // Otherwise playback continues from the current position.
        if (currentItem != null) {
            if (getOrCreatePlayer().getPlaybackState() == Player.STATE_ENDED) {
                ((BasePlayer) getOrCreatePlayer()).seekTo(0L);
            }
            getOrCreatePlayer().setPlayWhenReady(true);
        }
    }

    /**
     * Clamps the fraction to 0..1 and seeks to duration times fraction, e.g. 1.4 on a 180000 ms
     * track clamps to 1.0 and seeks to 180000. With no current track or a non-positive duration,
     * the clamped fraction is stored for the READY callback instead. A fraction stored with no
     * track is discarded by the next play.
     */
    @Override
    public void seekToFraction(float fractionOfDuration) {
        float f = RangesKt.coerceIn(fractionOfDuration, 0.0f, 1.0f);
        // The player is only built or queried when a track is set; with no track the duration
        // counts as 0.
        long dur = (currentItem != null) ? getOrCreatePlayer().getDuration() : 0L;
        if (currentItem == null || dur <= 0L) {
            pendingSeekFraction = Float.valueOf(f);
            return;
        }
        long target = (long) (dur * f);
        ((BasePlayer) getOrCreatePlayer()).seekTo(target >= 0L ? target : 0L);
        // Publishing at once lets observers see the new position before the next tick.
        publishState();
    }

    /**
     * On the main thread the teardown runs at once. From any other thread it is posted to the main
     * looper, so the state is still the old value when stop returns. The player is stopped and
     * emptied but kept for reuse by the next play.
     */
    @Override
    public void stop() {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Job existing = positionJob;
            if (existing != null) {
                existing.cancel(null);
            }
            positionJob = null;
            ExoPlayer current = player;
            if (current != null) {
                current.stop();
            }
            Player basePlayer = player;
            if (basePlayer != null) {
                basePlayer.clearMediaItems();
            }
            // Clearing the track makes any later publishState report IdleState.
            currentItem = null;
            pendingSeekFraction = null;
            mutableState.setValue(PlaybackState.IdleState.INSTANCE);
            return;
        }
        // The player is driven from the main thread only.
        mainHandler.post(new Runnable() {
            // Same teardown as the main-thread branch, run later on the main looper.
            @Override
            public void run() {
                Job existing = positionJob;
                if (existing != null) {
                    existing.cancel(null);
                }
                positionJob = null;
                ExoPlayer current = player;
                if (current != null) {
                    current.stop();
                }
                Player basePlayer = player;
                if (basePlayer != null) {
                    basePlayer.clearMediaItems();
                }
                currentItem = null;
                pendingSeekFraction = null;
                mutableState.setValue(PlaybackState.IdleState.INSTANCE);
            }
        });
    }

    /**
     * Builds the player once. HTTP reads go to the OkHttp factory, while DefaultDataSource handles
     * other URI schemes and hands HTTP to it. That data source feeds the media source factory the
     * builder uses. The listener is attached before the player is stored and returned, so no
     * callback from the new player is missed.
     */
    public final ExoPlayer getOrCreatePlayer() {
        ExoPlayer player = this.player;
        if (player != null) {
            return player;
        }
        // Network reads go through OkHttp.
        OkHttpDataSource.Factory httpFactory = new OkHttpDataSource.Factory(okHttpClient);
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(context.getApplicationContext(), httpFactory);
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(context.getApplicationContext());
        mediaSourceFactory.setDataSourceFactory(factory);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context.getApplicationContext());
        builder.setMediaSourceFactory(mediaSourceFactory);
        ExoPlayer it = builder.build();
        it.addListener(playerListener);
        this.player = it;
        return it;
    }

    /**
     * Maps the player's state to a PlaybackState, clamping negative positions and durations to 0.
     * BUFFERING with an unknown duration is Loading. With a known duration it stays Playing or
     * Paused, e.g. rebuffering at 30000 of 200000 ms with playWhenReady set gives
     * PlayingState(item, 30000, 200000). READY follows isPlaying, ENDED becomes Paused at 0, and
     * IDLE leaves the state as it was.
     */
    public final void publishState() {
        PlayingTrack itemNow = currentItem;
        if (itemNow == null) {
            mutableState.setValue(PlaybackState.IdleState.INSTANCE);
            return;
        }
        int s = getOrCreatePlayer().getPlaybackState();
        if (s == Player.STATE_BUFFERING) {
            long durNow = getOrCreatePlayer().getDuration();
            if (durNow <= 0L) {
                mutableState.setValue(new PlaybackState.LoadingState(itemNow));
                return;
            }
            long posLoad = getOrCreatePlayer().getCurrentPosition();
            if (posLoad < 0L) posLoad = 0L;
            // Uses playWhenReady rather than isPlaying, because isPlaying is false while the
            // player buffers.
            boolean playWhen = getOrCreatePlayer().getPlayWhenReady();
            mutableState.setValue(playWhen
                    ? new PlaybackState.PlayingState(itemNow, posLoad, durNow)
                    : new PlaybackState.PausedState(itemNow, posLoad, durNow));
            return;
        }
        if (s == Player.STATE_READY) {
            long pos = getOrCreatePlayer().getCurrentPosition();
            if (pos < 0L) pos = 0L;
            long durReady = getOrCreatePlayer().getDuration();
            if (durReady < 0L) durReady = 0L;
            mutableState.setValue(((BasePlayer) getOrCreatePlayer()).isPlaying()
                    ? new PlaybackState.PlayingState(itemNow, pos, durReady)
                    : new PlaybackState.PausedState(itemNow, pos, durReady));
            return;
        }
        if (s == Player.STATE_ENDED) {
            long durEnd = getOrCreatePlayer().getDuration();
            if (durEnd < 0L) durEnd = 0L;
            // Reporting position 0 at the end matches playOrResume, which rewinds an ended player
            // before resuming.
            mutableState.setValue(new PlaybackState.PausedState(itemNow, 0L, durEnd));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        new Companion(null);
    }
}

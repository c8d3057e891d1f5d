/*
 * Single adapter that implements many one-method callback interfaces, each forwarding to the
 * captured target object. For accept, apply, invoke and then, the kind value chosen at
 * construction picks which body runs, and target is cast to the type that body expects; the
 * remaining methods ignore kind. Calling a method whose cast does not match the target's real type
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.tabs.TabLayout;

import io.ralravio.ui.fileViewerVideo.FileViewerVideoPresenter;
import io.ralravio.ui.groupinfo.GroupChatsPresenter;
import io.ralravio.ui.groupinfo.GroupInfoPresenter;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingCallback
        implements ListenerRegistry.Event,
        androidx.media3.exoplayer.j.a,
        ValueConsumer,
        ResultBridge.Listener,
        SeekPoints.PositionMapper,
        ValueMapper,
        SeiMessageQueue.SampleConsumer,
        InstanceProvider,
        TaskContinuation,
        CompletionCallback,
        ValuePredicate,
        com.google.android.material.tabs.c.b {

    // kind selects which of the merged lambda bodies each method runs
    public final Object target;
    /**
     * Read only by the switching methods; the other methods run the same body for every kind.
     */
    public final int kind;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long toSamplePosition(long timeUs) {
        StreamMetadata track = (StreamMetadata) this.target;
        // Converts microseconds to a sample index and clamps it to 0 through totalSamples - 1; for
        // example 500000 us at 44100 Hz gives 22050.
        return Numbers.clamp(timeUs * track.sampleRate / 1000000L, 0L, track.totalSamples - 1L);
    }

    @Override
    public void accept(Object data) {
        Object target = this.target;

        // Kinds 6 to 9 go to the file viewer presenter, 20 to 25 to the group chats presenter and
        // 28 to the group info presenter; any other kind falls to the default error handler.
        switch (this.kind) {
            case 6:
                FileViewerVideoPresenter.acceptSavedResult(
                        (SaveResultHandler) target,
                        data);
                return;
            case 7:
                FileViewerVideoPresenter.acceptSaveError(
                        (SwitchingFunction) target,
                        data);
                return;
            case 8:
                FileViewerVideoPresenter.acceptReceivedFile(
                        (ReceivedFileHandler) target,
                        data);
                return;
            case 9:
                FileViewerVideoPresenter.acceptReceiveError(
                        (SwitchingFunction) target,
                        data);
                return;
            case 20:
                GroupChatsPresenter.acceptLoadGroupData(
                        (GroupChatsModel) target,
                        data);
                return;
            case 21:
                GroupChatsPresenter.acceptGroupChats(
                        (GroupChatsModel) target,
                        data);
                return;
            case 22:
                GroupChatsPresenter.acceptGroupObservable(
                        (GroupChatsModel) target,
                        data);
                return;
            case 23:
                GroupChatsPresenter.acceptObserveError(
                        (ErrorCallback) target,
                        data);
                return;
            case 24:
                GroupChatsPresenter.acceptRenderChatsResult(
                        (GroupChatsModel) target,
                        data);
                return;
            case 25:
                GroupChatsPresenter.acceptRenderChatsError(
                        (GroupChatsModel) target,
                        data);
                return;
            case 28:
                GroupInfoPresenter.acceptGroupEvent(
                        (GroupInfoModel) target,
                        data);
                return;
            // The default casts target to ErrorCallback, so an unlisted kind built with a
            // different target type throws ClassCastException here.
            default:
                GroupInfoPresenter.acceptGroupEventError(
                        (ErrorCallback) target,
                        data);
        }
    }

    @Override
    public Object apply(Object input) {
        Object target = this.target;

        // Kind 16 applies the target function directly, 19 maps to a list, and every other kind
        // builds the single chats result.
        switch (this.kind) {

            case 16:
                MappingFunction function = (MappingFunction) target;
                return function.invoke(input);

            case 19:
                return GroupChatsPresenter.mapToList(
                        (GroupChatsModel) target,
                        input);

            default:
                return GroupChatsPresenter.mapToChatsSingle(
                        (GroupChatsModel) target,
                        input);
        }
    }

    @Override
    public void onComplete() {
        ((ResumableTask) this.target).resume(Unit.INSTANCE);
    }

    @Override
    public void consume(final long timeUs, final SampleBuffer sampleData) {
        // Hands the samples to the SEI reader together with the target's current list of caption
        // outputs.
        CaptionSeiReader.consume(timeUs, sampleData, ((CaptionSource) this.target).captionOutputs);
    }

    @Override
    public void d(final TabLayout.g tab, final int position) {
        GroupInfoFragment.configureTabTitle((GroupInfoFragment) this.target, tab, position);
    }

    /**
     * The target receives the string first and the bundle second, the reverse of this method's
     * parameter order.
     */
    @Override
    public void onResult(final Bundle bundle, final String serviceIntentSender) {
        ((Function2) this.target).invoke(serviceIntentSender, bundle);
    }

    /**
     * Builds a fresh androidx.media3.exoplayer.j from fields of the target g, inserting the given
     * timeout as the second argument and the PeriodInfo as the sixth; player.f.d is called with
     * player.v on each call.
     */
    public androidx.media3.exoplayer.j f(PeriodInfo adaptiveOutputClock, long capturedTimeoutMs) {
        androidx.media3.exoplayer.g player = (androidx.media3.exoplayer.g) this.target;
        return new androidx.media3.exoplayer.j(player.b, capturedTimeoutMs, player.d, player.f.d(player.v), player.s, adaptiveOutputClock, player.e, player.x0.a, player.x);
    }

    @Override
    public Object get() {
        // Returns a new instance on every call, so no instance is shared between callers.
        return new com.bumptech.glide.a.b();
    }

    @Override
    public void invoke(Object p1) {
        Object target = this.target;

        // Every kind treats the argument as a PlayerEvents.Listener and reports a value taken from
        // the captured target to it.
        switch (this.kind) {
            case 0:
                SurfaceInfo surface = (SurfaceInfo) target;
                PlayerEvents.Listener listener = (PlayerEvents.Listener) p1;
                int i = androidx.media3.exoplayer.f.p0;
                listener.onSurfaceInfoChanged(surface);

                return;
            case 1:
                CueBatch cueGroup = (CueBatch) target;
                listener = (PlayerEvents.Listener) p1;
                int j = androidx.media3.exoplayer.f.p0;
                listener.onCues(cueGroup);

                return;
            case 2:
                CaptionKeys trackSelection = (CaptionKeys) target;
                ((PlayerEvents.Listener) p1).onCaptionKeysChanged(trackSelection);

                return;
            case 3:
                // Kind 3 reads R from the builder's outer instance when the event fires, so it
                // reports the surface held at that moment rather than one captured earlier.
                androidx.media3.exoplayer.f.b builder = (androidx.media3.exoplayer.f.b) target;
                ((PlayerEvents.Listener) p1).onSurfaceInfoChanged(builder.this$0.R);

                return;
            default:
                MetadataEntries metadata = (MetadataEntries) target;
                ((PlayerEvents.Listener) p1).onMetadata(metadata);
                return;
        }
    }

    @Override
    public Object then(PendingTask task) {
        // Only kind 17 has its own body; every other kind parses a Bundle result.
        switch (this.kind) {
            default:
                Bundle bundle = (Bundle) task.getResult(IOException.class);
                String token = null;
                if (bundle != null) {
                    // A token comes from registration_id, else from unregistered; either non-null
                    // value is returned as the token.
                    String string = bundle.getString("registration_id");
                    if (string != null || (string = bundle.getString("unregistered")) != null) {
                        token = string;
                    } else {
                        // Without a token, the error field decides what is reported: RST becomes
                        // INSTANCE_ID_RESET, any other error text is reported as itself, and a
                        // missing error logs the bundle and reports SERVICE_NOT_AVAILABLE.
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            ErrorReporter.report("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            ErrorReporter.report(error);
                        } else {
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            ErrorReporter.report("SERVICE_NOT_AVAILABLE");
                        }
                    }
                } else {
                    ErrorReporter.report("SERVICE_NOT_AVAILABLE");
                }
                // token stays null on every path that reports, so null is returned whenever report
                // returns normally.
                return token;
            case 17:
                TokenRequester requester = (TokenRequester) this.target;

                // Only a failed task whose exception message contains FID_ALREADY_USED: triggers a
                // retry; successes and other failures return the original task unchanged.
                if (!task.isSuccessful()) {
                    Throwable failure = task.getException();
                    if (failure != null && !TextUtils.isEmpty(failure.getMessage())
                            && failure.getMessage().contains("FID_ALREADY_USED:")) {
                        Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                        // The ID cache is cleared before the new token request, and the retry
                        // happens once here; its task is returned without checking its outcome.
                        requester.idCache.clear();
                        task = requester.requestToken();
                    }
                }
                return task;
        }
    }

    @Override
    public boolean test(Object p1) {
        IntArgLambda predicate = (IntArgLambda) this.target;
        // The result is unboxed to boolean, so the target must return a non-null Boolean.
        return (Boolean) predicate.invoke(p1);
    }
}

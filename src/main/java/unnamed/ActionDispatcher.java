/*
 * Routes many unrelated library and app callbacks through one object: each instance carries an
 * integer caseId and two captured arguments, and every interface method casts those arguments to
 * the types it needs. Methods that switch on caseId pick a branch by that number, and any
 * unmatched number falls through to the default branch. The branches cover realtime and fetch
 * handling for remote config, subtitle cue collection, batched event loading with metadata,
 * component and fragment creation, camera surface and image callbacks, and listener forwarding. A
 * caller must pair the caseId and argument types with the method actually invoked, or the casts
 * fail at call time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.camera.view.TextureViewImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.common.collect.ImmutableList;
import com.google.android.gms.common.util.Clock;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.feature.emailconfirm.EmailConfirmCodeArgs;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import timber.log.Timber;
import io.reactivex.internal.disposables.CancellableDisposable;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import com.google.firebase.components.ComponentContainer;
import androidx.media3.extractor.text.SubtitleExtractor;
import io.reactivex.internal.disposables.DisposableHelper;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.text.CueEncoder;
import com.google.firebase.components.Component;
import androidx.media3.extractor.Extractor;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.media3.common.util.ListenerSet;

public final class ActionDispatcher implements Function, Continuation, TaskContinuation, Function3, ThreadGuard.CriticalSection, ThreadGuard.Action, ExtractorProvider, SurfaceRequest.TransformationInfoListener, Supplier, MediaCodecUtil.ScoreProvider, ValueConsumer, Converter2, ImageProxy.ImageListener, Callbacks.ResultListener, Condition, ListenerEvent, SQLiteEventStore.Function, Creator<FragmentFactory, Fragment>, SubscribeAction, FutureAdapter.Resolver, ListenerSet.IterationFinishedListener {
    /**
     * Selects the branch in accept, apply, create, continueWith and onImageClosed. For example,
     * continueWith runs runFetchConnection only when this is 7.
     */
    public final int caseId;
    /**
     * Captured operand whose runtime type depends on which interface method is called and on
     * caseId. The same field is read as a client, a dispatcher, an event store or a string,
     * depending on the branch.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    // Opens the realtime config stream, then either schedules a retry or reports the server error.
    private final Object runFetchConnection(Task task) {
        // Reached from continueWith when caseId is 7. firstArg must be the
        // ConfigRealtimeHttpClient and secondArg the Task that yields its HttpURLConnection.
        try {
            ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) this.firstArg;
            Task connectionTask = (Task) this.secondArg;
            FirebaseRemoteConfigException.Code code = FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR;
            Clock clock = client.clock;
            InputStream inputStream = null;
            InputStream errorStream = null;
            Integer responseCode = null;
            try {
                // A failed connection task becomes an IOException, so it takes the same catch path
                // as a stream error, and responseCode is still null when the finally block runs.
                if (!connectionTask.isSuccessful()) {
                    throw new IOException(connectionTask.getException());
                }
                client.httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                inputStream = client.httpURLConnection.getInputStream();
                errorStream = client.httpURLConnection.getErrorStream();
                responseCode = client.httpURLConnection.getResponseCode();
                // A 200 response restores the retry budget to 8 and clears the stored backoff
                // before the auto-fetch listener starts on this connection.
                if (responseCode == 200) {
                    synchronized (client) {
                        client.retriesRemaining = 8;
                    }
                    client.metadataClient.setRealtimeBackoff(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                    client.autoFetch = client.startAutoFetch(client.httpURLConnection);
                    client.autoFetch.listenForNotifications();
                }
            } catch (IOException e) {
                // In the background the retry budget is reset quietly, and the finally block then
                // schedules no retry, because retryable is false whenever client.isInBackground is
                // set.
                if (client.isInBackground) {
                    synchronized (client) {
                        client.retriesRemaining = 8;
                    }
                } else {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                }
            } finally {
                // This block runs on success and on failure, so the streams are released and
                // client.isHttpConnectionRunning is cleared before any retry is scheduled.
                client.closeStreams(inputStream, errorStream);
                synchronized (client) {
                    client.isHttpConnectionRunning = false;
                }
                // responseCode stays null when no status was read. A null code counts as retryable
                // unless client.isInBackground is set.
                boolean retryable = !client.isInBackground && (responseCode == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(responseCode));
                if (retryable) {
                    // The getClass call only null-checks clock. The retry time itself comes from
                    // System.currentTimeMillis.
                    clock.getClass();
                    client.retryAfterBackoff(new Date(System.currentTimeMillis()));
                }
                // An error is reported only when no retry was scheduled and a status other than
                // 200 was read. Every other outcome goes to client.onConnectionFinished().
                if (!retryable && responseCode != null && responseCode != 200) {
                    String errorMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                    // Worked case: in the background, a 403 gives retryable false and a non-200
                    // code, so the generic text is replaced by the message read from the
                    // connection's error stream.
                    if (responseCode == 403) {
                        errorMessage = ConfigRealtimeHttpClient.readErrorMessage(client.httpURLConnection.getErrorStream());
                    }
                    FirebaseRemoteConfigServerException exception = new FirebaseRemoteConfigServerException(responseCode, errorMessage, code);
                    client.propagateError(exception);
                } else {
                    client.onConnectionFinished();
                }
            }
            // These fields are reset after the finally block so the next connection attempt starts
            // without the old connection or listener.
            client.httpURLConnection = null;
            client.autoFetch = null;
            // The task always resolves to null. The outcome goes out through client.propagateError(...)
            // or client.onConnectionFinished(), not through this result.
            return Tasks.forResult(null);
        } catch (Throwable th) {
            // The body can throw checked exceptions such as IOException from getResponseCode.
            // rethrow lets them escape unwrapped, even though the method declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void accept(Object obj) {
        // caseId 15 forwards load data to a media source listener. Every other value runs the
        // subtitle branch, which expects a SubtitleExtractor and an AtomicLong.
        switch (this.caseId) {
            case 15: {
                // The window index and media period id come from the dispatcher captured at
                // construction, not from the listener passed in.
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.firstArg;
                MediaLoadData loadData = (MediaLoadData) this.secondArg;
                ((MediaSourceEventListener) obj).J(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadData);
                return;
            }
            default: {
                // Each CuesWithTiming is encoded into a sample keyed by its start time and always
                // stored in extractor.samples. Writing it to the output depends on the seek check
                // below.
                SubtitleExtractor extractor = (SubtitleExtractor) this.firstArg;
                AtomicLong lastEndTime = (AtomicLong) this.secondArg;
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                long startTimeUs = cuesWithTiming.startTimeUs;
                CueEncoder cueEncoder = extractor.cueEncoder;
                ImmutableList<Cue> cues = cuesWithTiming.cues;
                long durationUs = cuesWithTiming.durationUs;
                cueEncoder.getClass();
                byte[] data = CueEncoder.encode(cues, durationUs);
                SubtitleExtractor.Sample sample = new SubtitleExtractor.Sample(startTimeUs, data);
                extractor.samples.add(sample);
                long endTimeUs = cuesWithTiming.endTimeUs;
                // -9223372036854775807L marks an unset time
                if (endTimeUs != -9223372036854775807L) {
                    // The first set end time replaces the unset marker, and later ones keep the
                    // maximum. For example, an unset marker followed by 5000000 gives 5000000, and
                    // a later 3000000 leaves it at 5000000.
                    lastEndTime.set(lastEndTime.get() == -9223372036854775807L ? endTimeUs : Math.max(lastEndTime.get(), endTimeUs));
                }
                long seekTimeUs = extractor.seekTimeUs;
                // With no seek pending, every sample is written. With seekTimeUs at 10000000, a
                // sample ending at 8000000 is only stored, while one ending at 12000000 is
                // written. An unset end time compares below any real seek time, so such a sample
                // is written only when no seek is set.
                if (seekTimeUs == -9223372036854775807L || endTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample);
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = 0;
        int i2 = 0;
        // caseId 1 fetches chats by id, 2 handles an error, 16 delegates to a mapper, and the
        // default branch loads a batch from the SQLite event store.
        switch (this.caseId) {
            case 1:
                ChatDelegate chatDelegate = (ChatDelegate) this.firstArg;
                List list = (List) this.secondArg;
                obj.getClass();
                // The ids are joined with commas and no prefix or suffix, and limit -1 means no
                // truncation. For example, the list [3, 7, 9] becomes "3,7,9".
                return chatDelegate.api.getChatByIdsRx(CollectionsKt.joinToString((Iterable) list, ",", "", "", -1, "...", null));
            case 2:
                // Error handler: it logs how many ids were skipped plus a description of the
                // throwable, then returns the previously collected items, so the failure does not
                // end the stream.
                Set set = (LinkedHashSet) this.firstArg;
                ArrayList items = (ArrayList) this.secondArg;
                Throwable e = (Throwable) obj;
                OffsetDateTime epochStart = ChatsRepository.EPOCH_START;
                e.getClass();
                Timber.Forest logger = Timber.Forest;
                LogCategoryKt.tag(logger, LogCategory.SYNC);
                logger.i("chats users skipped ids=" + set.size() + " ex=" + Throwables.describe(e));
                return items;
            case 16:
                return ((Mapper) ((com.google.common.collect.t) this.firstArg).f.b).apply(obj);
            default:
                // Loads events for the transport context's own priority first, tops the batch up
                // from the other priorities until the load batch size is used, then attaches
                // stored metadata to each row.
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) this.firstArg;
                TransportContext transportContext = (TransportContext) this.secondArg;
                SQLiteDatabase db = (SQLiteDatabase) obj;
                EventStoreConfig config = sQLiteEventStore.config;
                ArrayList rows = sQLiteEventStore.loadEvents(db, transportContext, config.getLoadBatchSize());
                Priority[] values = Priority.values();
                int length = values.length;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    Priority priFor = values[i];
                    // The context's own priority was loaded by the first query, so it is skipped
                    // here to avoid loading those rows twice.
                    if (priFor != transportContext.getPriority()) {
                        int availableRowsLimit = config.getLoadBatchSize() - rows.size();
                        // Worked case: with a batch size of 200 and 150 rows from the first query,
                        // the next priority gets a limit of 50. If it returns 50, the next pass
                        // computes 0 and the loop stops.
                        if (availableRowsLimit <= 0) {
                            break;
                        }
                        ArrayList moreRows = sQLiteEventStore.loadEvents(db, transportContext.withPriority(priFor), availableRowsLimit);
                        rows.addAll(moreRows);
                    }
                    i++;
                }
                HashMap metadata = new HashMap();
                // getTimestamp is used as the event id in this IN list. For example, rows 4 and 9
                // give "event_id IN (4,9)", and with no rows the parentheses stay empty.
                StringBuilder sb = new StringBuilder("event_id IN (");
                while (i2 < rows.size()) {
                    sb.append(((StoredEvent) rows.get(i2)).getTimestamp());
                    if (i2 < rows.size() - 1) {
                        sb.append(',');
                    }
                    i2++;
                }
                sb.append(')');
                // The cursor callback fills metadata with a Set of Metadata for each event id, as
                // the cast in the loop below expects.
                SQLiteEventStore.tryWithCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new CursorCallback(metadata, 24));
                // The list iterator replaces rows in place, so the order is kept. Rows with no
                // metadata entry stay as loaded.
                ListIterator listIterator = rows.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent row = (StoredEvent) listIterator.next();
                    if (metadata.containsKey(row.getTimestamp())) {
                        EventInternal.Builder builder = row.getEvent().toBuilder();
                        for (SQLiteEventStore.Metadata meta : (Set<SQLiteEventStore.Metadata>) metadata.get(row.getTimestamp())) {
                            builder.addMetadata(meta.key, meta.value);
                        }
                        listIterator.set(new PersistedEvent(row.getTimestamp(), row.getTransportContext(), builder.build()));
                    }
                }
                return rows;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        String acceptVer = (String) this.firstArg;
        // firstArg is a label in both branches: a trace section name for caseId 3, and otherwise
        // the name stored in the LibraryVersion.
        switch (this.caseId) {
            case 3: {
                Component component = (Component) this.secondArg;
                try {
                    // The finally block ends the trace section even if the factory throws, so the
                    // section begin and end calls stay paired.
                    Trace.beginSection(acceptVer);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default: {
                // The version string comes from the extractor applied to the container's Context,
                // and it is paired with the name from firstArg.
                LibraryVersions.VersionExtractor type = (LibraryVersions.VersionExtractor) this.secondArg;
                String version = type.extract(container.get(Context.class));
                return new LibraryVersion(acceptVer, version);
            }
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns exactly one extractor for the format: a SubtitleExtractor when the factory's
        // check on the format passes, otherwise the unknown-subtitles extractor.
        DefaultMediaSourceFactory mediaSourceFactory = (DefaultMediaSourceFactory) this.firstArg;
        Format format = (Format) this.secondArg;
        return new Extractor[]{mediaSourceFactory.c.c(format) ? new SubtitleExtractor(mediaSourceFactory.c.b(format), format) : new DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format)};
    }

    @Override
    public Object execute() {
        // Hands the given events to recordSuccess on the uploader's event store. It returns null
        // because this critical section produces no value.
        Uploader uploader = (Uploader) this.firstArg;
        Iterable persistedEvents = (Iterable) this.secondArg;
        uploader.eventStore.recordSuccess(persistedEvents);
        return null;
    }

    @Override
    public void onComplete(Task task) {
        IntentTaskService.finishTask((IntentTaskService) this.firstArg, (Intent) this.secondArg, task);
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        String id = (String) this.firstArg;
        // caseId 24 builds the email-confirm fragment. Every other value builds the rename
        // fragment. Both store their arguments under the key "arguments", so the reading side must
        // use that key.
        switch (this.caseId) {
            case 24: {
                Pair[] pairs = new Pair[1];
                EmailConfirmMode mode = (EmailConfirmMode) this.secondArg;
                fragmentFactory.getClass();
                EmailConfirmCodeFragment.Companion companion = EmailConfirmCodeFragment.Companion;
                EmailConfirmCodeArgs args = new EmailConfirmCodeArgs(id, mode);
                companion.getClass();
                Fragment fragment = new EmailConfirmCodeFragment();
                pairs[0] = new Pair<>("arguments", args);
                fragment.setArguments(BundleUtils.bundleOf(pairs));
                return fragment;
            }
            default: {
                String name = (String) this.secondArg;
                fragmentFactory.getClass();
                RenameKeyFragment.Companion.getClass();
                Fragment fragment = new RenameKeyFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("arguments", new RenameKeyArgs(id, name));
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        GlUtils.InputFormat yuv;
        // YUV input is chosen only when the request is 10-bit HDR and the update carries a camera
        // transform. Every other combination uses DEFAULT.
        SurfaceProcessor screenRect = (SurfaceProcessor) this.firstArg;
        if (((SurfaceRequest) this.secondArg).dynamicRange.is10BitHdr() && transformationInfo.hasCameraTransform()) {
            yuv = GlUtils.InputFormat.YUV;
        } else {
            yuv = GlUtils.InputFormat.DEFAULT;
        }
        GlRenderer textureViewProvider = screenRect.renderer;
        // These checks require an initialized renderer and a call on its GL thread, so this
        // listener has to be delivered on that thread.
        GlUtils.checkInitialized(textureViewProvider.initialized, true);
        GlUtils.checkGlThread(textureViewProvider.glThread);
        // The program is rebuilt only when the format changes, so repeated updates with the same
        // format cost nothing.
        if (textureViewProvider.inputFormat != yuv) {
            textureViewProvider.inputFormat = yuv;
            textureViewProvider.useProgramWithTexture(textureViewProvider.externalTextureId);
        }
    }

    @Override
    public Task then(Object obj) {
        // Stores the fresh container as an already-completed cached task, under the cache's own
        // lock, then returns another completed task holding the same container. The incoming Void
        // result is ignored.
        ConfigCacheClient configCache = (ConfigCacheClient) this.firstArg;
        ConfigContainer configUpdate = (ConfigContainer) this.secondArg;
        Void ignored = (Void) obj;
        synchronized (configCache) {
            configCache.cachedContainerTask = Tasks.forResult(configUpdate);
        }
        return Tasks.forResult(configUpdate);
    }

    @Override
    public void invoke(Object obj) {
        ComposeHost composeHost = (ComposeHost) obj;
        ComposeHost.ComposeHostBuilder builder = (ComposeHost.ComposeHostBuilder) this.firstArg;
        MediaLoadData loadData = (MediaLoadData) this.secondArg;
        composeHost.onLoadData(builder, loadData);
    }

    @Override
    public void subscribe(Observable.Emitter emitter) {
        // Collects the flow into the emitter inside a coroutine on GlobalScope. Elements of the
        // given context override the Unconfined dispatcher where they overlap.
        CoroutineContext context = (CoroutineContext) this.firstArg;
        Flow flow = (Flow) this.secondArg;
        CoroutineContext launchContext = kotlinx.coroutines.Dispatchers.getUnconfined().plus(context);
        // ATOMIC means the job cannot be cancelled before it starts running, so the collecting
        // block is always entered.
        CoroutineStart start = CoroutineStart.ATOMIC;
        FlowEmitterBlock block = new FlowEmitterBlock(flow, emitter, null);
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, launchContext, start, block);
        RxCancellable cancellable = new RxCancellable(job);
        // Disposing the emitter cancels the coroutine job through the RxCancellable wrapper.
        DisposableHelper.set(emitter, new CancellableDisposable(cancellable));
    }

    @Override
    public boolean check() {
        // Once finished is set, the method returns true without touching the session again.
        // Otherwise it refreshes, shifts the start time, and marks the session finished when
        // advance returns false.
        Tracker.Session interactions = (Tracker.Session) this.firstArg;
        TimeRange inputTiming = (TimeRange) this.secondArg;
        if (!interactions.finished) {
            interactions.refresh();
            long adjustedTime = TimeRange.resolve(interactions.state, inputTiming.start);
            inputTiming.start = adjustedTime;
            interactions.finished = !interactions.advance(interactions.startTime, adjustedTime + inputTiming.length);
        }
        return interactions.finished;
    }

    @Override
    public Object continueWith(Task task) {
        // caseId 5 records the fetch status, 6 fetches when the cache has expired (passing 0L and
        // the captured map), and 7 runs the realtime connection. The default branch clears a
        // deduplicated request.
        switch (this.caseId) {
            case 5: {
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.firstArg;
                Date fetchTime = (Date) this.secondArg;
                // Success stores status -1 together with the fetch time. A throttled failure
                // stores 2 and any other failure stores 1. A failure whose exception is null
                // writes nothing.
                if (task.isSuccessful()) {
                    ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
                    synchronized (metadataClient.lock) {
                        metadataClient.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                        ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
                        if (throttled) {
                            synchronized (metadataClient.lock) {
                                metadataClient.preferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            synchronized (metadataClient.lock) {
                                metadataClient.preferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The original task is returned unchanged, so later continuations see the fetch
                // result itself, not this bookkeeping.
                return task;
            }
            case 6:
                return ((ConfigFetchHandler) this.firstArg).fetchIfCacheExpired(task, 0L, (HashMap) this.secondArg);
            case 7:
                return runFetchConnection(task);
            default: {
                // Removing the key under the deduplicator's lock lets the next request with the
                // same key start a new task instead of joining the finished one.
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.firstArg;
                String key = (String) this.secondArg;
                synchronized (deduplicator) {
                    deduplicator.requests.remove(key);
                    return task;
                }
            }
        }
    }

    @Override
    public int getScore(Object obj) {
        // Returns 0 unless the decoder's MIME type equals format.p or the alternative codec MIME
        // type. A matching decoder scores 1 only if it supports the format and is compatible with
        // it.
        Context context = (Context) this.firstArg;
        Format format = (Format) this.secondArg;
        DecoderInfo decoderInfo = (DecoderInfo) obj;
        String mimeType = decoderInfo.mimeType;
        if (!mimeType.equals(format.p)) {
            String mimeType2 = MediaCodecUtil.getAlternativeCodecMimeType(format);
            if (!mimeType.equals(mimeType2)) {
                return 0;
            }
        }
        return (decoderInfo.isFormatSupported(context, format, false) && decoderInfo.isCompatible(format)) ? 1 : 0;
    }

    @Override
    public void onIterationFinished(Object obj, FlagSet flags) {
        // Each listener receives the iteration's flags combined with the collector's event times,
        // wrapped in one Events object.
        AnalyticsCollector collector = (AnalyticsCollector) this.firstArg;
        Player player = (Player) this.secondArg;
        ((ComposeHost) obj).onEvents(player, new ComposeHost.Events(flags, collector.eventTimes));
    }

    @Override
    public void onResult(ServiceFactory2 occurred) {
        // The same result goes to firstArg first and then to secondArg. If the first listener
        // throws, the second is not called.
        Callbacks.ResultListener first = (Callbacks.ResultListener) this.firstArg;
        Callbacks.ResultListener second = (Callbacks.ResultListener) this.secondArg;
        first.onResult(occurred);
        second.onResult(occurred);
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer callback) {
        // The surface is handed over on a direct executor with a completer callback. The returned
        // string only describes the pending future.
        TextureViewImpl viewfinderSurface = (TextureViewImpl) this.firstArg;
        Surface surface = (Surface) this.secondArg;
        Logger3.debug("TextureViewImpl", "Surface set on Preview.");
        viewfinderSurface.h.a(surface, CameraExecutors.directExecutor(), new CompleterCallback(callback, 6));
        return "provideSurface[request=" + viewfinderSurface.h + " surface=" + surface + "]";
    }

    @Override
    public void onImageClosed(ImageProxy imageProxy) {
        // Both branches pass firstArg to the listener in secondArg and differ only in the type it
        // is cast to.
        switch (this.caseId) {
            case 17: {
                WrappedImage analysisPipelineChain = (WrappedImage) this.firstArg;
                ((ImageProxy.ImageListener) this.secondArg).onImageClosed(analysisPipelineChain);
                return;
            }
            default: {
                androidx.camera.core.g analysisPipelineChain2 = (androidx.camera.core.g) this.firstArg;
                ((ImageProxy.ImageListener) this.secondArg).onImageClosed(analysisPipelineChain2);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so nothing is converted. The RuntimeException
        // return type lets callers write "throw rethrow(th)" so the compiler knows the path ends
        // there.
        throw (T) thrown;
    }
}

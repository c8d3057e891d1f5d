/*
 * Routes callbacks from several frameworks to one stored target, and the int kind chooses which
 * handler runs for the Consumer and Function entry points. The same class also serves as a
 * permission-result callback for a chat list fragment, a predicate for download progress, an HTTP
 * sender that POSTs a gzip JSON log request and reads back a wait time, and a
 * CallbackToFutureAdapter resolver that shuts down camera state. Each method casts target to the
 * type it needs, so the target must match the entry point and kind it is used with, or a
 * ClassCastException follows.
 */
package unnamed;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.encoders.EncodingException;

import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;
import io.ralravio.ui.chat.ChatInteractorImpl;
import io.ralravio.ui.chat.ChatPresenter;
import io.ralravio.ui.profile.changeusername.ChangeUserNamePresenter;
import io.ralravio.ui.profile.language.ChangeLanguagePresenter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.SingleSource;

public final class DispatchingCallback2 implements CallbackToFutureAdapter.Resolver, TransportRetries.Call, Consumer, Function, PermissionsResultCallback, Predicate {

    /**
     * Only accept and apply read kind; the other entry points ignore it.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onPermissionsResult(Object result) {
        final ChatListFragment fragment = (ChatListFragment) target;
        Map permissionsResult = (Map) result;
        int state = ChatListFragment.defaultState;
        permissionsResult.getClass();
        // Both CAMERA and RECORD_AUDIO must map to Boolean true; a missing key, a null or a false
        // for either one counts as denied.
        boolean isGranted = Intrinsics.areEqual(permissionsResult.get("android.permission.CAMERA"), true)
                && Intrinsics.areEqual(permissionsResult.get("android.permission.RECORD_AUDIO"), true);
        if (!isGranted) {
            final ConstraintLayout container = ((FragmentChatsComposeBinding) fragment.getBinding()).rootView;
            container.getClass();
            // On denial the snackbar is anchored on the binding's root view and shows the
            // call-permissions message, with a settings action handled by a ChatListCallback built
            // from the fragment and 2; when both permissions are granted nothing happens.
            fragment.showSnackbar(
                    container,
                    StringResourceIds.call_permissions_needed,
                    StringResourceIds.settings,
                    new ChatListCallback(fragment, 2)
                                 );
            return;
        }
    }

    @Override
    public boolean test(Object message) {
        // The predicate casts target to ChatEventCallback whatever the kind, and returns the
        // presenter's decision for this message.
        return ChatPresenter.observeDownloadProgress2((ChatEventCallback) target, message);
    }

    @Override
    public void accept(Object t) {
        // Kinds 3 to 8, 13 to 21 and 25 to 27 each have their own handler; every other kind,
        // including 0 to 2, 9 to 12, 22 to 24 and negatives, falls to the default
        // acceptBranchContext branch, which needs a ChatStateCallback target.
        switch (kind) {
            case 3: {
                // Kinds 3 to 6 share the language callback target and split into success and error
                // handlers for the displayed languages and for the option click.
                final ChangeLanguageCallback presenter = (ChangeLanguageCallback) target;
                ChangeLanguagePresenter.acceptDisplayedLanguages(presenter, t);
                return;
            }
            case 4: {
                ChangeLanguageCallback presenter = (ChangeLanguageCallback) target;
                ChangeLanguagePresenter.acceptDisplayedLanguagesError(presenter, t);
                return;
            }
            case 5: {
                ChangeLanguageCallback presenter = (ChangeLanguageCallback) target;
                ChangeLanguagePresenter.acceptOptionClickResult(presenter, t);
                return;
            }
            case 6: {
                ChangeLanguageCallback presenter = (ChangeLanguageCallback) target;
                ChangeLanguagePresenter.acceptOptionClickError(presenter, t);
                return;
            }
            case 7: {
                // Kind 7 needs the presenter itself as target, while kind 8 takes a
                // ChangeUserNameCallback and forwards the value to it.
                final ChangeUserNamePresenter presenter = (ChangeUserNamePresenter) target;
                ChangeUserNamePresenter.onSubmitSuccess(presenter, t);
                return;
            }
            case 8: {
                ChangeUserNameCallback consumer = (ChangeUserNameCallback) target;
                Object value = t;
                ChangeUserNamePresenter.forwardToConsumer(consumer, value);
                return;
            }
            case 13: {
                RelatedChatsCallback runnable = (RelatedChatsCallback) target;
                ChatPresenter.subscribeOnRelatedChatsAction(runnable, t);
                return;
            }
            case 14: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.onRelatedChatsLoaded(consumer, t);
                return;
            }
            case 15: {
                ChatStateCallback action = (ChatStateCallback) target;
                ChatPresenter.observeAppEventsAction(action, t);
                return;
            }
            case 16: {
                ChatEventCallback value = (ChatEventCallback) target;
                ChatPresenter.onAppEvent(value, t);
                return;
            }
            case 17: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.acceptRedrawThrottled(consumer, t);
                return;
            }
            case 18: {
                final ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.onReactionClickDone(consumer, t);
                return;
            }
            case 19: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.onReactionClickAction(consumer, t);
                return;
            }
            case 20: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.onEnterChatNext(consumer, t);
                return;
            }
            case 21: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.acceptGroupsNeeded(consumer, t);
                return;
            }
            case 25: {
                ChatEventCallback value = (ChatEventCallback) target;
                ChatPresenter.observeDownloadProgressAction(value, t);
                return;
            }
            case 26: {
                ChatEventCallback chatMessage = (ChatEventCallback) target;
                ChatPresenter.onTypingThrottledSend(chatMessage, t);
                return;
            }
            case 27: {
                ChatEventCallback chatMessage = (ChatEventCallback) target;
                ChatPresenter.onTypingThrottledSent(chatMessage, t);
                return;
            }
            default: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                ChatPresenter.acceptBranchContext(consumer, t);
                return;
            }
        }
    }

    @Override
    public Object apply(Object t) {
        // Kinds 9, 10, 11, 22 and 24 are handled explicitly; any other kind uses the default
        // branchContextStream mapping with a ChatStateCallback target.
        switch (kind) {
            case 9: {
                Chat chat = (Chat) target;
                Object value = t;
                // Kind 9 null-checks the incoming value and then discards it, so every emission is
                // mapped to the same stored Chat.
                value.getClass();
                return chat;
            }
            case 10: {
                ChatMenuTransform transform = (ChatMenuTransform) target;
                t.getClass();
                // A null input is rejected first by getClass, and the transform's result must be a
                // SingleSource or the cast fails.
                return (SingleSource) transform.invoke(t);
            }
            case 11: {
                return ChatInteractorImpl.invokeMapper((ChatInteractorCallback) target, t);
            }
            case 22: {
                return ChatPresenter.mapDownloadProgress((ChatStateCallback) target, t);
            }
            case 24: {
                return ChatPresenter.observeDownloadProgressMap((ChatStateCallback) target, t);
            }
            default: {
                ChatStateCallback consumer = (ChatStateCallback) target;
                return ChatPresenter.branchContextStream(consumer, t);
            }
        }
    }

    /**
     * Maps the outcome to an HttpResponse: 301, 302 and 307 carry the Location URL for the caller
     * to follow, 200 carries the server's next-request wait parsed from the body, any other code
     * comes back with no URL and a zero wait, and connection or encoding failures while sending
     * become synthetic 500 and 400 codes.
     */
    public CctTransportBackend.HttpResponse send(CctTransportBackend.HttpRequest request) throws IOException {
        CctTransportBackend config = (CctTransportBackend) target;
        URL url = request.url;
        String tagStr = TransportLog.tag("CctTransportBackend");
        // 4 is Log.INFO, so the URL is only formatted when info logging is enabled for the derived
        // tag.
        if (Log.isLoggable(tagStr, 4)) {
            String formatted = String.format("Making request to: %s", url);
            Log.i(tagStr, formatted);
        }
        HttpURLConnection hc = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's readTimeout.
        hc.setConnectTimeout(30000);
        hc.setReadTimeout(config.readTimeout);
        hc.setDoOutput(true);
        // Automatic redirects are turned off so that redirect codes reach the check below and the
        // Location header can be returned instead of being followed silently.
        hc.setInstanceFollowRedirects(false);
        hc.setRequestMethod("POST");
        hc.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        hc.setRequestProperty("Content-Encoding", "gzip");
        hc.setRequestProperty("Content-Type", "application/json");
        hc.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // A null key leaves out the API key header entirely.
        if (apiKey != null) {
            hc.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order: the gzip stream first, which writes its trailer, then
        // the connection output, so the body is complete before getResponseCode below.
        try (OutputStream os = hc.getOutputStream(); OutputStream gzipOS = new GZIPOutputStream(os)) {
            JsonFields context = config.dataEncoder;
            LogRequestBody requestObj = request.requestBody;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOS));
            JsonEncoderContext encoder = new JsonEncoderContext(
                    writer, ((EncoderConfig) context.builder).objectEncoders,
                    ((EncoderConfig) context.builder).valueEncoders,
                    ((EncoderConfig) context.builder).fallbackEncoder,
                    ((EncoderConfig) context.builder).ignoreNullValues);
            encoder.add(requestObj);
            encoder.finish();
            // The BufferedWriter is not a resource of the try, so this flush is what moves
            // buffered JSON into the gzip stream before that stream is closed.
            encoder.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = hc.getResponseCode();
        Integer responseCodeR = Integer.valueOf(responseCode);
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            String formatted = String.format("Status Code: %d", responseCodeR);
            Log.i(statusTag, formatted);
        }
        TransportLog.debug("CctTransportBackend", hc.getHeaderField("Content-Type"), "Content-Type: %s");
        TransportLog.debug("CctTransportBackend", hc.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
        // Example: a 307 skips to the Location branch, a 503 returns 503 with a zero wait, and
        // only a 200 reads the body.
        if (!(responseCode == 302 || responseCode == 301 || responseCode == 307)) {
            if (responseCode != 200) {
                return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = hc.getInputStream();
                 InputStream inputStream2 = "gzip".equals(hc.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                BufferedReader responseReader = new BufferedReader(new InputStreamReader(inputStream2));
                // Only nextRequestWaitMillis is kept from the parsed response.
                long nextRequestMillis = LogResponseParser.parse(responseReader).nextRequestWaitMillis;
                return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
            }
        }
        String headerStr = hc.getHeaderField("Location");
        return new CctTransportBackend.HttpResponse(responseCode, new URL(headerStr), 0L);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final ChatListViewModel viewModel = (ChatListViewModel) target;
        viewModel.scheduler.cancelAll();
        // getValue is only called after isInitialized reports true, so a tracker that was never
        // created is not created here just to be stopped.
        if (viewModel.orientationTracker.isInitialized()) {
            OrientationTracker photoStateModifier = (OrientationTracker) viewModel.orientationTracker.getValue();
            // Under the tracker's lock the listener is disabled, callbacks are dropped and
            // rotation is reset to -1 as one step.
            synchronized (photoStateModifier.lock) {
                photoStateModifier.orientationListener.disable();
                photoStateModifier.callbacks.clear();
                photoStateModifier.rotation = -1;
                Unit unit = Unit.INSTANCE;
            }
        }
        CameraRegistry context = viewModel.context;
        ListenableFuture future;
        // The registry lock makes the empty check, the future reuse and the clearing of cameras
        // one step, so overlapping shutdowns share one deinit future.
        synchronized (context.lock) {
            boolean empty = context.cameras.isEmpty();
            future = context.deinitFuture;
            if (empty) {
                // With no cameras, an existing deinit future is reused, else an already completed
                // future with a null result stands in.
                if (future == null) {
                    future = ImmediateFutures.Success.NULL_FUTURE;
                }
            } else {
                if (future == null) {
                    // A new deinit future is created only if none exists yet; later calls keep the
                    // first one.
                    future = CallbackToFutureAdapter.getFuture(new DeinitResolver(context));
                    context.deinitFuture = future;
                }
                // Cameras are added to releasing before their release calls, and each release gets
                // a TaskRunnable of kind 14 on a direct executor, so it runs on whichever thread
                // completes that release.
                context.releasing.addAll(context.cameras.values());
                for (CameraHandle camera : (Collection<CameraHandle>) context.cameras.values()) {
                    camera.release().addListener(new TaskRunnable(14, context, camera), CameraExecutors.directExecutor());
                }
                // The map is emptied while still under the lock, so a later call sees no cameras
                // and takes the empty branch.
                context.cameras.clear();
            }
        }
        // The completer reaches a TaskRunnable of kind 16 on the view model's executor once the
        // deinit future completes.
        future.addListener(new TaskRunnable(16, viewModel, completer), viewModel.executor);
        // CallbackToFutureAdapter uses this return value only as a debug label for the future.
        return "CameraX shutdownInternal";
    }

}

/*
 * Runs one of several kinds of background work as a Callable, chosen by an integer kind and
 * applied to a single untyped input object. Each branch casts the input to the type it expects and
 * does its work: reading cached data, loading a file, fetching a push token or remote settings, or
 * calling a static helper on the input's class. It then returns the result from call(). The kind
 * and input are fixed at construction, so one instance performs the same job each time it is
 * called.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.profile.LanguageRepository;
import io.ralravio.core.data.tags.TagsRepositoryImpl;
import io.ralravio.data.interactor.profile.PushInteractor;
import io.ralravio.ui.chat.ChatPresenter;
import io.ralravio.ui.chats.ChatsInteractorImpl;
import io.ralravio.ui.profile.deleteprofile.DeleteProfileConfirmPresenter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.TextureBufferImpl;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import timber.log.Timber;

public final class BackgroundTask implements Callable {
    /**
     * Selects the switch branch in call(); values 0 to 15 have their own branches and every other
     * value uses the default one.
     */
    public final int kind;
    /**
     * Cast by the chosen branch to the type it needs, so a kind paired with the wrong input type
     * fails with ClassCastException when call() runs.
     */
    public final Object input;

    @Override // java.util.concurrent.Callable
    public final Object call() throws ApiException, IOException {
        Object result;
        switch (this.kind) {
            case 0: {
                // Keeps the first item seen for each user id, in the order the n99 view yields
                // them, then returns at most three of them. For items with ids A, B, A, C, D, the
                // result holds the items for A, B and C.
                List list = (List) this.input;
                n99 view = new n99<>(list);
                HashSet seenUserIds = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                Iterator iterator = view.iterator();
                // one entry per user id
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (seenUserIds.add(((UserItem) item).getUserId())) {
                        distinct.add(item);
                    }
                }
                result = CollectionsKt.take(new n99<>(distinct), 3);
                break;
            }
            case 1:
                result = ChatPresenter.backgroundCall((ChatPresenter) this.input);
                break;
            case 2:
                result = ChatsInteractorImpl.backgroundCall((ChatsInteractorImpl) this.input);
                break;
            case 3: {
                ConfigStorageClient storage = (ConfigStorageClient) this.input;
                // Locks on the storage client so this read does not overlap other code
                // synchronized on the same client.
                synchronized (storage) {
                    FileInputStream stream = null;
                    try {
                        stream = storage.context.openFileInput(storage.fileName);
                        // Reads the file in one buffer sized by available(), then decodes it as
                        // UTF-8 JSON.
                        int available = stream.available();
                        byte[] bytes = new byte[available];
                        stream.read(bytes, 0, available);
                        String json = new String(bytes, "UTF-8");
                        result = ConfigContainer.copyOf(new JSONObject(json));
                    } catch (JSONException | FileNotFoundException e) {
                        result = null;
                    } finally {
                        // The stream stays null when openFileInput fails, so close is only
                        // attempted on a stream that was opened.
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
                break;
            }
            case 4: {
                xj2 controller = ((ak2) this.input).g;
                uk2.a();
                bk2 marker = controller.c;
                hw3 fileStore = marker.b;
                String markerName = marker.a;
                boolean found = false;
                // If the marker file exists, it is logged and deleted, so a second call no longer
                // finds it. Otherwise the result depends on controller.j.d for the session id from
                // g(), and a null id gives false.
                if (!new File(fileStore.c, markerName).exists()) {
                    String sessionId = controller.g();
                    if (sessionId != null && controller.j.d(sessionId)) {
                        found = true;
                    }
                } else {
                    s16.b.e("Found previous crash marker.");
                    hw3 markerStore = marker.b;
                    new File(markerStore.c, markerName).delete();
                    found = true;
                }
                result = found;
                break;
            }
            case 5:
                result = DeleteProfileConfirmPresenter.backgroundCall((DeleteProfileConfirmPresenter) this.input);
                break;
            case 6:
                result = ((InfoDumpRepository) this.input).dumpStorage.getPushDump();
                break;
            case 7:
                // Returns the stored language code, or the default language's code when the lang
                // key is absent.
                result = ((LanguageRepository) this.input).prefs.getString("lang", AppLanguage.Default.getCode());
                break;
            case 8:
                result = p36.d((ByteArrayInputStream) this.input, null);
                break;
            case 9:
                result = ((OrgsRepository) this.input).orgsStorage.getOrgs();
                break;
            case 10:
                result = ((PostsRepository) this.input).postsStorage.getDraftPosts();
                break;
            case 11: {
                Context context = ((PushInteractor) this.input).context;
                // Enables push first, then asks for a token for this app's id with scope HCM. An
                // ApiException propagates, and a null token becomes an empty string.
                HmsMessaging.getInstance(context).turnOnPush();
                String token = HmsInstanceId.getInstance(context).getToken(PushConfig.appId(context), "HCM");
                result = token == null ? "" : token;
                break;
            }
            case 12:
                result = ((k29) this.input).b();
                break;
            case 13: {
                su9 settingsController = ((ru9) this.input).b;
                cw2 settingsCall = settingsController.f;
                yu9 settingsRequest = settingsController.b;
                String url = settingsCall.a;
                s16 logger = settingsCall.c;
                uk2.b();
                Object settings = null;
                try {
                    // Builds the request from query params derived from settingsRequest plus fixed
                    // headers, then runs it. An IOException is logged and leaves the result null.
                    HashMap queryParams = cw2.b(settingsRequest);
                    settingsCall.b.getClass();
                    pu4 request = new pu4(url, queryParams);
                    request.c("User-Agent", "Crashlytics Android SDK/20.1.0");
                    request.c("X-CRASHLYTICS-DEVELOPER-TOKEN", "CRASHLYTICS_DEVELOPER_TOKEN_PLACEHOLDER");
                    cw2.a(request, settingsRequest);
                    logger.b("Requesting settings from " + url, null);
                    logger.e("Settings query params were: " + queryParams);
                    settings = settingsCall.c(request.b());
                } catch (IOException e) {
                    logger.c("Settings request failed.", e);
                }
                result = settings;
                break;
            }
            case 14:
                // Returns the input descriptor unchanged.
                result = (AssetFileDescriptor) this.input;
                break;
            case 15: {
                TagsRepositoryImpl repository = (TagsRepositoryImpl) this.input;
                SharedPreferences prefs = repository.prefs;
                ConcurrentHashMap chatIdsByTag = repository.chatIdsByTag;
                // A missing or blank cache leaves the map, relay and state untouched; the branch
                // still returns Unit.
                String cached = prefs.getString("chatsTagsNew", "");
                if (cached != null && !StringsKt.isBlank(cached)) {
                    TagsCache tagsCache = (TagsCache) repository.json.d(TagsCache.class, cached);
                    // Each cached tag replaces the chat ids stored under the same tag key, while
                    // tags absent from the cache keep their entries.
                    for (ChatTag tag : tagsCache.getTags()) {
                        chatIdsByTag.put(tag.getTag(), tag.getChatIds());
                    }
                    // One map built from chatIdsByTag is published to both the relay and the state
                    // value.
                    Map snapshot = p86.l(chatIdsByTag);
                    repository.tagsRelay.accept(snapshot);
                    repository.tagsState.setValue(snapshot);
                    Timber.Forest logger = Timber.Forest;
                    LogCategoryKt.tag(logger, LogCategory.SYNC);
                    logger.a(bca.j(tagsCache.getTags().size(), "tags cache loaded count="));
                }
                result = Unit.INSTANCE;
                break;
            }
            default:
                // Any kind not matched above, including negative values and values over 15, is
                // handed to TextureBufferImpl.b.
                result = TextureBufferImpl.b((TextureBufferImpl) this.input);
                break;
        }
        return result;
    }

    /**
     * The input comes first and the kind second, the reverse of the field order.
     */
    public BackgroundTask(Object input, int type) {
        this.kind = type;
        this.input = input;
    }
}

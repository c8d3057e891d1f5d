/*
 * Bundles many unrelated deferred jobs into one Callable. The integer type picks a branch of
 * call(), and first and second are cast to the types that branch expects, so each type must be
 * paired with matching arguments or a ClassCastException follows. The branches cover logout, chat
 * updates, config writes, starting the messaging service, loading groups and posts, preference
 * writes, and settling a WorkManager worker run. Results differ by branch: RxJava Singles,
 * Boolean.TRUE, Unit, null, integer status codes, or a reschedule flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.google.gson.Gson;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.infoDump.InfoDumpRepository;
import io.ralravio.core.data.mappers.GroupMapper;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.profile.LanguageRepository;
import io.ralravio.core.data.profile.ThemeRepository;
import io.ralravio.core.network.diagnostics.MirrorProbe;
import io.ralravio.core.storage.database.PostsLocalRepositoryImpl;
import io.ralravio.ui.chat.ChatPresenter;
import io.ralravio.ui.organizations.OrganizationsListPresenter;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.EglBase;
import org.webrtc.EglThread;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.WorkSpec;
import io.reactivex.Single;
import androidx.work.Logger;

/** Runs one of several deferred tasks, selected by {@code type}. */
public final class DispatchCallable implements Callable {
    /**
     * Selects the branch: 0 to 18 have explicit cases, and any other value runs the worker-result
     * branch.
     */
    public final int type;
    /**
     * Cast per branch. Most branches take the owning object in first and its argument in second,
     * but branches 9, 13 and the default branch take the data in first and the owner in second.
     */
    public final Object first;
    public final Object second;

    public DispatchCallable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException {
        switch (type) {
            case 0:
                final AuthRepository authRepository = (AuthRepository) first;
                final ScreenTag tag = (ScreenTag) second;
                // Single-flight guard: if a logout is already under way, this call does nothing
                // and yields an already finished Single of Unit. This branch clears the flag only
                // when an exception escapes.
                if (!authRepository.inProgress.compareAndSet(false, true)) {
                    return Single.just(Unit.INSTANCE);
                }

                try {
                    // Read before logout(tag) runs, so the choice to also sign out of the social
                    // API reflects the state before the local logout.
                    boolean signedIn = authRepository.isSignedIn();
                    authRepository.logout(tag);
                    Single socialLogout;
                    if (signedIn) {
                        socialLogout = authRepository.socialApi.logoutRx();
                    } else {
                        socialLogout = Single.just(Unit.INSTANCE);
                    }

                    CallbackAdapter adapter = new CallbackAdapter(authRepository, 20);

                    return new SingleFlatMapper(socialLogout, adapter);
                } catch (Throwable error) {
                    // Resetting the flag before rethrowing keeps a failed attempt from blocking
                    // every later logout.
                    authRepository.inProgress.set(false);
                    throw error;
                }
            case 1:
                return ChatPresenter.handleChat((ChatPresenter) first, (Chat) second);
            case 2:
                ChatsRepository chatsRepository = (ChatsRepository) first;
                ChatUpdateEntity chatUpdateEntity = (ChatUpdateEntity) second;
                // Branches 2 and 3 wrap the single update in a one-element list for the batch DAO
                // methods and return Boolean.TRUE once it is applied.
                chatsRepository.chatsDao.applyUpdateToChats(CollectionsKt.listOf(chatUpdateEntity));
                return Boolean.TRUE;
            case 3:
                ChatsRepository statusRepository = (ChatsRepository) first;
                ChatUpdateStatusEntity chatUpdateStatusEntity = (ChatUpdateStatusEntity) second;
                statusRepository.chatsDao.applyUpdateToChats2(CollectionsKt.listOf(chatUpdateStatusEntity));
                return Boolean.TRUE;
            case 4:
                ConfigCacheClient configWriter = (ConfigCacheClient) first;
                ConfigContainer container = (ConfigContainer) second;
                ConfigStorageClient fileStorage = configWriter.storage;
                // Holding the storage object's monitor serializes writes made through this branch,
                // so two containers cannot interleave their bytes in the same file.
                synchronized (fileStorage) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file content
                    // rather than appending to it.
                    FileOutputStream outputStream = fileStorage.context.openFileOutput(fileStorage.fileName, 0);
                    try {
                        // The container's JSON text is stored as UTF-8. The finally block closes
                        // the stream even when the write fails, and the IOException then
                        // propagates out of call().
                        outputStream.write(container.containerJson.toString().getBytes("UTF-8"));
                    } finally {
                        outputStream.close();
                    }
                }
                return null;
            case 5:
                return EglThread.a((EglBase.Context) first, (int[]) second);
            case 6:
                Context context = (Context) first;
                Intent intent = (Intent) second;
                MessagingInstance messagingInstance = MessagingInstance.getInstance();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                // The original intent goes onto the pending queue, while the service is started
                // with a separate MESSAGING_EVENT intent limited to this app's package.
                messagingInstance.pendingIntents.offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceName = null;
                // The resolved class name is cached on the shared instance under its lock, so
                // resolution runs once per instance. If resolution fails, the cache stays null and
                // the next call tries again, while this intent is sent restricted by package only.
                synchronized (messagingInstance) {
                    if (messagingInstance.serviceName != null) {
                        serviceName = messagingInstance.serviceName;
                    } else {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        ServiceInfo serviceInfo;
                        if (resolveInfo == null || (serviceInfo = resolveInfo.serviceInfo) == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                            // A name starting with a dot is relative to the package, e.g. package
                            // com.example.app and name .MsgService give
                            // com.example.app.MsgService.
                            if (serviceInfo.name.startsWith(".")) {
                                messagingInstance.serviceName = String.valueOf(context.getPackageName()).concat(String.valueOf(serviceInfo.name));
                            } else {
                                messagingInstance.serviceName = serviceInfo.name;
                            }
                            serviceName = messagingInstance.serviceName;
                        } else {
                            // A service resolved in another package, or one without a name, is
                            // logged and not cached.
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name);
                        }
                    }
                }
                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceName));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }
                ComponentName componentName;
                try {
                    // With the wake lock permission, the service is started through
                    // WakefulService; without it, a plain startService is used and the possible
                    // delay is logged.
                    if (messagingInstance.hasWakeLockPermission(context)) {
                        componentName = WakefulService.startWakefulService(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Outcome codes: -1 when a service component was started, 404 when none was
                    // found, 401 on SecurityException, and 402 when the platform refuses the start
                    // with IllegalStateException, such as from the background.
                    if (componentName == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        return 404;
                    }
                    return -1;
                } catch (SecurityException ex) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", ex);
                    return 401;
                } catch (IllegalStateException ex) {
                    Log.e("FirebaseMessaging", "Failed to start service while in background: " + String.valueOf(ex));
                    return 402;
                }
            case 7:
                FirebaseRemoteConfig configHolder = (FirebaseRemoteConfig) first;
                FirebaseRemoteConfigSettings expiryConfig = (FirebaseRemoteConfigSettings) second;
                // Only the minimum fetch interval comes from the settings object; the fetch
                // timeout is always written as 60 seconds.
                ConfigMetadataClient metadataClient = configHolder.metadata;
                // The write is serialized on the metadata client's lock. commit() writes synchronously,
                // unlike apply().
                synchronized (metadataClient.lock) {
                    metadataClient.preferences.edit().putLong("fetch_timeout_in_seconds", 60L).putLong("minimum_fetch_interval_in_seconds", expiryConfig.minimumFetchIntervalInSeconds).commit();
                }
                return null;
            case 8:
                final GroupsRepository groupsRepository = (GroupsRepository) first;
                final List groupIds = (List) second;
                // Groups are first read from the local DAO and mapped; a remote fetch happens only
                // when the count of loaded groups differs from the count of requested ids.
                List<GroupEntity> groupsByIds = groupsRepository.groupsDao.getGroupsByIds(groupIds);
                ArrayList<GroupInfo> groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupsByIds, 10));
                for (GroupEntity groupEntity : groupsByIds) {
                    groups.add(GroupMapper.toGroup(groupEntity));
                }

                final ArrayList<GroupInfo> sizeEqual = groups;

                if (sizeEqual.size() != groupIds.size()) {
                    final ArrayList missingIds = new ArrayList<>();
                    for (Object groupId : (Iterable) groupIds) {
                        // Each requested id must be a Number and is compared by its int value
                        // against the loaded group ids, e.g. requested [1, 2, 3] with loaded [1,
                        // 3] gives missingIds [2].
                        int intValue = ((Number) groupId).intValue();
                        ArrayList loadedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizeEqual, 10));
                        Iterator<GroupInfo> iterator = sizeEqual.iterator();
                        while (iterator.hasNext()) {
                            loadedIds.add(Integer.valueOf(iterator.next().getId()));
                        }

                        if (!loadedIds.contains(intValue)) {
                            missingIds.add(groupId);
                        }
                    }

                    // Only the missing ids are fetched remotely. The fetched Single is then
                    // flat-mapped through a function built from the repository and the full
                    // requested id list.
                    Single fetchedGroups = groupsRepository.fetchGroups(missingIds);
                    CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(23, groupsRepository, groupIds);
                    PresenterCallback2 presenterCallback2 = new PresenterCallback2(caseDispatchFunction, 8);

                    return new SingleFlatMapObservable(fetchedGroups, presenterCallback2);
                }
                // When the counts match, the locally mapped list is returned and no remote fetch
                // is made.
                return Single.just(sizeEqual);
            case 9:
                Map map = (Map) first;
                InfoDumpRepository infoDumpRepository = (InfoDumpRepository) second;
                // A mutable copy is made so that adding the timestamp leaves the caller's map
                // unchanged.
                map = MapsKt.toMutableMap(map);
                Date date = new Date();
                ConcurrentHashMap formatterCache = CacheRegistry.cache;
                // SimpleDateFormat keeps mutable state, so a fresh one is built per call rather
                // than shared. The trailing Z is a literal, so only the UTC zone set next makes
                // that suffix true.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timestamp = dateFormat.format(date);
                map.put("datetime", timestamp);
                // The stamped map, with its datetime entry, is handed to PushPayload and stored
                // through insertPush.
                infoDumpRepository.dao.insertPush(new PushPayload(new Gson().l(map)));
                return Unit.INSTANCE;
            case 10:
                LanguageRepository languageRepository = (LanguageRepository) first;
                String language = (String) second;
                SharedPreferences.Editor languageEditor = languageRepository.preferences.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, unlike the commit() used in branch 7.
                if (languageEditor != null) {
                    SharedPreferences.Editor updatedLanguageEditor = languageEditor.putString("lang", language);
                    if (updatedLanguageEditor != null) {
                        updatedLanguageEditor.apply();
                    }
                }
                return Unit.INSTANCE;
            case 11:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) first;
                String assetName = (String) second;
                CompositionTask task;
                // When the view's m field is set, the third fetch argument is asset_ plus the
                // asset name, e.g. anim.json gives asset_anim.json; otherwise that argument is
                // null.
                if (lottieAnimationView.m) {
                    Context viewContext = lottieAnimationView.getContext();
                    HashMap taskCache = CompositionCache.taskCache;
                    task = CompositionCache.fetch(viewContext, assetName, "asset_" + assetName);
                } else {
                    task = CompositionCache.fetch(lottieAnimationView.getContext(), assetName, null);
                }

                return task;
            case 12:
                return MirrorProbe.resolveDns((MirrorProbe) first, (String) second);
            case 13:
                return OrganizationsListPresenter.mapToViewModels((OrganizationsListPresenter) second, (List) first);
            case 14:
                return PostsLocalRepositoryImpl.fetchPostsForChatEntry((PostsLocalRepositoryImpl) first, (Map.Entry) second);
            case 15:
                PostsRepository postsRepository = (PostsRepository) first;
                PostUid postUid = (PostUid) second;
                // A local hit is mapped and wrapped at once. On a miss, the single uid is fetched
                // remotely with the flag true, and the result is mapped through a function built
                // around postUid.
                PostEntity post = postsRepository.postsDao.getPost(postUid);
                if (post != null) {
                    final Single mapPost = Single.just(postsRepository.postMapper.mapPost(post));
                    return mapPost;
                }

                Single fetchedPosts = postsRepository.fetchPostsByUids(CollectionsKt.listOf(postUid), true);
                ActionWrapper actionWrapper = new ActionWrapper(postUid, 28);
                FunctionAdapter functionAdapter = new FunctionAdapter(26, actionWrapper);
                return new io.reactivex.internal.operators.single.SingleMap(fetchedPosts, functionAdapter);
            case 16:
                PostsRepository postsRepository2 = (PostsRepository) first;
                LinkedHashMap timeLimitPosts = (LinkedHashMap) second;
                postsRepository2.postsDao.removeTimeLimitPost(timeLimitPosts);
                return Unit.INSTANCE;
            case 17:
                PostsRepository postsRepository3 = (PostsRepository) first;
                Uri uri = (Uri) second;
                // The copy to the cache file runs during call() itself; Single.just only wraps its
                // finished result.
                return Single.just(MiscUtils.copyUriToCacheFile(postsRepository3.appContext, uri));
            case 18:
                ThemeRepository themeRepository = (ThemeRepository) first;
                AppTheme theme = (AppTheme) second;
                SharedPreferences.Editor themeEditor = themeRepository.preferences.edit();
                if (themeEditor != null) {
                    // The stored value is theme.toString(), so changing AppTheme's string form
                    // changes what gets written under theme.
                    SharedPreferences.Editor updatedThemeEditor = themeEditor.putString("theme", theme.toString());
                    if (updatedThemeEditor != null) {
                        updatedThemeEditor.apply();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Settles a finished worker run and returns true only when the work was put back
                // for another attempt, through a backoff or a re-enqueue.
                WorkerWrapper.InnerResult innerResult = (WorkerWrapper.InnerResult) first;
                WorkerWrapper workerWrapper = (WorkerWrapper) second;
                boolean needsReschedule = false;
                if (innerResult instanceof WorkerWrapper.InnerResult.Success) {
                    ListenableWorker.Result result = ((WorkerWrapper.InnerResult.Success) innerResult).result;
                    WorkSpecDao workSpecDao = workerWrapper.workSpecDao;
                    String workSpecId = workerWrapper.workSpecId;
                    // The state is read first, and the dependency delete then runs whatever that
                    // state turned out to be, null included.
                    WorkState state = workSpecDao.getState(workSpecId);
                    workerWrapper.database.dependencyDao().deleteAllDependencies(workSpecId);
                    // A null state skips all further handling and returns false.
                    if (state != null) {
                        if (state == WorkState.RUNNING) {
                            WorkSpec workSpec = workerWrapper.workSpec;
                            String workDescription = workerWrapper.workDescription;
                            if (result instanceof ListenableWorker.Result.Success) {
                                Logger.get().info(WorkerLogs.TAG, "Worker result SUCCESS for ".concat(String.valueOf(workDescription)));
                                // Periodic work is never marked SUCCEEDED here; it goes through
                                // handleStopped instead.
                                if (workSpec.isPeriodic()) {
                                    workerWrapper.handleStopped();
                                } else {
                                    workSpecDao.setState(workSpecId, WorkState.SUCCEEDED);
                                    Data outputData = ((ListenableWorker.Result.Success) result).getOutputData();
                                    workSpecDao.setOutput(workSpecId, outputData);
                                    // Current clock time, read once so that every dependent
                                    // released below gets the same last-enqueue time.
                                    long timeout = workerWrapper.clock.currentTimeMillis();
                                    DependencyDao dependencyDao = workerWrapper.dependencies;
                                    Iterator<String> it = dependencyDao.getDependentWorkIds(workSpecId).iterator();
                                    while (it.hasNext()) {
                                        String next = it.next();
                                        // A dependent is moved to ENQUEUED only when it is still
                                        // BLOCKED and isReady returns true for it.
                                        if (workSpecDao.getState(next) == WorkState.BLOCKED && dependencyDao.isReady(next)) {
                                            Logger.get().info(WorkerLogs.TAG, "Setting status to enqueued for ".concat(String.valueOf(next)));
                                            workSpecDao.setState(next, WorkState.ENQUEUED);
                                            workSpecDao.setLastEnqueueTime(timeout, next);
                                        }
                                    }
                                }
                            } else if (result instanceof ListenableWorker.Result.Retry) {
                                Logger.get().info(WorkerLogs.TAG, "Worker result RETRY for ".concat(String.valueOf(workDescription)));
                                // A Retry result backs off with its own fixed argument and reports
                                // that a reschedule is needed.
                                workerWrapper.rescheduleWithBackoff(-256);
                                needsReschedule = true;
                            } else {
                                Logger.get().info(WorkerLogs.TAG, "Worker result FAILURE for ".concat(String.valueOf(workDescription)));
                                if (workSpec.isPeriodic()) {
                                    workerWrapper.handleStopped();
                                } else {
                                    // A null result is replaced with a plain Failure before
                                    // setFailed.
                                    if (result == null) {
                                        result = new ListenableWorker.Result.Failure();
                                    }

                                    workerWrapper.setFailed(result);
                                }
                            }
                        } else {
                            // A state that is neither RUNNING nor finished also triggers a backoff
                            // with a different fixed argument; a finished state is left alone and
                            // false is returned.
                            if (!state.isFinished()) {
                                workerWrapper.rescheduleWithBackoff(-512);
                                needsReschedule = true;
                            }
                        }
                    }
                    return needsReschedule;
                }
                // An outright failure skips the state check used for success: periodic work is
                // stopped, other work is marked failed, and false is returned.
                if (innerResult instanceof WorkerWrapper.InnerResult.Failure) {
                    ListenableWorker.Result result = ((WorkerWrapper.InnerResult.Failure) innerResult).result;
                    Logger.get().info(WorkerLogs.TAG, "Worker result FAILURE for ".concat(String.valueOf(workerWrapper.workDescription)));
                    if (workerWrapper.workSpec.isPeriodic()) {
                        workerWrapper.handleStopped();
                    } else {
                        workerWrapper.setFailed(result);
                    }
                    return needsReschedule;
                }
                // Any other result, null included, fails every instanceof check and ends in
                // NoWhenBranchMatchedException.
                if (!(innerResult instanceof WorkerWrapper.InnerResult.Interrupted)) {
                    throw new NoWhenBranchMatchedException();
                }
                int reason = ((WorkerWrapper.InnerResult.Interrupted) innerResult).reason;
                WorkSpecDao workSpecDao = workerWrapper.workSpecDao;
                String workSpecId = workerWrapper.workSpecId;
                WorkSpec workSpec = workerWrapper.workSpec;
                // areEqual against Boolean.TRUE treats a null interrupted flag the same as false.
                if (Intrinsics.areEqual(workSpec.interrupted, Boolean.TRUE)) {
                    Logger.get().debug(WorkerLogs.TAG, "Worker " + workSpec.id + " was interrupted. Backing off.");
                    workerWrapper.rescheduleWithBackoff(reason);
                    needsReschedule = true;
                } else {
                    WorkState state = workSpecDao.getState(workSpecId);
                    // Without the interrupted flag, unfinished work goes back to ENQUEUED with the
                    // stop reason recorded and its schedule-request time reset to -1, while
                    // finished or missing work is left alone.
                    if (state == null || state.isFinished()) {
                        Logger.get().debug(WorkerLogs.TAG, "Status for " + workSpecId + " is " + state + " ; not doing any work");
                    } else {
                        Logger.get().debug(WorkerLogs.TAG, "Status for " + workSpecId + " is " + state + "; not doing any work and rescheduling for later execution");
                        workSpecDao.setState(workSpecId, WorkState.ENQUEUED);
                        workSpecDao.setStopReason(reason, workSpecId);
                        workSpecDao.setScheduleRequestedAt(-1L, workSpecId);
                        needsReschedule = true;
                    }
                }
                return needsReschedule;
        }
    }
}

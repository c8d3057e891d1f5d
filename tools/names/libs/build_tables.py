#!/usr/bin/env python3
"""Writes classes.tsv and members.tsv (the decisions of part `libs`).
Each row was checked with javap against the served jar named in LIB (see verify.py)."""
import csv, os
HERE = os.path.dirname(os.path.abspath(__file__))
CENSUS = '/work/shared/census/maps/lib-names-files.tsv'

# ---- every file: unambiguous names ---------------------------------------
STAR = {
  # Gson's annotation under five names
  'gs9': 'com.google.gson.annotations.SerializedName',
  'JsonName': 'com.google.gson.annotations.SerializedName',
  'JsonField': 'com.google.gson.annotations.SerializedName',
  'JsonFieldName': 'com.google.gson.annotations.SerializedName',
  'SerializedName': 'com.google.gson.annotations.SerializedName',
  'EntityList': 'kotlinx.collections.immutable.ImmutableList', 'StringState': 'kotlinx.collections.immutable.ImmutableList',
  # androidx viewbinding (served by no registry: stubs/ holds it)
  'Binding2': 'androidx.viewbinding.ViewBinding',
  'jrb': 'androidx.viewbinding.ViewBinding',
  'ahb': 'androidx.viewbinding.ViewBindings',
  'ViewFinder': 'androidx.viewbinding.ViewBindings', 'ViewLookup': 'androidx.viewbinding.ViewBindings',
  'ViewModelScopeKt': 'androidx.lifecycle.ViewModelKt',
  'ViewBindings': 'androidx.viewbinding.ViewBindings',
  # lifecycle
  'psb': 'androidx.lifecycle.ViewModelKt',
  # timber, work, room/sqlite, coil, guava, gms, lottie (short names)
  'c1b': 'timber.log.Timber',
  'o16': 'androidx.work.Logger',
  'hb9': 'androidx.room.RoomDatabase', 'zd9': 'androidx.sqlite.SQLiteConnection', 'be9': 'androidx.sqlite.SQLiteStatement',
  'yl3': 'androidx.room.EntityInsertAdapter', 'xl3': 'androidx.room.EntityDeleteOrUpdateAdapter',
  'sy4': 'coil3.request.ImageRequest', 'md7': 'com.google.common.collect.Ordering',
  'uy1': 'com.google.android.gms.common.internal.ClientSettings',
  'qg5': 'com.airbnb.lottie.parser.moshi.JsonReader', 'tk5': 'com.airbnb.lottie.value.Keyframe',
  'dnb': 'androidx.media3.common.util.Util',
  # okhttp
  'OkHttpClient': 'okhttp3.OkHttpClient', 'ha7': 'okhttp3.OkHttpClient',
  'v49': 'okhttp3.Request', 'v79': 'okhttp3.Response', 'rc9': 'okhttp3.Route',
  'ResponseBody': 'okhttp3.ResponseBody', 'RequestBody': 'okhttp3.RequestBody',
  'Interceptor': 'okhttp3.Interceptor', 'HttpUrl': 'okhttp3.HttpUrl', 'MediaType': 'okhttp3.MediaType',
  'WebSocket': 'okhttp3.WebSocket', 'Dns': 'okhttp3.Dns', 'Handshake': 'okhttp3.Handshake', 'Protocol': 'okhttp3.Protocol',
  # ue3: the Retrofit call adapter factory for Either, whose first-commit copy is
  # unnamed/ParameterizedCallAdapterFactory.java (arrow-core-retrofit is not served)
  'ue3': 'unnamed.ParameterizedCallAdapterFactory',
  'OkHttpProvider': 'okhttp3.OkHttpClient', 'sy': 'okhttp3.Authenticator', 'ConnectionPool': 'okhttp3.ConnectionPool', 'b95': 'okhttp3.Interceptor', 'en3': 'okhttp3.EventListener',
  'RequestLogger': 'okhttp3.logging.HttpLoggingInterceptor', 'tu4': 'okhttp3.logging.HttpLoggingInterceptor',
  'ChuckerCollector': 'com.chuckerteam.chucker.api.ChuckerCollector', 'aw1': 'com.chuckerteam.chucker.api.ChuckerCollector',
  'ChuckerInterceptor': 'com.chuckerteam.chucker.api.ChuckerInterceptor', 'dw1': 'com.chuckerteam.chucker.api.ChuckerInterceptor',
  'RetentionPeriod': 'com.chuckerteam.chucker.api.RetentionManager', 'v89': 'com.chuckerteam.chucker.api.RetentionManager',
  # cicerone: PolicyChain and SectionsNavigator (a first-commit copy of cicerone's Router with its
  # methods renamed; the add*Step calls are mapped by build_edits.py)
  'PolicyChain': 'com.github.terrakok.cicerone.Router', '!SectionsNavigator': 'com.github.terrakok.cicerone.Router',
  # okio
  'Buffer': 'okio.Buffer', 'BufferedSource': 'okio.BufferedSource', 'GzipSource': 'okio.GzipSource', 'ByteString': 'okio.ByteString',
  # gson
  'JsonPrimitive': 'com.google.gson.JsonPrimitive', 'JsonNull': 'com.google.gson.JsonNull', 'JsonParser': 'com.google.gson.JsonParser',
  'JsonWriter': 'com.google.gson.stream.JsonWriter', 'Strictness': 'com.google.gson.Strictness', 'qf5': 'com.google.gson.JsonElement',
  # fragment, lifecycle, recyclerview, work, material (obfuscated FQNs)
  'androidx.fragment.app.f': 'androidx.fragment.app.FragmentFactory',
  'androidx.lifecycle.h': 'androidx.lifecycle.Lifecycle',
  'androidx.lifecycle.h.a': 'androidx.lifecycle.Lifecycle.Event',
  'androidx.lifecycle.h.b': 'androidx.lifecycle.Lifecycle.State',
  'androidx.recyclerview.widget.l': 'androidx.recyclerview.widget.DiffUtil',
  'androidx.recyclerview.widget.l.e': 'androidx.recyclerview.widget.DiffUtil.ItemCallback',
  'androidx.work.d': 'androidx.work.ListenableWorker',
  'androidx.camera.core.e': 'androidx.camera.core.ImageProxy',
  'androidx.media3.common.a': 'androidx.media3.common.Format',
  'androidx.media3.common.a.a_2': 'androidx.media3.common.Format.Builder',
  'androidx.media3.exoplayer.n': 'androidx.media3.exoplayer.Renderer',
  'com.google.android.material.datepicker.f': 'com.google.android.material.datepicker.MaterialDatePicker',
  'com.google.crypto.tink.shaded.protobuf.o': 'com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite',
  'com.google.crypto.tink.shaded.protobuf.o.a': 'com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder',
  'com.google.crypto.tink.shaded.protobuf.j': 'com.google.crypto.tink.shaded.protobuf.ByteString',
  'com.google.android.gms.common.api.a': 'com.google.android.gms.common.api.Api',
  'com.google.android.gms.common.api.a.a_2': 'com.google.android.gms.common.api.Api.AbstractClientBuilder',
  'com.google.android.gms.common.api.a.f': 'com.google.android.gms.common.api.Api.Client',
}

# names no census map held: the only served class of that name whose members fit every use
# (found from javac's unresolved names, members checked with javap; see STATUS.md)
EXTRA = ['TableInfo', 'RoomOpenDelegate', 'Migration', 'WorkManagerImpl', 'Timeline', 'DynamicRange', 'CircularRevealWidget', 'SubtitleExtractor', 'Threads', 'BinarySearchSeeker', 'StabilizationMode', 'FlacFrameReader', 'SurfaceConfig', 'Assertions', 'CueEncoder', 'Precision', 'Id3Decoder', 'SeekMap', 'AdPlaybackState', 'PersistentMap', 'TsPayloadReader', 'ValueCallbackKeyframeAnimation', 'ColorKeyframeAnimation', 'ShapeKeyframeAnimation', 'IntegerKeyframeAnimation', 'Keyframe', 'ImageResult', 'ResourceDecoder', 'MediaLoadData', 'DefaultExtractorInput', 'ExtractorInput', 'TrackOutput', 'WorkContinuationImpl', 'MutabilityOwnership', 'FormatHolder', 'TrimPathContent', 'JsonNames', 'BackTo', 'Forward', 'CueGroup', 'RealCall', 'EntityInsertAdapter', 'SerialDescriptor', 'SerialDescriptorImpl', 'AnimatableValue', 'ShapeData', 'PersistentSet', 'CaptureStage', 'PositionHolder', 'CuesWithTiming', 'AnalyticsCollector', 'CameraAppConfig', 'CameraAppComponent', 'DeltaCounter', 'BlurEffect', 'StreamUseCase', 'RequestService', 'WorkSpecDao', 'FlagSet', 'AppNavigator', 'ShapeStroke', 'CameraRepository', 'LottieComposition', 'BitmapPool', 'PersistentHashMapEntries', 'PersistentHashMapKeys', 'PersistentHashMapValues', 'PersistentHashMapBuilderEntries', 'PersistentHashMapBuilderKeys', 'PersistentHashMapBuilderValues', 'ViewModelStoreOwner', 'FileResource', 'OutOfQuotaPolicy', 'SeekPoint', 'ProcessingRequest', 'DependencyDao', 'LazyBitmapDrawableResource', 'Http2Stream', 'BasePlayer', 'FlacStreamMetadata']
# checked by hand and left out (an app class or a different library's under the same name):
# ByteArrayPool ByteSource ConnectionTracker DataBuffer DispatchQueue DownloadRequest FileMapper FrameListener ImmutableIntArray ItemDelegate LongList ObjectWrapper RequestMetadata SerialModuleImpl Stopped StreamMetadata SurfaceProcessor TaskExecutor TextRenderer TypeConverter

# ---- RxJava: 2 or 3 by the file's imports --------------------------------
RX = {  # name: class under io.reactivex[.rxjava3] (rx3 package in brackets when it differs)
  'Single': 'Single', 'k1a': 'Single', 'Observable': 'Observable', 'l27': 'Observable',
  'Flowable': 'Flowable', 'j44': 'Flowable',
  'Disposable': 'disposables.Disposable', 'i53': 'disposables.Disposable',
  'Observer': 'Observer', 'c97': 'Observer', 'ObservableSource': 'ObservableSource', 'd77': 'ObservableSource',
  'SingleSource': 'SingleSource', 'u2a': 'SingleSource', 'SingleObserver': 'SingleObserver', 'f2a': 'SingleObserver',
  'CompletableSource': 'CompletableSource', 'Emitter': 'Emitter', 'Scheduler': 'Scheduler',
  'PublishSubject': 'subjects.PublishSubject', 'wd4': 'functions.Function', 'u92': 'disposables.CompositeDisposable',
  'EditDeferredObservable': 'Observable',
  'EmptyDisposable': 'internal.disposables.EmptyDisposable', 'mh3': 'internal.disposables.EmptyDisposable',
  'DisposableHelper': 'internal.disposables.DisposableHelper', 'q53': 'internal.disposables.DisposableHelper',
  'DisposableContainer': 'internal.disposables.DisposableContainer',
  'ScheduledRunnable': 'internal.schedulers.ScheduledRunnable',
  'CancellableDisposable': 'internal.disposables.CancellableDisposable',
  'SingleFlatMap': 'internal.operators.single.SingleFlatMap', 'z1a': 'internal.operators.single.SingleFlatMap',
  'd2a': 'internal.operators.single.SingleMap',
  'p1a': 'internal.operators.single.SingleFromCallable', 'b2a': 'internal.operators.single.SingleFromCallable',
  'b3a': 'internal.operators.single.SingleZipArray',
  'te2': 'internal.observers.ConsumerSingleObserver',
}
RX3_CORE = {'Single', 'Observable', 'Flowable', 'Observer', 'ObservableSource', 'SingleSource', 'SingleObserver',
            'CompletableSource', 'Emitter', 'Scheduler'}
RX3_MOVED = {'internal.disposables.DisposableContainer': 'disposables.DisposableContainer'}
RELAY = {'BehaviorRelay': 'BehaviorRelay', 'PublishRelay': 'PublishRelay', 'ik8': 'PublishRelay'}

# ---- names with more than one meaning: only the files the census tied to the library
PER_FILE_MORE = ['RequestBuilder', 'RequestFutureTarget', 'LifecycleListener', 'RequestManager', 'ListenableFuture',
  'Task', 'Tasks', 'Component', 'ComponentContainer', 'Router', 'Navigator', 'NavigatorHolder', 'RoomDatabase', 'Room',
  'WorkManager', 'OneTimeWorkRequest', 'ExistingWorkPolicy', 'BackoffPolicy', 'NetworkType', 'ForegroundInfo', 'WorkSpec',
  'ContextCompat', 'HandlerCompat', 'Insets', 'Person', 'LifecycleOwner', 'LifecycleObserver', 'DefaultLifecycleObserver',
  'Player', 'ActivityResultContract', 'CallbackToFutureAdapter', 'OnApplyWindowInsetsListener', 'AdapterDelegate',
  'ImageRequest', 'ImageLoader', 'BitmapImage', 'CachePolicy', 'MemoryCache', 'NetworkResponse', 'Extras', 'KeyData',
  'OutputPrefixType', 'LottieDrawable', 'BaseLayer', 'KeyPath', 'BaseKeyframeAnimation', 'LottieValueCallback',
  'LottieProperty', 'ParsableByteArray', 'Extractor', 'ExtractorOutput', 'Streams', 'Segment', 'SegmentPool']
# per-file decisions that differ from the census (or that it lacked)
GSON_COPIES = ['src/main/java/unnamed/JsonElement.java', 'src/main/java/unnamed/JsonArray.java']
FILE_ROWS = [
  # RxJavaPlugins in the RxJava operator copies only (elsewhere ErrorReporter is an R8-merged throw helper)
  ('src/main/java/unnamed/ObservableDoOnEach.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/FilterObservable.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/FuseableSubscriberBase.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/ScheduledWorker.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/ConsumerSingleObserver.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/ObservableDefer.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/ObservableTake.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/SingleElementObservable.java', 'ErrorReporter', 'io.reactivex.plugins.RxJavaPlugins'),
  ('src/main/java/unnamed/SectionsNavigator.kt', '!SectionsNavigator', '-'),
  # cicerone's Screen where the file means it (elsewhere Screen.X are the app's destinations)
  ('src/main/java/io/ralravio/core/presentation/flow/FlowFragment.java', 'Screen', 'com.github.terrakok.cicerone.Screen'),
  ('src/main/java/io/ralravio/core/presentation/flow/FlowRouter.java', 'Screen', 'com.github.terrakok.cicerone.Screen'),
  ('src/main/java/unnamed/NavigationModule.kt', 'Screen', 'com.github.terrakok.cicerone.Screen'),
  ('src/main/java/unnamed/PrimitiveKeyManager.java', 'ByteString', 'com.google.crypto.tink.shaded.protobuf.ByteString'),
  ('src/main/java/unnamed/MeetingCommand.kt', 'MediaType', '-'),          # the call's audio/video kind
  ('src/main/java/unnamed/ForwardingCollector.java', 'Emitter', '-'),
  # view bindings that implement ViewBinding under the name Binding (toothpick's Binding elsewhere)
  ('src/main/java/io/ralravio/feature/chatactions/databinding/FragmentStartConversationBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/feature/chatactions/databinding/ItemContactBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/feature/branches/databinding/ItemUntrackedBranchBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/feature/branches/databinding/FragmentBranchesListBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/feature/branches/databinding/ItemUntrackedHeaderBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/feature/branches/databinding/BranchListItemBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/core/common/databinding/FragmentMainFlowBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/core/common/databinding/LayoutContainerBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/io/ralravio/core/common/databinding/FragmentLoadingProgressBinding.java', 'Binding', 'androidx.viewbinding.ViewBinding'),
  ('src/main/java/unnamed/BaseFragment.kt', 'f96', 'com.google.android.material.dialog.MaterialAlertDialogBuilder'),
  ('src/main/java/unnamed/BaseScopedFragment.kt', 'f96', 'com.google.android.material.dialog.MaterialAlertDialogBuilder'),
  ('src/main/java/io/ralravio/core/audio/internal/Media3AudioPlayerController.java', 'androidx.media3.exoplayer.ExoPlayerImpl', 'androidx.media3.exoplayer.ExoPlayer'),
  ('src/main/java/io/ralravio/core/audio/internal/Media3AudioPlayerController.java', 'OkHttpDataSources', 'androidx.media3.datasource.okhttp.OkHttpDataSource'),
  ('src/main/java/io/ralravio/core/audio/internal/Media3AudioPlayerController.java', 'DataSourceFactory', 'androidx.media3.datasource.DefaultDataSource'),
  ('src/main/java/io/ralravio/platform/AndroidNativeNotificationController.java', 'NotificationBuilder', 'androidx.core.app.NotificationCompat.Builder'),
  ('src/main/java/io/ralravio/platform/AndroidNativeNotificationController.java', 'MessagingStyle', 'androidx.core.app.NotificationCompat.MessagingStyle'),
  ('src/main/java/io/ralravio/platform/CallService.java', 'NotificationBuilder', 'androidx.core.app.NotificationCompat.Builder'),
  ('src/main/java/io/ralravio/platform/CallService.java', 'NotificationAction', 'androidx.core.app.NotificationCompat.Action'),
  ('src/main/java/io/ralravio/core/data/file/upload/UploadNotifications.java', 'NotificationBuilder', 'androidx.core.app.NotificationCompat.Builder'),
  ('src/main/java/io/ralravio/core/data/file/upload/UploadNotifications.java', 'NotificationAction', 'androidx.core.app.NotificationCompat.Action'),
  ('src/main/java/unnamed/SocketEvent.kt', 'fg5', 'com.google.gson.JsonNull'),
  # app meanings of Rx-looking names (the census's unmatched uses)
  ('src/main/java/unnamed/ActionDispatcher.java', 'Observable', '-'),
  ('src/main/java/unnamed/ForwardingCollector.java', 'Observable', '-'),
  ('src/main/java/unnamed/LifecycleObserverSet.java', 'Observer', '-'),
  # Gson under R8 names in the one file that configures Gson
  ('src/main/java/io/ralravio/core/network/di/GsonProvider.java', 'cf5', 'com.google.gson.JsonArray'),
  ('src/main/java/io/ralravio/core/network/di/GsonProvider.java', 'ig5', 'com.google.gson.JsonObject'),
  ('src/main/java/io/ralravio/core/network/di/GsonProvider.java', 'nf5', 'com.google.gson.JsonDeserializationContext'),
  ('src/main/java/io/ralravio/core/network/di/GsonProvider.java', 'jn4', 'com.google.gson.GsonBuilder'),
  ('src/main/java/io/ralravio/core/network/diagnostics/MirrorProbe.java', 'Util', 'okhttp3.internal.Util'),
  ('src/main/java/io/ralravio/core/network/di/api/WsOkHttpClientProvider.java', 'Util', 'okhttp3.internal.Util'),
  # unnamed/EventListener.java is the app's onEvent(Event) callback; these two files mean OkHttp's
  ('src/main/java/io/ralravio/core/network/diagnostics/MirrorProbe.java', '!EventListener', 'okhttp3.EventListener'),
  ('src/main/java/io/ralravio/core/network/diagnostics/HttpDiagnostics.java', '!EventListener', 'okhttp3.EventListener'),
  # unnamed/ChuckerInterceptor.java and ChuckerCollector.kt copy Chucker's; the app's provider takes the library
  ('src/main/java/io/ralravio/core/network/di/api/OkHttpClientProvider.java', '!ChuckerCollector', 'com.chuckerteam.chucker.api.ChuckerCollector'),
  ('src/main/java/io/ralravio/core/network/di/api/OkHttpClientProvider.java', '!ChuckerInterceptor', 'com.chuckerteam.chucker.api.ChuckerInterceptor'),
  ('src/main/java/unnamed/Releasable.java', 'Component', '-'),  # an app interface: firebase's Component is a final class
  ('src/main/java/unnamed/OpusTrackReader.java', 'ImmutableList', 'com.google.common.collect.ImmutableList'),
  ('src/main/java/unnamed/LambdaSwitch2.java', 'ImmutableList', 'kotlinx.collections.immutable.ImmutableList'),
  ('src/main/java/unnamed/EventMessageKt.java', 'ImmutableList', 'kotlinx.collections.immutable.ImmutableList'),
  ('src/main/java/io/ralravio/feature/chat/ChatUiState.java', 'ImmutableSet', 'kotlinx.collections.immutable.ImmutableSet'),
  ('src/main/java/unnamed/PostItemComposable.java', 'ImmutableSet', 'kotlinx.collections.immutable.ImmutableSet'),
  ('src/main/java/unnamed/PostItemComposable.java', 'ImmutableMap', 'kotlinx.collections.immutable.ImmutableMap'),
  ('src/main/java/unnamed/ShareViewState.java', 'ImmutableSet', 'kotlinx.collections.immutable.ImmutableSet'),
  ('src/main/java/unnamed/EntrySetView.java', 'ImmutableSet', 'kotlinx.collections.immutable.ImmutableSet'),
]
PER_FILE = ['Request', 'Response', 'Call', 'Source', 'Sink', 'JsonReader', 'MediaItem']
# census per-file rows checked by hand: these files use the name in another (app) meaning
# (Callback and ApiException are the app's in every census file: Result<T, ApiException>,
#  Compose callbacks; so they have no rows at all)
NOT_LIB = {
  ('Request', 'src/main/java/unnamed/BookmarkRunnable.java'),
  ('Sink', 'src/main/java/unnamed/ActionDispatcher6.java'), ('Sink', 'src/main/java/unnamed/StateReducer.java'),
  ('Sink', 'src/main/java/unnamed/StateMapper.java'), ('Sink', 'src/main/java/unnamed/WorkDatabaseQuery.java'),
  ('Sink', 'src/main/java/unnamed/SwitchableLambda.java'), ('Sink', 'src/main/java/unnamed/ChatActionDispatcher.java'),
  ('Source', 'src/main/java/unnamed/HighSpeedFpsRanges.java'), ('Source', 'src/main/java/unnamed/ExposureCompensationController.java'),
  ('Source', 'src/main/java/unnamed/Provider3.java'), ('Source', 'src/main/java/unnamed/BookmarkRunnable.java'),
  ('MediaItem', 'src/main/java/io/ralravio/core/data/file/FileRepositoryV2.java'), ('MediaItem', 'src/main/java/unnamed/Attachment.kt'),
  ('MediaItem', 'src/main/java/unnamed/GalleryLoadTask.java'), ('MediaItem', 'src/main/java/unnamed/GalleryViewState.java'),
  ('MediaItem', 'src/main/java/unnamed/ObserveGalleryCoroutine.kt'), ('MediaItem', 'src/main/java/unnamed/GalleryItemsObserver.kt'),
  ('LifecycleListener', 'src/main/java/unnamed/DrawablePainter.java'),   # a Compose painter, no glide lifecycle calls
  ('Insets', 'src/main/java/unnamed/UiLambdaDispatcher.java'), ('Insets', 'src/main/java/unnamed/BookmarkRunnable.java'),
  ('Insets', 'src/main/java/unnamed/ImageViewerMenus.java'),        # new Insets(..), left(): not androidx's Insets
  ('KeyData', 'src/main/java/unnamed/SwitchedFunctionAdapter.java'),  # a key event, not tink's KeyData
}

# ---- static members reached through the class name ------------------------
MEMBERS = [
  # scope, name, member, real (=EXPR: call rewrite), lang
  ('*', 'ahb', 'c', 'findChildViewById', ''),
  ('*', 'ViewFinder', 'findChildById', 'findChildViewById', ''), ('*', 'ViewFinder', 'findChildView', 'findChildViewById', ''),
  ('*', 'ViewLookup', 'findChild', 'findChildViewById', ''),
  ('*', 'ViewModelScopeKt', 'viewModelScope', 'getViewModelScope', 'java'), ('*', 'ViewModelScopeKt', 'scopeOf', 'getViewModelScope', 'java'),
  ('*', 'ViewModelScopeKt', 'getViewModelScope', '=$1.viewModelScope', 'kt'), ('*', 'ViewModelScopeKt', 'viewModelScope', '=$1.viewModelScope', 'kt'),
  ('*', 'ViewModelScopeKt', 'scopeOf', '=$1.viewModelScope', 'kt'),
  ('src/main/java/unnamed/SwitchInvoker.java', 'ViewBindings', 'generationalId', '=androidx.work.impl.model.WorkSpecKt.generationalId($1)', ''),
  ('*', 'c1b', 'a.a', 'Forest.d', ''), ('*', 'c1b', 'a.b', 'Forest.w', ''), ('*', 'c1b', 'a.c', 'Forest.i', ''),
  # on variables that hold c1b.a (Timber.Forest); letters as app/apply.py maps Timber's elsewhere (f/j/c -> i)
  ('*', 'c1b', '#a', 'd', ''), ('*', 'c1b', '#b', 'w', ''), ('*', 'c1b', '#c', 'i', ''), ('*', 'c1b', '#f', 'i', ''),
  ('*', 'c1b', '#j', 'i', ''),
  ('*', 'c1b', 'a.d', 'Forest.e', ''), ('*', 'c1b', 'a', 'Forest', ''), ('*', 'c1b', 'b', 'Tree', ''),
  ('*', 'o16', 'e', 'get', ''), ('*', 'o16', 'g', 'tagWithPrefix', ''),
  ('*', 'zd9', '#H1', 'prepare', ''),
  ('*', 'be9', '#d1', 'getText', ''), ('*', 'be9', '#O', 'bindText', ''), ('*', 'be9', '#q', 'bindLong', ''),
  ('*', 'be9', '#s', 'bindNull', ''), ('*', 'be9', '#D1', 'step', ''),
  ('*', 'sy4', 'a', 'Builder', ''),
  ('*', 'qg5', 'a.a', 'Options.of', ''), ('*', 'qg5', 'a', 'Options', ''), ('*', 'qg5', 'b', 'Token', ''),
  ('*', 'psb', 'a', 'getViewModelScope', 'java'),
  ('*', 'psb', 'a', '=$1.viewModelScope', 'kt'),
  ('rx2', 'k1a', 'e', 'just', ''), ('rx3', 'k1a', 'e', 'just', ''),
  ('*', 'k1a', '#b', 'subscribe', ''),
  ('*', 'ErrorReporter', 'report', 'onError', 'java'),
  ('rx2', 'u92', '#b', 'add', ''), ('rx3', 'u92', '#b', 'add', ''),
  # Kotlin: RxJava's operator classes constructed by name -> the operators (type inference)
  ('*', 'z1a', '()', '=$1.flatMap|$1.flatMap($2)', 'kt'), ('*', 'd2a', '()', '=$1.map|$1.map($2)', 'kt'),
  ('rx2', 'p1a', '<ktref>', 'io.reactivex.Single.fromCallable', 'kt'),
  ('rx2', 'b2a', '<ktref>', 'io.reactivex.Single.fromCallable', 'kt'),
  ('rx3', 'p1a', '<ktref>', 'io.reactivex.rxjava3.core.Single.fromCallable', 'kt'),
  ('rx3', 'b2a', '<ktref>', 'io.reactivex.rxjava3.core.Single.fromCallable', 'kt'), ('*', 'Single', '#b', 'subscribe', ''),
  ('*', 'j44', '#d', 'subscribe', ''), ('*', 'Flowable', '#d', 'subscribe', ''),
  ('*', 'SingleObserver', '#a', 'onSuccess', ''), ('*', 'f2a', '#a', 'onSuccess', ''),
  ('*', 'ha7', 'a', 'Builder', ''),
  ('*', 'en3', 'd', 'Factory', ''), ('*', 'dw1', 'a', 'Builder', ''), ('*', 'v89', 'b', 'Period', ''),
  ('*', 'tu4', 'b', 'Level', ''),
  ('*', 'ik8', '<init>', 'create', ''), ('*', 'PublishRelay', '<init>', 'create', ''),
  ('*', 'BehaviorRelay', '<init>', 'create', ''),
  ('*', 'v49', 'a', 'Builder', ''),
  ('rx2', 'q53', 'a', 'dispose', ''), ('rx2', 'q53', 'f', 'isDisposed', ''), ('rx2', 'q53', 'l', 'setOnce', ''),
  ('rx2', 'q53', 'h', 'replace', ''), ('rx2', 'q53', 'n', 'validate', ''),
  ('*', 'androidx.media3.exoplayer.n', 'f', 'disable', ''),
  ('*', 'androidx.media3.exoplayer.n', 'h', 'getStream', ''),
]


# R8-merged static facades: only the members that are this part's (others stay for kotlin/compose)
FACADES = {
  't03': [('Q', '=@{io.reactivex.plugins.RxJavaPlugins}.onError($1)'),
          ('j', '=@{androidx.room.util.StringUtil}.appendPlaceholders($2, $1)')],
  'u63': [('v', '=@{androidx.room.util.SQLiteStatementUtil}.getColumnIndexOrThrow($1, $2)')],
  'km8': [('k', '=@{androidx.room.coroutines.FlowUtil}.createFlow($1, false, $2, $3)')],
}


def main():
    rows = []
    for n, f in STAR.items():
        rows.append(('*', n, f))
    cands = {l.split('\t')[0]: l.rstrip('\n').split('\t')[1] for l in open(os.path.join(HERE, 'extra-names.tsv'))}
    for n in EXTRA:
        rows.append(('*', n, cands[n]))
    for n, c in RX.items():
        rows.append(('rx2', n, 'io.reactivex.' + c))
        c3 = RX3_MOVED.get(c, c)
        rows.append(('rx3', n, 'io.reactivex.rxjava3.' + ('core.' + c if c in RX3_CORE else c3)))
    for n, c in RELAY.items():
        rows.append(('rx2', n, 'com.jakewharton.rxrelay2.' + c))
        rows.append(('rx3', n, 'com.jakewharton.rxrelay3.' + c))
    overridden = {(f, n) for f, n, _ in FILE_ROWS}
    with open(CENSUS) as fh:
        for r in csv.DictReader(fh, delimiter='\t'):
            if (r['name_in_code'], r['file']) in NOT_LIB:
                continue
            if r['name_in_code'] in PER_FILE + PER_FILE_MORE and (r['file'], r['name_in_code']) not in overridden:
                rows.append((r['file'], r['name_in_code'], r['real_fqn']))
    rows.extend(FILE_ROWS)
    # Gson: unnamed/JsonElement.java and JsonArray.java copy Gson's classes (their siblings
    # JsonObject/JsonPrimitive/JsonNull are missing). Every caller takes the real Gson classes;
    # the two copies are left as they are (extra copies of a served class).
    rows.append(('*', '!JsonElement', 'com.google.gson.JsonElement'))
    rows.append(('*', '!JsonArray', 'com.google.gson.JsonArray'))
    rows.append(('*', 'JsonObject', 'com.google.gson.JsonObject'))
    for f in GSON_COPIES:
        for n in ['!JsonElement', '!JsonArray', 'JsonObject', 'JsonPrimitive', 'JsonNull', 'JsonParser', 'JsonWriter',
                  'Strictness', 'Streams', 'JsonReader', 'qf5']:
            rows.append((f, n, '-'))
    for n, ms in FACADES.items():
        rows.append(('*', n, '=facade'))
        for m, r in ms:
            MEMBERS.append(('*', n, m, r, ''))
    with open(os.path.join(HERE, 'classes.tsv'), 'w') as fh:
        fh.write('scope\tname_in_code\treal_fqn\n')
        for r in rows:
            fh.write('\t'.join(r) + '\n')
    with open(os.path.join(HERE, 'members.tsv'), 'w') as fh:
        fh.write('scope\tname_in_code\tmember_in_code\treal_member\tlang\n')
        for r in MEMBERS:
            fh.write('\t'.join(r) + '\n')
    print(len(rows), 'class rows,', len(MEMBERS), 'member rows')

main()

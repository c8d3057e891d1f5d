#!/usr/bin/env python3
"""Part `start` (issue 8): the navigation chain's names, in place. Idempotent, per file, any order.

usage: python3 apply.py <repo-root>
- PolicyChain and SectionsNavigator are cicerone's Router (SectionsNavigator.kt is a copy of it:
  addPrimaryAndSecondary = newRootScreen, addSteps = newRootChain, ...); their callers go to the
  real class and members. SectionsNavigator.kt itself is left as it is (an extra copy: kept out).
- Named is cicerone's Screen (getName = getScreenKey, the class name by default).
- SupportAppNavigator is cicerone's androidx AppNavigator; g2c is WorkManager's WorkerFactory.
- Calls written in another form than the declaration: Screens.AUTH_FLOW/APP_FLOW,
  LocaleUtils.setAppLocale, WorkerScopeUtils.appScopeIfReady, DeepLinkParser.parse, QrLink.
"""
import os, re, sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else '.'
SRC = os.path.join(ROOT, 'src/main/java')
ROUTER = 'com.github.terrakok.cicerone.Router'

# SectionsNavigator member -> Router member (the command each one queues)
ROUTER_MEMBERS = {
    'addSecondaryStep': 'navigateTo',        # Forward
    'addPrimaryAndSecondary': 'newRootScreen',  # BackTo(null), Replace
    'addSecondaryOnly': 'replaceScreen',     # Replace
    'addDefaultStep': 'exit',                # Back
    'addPrimaryStep': 'backTo',              # BackTo
    'addSteps': 'newRootChain',              # BackTo(null), Replace, Forward...
}

# file -> exact replacements
EXACT = {
    'io/ralravio/ui/app/AppViewModel.java': [
        ('this.router.execute(new BackPressedAction(null), new BackPressedCallback());', 'this.router.finishChain();'),
        ('import unnamed.BackPressedAction;\n', ''), ('import unnamed.BackPressedCallback;\n', ''),
        ('Screens.AUTH_FLOW', 'Screens.authFlowScreen'),
        ('Screens.APP_FLOW', 'Screens.mainFlowScreen'),
        ('import unnamed.QrLink;\n', 'import unnamed.QrLoginLink;\n'),
        ('(QrLink)', '(QrLoginLink)'), ('instanceof QrLink', 'instanceof QrLoginLink'),
        ('handleQrLogin(QrLink link', 'handleQrLogin(QrLoginLink link'),
        ('import unnamed.TextPayload;\n', 'import unnamed.LinkPayload;\n'), ('new TextPayload(', 'new LinkPayload('),
        ('import unnamed.UriPayload;\n', 'import unnamed.IdsPayload;\n'), ('new UriPayload(', 'new IdsPayload('),
        ('import unnamed.TextWithFilePayload;\n', 'import unnamed.BytesPayload;\n'), ('new TextWithFilePayload(', 'new BytesPayload('),
        ('import unnamed.UserPayload;\n', 'import unnamed.UserAppLink;\n'), ('new UserPayload(', 'new UserAppLink('),
        ('import unnamed.UniqueNamePayload;\n', 'import unnamed.UsernameAppLink;\n'), ('new UniqueNamePayload(', 'new UsernameAppLink('),
        ('import unnamed.KeyPayload;\n', 'import unnamed.AccountActivationAppLink;\n'), ('new KeyPayload(', 'new AccountActivationAppLink('),
        ('import unnamed.Serializer;\n', 'import unnamed.AppLinkFormatter;\n'), ('Serializer.describe(', 'AppLinkFormatter.format('),
        # SideEffectsHolder is ScreenContext (offerEffect + sideEffects), which SideEffectsImpl implements
        ('import unnamed.SideEffectsHolder;\n', 'import unnamed.ScreenContext;\n'),
        ('implements SideEffectsHolder<AppAction>', 'implements ScreenContext<AppAction>'),
        ('import unnamed.FlowUtils;\n', ''),
        ('return FlowUtils.stateIn(this.sideEffects.effects);', 'return this.sideEffects.getSideEffects();'),
        # a live flow is one that collects the holder's link (MainFlowViewModel does while it lives)
        ('this.deeplinkHolder.flowCounter.count().getValue()', 'this.deeplinkHolder.state.getSubscriptionCount().getValue()'),
        # Kotlin's stdlib and Timber under other names
        ('import unnamed.RadixChecks;\n', 'import kotlin.text.CharsKt;\n'), ('RadixChecks.check(16);', 'CharsKt.checkRadix(16);'),
        ('import unnamed.StringFunctionsKt;\n', 'import kotlin.text.StringsKt;\n'),
        ('StringFunctionsKt.startsWithIgnoreCase(type, "text/", false)', 'StringsKt.startsWith(type, "text/", false)'),
        ('import unnamed.Logger2;\n', 'import timber.log.Timber;\n'),
        ('Logger2.Sink logger = Logger2.sink;', 'Timber.Forest logger = Timber.Forest;'),
        ('Logger2.sink', 'Timber.Forest'),
        ('logger.debug(', 'logger.d('), ('logger.info(', 'logger.i('), ('Timber.Forest.info(', 'Timber.Forest.i('),
        # a message from a string resource
        ('import unnamed.ExceptionUtils;\n', 'import unnamed.IdTextResource;\n'),
        ('ExceptionUtils.text(R.string.qr_login_already_signed_in)', 'new IdTextResource(R.string.qr_login_already_signed_in, null)'),
    ],
    'io/ralravio/ui/main/flow/MainFlowViewModel.kt': [
        # the pending link under DeeplinkHolder's and AppViewModel's names: the three share kinds,
        # and a QR sign-in, which the main flow only clears
        ('import unnamed.AppLink\n', 'import unnamed.SerialBase\n'),
        ('handleAppLink(link: AppLink)', 'handleAppLink(link: SerialBase)'),
        ('import unnamed.HomeAppLink\n', 'import unnamed.LinkPayload\n'),
        ('import unnamed.ChatsAppLink\n', 'import unnamed.IdsPayload\n'),
        ('import unnamed.SearchAppLink\n', 'import unnamed.BytesPayload\n'),
        ('import unnamed.NoOpAppLink\n', 'import unnamed.QrLoginPayload\n'),
        ('is HomeAppLink,', 'is LinkPayload,'), ('is ChatsAppLink,', 'is IdsPayload,'),
        ('is SearchAppLink ->', 'is BytesPayload ->'), ('is NoOpAppLink ->', 'is QrLoginPayload ->'),
    ],
    # the pending link's base is SerialBase, as for InviteParams and ChatPostRef
    'unnamed/ChatPostKey.java': [('extends ChatKey {', 'extends SerialBase {')],
    'io/ralravio/ui/profile/deleteprofile/DeleteProfileConfirmPresenter.java': [
        ('Screens.AUTH_FLOW', 'Screens.authFlowScreen'),
    ],
    'io/ralravio/ui/AppActivity.kt': [
        ('import unnamed.SupportAppNavigator\n', 'import com.github.terrakok.cicerone.androidx.AppNavigator\n'),
        ('= SupportAppNavigator(', '= AppNavigator('),
        ('LocaleUtils.setAppLocale(', 'LocaleUtils.applyLocale('),
        # the launcher badge is cleared on each open, as FirebaseNotificationHandler sets it (zz9)
        ('import unnamed.ActivityUtils\n', 'import me.leolin.shortcutbadger.ShortcutBadger\n'),
        ('ActivityUtils.update(this, 0)', 'ShortcutBadger.applyCount(this, 0)'),
        ('import unnamed.AppContextWrapper\n', 'import unnamed.LocaleContextWrapper\n'),
        ('AppContextWrapper.wrap(', 'LocaleContextWrapper.wrap('),
        ('import unnamed.ScopedModule\n', 'import unnamed.ScopeViewModelFactory\n'),
        ('ScopedModule(appScope)', 'ScopeViewModelFactory(appScope)'),
        # EdgeToEdge.enable with both styles left to their defaults (mask 3)
        ('import unnamed.SystemBarsUtils\n', 'import androidx.activity.enableEdgeToEdge\n'),
        ('SystemBarsUtils.setup(this, null, 3)', 'enableEdgeToEdge()'),
        # the log is Timber (app's LogCategory.kt gives Timber.tag(LogCategory))
        ('import unnamed.Logger\n', 'import timber.log.Timber\n'), ('import unnamed.withCategory\n', ''),
        ('Logger.tag(LogCategory.APP)', 'Timber.tag(LogCategory.APP)'),
        ('Logger.withCategory(LogCategory.APP)', 'Timber.tag(LogCategory.APP)'),
        ('Logger.info(', 'Timber.i('), ('Logger.debug(', 'Timber.d('),
        # the tracker's saved-height store (KeyboardHeightRepositoryImpl: setSelected(height, landscape))
        ('sideEffect.message.asString(resources)', 'sideEffect.message.resolve(resources)'),
        # AppViewModel.handleIntent is Java: no named arguments
        ('viewModel.handleIntent(intent, false, isAppRecreated = savedInstanceState != null)',
         'viewModel.handleIntent(intent, false, savedInstanceState != null)'),
        ('viewModel.handleIntent(newIntent, true, isAppRecreated = false)', 'viewModel.handleIntent(newIntent, true, false)'),
        # AppCompatActivity.findViewById is @Nullable; both views are in layout_container
        ('val container = findViewById<View>(R.id.container)\n', 'val container = findViewById<View>(R.id.container)!!\n'),
        ('val statusBar = findViewById<View>(R.id.active_call_status_bar)\n', 'val statusBar = findViewById<View>(R.id.active_call_status_bar)!!\n'),
        ('heightRepository.storage.saveImeHeight(pureImeHeight, isLandscape)',
         'saveHeightUseCase.keyboardHeightStorage.setSelected(pureImeHeight, isLandscape)'),
    ],
    'io/ralravio/platform/FirebaseNotificationHandler.kt': [
        ('import unnamed.zz9\n', 'import me.leolin.shortcutbadger.ShortcutBadger\n'),
        ('zz9.a(', 'ShortcutBadger.applyCount('),
    ],
    'io/ralravio/core/presentation/mvvm/MvvmFragment.java': [
        ('import unnamed.ScopedModule;\n', 'import unnamed.ScopeViewModelFactory;\n'),
        ('ScopedModule module = (ScopedModule)', 'ScopeViewModelFactory module = (ScopeViewModelFactory)'),
    ],
    'unnamed/AttachmentViewModelFactory.java': [('new ScopedModule(scope)', 'new ScopeViewModelFactory(scope)')],
    'unnamed/AppScopeIfReadyRef.java': [
        ('WorkerScopeUtils.appScopeIfReady()', 'WorkerScopeUtils.openAppScope()'),
    ],
    'unnamed/FileUploadWorkerFactory.java': [
        ('extends g2c {', 'extends WorkerFactory {'),
        ('@Override // unnamed.g2c\n', '@Override\n'),
        ('ListenableWorker a(Context context, String workerClassName', 'ListenableWorker createWorker(Context context, String workerClassName'),
        ('androidx.work.d a(Context context, String workerClassName', 'androidx.work.ListenableWorker createWorker(Context context, String workerClassName'),
    ],
    'unnamed/Destination.java': [
        ('public interface Destination extends Named {', 'public interface Destination extends Screen {'),
        ('public String getName() {', 'public String getScreenKey() {'),
        ('public final String getName() {', 'public final String getScreenKey() {'),
    ],
    'io/ralravio/ui/main/flow/MainFlowFragment.kt': [
        ('import unnamed.Named\n', 'import com.github.terrakok.cicerone.Screen\n'),
        ('fun getLaunchScreen(): Named', 'fun getLaunchScreen(): Screen'),
    ],
    'io/ralravio/core/presentation/flow/FlowRouter.java': [
        ('import unnamed.Router;\n', 'import com.github.terrakok.cicerone.Router;\n'),
        ('import unnamed.Screen;\n', 'import com.github.terrakok.cicerone.Screen;\n'),
    ],
    'io/ralravio/core/presentation/flow/FlowFragment.java': [
        ('import unnamed.Screen;\n', 'import com.github.terrakok.cicerone.Screen;\n'),
        ('import unnamed.Command;\n', 'import com.github.terrakok.cicerone.Command;\n'),
        ('import unnamed.Router;\n', 'import com.github.terrakok.cicerone.Router;\n'),
        ('import unnamed.BackTo;\n', 'import com.github.terrakok.cicerone.BackTo;\n'),
        ('import unnamed.Forward;\n', 'import com.github.terrakok.cicerone.Forward;\n'),
        ('import unnamed.Navigator;\n', 'import com.github.terrakok.cicerone.Navigator;\n'),
        ('import unnamed.NavigatorHolder;\n', 'import com.github.terrakok.cicerone.NavigatorHolder;\n'),
        # Kotlin's runtime under other names (the compiled delegated properties and lazy)
        ('import unnamed.KClass;\n', 'import kotlin.reflect.KClass;\n'),
        ('import unnamed.KProperty;\n', 'import kotlin.reflect.KProperty;\n'),
        ('import unnamed.Lazy;\n', 'import kotlin.Lazy;\n'),
        ('import unnamed.PropertyReference;\n', 'import kotlin.jvm.internal.PropertyReference1Impl;\n'),
        ('new PropertyReference(', 'new PropertyReference1Impl('),
        ('static final KProperty<Object>[] $$delegatedProperties = {', 'static final KProperty[] $$delegatedProperties = {'),
        ('import unnamed.QualifierUtils;\n', 'import kotlin.jvm.JvmClassMappingKt;\n'),
        ('QualifierUtils.toJavaClass(', 'JvmClassMappingKt.getJavaClass('),
        ('import unnamed.ViewBinding;\n', 'import androidx.viewbinding.ViewBinding;\n'),
        ('import unnamed.DeprecatedMarker;\n', ''), ('@DeprecatedMarker', '@Deprecated'),
        ('import unnamed.IndexedFunction;\n', ''),
        ('LazyKt.lazy(new IndexedFunction(this, 12))', 'LazyKt.lazy(() -> navigator_delegate$lambda$0(this))'),
        ('getChildFragmentManager().c.f()', 'getChildFragmentManager().getFragments()'),
        ('import unnamed.Logger;\n', 'import timber.log.Timber;\n'),
        ('Logger.Forest logger = Logger.Forest;', 'Timber.Forest logger = Timber.Forest;'),
        ('logger.info(simpleName', 'logger.i(simpleName'),
    ],
    # material's dialog builder and snackbar, FragmentManager, under their shrunk names
    'unnamed/BaseFragment.kt': [
        ('val builder = f96(requireContext())', 'val builder = MaterialAlertDialogBuilder(requireContext())'),
        ('builder.f(title)', 'builder.setTitle(title)'),
        ('builder.g(R.string.', 'builder.setTitle(R.string.'),
        ('builder.a.f = message', 'builder.setMessage(message)'),
        ('builder.e(R.string.ok)', 'builder.setPositiveButton(R.string.ok)'),
        ('builder.a()\n', 'builder.show()\n'),
        ('childFragmentManager.F(progressDialogTag)', 'childFragmentManager.findFragmentByTag(progressDialogTag)'),
        ('childFragmentManager.D()', 'childFragmentManager.executePendingTransactions()'),
        ('snackbar.i.run {', 'snackbar.view.run {'),
        ('(snackbar.i.getChildAt(0) as SnackbarContentLayout)', '((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)'),
        ('snackbar.setAction(snackbar.h.getText(it))', 'snackbar.setAction(snackbar.context.getText(it))'),
        ('snackbar.j()', 'snackbar.show()'),
        ('?: ScopeNames.defaultScopeName(\n                this\n            )', '?: objectScopeName()'),
        ('log.c("share chooser fail', 'log.e("share chooser fail'),
    ],
    'unnamed/BaseScopedFragment.kt': [
        ('f96(requireContext()).run {', 'MaterialAlertDialogBuilder(requireContext()).run {'),
        ('            g(R.string.', '            setTitle(R.string.'),
        ('            f(title)\n', '            setTitle(title)\n'),
        ('            a.f = text\n', '            setMessage(text)\n'),
        ('            a.f = message\n', '            setMessage(message)\n'),
        ('            e(R.string.ok)', '            setPositiveButton(R.string.ok)'),
        ('            a()\n', '            show()\n'),
        ('val snackbar = Snackbar.h(', 'val snackbar = Snackbar.make('),
        ('it.i.backgroundTintList', 'it.view.backgroundTintList'),
        ('val layout = it.i.getChildAt(0) as SnackbarContentLayout', 'val layout = (it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout'),
        ('snackbar.i(snackbar.h.getText(it))', 'snackbar.setAction(snackbar.context.getText(it))'),
        ('snackbar.j()', 'snackbar.show()'),
        ('log(LogCategory.STORAGE) { "share chooser fail ex=${ex.javaClass.simpleName}" }',
         'Timber.tag(LogCategory.STORAGE).w("share chooser fail ex=${ex.javaClass.simpleName}")'),
    ],
    'io/ralravio/core/presentation/mvvm/BaseViewModel.kt': [
        # BaseSideEffect is Java: its singletons are INSTANCE fields
        ('BaseSideEffect.HideKeyboard)', 'BaseSideEffect.HideKeyboard.INSTANCE)'),
        ('BaseSideEffect.Empty)', 'BaseSideEffect.Empty.INSTANCE)'),
        ('BaseSideEffect.ShowUnknownError)', 'BaseSideEffect.ShowUnknownError.INSTANCE)'),
        ('import unnamed.Log2\n', 'import timber.log.Timber\n'), ('Log2.error("showError', 'Timber.e("showError'),
    ],
    # the two app-wide coroutine scopes: IO dispatcher plus a job of their own each
    'unnamed/ChatModule.java': [
        ('bind(AppCoroutineScope.class)', 'bind(CoroutineScope.class)'),
        ('JobHandle job = Jobs.newJob();', 'Job job = JobKt.Job((Job) null);'),
        ('        DispatcherHandle dispatcher = AppDispatchers.defaultDispatcher;\n', ''),
        ('IoDispatcher io = IoDispatcher.INSTANCE;', 'kotlinx.coroutines.CoroutineDispatcher io = Dispatchers.getIO();'),
        ('ContextCombiner.Companion.INSTANCE.plus(io, job)', 'io.plus(job)'),
        ('CoroutineScopes.create(', 'CoroutineScopeKt.CoroutineScope('),
        ('ContextCombiner.Companion.INSTANCE.plus(io, Jobs.newJob())', 'io.plus(JobKt.Job((Job) null))'),
    ],
    'io/ralravio/core/presentation/mvvm/ViewModelComposeFragment.kt': [
        ('createViewModel(getScope(), viewModelProvider.value)', 'createViewModel(scope, viewModelProvider.value)'),
        ('sideEffect.message.getString(resources)', 'sideEffect.message.resolve(resources)'),
        ('            BaseSideEffect.HideKeyboard ->', '            BaseSideEffect.HideKeyboard.INSTANCE ->'),
        ('            BaseSideEffect.ShowUnknownError ->', '            BaseSideEffect.ShowUnknownError.INSTANCE ->'),
    ],
    'io/ralravio/legacy/DeeplinkHolder.java': [
        # the holder is what AuthViewModel (QrLoginStorage) and ShareViewModel (SelectionHolder) ask for
        ('implements PendingIdStore, ChatsRepository {', 'implements QrLoginStorage, SelectionHolder {'),
        ('import unnamed.ChatsRepository;\n', 'import unnamed.SelectionHolder;\n'),
        ('import unnamed.PendingIdStore;\n', 'import unnamed.QrLoginStorage;\n'),
        ('.getLink(), null, 2, null);', '.getLink(), null);'),
        ('.getIds()), 1, null);', '.getIds()));'),
        ('.getUris(), 1, null);', '.getUris());'),
        ('import unnamed.StateFlowHolder;\n', 'import kotlinx.coroutines.flow.StateFlow;\n'),
        ('public final StateFlowHolder<SerialBase> deeplink', 'public final StateFlow<SerialBase> deeplink'),
    ],
    'io/ralravio/feature/chatlist/share/ShareViewModel.kt': [('selectionHolder.selectChat(chat.id)', 'selectionHolder.pendingId = chat.id')],
    'io/ralravio/feature/chatlist/share/ShareViewModel__Factory.java': [
        ('ChatsRepository2 arg9 = currentScope.getInstance(ChatsRepository2.class);', 'SelectionHolder arg9 = currentScope.getInstance(SelectionHolder.class);'),
        ('import unnamed.ChatsRepository2;\n', 'import unnamed.SelectionHolder;\n'),
    ],
    'io/ralravio/feature/auth/main/vm/AuthViewModel.java': [('qrLoginStorage.getPendingLogin()', 'qrLoginStorage.takeQrLogin()')],
    # runCatching as plain Java (kotlin.Result is an inline class Java can't use), FileProvider, Timber
    'unnamed/ShareIntents.java': [
        ('            int i = Result.tag;\n            result = FileProvider.d(context, file, context.getPackageName() + ".fileprovider");',
         '            result = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);'),
        ('            int i2 = Result.tag;\n            result = new Result.Failure(th);', '            result = th;'),
        ('Throwable error = Result.exceptionOrNull(result);', 'Throwable error = result instanceof Throwable ? (Throwable) result : null;'),
        ('Logger2.Companion logger = Logger2.Companion;', 'Timber.Forest logger = Timber.Forest;'),
        ('Logger2.Companion logger2 = Logger2.Companion;', 'Timber.Forest logger2 = Timber.Forest;'),
        ('logger.info(CodecHelper.appendLongAndString(file.length(), "b", sb));', 'logger.i(sb.append(file.length()).append("b").toString());'),
        ('logger2.error("share noProviderRoot', 'logger2.e("share noProviderRoot'),
    ],
    'io/ralravio/core/presentation/mvvm/SideEffectsImpl.java': [
        ('import unnamed.hl0;\n', 'import kotlinx.coroutines.channels.Channel;\n'),
        ('public final hl0 effects', 'public final Channel<SideEffect> effects'),
        ('public final Channel effects =', 'public final Channel<SideEffect> effects ='),
        ('this.effects.f(sideEffect);', 'this.effects.offer(sideEffect);'),
    ],
    'io/ralravio/core/presentation/flow/FlowFragment$FlowNavigator.java': [
        # the 3-argument constructor leaves the fragment factory to its default
        ('super(activity, containerId, manager, null, 8, null);', 'super(activity, containerId, manager);'),
        ('        // mask 8 keeps the default for the fourth argument\n', ''),
    ],
    'unnamed/SwitchingCallback.java': [('j.emit(', 'j.navigateTo(')],
    # the heights by orientation, as AppActivity and ImeSheetKt read them; findIndex(landscape) reads
    # the saved height for that orientation
    'io/ralravio/core/presentation/insets/ImeInsetsTracker.java': [
        ('hiddenImeHeight', 'portraitImeHeight'), ('shownImeHeight', 'landscapeImeHeight'),
        ('KeyboardHeightStorage imeHeightStorage = getKeyboardHeightUseCase.imeHeightStorage;',
         'ItemSelection imeHeightStorage = getKeyboardHeightUseCase.keyboardHeightStorage;'),
        ('import unnamed.KeyboardHeightStorage;\n', 'import unnamed.ItemSelection;\n'),
        ('import unnamed.MutableIntState;\n', 'import androidx.compose.runtime.MutableIntState;\n'),
        ('import unnamed.MutableState;\n', 'import androidx.compose.runtime.MutableState;\n'),
        ('public final MutableState imeVisible;', 'public final MutableState<Boolean> imeVisible;'),
    ],
    'unnamed/LocaleUtils.java': [('Logger.INSTANCE.d(e);', 'Timber.Forest.d(e);')],
    # InnerLink (DeepLinkParser's result) has a plain constructor
    'unnamed/PostRef.java': [('        super(null);\n        this.chatId = chatId;', '        super();\n        this.chatId = chatId;')],
    'unnamed/ChatListContent.java': [('sectionsNavigator.execute(', 'sectionsNavigator.navigateTo(')],
    'io/ralravio/ui/chat/ChatPresenter.kt': [('DeepLinkParser.parse(', 'DeepLinkParser.parseDeepLink(')],
    'unnamed/RichTextComposables.java': [('DeepLinkParser.parse(', 'DeepLinkParser.parseDeepLink(')],
}

# file -> imports that the edits above need: (a text the file then holds, the class to import)
ADD_IMPORTS = {
    'unnamed/BaseFragment.kt': [('MaterialAlertDialogBuilder(', 'com.google.android.material.dialog.MaterialAlertDialogBuilder')],
    'unnamed/BaseScopedFragment.kt': [('MaterialAlertDialogBuilder(', 'com.google.android.material.dialog.MaterialAlertDialogBuilder'),
                                      ('Timber.', 'timber.log.Timber')],
    'unnamed/ChatModule.java': [('bind(CoroutineScope.class)', 'kotlinx.coroutines.CoroutineScope'),
                                ('CoroutineScopeKt.', 'kotlinx.coroutines.CoroutineScopeKt'),
                                ('Dispatchers.getIO()', 'kotlinx.coroutines.Dispatchers'),
                                ('JobKt.Job(', 'kotlinx.coroutines.JobKt'), ('(Job) null', 'kotlinx.coroutines.Job')],
    'io/ralravio/ui/AppActivity.kt': [('Timber.', 'timber.log.Timber'), ('Timber.tag(LogCategory', 'unnamed.tag')],
    'unnamed/ShareIntents.java': [('Timber.Forest', 'timber.log.Timber')],
    'unnamed/LocaleUtils.java': [('Timber.Forest', 'timber.log.Timber')],
}

# v7: names of files still pending (the files that come in carry their edits in the branch's commits)
for _rel, _edits in {
    # Firebase Crashlytics' breadcrumb log (stand-in in stubs/com/google/firebase/crashlytics)
    'io/ralravio/ui/app/AppViewModel.java': [
        ('import unnamed.Tracer;\n', 'import com.google.firebase.crashlytics.FirebaseCrashlytics;\n'),
        ('Tracer.getInstance().log(', 'FirebaseCrashlytics.getInstance().log('),
    ],
    # Kotlin's runtime: the KClass key and the arity check of a lambda cast to Function1
    'unnamed/ChatProfileModule.java': [
        ('import java.util.concurrent.ConcurrentHashMap;\n\npublic',
         'import java.util.concurrent.ConcurrentHashMap;\n\nimport kotlin.jvm.internal.Reflection;\n'
         'import kotlin.jvm.internal.TypeIntrinsics;\nimport kotlin.reflect.KClass;\n\npublic'),
        ('KClassRef key = ClassRef.of(Destination.ChatProfile.class);',
         'KClass key = Reflection.getOrCreateKotlinClass(Destination.ChatProfile.class);'),
        ('FunctionArity.check(1, chatMapper);', 'TypeIntrinsics.beforeCheckcastToFunctionOfArity(chatMapper, 1);'),
    ],
}.items():
    EXACT.setdefault(_rel, []).extend(_edits)


# file -> the Screen import it needs (Kotlin files in package unnamed that name Screen)
KT_SCREEN_IMPORT = ['unnamed/NavigationModule.kt']


def add_import(src, fqn, java):
    line = f'import {fqn};' if java else f'import {fqn}'
    if re.search(r'^\s*' + re.escape(line) + r'\s*$', src, re.M):
        return src
    m = list(re.finditer(r'^import [^\n]*\n', src, re.M))
    if m:
        return src[:m[-1].end()] + line + '\n' + src[m[-1].end():]
    p = re.search(r'^package [^\n]*\n', src, re.M)
    return src[:p.end()] + '\n' + line + '\n' + src[p.end():]


def router_names(rel, src, java):
    if rel == 'unnamed/SectionsNavigator.kt':
        return src
    if re.search(r'\b(PolicyChain|SectionsNavigator)\b', src):
        src = re.sub(r'^import unnamed\.(PolicyChain|SectionsNavigator);?\n', '', src, flags=re.M)
        other_router = re.search(r'^import (?!com\.github\.terrakok\.cicerone\.Router\b)[\w.]+\.Router;?$', src, re.M) \
            or re.search(r'\b(class|interface)\s+Router\b', src)
        code_only = re.sub(r'//[^\n]*|/\*.*?\*/', '', src, flags=re.S)
        if re.search(r'\b(PolicyChain|SectionsNavigator)\b', code_only):
            if other_router:
                src = re.sub(r'(?<![\w.])(PolicyChain|SectionsNavigator)(?!\w)', ROUTER, src)
            else:
                src = re.sub(r'(?<![\w.])(PolicyChain|SectionsNavigator)(?=\s*(?:\.class|[\s>,)\[;?]|::|$))', 'Router', src, flags=re.M)
                src = add_import(src, ROUTER, java)
    for old, new in ROUTER_MEMBERS.items():
        src = re.sub(r'\.(\s*)' + old + r'(\s*)\(', r'.\1' + new + r'\2(', src)
    if rel.startswith('io/ralravio/core/presentation/databinding/') and 'ConverterHolder.throwNullPointerException(' in src:
        # view binding's bind(): a missing root is a NullPointerException with the view's name
        src = re.sub(r'ConverterHolder\.throwNullPointerException\(([^;]*)\);[ \t]*\n(?:[ \t]*//[^\n]*\n)?[ \t]*return null;',
                     r'throw new NullPointerException(\1);', src)
        if not re.search(r'(?<!import unnamed\.)\bConverterHolder\b', src):
            src = src.replace('import unnamed.ConverterHolder;\n', '')
    if rel == 'unnamed/ChatListBindingHandler.java':
        src = re.sub(r'\b(sectionsNavigator\d*)\.navigate\(', r'\1.navigateTo(', src)
    return src


def main():
    changed = 0
    for d, _, fs in os.walk(SRC):
        for n in fs:
            if not n.endswith(('.java', '.kt')):
                continue
            path = os.path.join(d, n)
            rel = os.path.relpath(path, SRC).replace(os.sep, '/')
            java = n.endswith('.java')
            src = open(path, encoding='utf-8').read()
            new = router_names(rel, src, java)
            for old, rep in EXACT.get(rel, []):
                # a replacement that keeps the old text (an added import) is done once
                if old in new and not (old in rep and rep in new):
                    new = new.replace(old, rep)
            if rel == 'unnamed/FileUploadWorkerFactory.java' and 'extends WorkerFactory {' in new:
                new = add_import(new, 'androidx.work.WorkerFactory', True)
            if rel == 'unnamed/Destination.java' and 'extends Screen {' in new:
                new = add_import(new, 'com.github.terrakok.cicerone.Screen', True)
            for text, fqn in ADD_IMPORTS.get(rel, []):
                if text in new and not re.search(r'^import ' + re.escape(fqn) + r';?$', new, re.M):
                    new = add_import(new, fqn, java)
            if rel in KT_SCREEN_IMPORT:
                new = add_import(new, 'com.github.terrakok.cicerone.Screen', False)
            if new != src:
                open(path, 'w', encoding='utf-8').write(new)
                changed += 1
    print(f'start/apply.py: {changed} files changed')


if __name__ == '__main__':
    main()

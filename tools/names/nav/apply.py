#!/usr/bin/env python3
"""Part `nav` (issue 8): the navigation chain's names, in place. Idempotent, per file, any order
(run it after the other parts' scripts, as the round does).

usage: python3 apply.py <repo-root>
- NavigationModule.kt: its calls in the form they are written elsewhere (Java constructors take no
  named arguments; kh3.a is EmptyCoroutineContext; the new-chat-screen flag is read through
  IsNewChatScreenEnabledUseCase's toggles, not ChatsRepositoryV2; Destination's types where a class
  of the same package hides the star import; the bundles under the names their fragments read).
- The screens' other names: ScreenRoutes = Screens, ScreenRoute = FragmentScreenItem,
  DirectionScreenFactory.create = NavigationRegistry.createScreen, Directions = Destination
  (ChatDetail = DetailChat).
- ViewModelComposeFragment: its view model is read as `viewModel` by the Kotlin screens and through
  getViewModel() by the Java ones; ScreenContent() is its Content(), collectFlow its collect.
- MainFlowFragment: onBinding's block has the binding as receiver; the binding's root is the drawer.
- View bindings: a missing view throws NullPointerException in bind() itself (the compiled form called
  R8's outline of that throw in a merged class, ConverterHolder and others, and so named all it holds).
- FlowRouter: goBack() is Router.exit().
- View bindings: an id that ViewIds lacks is read from ResourceIds2, which holds it.
- The feature toggles: DebugFlag is what ItemFilter.matches takes (d76) and what
  DevFeatureTogglesManager lists (FeatureToggle, from DebugFeatures.featureFlags); StringKey is its key
  (ItemValue).
"""
import os, re, sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else '.'
SRC = os.path.join(ROOT, 'src/main/java')


def add_import(src, fqn, java):
    line = f'import {fqn};' if java else f'import {fqn}'
    if re.search(r'^\s*' + re.escape(line) + r'\s*$', src, re.M):
        return src
    m = list(re.finditer(r'^import [^\n]*\n', src, re.M))
    if m:
        return src[:m[-1].end()] + line + '\n' + src[m[-1].end():]
    p = re.search(r'^package [^\n]*\n', src, re.M)
    return src[:p.end()] + '\n' + line + '\n' + src[p.end():]


def dedupe_imports(src):
    seen, out = set(), []
    for l in src.split('\n'):
        if l.startswith('import '):
            k = l.strip().rstrip(';')
            if k in seen:
                continue
            seen.add(k)
        out.append(l)
    return '\n'.join(out)


def navigation_module(src):
    # Destination.Chat/DetailChat are Java classes: no named arguments
    src = src.replace('selectedChatId = chat.selectedChatId,', 'chat.selectedChatId,')
    src = src.replace('postToShow = chat.postToShow\n', 'chat.postToShow\n')
    src = src.replace('runBlocking(kh3.a)', 'runBlocking(EmptyCoroutineContext)')
    if 'EmptyCoroutineContext' in src:
        src = add_import(src, 'kotlin.coroutines.EmptyCoroutineContext', False)
    # the flag is read through the feature toggles that IsNewChatScreenEnabledUseCase holds
    src = src.replace('import io.ralravio.core.data.chats.repository.ChatsRepositoryV2\n',
                      'import io.ralravio.core.domain.featuretoggle.IsNewChatScreenEnabledUseCase\n')
    src = src.replace('val chatsRepositoryV2 = KTP.openScope("app scope").getInstance(ChatsRepositoryV2::class.java)',
                      'val isNewChatScreenEnabledUseCase = KTP.openScope("app scope").getInstance(IsNewChatScreenEnabledUseCase::class.java)')
    src = src.replace('chatsRepositoryV2.featureToggles.isEnabled(DebugFeatures.newChatScreenFlag)',
                      'isNewChatScreenEnabledUseCase.featureToggles.matches(DebugFeatures.newChatScreenFlag)')
    # classes of package unnamed with a destination's name win over the star import
    for name in ('GroupInfo', 'ImportKeyScreen', 'Chat'):
        src = re.sub(r'(?<![\w.])' + name + r'(?=\s*(?:\)|::class|\s*->))', 'Destination.' + name, src)
    src = src.replace('model.ralravioFile', 'model.chatFile')
    # the bundles under the names their fragments read
    src = src.replace('ChatBundle2(', 'ChatBundle(')
    src = src.replace('InviteUsersBundle(', 'InvitesChatBundle(')
    src = src.replace('UniqueNameBundle(screen.name)', 'ChangeUniqueNameArgs(screen.name)')
    src = src.replace('BranchesScreens.branchesListScreen(args = DetailChatBundle(dest.chatId))',
                      'BranchesListFactory.createBranchesList(BranchesBundle(dest.chatId))')
    src = src.replace('ShareScreens.createShareScreenItem()', 'shareScreen()')
    return src


def screen_names(src, java):
    """ScreenRoutes/ScreenRoute/DirectionScreenFactory/Directions under the names they stand for."""
    if not re.search(r'\b(ScreenRoutes|ScreenRoute|DirectionScreenFactory|Directions)\b', src):
        return src
    src = re.sub(r'\bScreenRoutes\b(?!Default)', 'Screens', src)
    src = re.sub(r'\bScreenRoute\b', 'FragmentScreenItem', src)
    src = re.sub(r'\bDirectionScreenFactory\.create\(', 'NavigationRegistry.createScreen(', src)
    src = re.sub(r'^import unnamed\.DirectionScreenFactory;?\n', '', src, flags=re.M)
    src = re.sub(r'\bDirections\.ChatDetail\(', 'Destination.DetailChat(', src)
    src = re.sub(r'\bScreens\.userInfoScreen\(', 'Screens.userProfileScreen(', src)
    # the own profile is the profile settings screen (as MainFlowViewModel.navigateToUser opens it);
    # accepting an invite link is the invite acceptance screen
    src = re.sub(r'\bScreens\.myProfileScreen\b', 'Screens.profileSettingsScreen', src)
    src = src.replace('Screens.acceptInviteScreen(AcceptInviteBundle(', 'Screens.inviteAcceptanceScreen(InviteAcceptanceBundle(')
    src = re.sub(r'^import unnamed\.AcceptInviteBundle\n', 'import unnamed.InviteAcceptanceBundle\n', src, flags=re.M)
    src = re.sub(r'\bDirections\.', 'Destination.', src)
    src = re.sub(r'^import unnamed\.Directions;?\n', '', src, flags=re.M)
    pkg = re.search(r'^package ([\w.]+)', src, re.M)
    if pkg and pkg.group(1) != 'unnamed':
        if 'NavigationRegistry.' in src:
            src = add_import(src, 'unnamed.NavigationRegistry', java)
        if 'Destination.' in src:
            src = add_import(src, 'unnamed.Destination', java)
    return dedupe_imports(src)


def destination_names():
    p = os.path.join(SRC, 'unnamed', 'Destination.java')
    if not os.path.exists(p):
        return set(), set()
    t = open(p, encoding='utf-8').read()
    names = set(re.findall(r'\n\tfinal class (\w+) implements Destination', t))
    objects = set(re.findall(r'public static final (\w+) INSTANCE = new \1\(\);', t))
    return names, objects


DEST_NAMES, DEST_OBJECTS = destination_names()


def registry_names(src, java):
    """EventMapper.map / EventFactory.toEvent = NavigationRegistry.createScreen; Screens.X and
    Flows.X with a destination's name X = Destination.X; an object destination passed as a value
    from Kotlin is its INSTANCE."""
    orig = src
    src = re.sub(r'\b(?:EventMapper\.map|EventFactory\.toEvent)\(', 'NavigationRegistry.createScreen(', src)
    src = re.sub(r'^[ \t]*EventMapper\.COMPANION\.getClass\(\);\n', '', src, flags=re.M)
    for name in ('EventMapper', 'EventFactory'):
        if not re.search(r'\b' + name + r'\b(?!;)', re.sub(r'^import [^\n]*\n', '', src, flags=re.M)):
            src = re.sub(r'^import unnamed\.' + name + r';?\n', '', src, flags=re.M)
    src = re.sub(r'(?<![\w.])(?:Screens|Flows)\.([A-Z]\w*)\b',
                 lambda m: 'Destination.' + m.group(1) if m.group(1) in DEST_NAMES else m.group(0), src)
    if not java:
        src = re.sub(r'(?<=[(\[,]\s)Destination\.(\w+)(?=\s*[)\],])|(?<=[(\[])Destination\.(\w+)(?=\s*[)\],])',
                     lambda m: m.group(0) + '.INSTANCE' if (m.group(1) or m.group(2)) in DEST_OBJECTS else m.group(0), src)
    if src != orig:
        pkg = re.search(r'^package ([\w.]+)', src, re.M)
        if pkg and pkg.group(1) != 'unnamed':
            if 'NavigationRegistry.' in src:
                src = add_import(src, 'unnamed.NavigationRegistry', java)
            if 'Destination.' in src:
                src = add_import(src, 'unnamed.Destination', java)
    return src


def view_model_compose_fragment(src):
    old = '    private lateinit var viewModel: VM\n'
    new = ('    /** Kotlin subclasses read it as viewModel, Java ones and other classes through getViewModel(). */\n'
           '    lateinit var viewModel: VM\n        @JvmName("viewModel") get\n        private set\n')
    return src.replace(old, new)


def compose_screen(src, java):
    """A ViewModelComposeFragment subclass: Content() and collect() under the names it calls."""
    if java:
        if re.search(r'extends ViewModelComposeFragment<', src):
            src = re.sub(r'(?<![\w.])collectFlow\(', 'collect(', src)
        return src
    if not re.search(r':\s*ViewModelComposeFragment<', src):
        return src
    src = src.replace('override fun ScreenContent()', 'override fun Content()')
    src = re.sub(r'(?<![\w.])collectFlow\(', 'collect(', src)
    return src


def main_flow_fragment(src):
    # onBinding's block has the binding as its receiver
    src = re.sub(r'onBinding \{ it\.', 'onBinding { ', src)
    src = src.replace('it.rootLayout,', 'root,')
    src = src.replace('isOpen = it.drawerLayout', 'isOpen = drawerLayout')
    src = src.replace('it.recyclerView.adapter', 'recyclerView.adapter')
    src = src.replace('it.drawerLayout.setDrawerLockMode', 'drawerLayout.setDrawerLockMode')
    # Java companions and fields under the names they hold
    src = src.replace('EmailNotConfirmedDialog.newInstance(', 'EmailNotConfirmedDialog.Companion.newInstance(')
    src = src.replace('callScreenFactory.featureFlag.isEnabled()', 'callScreenFactory.isNewCallScreenEnabledUseCase.isEnabled()')
    src = src.replace('import unnamed.PermissionUtils\n', 'import androidx.core.content.ContextCompat\n')
    src = re.sub(r'(?<![\w.])PermissionUtils\.checkSelfPermission\(', 'ContextCompat.checkSelfPermission(', src)
    # the call bar: one row per call (CallState2), in adapterdelegates' list adapter; asShared() is
    # distinctUntilChanged() (BranchesViewModel's comment and its compiled form)
    src = src.replace('import unnamed.CallState\n', 'import unnamed.CallState2\n')
    src = re.sub(r'\bCallState\b(?!2)', 'CallState2', src)
    src = src.replace('import unnamed.DelegatingAdapter\n', 'import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter\n')
    src = src.replace('private val adapter = DelegatingAdapter(', 'private val adapter = ListDelegationAdapter(')
    src = src.replace('import unnamed.asShared\n', 'import kotlinx.coroutines.flow.distinctUntilChanged\n')
    src = re.sub(r'\.asShared\(\)', '.distinctUntilChanged()', src)
    # the fragment helpers are FragmentUtil's and LocaleUtils' statics
    src = re.sub(r'(?<![\w.])collectWhenStarted\(', 'FragmentUtil.collectWhenStarted(this, ', src)
    src = src.replace('FragmentUtil.collectWhenStarted(this, \n', 'FragmentUtil.collectWhenStarted(this,\n')
    src = src.replace('import unnamed.collectWhenStarted\n', 'import unnamed.FragmentUtil\n')
    src = re.sub(r'(?<![\w.])openAppSettings\(\)', 'LocaleUtils.openAppSettings(this)', src)
    src = src.replace('import unnamed.openAppSettings\n', 'import unnamed.LocaleUtils\n')
    return src


# field types under the names their other users give them
TYPE_NAMES = {
    'unnamed/Destination.java': [('public final ServerEndpoint endpoint;', 'public final Endpoint endpoint;'),
                                 ('public ManualEditServerAddressScreen(ServerEndpoint endpoint)',
                                  'public ManualEditServerAddressScreen(Endpoint endpoint)')],
    'io/ralravio/feature/legal/LegalDocumentArgs.java': [('import unnamed.LegalDocument;\n', 'import unnamed.LegalDocumentType;\n'),
                                                          ('public final LegalDocument document;', 'public final LegalDocumentType document;'),
                                                          ('public LegalDocumentArgs(LegalDocument document)', 'public LegalDocumentArgs(LegalDocumentType document)'),
                                                          ('new LegalDocumentArgs(LegalDocument.valueOf(', 'new LegalDocumentArgs(LegalDocumentType.valueOf(')],
    'unnamed/TwoStepEnableBundle.java': [('TwoStepMethod', 'TwoStepEnableMethod')],
    # the invite QR screen's argument is the one class the presenters build
    'unnamed/InviteQrFragment.kt': [('import io.ralravio.ui.invites.qr.InviteQrBundle\n', 'import unnamed.InviteQrBundle\n')],
    'io/ralravio/ui/invites/InvitesPresenter.kt': [('import unnamed.InvitesQrBundle\n', 'import unnamed.InviteQrBundle\n'),
                                                   ('Screens.invitesQrScreen(InvitesQrBundle(key))', 'Screens.invitesQrScreen(InviteQrBundle(key))')],
    # the profile screen's view model takes the arguments its fragment binds (UserProfileHeader)
    'io/ralravio/feature/userprofile/UserProfileViewModel.kt': [('import unnamed.UserSession\n', 'import unnamed.UserProfileHeader\n'),
                                                                ('private val session: UserSession,', 'private val session: UserProfileHeader,')],
    'io/ralravio/feature/userprofile/UserProfileViewModel__Factory.java': [
        ('ResourceProvider resources = targetScope.getInstance(ResourceProvider.class);',
         'UserProfileHeader resources = targetScope.getInstance(UserProfileHeader.class);'),
        ('import unnamed.ResourceProvider;\n', 'import unnamed.UserProfileHeader;\n')],
    # the section screen binds the arguments its view model takes (ChatSectionArgs.sectionKey)
    'unnamed/ChatSectionFragment.kt': [('import io.ralravio.feature.chatsections.section.ChatSectionBundle\n',
                                        'import io.ralravio.feature.chatsections.section.ChatSectionArgs\n'),
                                       ('ChatSectionBundle', 'ChatSectionArgs')],
    # the viewed image's file is the chat's RalravioFile (ChatPresenter, ImageClickHandler and
    # ChatProfileActions build it from one)
    'unnamed/ViewerImage.kt': [('val file: AttachedFile,', 'val file: RalravioFile,'),
                               ('so the AttachedFile inside', 'so the RalravioFile inside')],
}


def type_names(rel, src):
    for a, b in TYPE_NAMES.get(rel, []):
        if b not in src or a not in b:
            src = src.replace(a, b)
    return src


def main_flow_view_model(src):
    # the view state's fields are calls and hasActiveCall; a call's row is CallState2
    src = src.replace('import unnamed.CallItem\n', 'import unnamed.CallState2\n')
    src = re.sub(r'\bCallItem\b', 'CallState2', src)
    src = src.replace('call = if (call != null) listOf(call) else emptyList(),', 'calls = if (call != null) listOf(call) else emptyList(),')
    src = src.replace('isInCall = activeCallForChatId != null', 'hasActiveCall = activeCallForChatId != null')
    src = src.replace('which makes isInCall false.', 'which makes hasActiveCall false.')
    # the profile's e-mail exists (confirmed), as the profile settings' isEmailExist reads it
    src = src.replace('import unnamed.isEmptyText\n', '')
    src = src.replace('!isEmptyText(profile.value.email)', 'profile.value.email.isNullOrBlank()')
    # the activation screen's argument is its bundle
    src = src.replace('{ AccountActivationFragment.newInstance(token) }', '{ AccountActivationFragment.newInstance(ActivationKeyBundle(token)) }')
    if 'ActivationKeyBundle(' in src:
        src = add_import(src, 'unnamed.ActivationKeyBundle', False)
    return src


def main_flow_view_state(src):
    # MainFlowViewModel (public) takes a StateHolder of it; its calls are the call bar's rows
    src = src.replace('internal data class MainFlowViewState(', 'data class MainFlowViewState(')
    src = src.replace('val calls: List<CallState> = emptyList(),', 'val calls: List<CallState2> = emptyList(),')
    return src


def fragment_collect(rel, src):
    """FragmentUtil.collectWhenStarted launches FragmentCollectCoroutine.kt's Fragment.collect in the
    view lifecycle's scope (its compiled lambda under the file's name); the breadcrumb log of a
    missing view goes to the app's log (Timber)."""
    if rel == 'unnamed/FragmentUtil.java':
        src = src.replace('new FragmentCollectCoroutine(fragment, minState, flow, collector, false, null)',
                          '(scope, continuation) -> FragmentCollectCoroutineKt.collect(fragment, minState, (Flow) flow, false, (Function1) collector, continuation)')
        src = src.replace('BuildersKt.launch(c23.x(viewLifecycleOwner),', 'BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner),')
        src = src.replace('uy3.a().b(StringsKt.capitalize(', 'Timber.Forest.w(StringsKt.trimIndent(')
        src = src.replace('fragment.getLifecycle().b()', 'fragment.getLifecycle().getCurrentState()')
        if 'LifecycleOwnerKt.' in src:
            src = add_import(src, 'androidx.lifecycle.LifecycleOwnerKt', True)
            src = add_import(src, 'kotlinx.coroutines.flow.Flow', True)
        if 'Timber.' in src:
            src = add_import(src, 'timber.log.Timber', True)
    if rel == 'unnamed/FragmentCollectCoroutine.kt':
        src = src.replace('        Log.getInstance().log(\n', '        Timber.w(\n')
        if 'Timber.' in src:
            src = add_import(src, 'timber.log.Timber', False)
    return src


def call_activity(rel, src):
    # Kotlin callers ask the class itself whether a call screen is running (MainFlowFragment), as a
    # companion's @JvmStatic member is called; the Companion field and nested class share a name.
    if rel == 'io/ralravio/ui/CallActivity.java' and 'public static boolean isRunning()' not in src:
        src = src.replace('    public static final class Companion {\n',
                          '    public static boolean isRunning() {\n        return Companion.isRunning();\n    }\n\n'
                          '    public static final class Companion {\n', 1)
    return src


def main_flow_binding(rel, src):
    """FragmentMainFlowBinding as the other view bindings are: androidx ViewBinding and ViewBindings,
    R.layout, and the missing view's NullPointerException thrown."""
    if rel != 'io/ralravio/core/common/databinding/FragmentMainFlowBinding.java':
        return src
    src = src.replace('import unnamed.Binding;\n', 'import androidx.viewbinding.ViewBinding;\n')
    src = src.replace('implements Binding {', 'implements ViewBinding {')
    src = src.replace('import unnamed.ViewBindings;\n', 'import androidx.viewbinding.ViewBindings;\n')
    src = src.replace('import unnamed.Layouts;\n', 'import io.ralravio.R;\n')
    src = src.replace('Layouts.fragment_main_flow', 'R.layout.fragment_main_flow')
    src = src.replace('import unnamed.ConverterHolder;\n', '')
    src = re.sub(r'ConverterHolder\.throwNullPointer\((.*)\);\n\s*return null;', r'throw new NullPointerException(\1);', src)
    return dedupe_imports(src)


def email_dialog(rel, src):
    """EmailNotConfirmedDialog through the material dialog builder's own calls (the compiled form
    wrote its AlertParams fields and lambda classes); the result and arguments through androidx's
    FragmentKt.setFragmentResult and BundleKt.bundleOf."""
    if rel != 'io/ralravio/ui/main/flow/EmailNotConfirmedDialog.java':
        return src
    src = re.sub(r'DialogBuilder alertDialogBuilder = new DialogBuilder\(requireActivity\(\)\);.*?return alertDialogBuilder\.create\(\);',
                 '''return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getResources().getString(StringResourceIds5.email_confirm_dialog_title))
                .setMessage(buildMessage())
                .setPositiveButton(getResources().getString(StringResourceIds5.email_confirm_dialog_confirm),
                        (dialogInterface, which) -> onConfirmClick(this, dialogInterface, which))
                .setNegativeButton(getResources().getString(StringResourceIds5.email_confirm_dialog_later),
                        EmailNotConfirmedDialog::onLaterClick)
                .create();''', src, flags=re.S)
    src = src.replace('Preconditions.setFragmentResult(bundle, this$0, REQUEST_KEY);', 'FragmentKt.setFragmentResult(this$0, REQUEST_KEY, bundle);')
    src = src.replace('FlowUtils.bundleOf(new Pair<>(EmailNotConfirmedDialog.ARG_EMAIL, email))',
                      'BundleKt.bundleOf(new Pair<>(EmailNotConfirmedDialog.ARG_EMAIL, email))')
    for imp in ('androidx.appcompat.app.AlertController', 'unnamed.FlowUtils', 'unnamed.StaticClickListener',
                'unnamed.DialogBuilder', 'unnamed.Preconditions', 'unnamed.BoundClickListener'):
        src = src.replace('import ' + imp + ';\n', '')
    if 'MaterialAlertDialogBuilder' in src:
        src = add_import(src, 'com.google.android.material.dialog.MaterialAlertDialogBuilder', True)
        src = add_import(src, 'androidx.fragment.app.FragmentKt', True)
        src = add_import(src, 'androidx.core.os.BundleKt', True)
    return src


MISSING_VIEW = re.compile(
    r'(?:unnamed\.)?(?:ConverterHolder\.(?:fail|reportError|reportMissingView|throwNullPointer)|Failures\.fail'
    r'|ThrowHelper\.throwNullPointer)\(("Missing required view with ID: "[^\n]*)\);\n(?:[ \t]*//[^\n]*\n)*[ \t]*return null;')


def view_binding_missing_view(rel, src):
    """A view binding's bind() throws NullPointerException for a missing view, as androidx's
    generated bindings do. The compiled form called R8's outline of that throw, which stands in
    merged classes (ConverterHolder.throwNullPointer, whose body is that throw; Failures.fail;
    ThrowHelper.throwNullPointer); through them every binding named the classes those hold."""
    if not rel.endswith('.java') or 'Missing required view with ID: ' not in src:
        return src
    new = MISSING_VIEW.sub(r'throw new NullPointerException(\1);', src)
    if new == src:
        return src
    for cls in ('ConverterHolder', 'Failures', 'ThrowHelper'):
        if not re.search(r'\b' + cls + r'\b', re.sub(r'^import [^\n]*\n', '', new, flags=re.M)):
            new = new.replace('import unnamed.' + cls + ';\n', '')
    return new


def flow_router_back(rel, src):
    """A FlowRouter goes back through cicerone's Router.exit(), as most callers write it; a few
    presenters wrote goBack(), which no router has."""
    return re.sub(r'\b(flowRouter|router)\.goBack\(\)', r'\1.exit()', src)


_IDS = {}


def _int_fields(rel):
    if rel not in _IDS:
        try:
            src = open(os.path.join(SRC, rel), encoding='utf-8').read()
        except OSError:
            src = ''
        _IDS[rel] = set(re.findall(r'public static final int (\w+) =', src))
    return _IDS[rel]


def binding_view_ids(rel, src):
    """A view binding reads its view ids from ViewIds; the ids that ViewIds lacks stand in
    ResourceIds2 (both are slices of the app's R.id), so those are read from there."""
    if not rel.endswith('Binding.java') or '/databinding/' not in rel or 'ViewIds.' not in src:
        return src
    view_ids, res_ids = _int_fields('unnamed/ViewIds.java'), _int_fields('unnamed/ResourceIds2.java')

    def rep(m):
        n = m.group(1)
        return 'ResourceIds2.' + n if n not in view_ids and n in res_ids else m.group(0)
    new = re.sub(r'(?<![\w.])ViewIds\.(\w+)', rep, src)
    if new != src:
        if 'import unnamed.ResourceIds2;' not in new and 'package unnamed;' not in new:
            new = add_import(new, 'unnamed.ResourceIds2', True)
        if not re.search(r'(?<![\w.])ViewIds\.', new):
            new = new.replace('import unnamed.ViewIds;\n', '')
    return new


# files other parts claim: their owners make these edits (STATUS lists them)
NOT_MINE = {'unnamed/AuthScreenFragment.kt', 'unnamed/LoginClickCoroutine.kt',
            'io/ralravio/feature/auth/main/vm/AuthViewModel.java'}


def main():
    changed = 0
    for d, _, fs in os.walk(SRC):
        for n in fs:
            if not n.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, n)
            rel = os.path.relpath(p, SRC).replace(os.sep, '/')
            java = n.endswith('.java')
            if rel in NOT_MINE:
                continue
            try:
                src = open(p, encoding='utf-8').read()
            except UnicodeDecodeError:
                continue
            new = src
            if rel == 'unnamed/NavigationModule.kt':
                new = navigation_module(new)
            if rel != 'unnamed/NavigationModule.kt':
                new = screen_names(new, java)
                new = registry_names(new, java)
            if rel == 'io/ralravio/core/presentation/mvvm/ViewModelComposeFragment.kt':
                new = view_model_compose_fragment(new)
            new = compose_screen(new, java)
            if rel == 'io/ralravio/ui/main/flow/MainFlowFragment.kt':
                new = main_flow_fragment(new)
            if rel == 'io/ralravio/ui/main/flow/MainFlowViewModel.kt':
                new = main_flow_view_model(new)
            if rel == 'unnamed/MainFlowViewState.kt':
                new = main_flow_view_state(new)
            new = fragment_collect(rel, new)
            new = call_activity(rel, new)
            new = main_flow_binding(rel, new)
            new = email_dialog(rel, new)
            new = view_binding_missing_view(rel, new)
            new = flow_router_back(rel, new)
            new = binding_view_ids(rel, new)
            new = type_names(rel, new)
            if new != src:
                open(p, 'w', encoding='utf-8').write(new)
                changed += 1
    print(f'nav/apply.py: {changed} files changed')


if __name__ == '__main__':
    main()

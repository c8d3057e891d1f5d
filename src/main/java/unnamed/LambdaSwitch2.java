/*
 * Packs thirty small callbacks into one Function1. The constructor stores a branch number and two
 * captured values. invoke picks the branch by switchId, casts receiver, argument and the incoming
 * value to the types that branch expects, and runs it. Branches either delegate to a fragment's
 * binding method, return a copied state object, or perform a side effect and return Unit. The
 * three final fields are the only state, so one instance runs the same branch on every call.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.domain.auth.IsSignUpAvailableUseCase;
import io.ralravio.core.presentation.mvvm.MvvmFragment;
import io.ralravio.databinding.FragmentAddUsersToChatBinding;
import io.ralravio.databinding.FragmentChangeUsernameBinding;
import io.ralravio.databinding.FragmentChatBinding;
import io.ralravio.databinding.FragmentSetUserNoteBinding;
import io.ralravio.feature.auth.main.vm.AuthViewModel;
import io.ralravio.feature.bookmarks.BookmarkContextMenu;
import io.ralravio.feature.bookmarks.BookmarkRowState;
import io.ralravio.feature.bookmarks.BookmarksViewModel;
import io.ralravio.feature.branches.databinding.FragmentBranchesListBinding;
import io.ralravio.feature.branches.databinding.ItemUntrackedHeaderBinding;
import io.ralravio.feature.call.databinding.FragmentCallBinding;
import io.ralravio.feature.calls.legacy.CallAppBar;
import io.ralravio.feature.calls.legacy.main.CallFragment;
import io.ralravio.feature.profileusername.ChangeUniqueNameViewModel;
import io.ralravio.ui.chat.ChatMvpFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.UInt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.collections.immutable.ImmutableList;
import androidx.fragment.app.FragmentTransaction;
import kotlin.enums.EnumEntries;

public final class LambdaSwitch2 implements Function1 {
    /**
     * Branch selector: 0 to 28 pick the matching case, and any other value, negative ones
     * included, runs the default chat-fragment branch.
     */
    public final int switchId;
    /**
     * Captured values whose type depends on switchId; invoke casts them unchecked, so a receiver
     * or argument of the wrong type surfaces as a ClassCastException at invoke time rather than at
     * construction.
     */
    public final Object receiver;
    public final Object argument;

    public LambdaSwitch2(int switchId, Object receiver, Object argument) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        // Most branches cast value to their expected type in their first lines, so a wrong
        // incoming type throws ClassCastException before that branch does any work.
        switch (switchId) {
            case 0: {
                // Each invocation disposes the captured handler from the captured registry and
                // returns Unit, whatever Throwable, or null, is passed in.
                SubscriptionRegistry registry = (SubscriptionRegistry) this.receiver;
                Subscription.SubscriptionHandler handler = (Subscription.SubscriptionHandler) this.argument;
                Throwable cause = (Throwable) value;
                registry.dispose(handler);
                return Unit.INSTANCE;
            }
            case 1: {
                // Delegates to the fragment's static bindViewCreated with the captured view and
                // the binding passed in, returning whatever that method returns; cases 2, 26 and
                // the default branch follow the same shape for other fragments.
                SetUserNoteFragment fragment = (SetUserNoteFragment) this.receiver;
                View view = (View) this.argument;
                FragmentSetUserNoteBinding binding = (FragmentSetUserNoteBinding) value;
                return SetUserNoteFragment.bindViewCreated(fragment, view, binding);
            }
            case 2: {
                AddUsersToChatFragment fragment = (AddUsersToChatFragment) this.receiver;
                View view = (View) this.argument;
                FragmentAddUsersToChatBinding binding = (FragmentAddUsersToChatBinding) value;
                return AddUsersToChatFragment.applyViewCreated(fragment, view, binding);
            }
            case 3: {
                Flow flow = (Flow) this.receiver;
                ViewBoundScope scope = (ViewBoundScope) this.argument;
                CoroutineScope coroutineScope = (CoroutineScope) value;
                // A fresh ViewBoundObserver tied to the captured scope is created per call, so
                // each returned OnEachFlow wraps the captured flow with its own observer.
                ViewBoundObserver observer = new ViewBoundObserver(scope, 1);
                return new OnEachFlow(flow, observer);
            }
            case 4: {
                JsPopupManager popupManager = (JsPopupManager) this.receiver;
                PopupPositionProvider positionProvider = (PopupPositionProvider) this.argument;
                Signal signal = (Signal) value;
                // The position provider is assigned before show() runs, and a new PopupResult is
                // returned on every call.
                popupManager.setPositionProvider(positionProvider);
                popupManager.show();
                return new PopupResult();
            }
            case 5: {
                Composition parentComposition = (Composition) this.receiver;
                Modifier relayoutModifier = (Modifier) this.argument;
                Modifier modifier = (Modifier) value;
                ModifierKey modifierKey = AndroidViewHolder.MODIFIER_KEY;
                // then() keeps the incoming modifier first and appends the relayout modifier after
                // it, and the combined chain is what the composition receives.
                Modifier composed = modifier.then(relayoutModifier);
                parentComposition.setModifier(composed);
                return Unit.INSTANCE;
            }
            case 6: {
                AnnotatedText text = (AnnotatedText) this.receiver;
                Function2 onLink = (Function2) this.argument;
                int pos = (Integer) value;
                // Looks up hyperlink spans in the zero-width range pos..pos and takes the first;
                // when none covers the position, onLink is never called and Unit is returned.
                AnnotatedText.HyperlinkSpan span = (AnnotatedText.HyperlinkSpan) CollectionsKt.firstOrNull(text.getSpans(pos, pos, "hyperlink"));
                if (span != null) {
                    // span data has the form "<userId>:<type>"
                    List list = StringsKt.split((CharSequence) span.data, new String[]{":"}, false, 2);
                    int userId = Integer.parseInt((String) list.get(0));
                    String type = (String) list.get(1);
                    onLink.invoke(userId, type);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AttachmentTab currentTab = (AttachmentTab) this.receiver;
                List attachments = (List) this.argument;
                AttachMenuState state = (AttachMenuState) value;
                // Returns a copy of the incoming state carrying the captured tab and a list built
                // from the captured attachments via copyToImmutableList.
                return AttachMenuState.copy(state, currentTab, ImmutableCollectionsKt.copyToImmutableList((Iterable) attachments), null, 4);
            }
            case 8: {
                AuthViewModel viewModel = (AuthViewModel) this.receiver;
                AppInfoProvider infoProvider = (AppInfoProvider) this.argument;
                SignUpState state = (SignUpState) value;
                String frontendHost = viewModel.loginInteractor.config.getFrontendHost();
                // Case-sensitive substring checks: a frontend host containing "stage" or "bastion"
                // in lower case sets isDev, while one containing only "STAGE" does not.
                boolean isDev = StringsKt.contains(frontendHost, "bastion", false) || StringsKt.contains(frontendHost, "stage", false);
                IsSignUpAvailableUseCase isSignUpAvailableUseCase = viewModel.isSignUpAvailable;
                HostInfo.Companion companion = HostInfo.companion;
                String apiHost = isSignUpAvailableUseCase.signUpConfig.getApiHost();
                HostInfo hostInfo = HostInfo.Companion.find(apiHost);
                // sign-up stays available unless the API host matches one of the known entries
                boolean signUp = true;
                // Sign-up is switched off only when find returns a HostInfo whose host is non-null
                // and equals the key of some ApiEntry; a null lookup result or null host leaves it
                // on, and the loop stops at the first match.
                if (hostInfo != null) {
                    String host = hostInfo.host;
                    if (host != null) {
                        EnumEntries<ApiEntry> entries = ApiEntry.getEntries();
                        Iterator<ApiEntry> iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(iterator.next().key(), host)) {
                                signUp = false;
                                break;
                            }
                        }
                    }
                }
                // Builds the result from the incoming state, carrying isDev, signUp and the
                // version name reported by infoProvider.
                return SignUpState.copy$default(state, false, isDev, signUp, false, infoProvider.getVersionName(), 17);
            }
            case 9: {
                QueryBindings.Data data = (QueryBindings.Data) this.receiver;
                Function1 block = (Function1) this.argument;
                SqlDatabase database = (SqlDatabase) value;
                int fieldCount = QueryBindings.Data.FIELD_COUNT;
                // A statement is compiled from data.sql on every invocation, and every slot is
                // bound by its tag before block sees the writer.
                BinaryWriter binaryWriter = database.compileStatement(data.sql);
                int numValues = data.tags.length;
                // Binding starts at index 1, so slot 0 of every array is never read; longs,
                // doubles, strings and bytes are indexed in step with tags and must be at least
                // tags.length long. Example: tags {0, 1, 3} writes longs[1] at index 1 and
                // strings[2] at index 2.
                for (int index = 1; index < numValues; index++) {
                    // Tags outside 1 to 5 leave that index unbound without error; tag 5 calls
                    // writeTag with no value.
                    switch (data.tags[index]) {
                        case 1:
                            binaryWriter.writeLong(index, data.longs[index]);
                            break;
                        case 2:
                            binaryWriter.writeDouble(index, data.doubles[index]);
                            break;
                        case 3:
                            String str = data.strings[index];
                            // getClass() makes a null string slot fail with NullPointerException
                            // before anything is written at that index; the bytes branch does the
                            // same.
                            str.getClass();
                            binaryWriter.writeString(index, str);
                            break;
                        case 4:
                            byte[] bytes = data.bytes[index];
                            bytes.getClass();
                            binaryWriter.writeBytes(index, bytes);
                            break;
                        case 5:
                            binaryWriter.writeTag(index);
                            break;
                        default:
                            break;
                    }
                }
                // Whatever block returns for the bound writer is returned to the caller unchanged.
                return block.invoke(binaryWriter);
            }
            case 10: {
                SessionHolder.SessionState state = (SessionHolder.SessionState) this.receiver;
                SessionHolder launched = (SessionHolder) this.argument;
                Result result = (Result) value;
                // Cancels the pending handle and the job, then clears both references; a second
                // call finds both null and does nothing, whatever Result arrives.
                CancelSource.Cancellable cancellable = state.cancelHandle;
                if (cancellable != null) {
                    cancellable.cancel();
                }
                state.cancelHandle = null;
                Job job = launched.job;
                if (job != null) {
                    // Passing a null cause cancels the job without a specific
                    // CancellationException.
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                launched.job = null;
                return Unit.INSTANCE;
            }
            case 11: {
                HandlerBinding handlerBinding = (HandlerBinding) this.receiver;
                HandlerHost hostState = (HandlerHost) this.argument;
                Signal signal = (Signal) value;
                EventRegistry registry = handlerBinding.registry;
                // Uses the binding's own registry when present; otherwise falls back to the
                // owner's event host, creating a navigation handler from the host's dispatcher.
                // With neither registry nor owner, throwIllegalState throws IllegalStateException
                // and the return below is not reached.
                if (registry != null) {
                    EventRegistry.register(registry, hostState.handler);
                } else {
                    NavigationOwner owner = handlerBinding.owner;
                    if (owner == null) {
                        Intrinsics.throwIllegalState("Unreachable");
                        return null;
                    }
                    NavigationEventDispatcher dispatcher = hostState.dispatcher;
                    NavigationEventDispatcher.NavigationEventHandler handler = dispatcher.createNavigationEventHandler$activity(new HandlerOptions(dispatcher, null, 2, null));
                    EventRegistry.register(owner.getEventHost().registry, handler);
                }
                // The registration pairs the binding with the host state used above and is
                // returned on both registration paths.
                return new HandlerRegistration(handlerBinding, hostState);
            }
            case 12: {
                Snapshot previousState = (Snapshot) this.receiver;
                Function1 onResubscribe = (Function1) this.argument;
                Snapshot visibleState = (Snapshot) value;
                // areEqual is null-safe and uses equals, so the callback fires only for a snapshot
                // that differs from the captured one; two nulls count as equal.
                if (!Intrinsics.areEqual(previousState, visibleState)) {
                    onResubscribe.invoke(visibleState);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                SideEffect sideEffect = (SideEffect) this.argument;
                Payload payload = (Payload) value;
                // Launches LocationEffectTask in the captured scope with an empty extra context
                // and default start, then returns at once without waiting for it.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationEffectTask(payload, sideEffect, null));
                return Unit.INSTANCE;
            }
            case 14: {
                Gate gate = (Gate) this.receiver;
                GateOptions options = (GateOptions) this.argument;
                // options.mode is read on each call, so a later change to it is what the builder
                // receives next time.
                Gate.Builder.updateDefaults$default((Gate.Builder) value, gate, 0, 0, options.mode, 4);
                return Unit.INSTANCE;
            }
            case 15: {
                List messages = (List) this.receiver;
                BookmarkRowState.BookmarkedRow row = (BookmarkRowState.BookmarkedRow) this.argument;
                BookmarksViewState state = (BookmarksViewState) value;
                int stable = BookmarksViewModel.$stable;
                // The context menu is built from an immutable list of the captured messages plus
                // the captured row, and the returned state copy holds it.
                ImmutableList immutableMessages = ImmutableCollectionsKt.copyToImmutableList((Iterable) messages);
                BookmarkContextMenu contextMenu = new BookmarkContextMenu(immutableMessages, row);
                return BookmarksViewState.copy$default(state, null, 0, contextMenu, 3);
            }
            case 16: {
                BorderShape shape = (BorderShape) this.receiver;
                BorderBrush brush = (BorderBrush) this.argument;
                DrawScope drawScope = (DrawScope) value;
                // Content is drawn first so the border, drawn with the captured shape and brush,
                // lands on top of it.
                drawScope.drawContent();
                BorderDrawer.drawBorder$default(drawScope, shape, brush, 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                BorderOutline.NodeBounds bounds = (BorderOutline.NodeBounds) this.receiver;
                BorderBrush brush = (BorderBrush) this.argument;
                DrawScope drawScope = (DrawScope) value;
                // Same order as case 16, but the shape comes from the bounds' normalizedShape at
                // draw time.
                drawScope.drawContent();
                BorderDrawer.drawBorder$default(drawScope, bounds.normalizedShape, brush, 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                BranchesListFragment.BranchesListUiState state = (BranchesListFragment.BranchesListUiState) this.receiver;
                BranchesListFragment fragment = (BranchesListFragment) this.argument;
                FragmentBranchesListBinding binding = (FragmentBranchesListBinding) value;
                BranchesListFragment.Companion companion = BranchesListFragment.Companion;
                ItemUntrackedHeaderBinding top = binding.untrackedHeaderTop;
                ItemUntrackedHeaderBinding bottom = binding.untrackedHeaderBottom;
                List untrackedBranches = state.untrackedBranches;
                Unit unit = null;
                // While loading, only the bottom header shows, with its loading title, a progress
                // bar and no icon (0 is View.VISIBLE, 8 is View.GONE).
                if (state.untrackedLoading) {
                    LinearLayout root = top.root;
                    fragment.getClass();
                    BranchesListFragment.fadeOut(root);
                    LinearLayout root2 = bottom.root;
                    BranchesListFragment.fadeIn(root2);
                    bottom.untrackedTitle.setText(fragment.getString(StringResources7.untracked_branches_header_loading));
                    bottom.progressBar.setVisibility(0);
                    bottom.expandIcon.setVisibility(8);
                    unit = Unit.INSTANCE;
                } else {
                    // Not loading and no untracked branches hides both headers.
                    if (untrackedBranches.isEmpty()) {
                        LinearLayout root3 = top.root;
                        fragment.getClass();
                        BranchesListFragment.fadeOut(root3);
                        LinearLayout root4 = bottom.root;
                        BranchesListFragment.fadeOut(root4);
                    } else {
                        // The branch count fills the header text, e.g. three untracked branches
                        // format the string with 3. Expanded shows the top header with a down
                        // arrow, collapsed the bottom one with a left arrow, and the other header
                        // fades out.
                        String headerText = fragment.getString(StringResources7.untracked_branches_header, Integer.valueOf(untrackedBranches.size()));
                        if (state.untrackedExpanded) {
                            LinearLayout root5 = top.root;
                            ImageView expandIcon = top.expandIcon;
                            BranchesListFragment.fadeIn(root5);
                            LinearLayout root6 = bottom.root;
                            BranchesListFragment.fadeOut(root6);
                            top.untrackedTitle.setText(headerText);
                            expandIcon.setImageResource(DrawableResources4._ic_arrow_down);
                            top.progressBar.setVisibility(8);
                            expandIcon.setVisibility(0);
                        } else {
                            LinearLayout root7 = top.root;
                            BranchesListFragment.fadeOut(root7);
                            LinearLayout root8 = bottom.root;
                            ImageView expandIcon2 = bottom.expandIcon;
                            BranchesListFragment.fadeIn(root8);
                            bottom.untrackedTitle.setText(headerText);
                            expandIcon2.setImageResource(DrawableResources4._ic_arrow_left);
                            bottom.progressBar.setVisibility(8);
                            expandIcon2.setVisibility(0);
                        }
                    }
                    unit = Unit.INSTANCE;
                }
                // unit is set on every path, so this branch returns Unit for any state.
                return unit;
            }
            case 19: {
                ListenerRegistryHolder holder = (ListenerRegistryHolder) this.receiver;
                ListenerSource.Listener listener = (ListenerSource.Listener) this.argument;
                Throwable cause = (Throwable) value;
                // Removes the captured listener from the holder's registry on each call, whatever
                // cause is passed.
                holder.registry.remove(listener);
                return Unit.INSTANCE;
            }
            case 20: {
                SubListable items = (SubListable) this.receiver;
                ComposerKey state = (ComposerKey) this.argument;
                LazyListScope scope = (LazyListScope) value;
                scope.getClass();
                StateMapper key = new StateMapper(6);
                NullInvoker contentType = NullInvoker.instance;
                // Item count is read once per invocation; the key, content-type and content
                // lambdas are each built around items, and the content one also gets the captured
                // state.
                int size = items.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(key, items);
                ContentTypeLambda itemContentType = new ContentTypeLambda(contentType, items);
                ItemContentLambda itemContent = new ItemContentLambda(items, state);
                scope.items(size, itemKey, itemContentType, new ComposableContent(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 21: {
                CallFragment callFragment = (CallFragment) this.receiver;
                MvvmFragment fragment = (MvvmFragment) this.argument;
                FragmentCallBinding binding = (FragmentCallBinding) value;
                int flags = CallFragment.DEFAULT_FLAGS;
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The transaction uses the activity's fragment manager, while the container id
                // comes from the call binding.
                FragmentManager supportFragmentManager = callFragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                int enterAnim = android.R.anim.fade_in;
                int exitAnim = android.R.anim.fade_out;
                // Fade in and fade out apply to enter and exit; the zero pop animations mean none
                // when the transaction is popped.
                transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
                int containerId = binding.fragmentContainer.getId();
                Fragment fragment2 = fragment;
                transaction.replace(containerId, fragment2, null);
                // commitAllowingStateLoss lets the replace run even after the activity has saved
                // its state, at the cost that this change may be lost if that state is restored.
                transaction.commitAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 22: {
                AudioDeviceState devices = (AudioDeviceState) this.receiver;
                CallFragment fragment = (CallFragment) this.argument;
                FragmentCallBinding binding = (FragmentCallBinding) value;
                int flags = CallFragment.DEFAULT_FLAGS;
                CallAppBar appBar = binding.appBar;
                // Each known route type sets a matching title and icon; a route of any other type,
                // or null, leaves the app bar as it was.
                AudioRoute selectedDevice = devices.getSelectedDevice();
                if (selectedDevice instanceof AudioRoute.BluetoothHeadsetRoute) {
                    String string = fragment.getString(StringResourceIds7.call_speaker_bluetooth);
                    string.getClass();
                    appBar.setAudioTitle(string);
                    appBar.setAudioIcon(DrawableResourceIds.ic_bluetooth_20);
                } else if (selectedDevice instanceof AudioRoute.EarpieceRoute) {
                    String string2 = fragment.getString(StringResourceIds7.call_speaker_earpiece);
                    string2.getClass();
                    appBar.setAudioTitle(string2);
                    appBar.setAudioIcon(DrawableResourceIds.ic_ear_20);
                } else if (selectedDevice instanceof AudioRoute.SpeakerphoneRoute) {
                    String string3 = fragment.getString(StringResourceIds7.call_speaker_phone);
                    string3.getClass();
                    appBar.setAudioTitle(string3);
                    appBar.setAudioIcon(DrawableResourceIds.ic_speaker_20);
                } else if (selectedDevice instanceof AudioRoute.WiredHeadsetRoute) {
                    String string4 = fragment.getString(StringResourceIds7.call_speaker_wired);
                    string4.getClass();
                    appBar.setAudioTitle(string4);
                    appBar.setAudioIcon(DrawableResourceIds.ic_bluetooth_20);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Store store = (Store) this.receiver;
                Function0 action = (Function0) this.argument;
                List newEvents = (List) value;
                // Delegates to StoreReducer.reduce with the captured store and action plus the new
                // events, returning its result.
                return StoreReducer.reduce(store, action, newEvents);
            }
            case 24: {
                JsMessageBridge bridge = (JsMessageBridge) this.receiver;
                MutableOrderState onSuccess = (MutableOrderState) this.argument;
                TokenState tokenState = (TokenState) value;
                // onSuccess is read at call time, so the latest stored callback receives the token
                // state; nothing is forwarded while the bridge is inactive.
                if (bridge.active) {
                    ((Function1) onSuccess.getValue()).invoke(tokenState);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                String text = (String) this.receiver;
                ChangeUniqueNameViewModel viewModel = (ChangeUniqueNameViewModel) this.argument;
                ChatState state = (ChatState) value;
                viewModel.validateUniqueNameUseCase.getClass();
                // Length rule: empty text is Unchecked, one character is Violated, two or more
                // Satisfied; e.g. "a" gives Violated, "ab" Satisfied.
                boolean lengthSatisfied = text.length() >= 2;
                ValidationError2 lengthResult = text.length() == 0 ? ValidationError2.Unchecked : lengthSatisfied ? ValidationError2.Satisfied : ValidationError2.Violated;
                boolean checkResult = UniqueNameRules.INSTANCE.check(text);
                // The format result also stays Unchecked for empty text, whatever check returned;
                // otherwise it follows UniqueNameRules.check.
                ValidationError2 format = text.length() == 0 ? ValidationError2.Unchecked : checkResult ? ValidationError2.Satisfied : ValidationError2.Violated;
                ValidationState newState = new ValidationState(lengthResult, format);
                // The new state takes the typed text and fresh validation, sets the third field to
                // null and keeps fields four to seven from the old state.
                return state.copy( text, newState, null, state.component4(), state.component5(), state.component6(), state.component7());
            }
            case 26: {
                ChangeUsernameFragment fragment = (ChangeUsernameFragment) this.receiver;
                View view = (View) this.argument;
                FragmentChangeUsernameBinding binding = (FragmentChangeUsernameBinding) value;
                return ChangeUsernameFragment.bindViewCreated(fragment, view, binding);
            }
            case 27: {
                MutableOrderState selectionRoute = (MutableOrderState) this.receiver;
                MutableIntState selectedIndex = (MutableIntState) this.argument;
                UInt size = (UInt) value;
                // Updates the index only while selectionRoute holds false. The masked value casts
                // back to the same 32 bits, so a size of 3 stores 3 and a size above
                // Int.MAX_VALUE, such as 4294967295, stores -1.
                if (!((Boolean) selectionRoute.getValue()).booleanValue()) {
                    // low 32 bits of the packed value
                    selectedIndex.set((int) (size.value & 0xffffffffL));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                InviteViewHolder holder = (InviteViewHolder) this.receiver;
                InviteViewHolder.InviteItem data = (InviteViewHolder.InviteItem) this.argument;
                int stable = InviteViewHolder.InviteItem.$stable;
                // Reports the inviter id of the captured item's invite to the holder's listener.
                holder.listener.clickOnInviter(data.invite().getInviterId());
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any switchId outside 0 to 28, and delegates like cases 1, 2 and 26.
                ChatMvpFragment fragment = (ChatMvpFragment) this.receiver;
                View view = (View) this.argument;
                FragmentChatBinding binding = (FragmentChatBinding) value;
                return ChatMvpFragment.bindViewCreated(fragment, view, binding);
            }
        }
    }

}

/*
 * Kind-selected one-argument callback: each case casts the stored target and the argument to the
 * types that branch expects. It then either binds values into view bindings, returns an edited
 * copy of an immutable state, runs a side effect such as starting an intent, or forwards to a
 * static helper. A mismatched kind, target and argument fails at the cast with a
 * ClassCastException. Kinds 0 to 28 have their own cases, and every other value falls through to
 * the read-request branch, so an unexpected kind is not rejected.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import androidx.datastore.core.CorruptionException;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.firebase.sessions.SessionDataSerializer;

import io.ralravio.core.data.file.DownloadsRepository;
import io.ralravio.core.domain.emailconfirm.ConfirmState;
import io.ralravio.databinding.FragmentDeferredPostsInQueueBinding;
import io.ralravio.databinding.FragmentDeferredPostsSendBinding;
import io.ralravio.databinding.FragmentDeleteProfileBinding;
import io.ralravio.databinding.FragmentDeleteProfileConfirmBinding;
import io.ralravio.databinding.FragmentFileViewerVideoBinding;
import io.ralravio.feature.chatactions.databinding.FragmentChatEditBinding;
import io.ralravio.feature.devices.DevicesViewModel;
import io.ralravio.feature.emailconfirm.EmailChangeViewModel;
import io.ralravio.feature.emailconfirm.EmailConfirmCodeArgs;
import io.ralravio.feature.emailconfirm.EmailConfirmCodeViewModel;
import io.ralravio.feature.encryptionkey.EncryptionKeyAction;
import io.ralravio.feature.encryptionkey.EncryptionKeyFragment;
import io.ralravio.feature.encryptionkey.EncryptionKeyState;
import io.ralravio.feature.settings.debuginfo.DebugInfoAction;
import io.ralravio.feature.settings.debuginfo.DebugInfoFragment;
import io.ralravio.ui.deferredposts.queue.DeferredPostsInQueueInteractorImpl;
import io.ralravio.ui.fileViewerVideo.FileViewerVideoPresenter;
import io.ralravio.ui.global.ErrorHandler;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import io.reactivex.disposables.Disposable;

public final class SwitchingFunction2 implements Function1 {
    /**
     * Chooses the branch in invoke; a constructor sets it and it never changes afterwards.
     */
    public final int kind;
    /**
     * Object captured for the branch and cast per case; the key-state branch accepts null here and
     * maps it to the actions state.
     */
    public final Object target;

    /**
     * Always selects kind 16, the edit-command formatting branch, and stores the given command as
     * the target to mark.
     */
    public SwitchingFunction2(EditCommand editCommand, EditCommandSource source) {
        this.kind = 16;
        this.target = editCommand;
    }

    public SwitchingFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Locals shared by several cases: i is the index for the disposal loop; str starts null
        // and holds the text built by the edit-command and merge-message cases; z is true and
        // serves as both the element-filter result and the import-dialog flag.
        int i = 0;
        String str = null;
        boolean z = true;
        switch (this.kind) {
            case 0:
                DebugInfoFragment debugInfoFragment = (DebugInfoFragment) this.target;
                DebugInfoAction debugInfoAction = (DebugInfoAction) obj;
                int i2 = DebugInfoFragment.defaultValue;
                debugInfoAction.getClass();
                // Closing the app is checked first, by equality with the singleton, before the
                // type tests for the other actions.
                boolean areEqual = debugInfoAction.equals(DebugInfoAction.CloseApp.instance);
                if (areEqual) {
                    System.exit(-1);
                    // exit is expected to halt the VM; the call after it handles the case where
                    // exit returns.
                    Intrinsics.throwIllegalState("System.exit returned normally, while it was supposed to halt JVM.");
                    return null;
                }
                boolean z2 = debugInfoAction instanceof DebugInfoAction.ShareLogs;
                if (z2) {
                    File file = ((DebugInfoAction.ShareLogs) debugInfoAction).file;
                    Context requireContext = debugInfoFragment.requireContext();
                    requireContext.getClass();
                    Intent createShareIntent = ShareIntents.createShareIntent(requireContext, file, "application/zip");
                    // A null share intent means none could be built for the file, and nothing is
                    // started; otherwise a chooser with no title is shown.
                    if (createShareIntent != null) {
                        requireContext.startActivity(Intent.createChooser(createShareIntent, null));
                    }
                } else if (debugInfoAction instanceof DebugInfoAction.CopyToClipboard) {
                    String str2 = ((DebugInfoAction.CopyToClipboard) debugInfoAction).text;
                    // The clipboard service is fetched by its system-service name and cast; the
                    // clip is plain text labeled dump.
                    Object systemService = debugInfoFragment.requireContext().getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("dump", str2));
                } else {
                    if (!(debugInfoAction instanceof DebugInfoAction.ShowMessage)) {
                        // Any action outside the four handled types throws, which mirrors an
                        // exhaustive when.
                        throw new NoWhenBranchMatchedException();
                    }
                    ErrorMessage errorMessage = ((DebugInfoAction.ShowMessage) debugInfoAction).text;
                    Resources resources = debugInfoFragment.getResources();
                    resources.getClass();
                    String messageText = errorMessage.resolve(resources);
                    // The message is resolved against the fragment's resources and shown as a
                    // short toast (duration 0).
                    Toast.makeText(debugInfoFragment.requireContext(), messageText, 0).show();
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 through 6 pass the target and the argument to static mapping or
                // view-binding helpers and return their results.
                return DeferredPostsInQueueInteractorImpl.toDeferredPostList((DeferredPostsInQueueInteractorImpl) this.target, (DeferredPostsDto) obj);
            case 2:
                return DeferredPostsInQueueFragment.bindViews((DeferredPostsInQueueFragment) this.target, (FragmentDeferredPostsInQueueBinding) obj);
            case 3:
                return DeferredPostsInQueueFragment.DeferredPostsAdapter.onInQueueBind((DeferredPostsInQueueFragment.DeferredPostsAdapter) this.target, (PostViewHolder) obj);
            case 4:
                return DeferredPostSendBinder.bindSendBinding((DeferredPost) this.target, (FragmentDeferredPostsSendBinding) obj);
            case 5:
                return DeleteProfileConfirmFragment.bindViews((DeleteProfileConfirmFragment) this.target, (FragmentDeleteProfileConfirmBinding) obj);
            case 6:
                return DeleteProfileFragment.bindViews((DeleteProfileFragment) this.target, (FragmentDeleteProfileBinding) obj);
            case 7:
                UserSession userSession = (UserSession) this.target;
                ChatInfoState previousState = (ChatInfoState) obj;
                previousState.getClass();
                // copy$default treats a set mask bit as "keep the current value". 103 is binary
                // 1100111, which leaves only bits 3 and 4 clear, so only the fourth and fifth
                // arguments (true and the session) replace fields.
                return ChatInfoState.copy$default(previousState, false, null, null, true, userSession, false, false, 103);
            case 8:
                DevicesViewModel devicesViewModel = (DevicesViewModel) this.target;
                ChatInfoState chatInfoState = (ChatInfoState) obj;
                chatInfoState.getClass();
                // Mask 63 is binary 0111111, so only the seventh argument changes. It is the
                // negation of the enabled flag in the view model's current state, not in the state
                // passed in.
                return ChatInfoState.copy$default(chatInfoState, false, null, null, false, null, false, !((ChatInfoState) devicesViewModel.state.getState().getValue()).enabled, 63);
            case 9:
                DownloadTask downloadTask = (DownloadTask) this.target;
                IOException iOException = (IOException) obj;
                String str3 = DownloadTask.TAG;
                iOException.getClass();
                TimeZone timeZone = TimeZones.zone;
                // An IO failure only marks the download finished; the exception is not logged or
                // rethrown here.
                downloadTask.finished = true;
                return Unit.INSTANCE;
            case 10:
                UploadTask uploadTask = (UploadTask) this.target;
                IOException iOException2 = (IOException) obj;
                // Likewise, an IO failure marks the upload completed and returns Unit.
                uploadTask.completed = true;
                return Unit.INSTANCE;
            case 11:
                DownloadsRepository downloadsRepository = (DownloadsRepository) this.target;
                List list = (List) obj;
                int i3 = DownloadsRepository.DEFAULT_CAPACITY;
                list.getClass();
                Iterable iterable = (Iterable) list;
                // Capacity comes from the list size (10 is the default for a non-collection) and
                // is then raised to at least 16. For example, 3 items give mapCapacity 5, which is
                // raised to 16.
                int sizeOf = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                int capacityFor = MapsKt.mapCapacity(sizeOf);
                if (capacityFor < 16) {
                    capacityFor = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
                // Items are keyed by guid; a repeated guid overwrites the earlier item but keeps
                // that item's first insertion position.
                for (Object obj2 : iterable) {
                    linkedHashMap.put(((DownloadItem) obj2).getGuid(), obj2);
                }
                // The repository's map is replaced as a whole, not merged, so items missing from
                // the list disappear.
                downloadsRepository.items = linkedHashMap;
                return Unit.INSTANCE;
            case 12:
                TraversalScope traversalScope = (TraversalScope) this.target;
                DragTargetNode dragTargetNode = (DragTargetNode) obj;
                int i4 = DragTargetNode.TAG;
                // Only attached nodes are reset: the leaf is told the drag has exited, both child
                // references are cleared, and traversal goes on into the children. For a detached
                // node, its whole subtree is skipped.
                if (dragTargetNode.node.attached) {
                    DragLeafNode dragLeafNode = dragTargetNode.leafNode;
                    if (dragLeafNode != null) {
                        dragLeafNode.onExit(traversalScope);
                    }
                    dragTargetNode.leafNode = null;
                    dragTargetNode.childNode = null;
                    return TraversalAction.ContinueTraversal;
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            case 13:
                Function1 elementPredicate = (Function1) this.target;
                Element element = (Element) obj;
                // Non-Matchable elements always pass because z is true; Matchable ones pass only
                // when the captured predicate returns true.
                return element instanceof Matchable ? ((Boolean) elementPredicate.invoke(element)).booleanValue() : z;
            case 14:
                ChatSettingsUiState chatSettingsUiState = (ChatSettingsUiState) this.target;
                FragmentChatEditBinding fragmentChatEditBinding = (FragmentChatEditBinding) obj;
                EditChatFragment.Companion companion = EditChatFragment.Companion;
                fragmentChatEditBinding.getClass();
                // Text fields and switches are filled straight from the UI state's getters.
                fragmentChatEditBinding.titleInput.setText(chatSettingsUiState.getTitle());
                fragmentChatEditBinding.descriptionInput.setText(chatSettingsUiState.getDescription());
                fragmentChatEditBinding.twoStepSwitch.setChecked(chatSettingsUiState.getTwoStepRequired());
                MaterialSwitch materialSwitch = fragmentChatEditBinding.orgVisibleSwitch;
                materialSwitch.setChecked(chatSettingsUiState.getOrgVisible());
                fragmentChatEditBinding.readOnlySwitch.setChecked(chatSettingsUiState.getReadOnly());
                // Visibility 0 shows the switch and 8 removes it from layout (View.VISIBLE and
                // View.GONE).
                materialSwitch.setVisibility(chatSettingsUiState.getShowOrgVisibleSwitch() ? 0 : 8);
                String historyMode = chatSettingsUiState.getHistoryMode();
                // Only the two known history modes check a radio button; any other value,
                // including null, leaves both radios as they were.
                if (Intrinsics.areEqual(historyMode, "all")) {
                    fragmentChatEditBinding.entireRadio.setChecked(true);
                } else if (Intrinsics.areEqual(historyMode, "since_join")) {
                    fragmentChatEditBinding.sinceRadio.setChecked(true);
                }
                return Unit.INSTANCE;
            case 15:
                AdditionalChatSettingsUiState additionalChatSettingsUiState = (AdditionalChatSettingsUiState) this.target;
                FragmentChatEditBinding fragmentChatEditBinding2 = (FragmentChatEditBinding) obj;
                EditChatFragment.Companion companion2 = EditChatFragment.Companion;
                fragmentChatEditBinding2.getClass();
                fragmentChatEditBinding2.disableAllMentionSwitch.setChecked(additionalChatSettingsUiState.getDisableAllMention());
                fragmentChatEditBinding2.allowBotsReadSwitch.setChecked(additionalChatSettingsUiState.getAllowBotsReadAnyMessages());
                fragmentChatEditBinding2.allowBotsManageMembersSwitch.setChecked(additionalChatSettingsUiState.getAllowBotsManageMembers());
                MaterialSwitch materialSwitch2 = fragmentChatEditBinding2.disableAddingGroupsSwitch;
                materialSwitch2.setChecked(additionalChatSettingsUiState.getDisableAddingGroups());
                // The adding-groups switch is set and then shown or hidden by its own flag, in the
                // same way as the org-visible switch.
                materialSwitch2.setVisibility(additionalChatSettingsUiState.getShowDisableAddingGroupsSwitch() ? 0 : 8);
                return Unit.INSTANCE;
            case 16:
                EditCommand editCommand = (EditCommand) this.target;
                EditCommand editCommand2 = (EditCommand) obj;
                // The command that is the same instance as the captured one gets a " > " marker;
                // the others get three spaces so the lines align.
                String str4 = editCommand == editCommand2 ? " > " : "   ";
                if (editCommand2 instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    // Commit and composing commands print their text length and cursor position,
                    // not the text itself.
                    str = "CommitTextCommand(text.length=" + commitTextCommand.annotatedText.text.length() + ", newCursorPosition=" + commitTextCommand.newCursorPosition + ")";
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                    str = "SetComposingTextCommand(text.length=" + setComposingTextCommand.annotatedText.text.length() + ", newCursorPosition=" + setComposingTextCommand.newCursorPosition + ")";
                } else if (editCommand2 instanceof DeleteTextCommand) {
                    str = ((DeleteTextCommand) editCommand2).toString();
                } else if (editCommand2 instanceof MoveCursorCommand) {
                    str = ((MoveCursorCommand) editCommand2).toString();
                } else if (editCommand2 instanceof SelectionCommand) {
                    str = ((SelectionCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteRangeCommand) {
                    str = ((DeleteRangeCommand) editCommand2).toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    str = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof BackspaceCommand) {
                    str = "BackspaceCommand()";
                } else if (editCommand2 instanceof SetTextCommand) {
                    str = ((SetTextCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    str = "DeleteAllCommand()";
                } else {
                    // Any other command type is named by its class's simple name, with a fixed
                    // label when there is none, as for anonymous classes.
                    String simpleName = Reflection.getOrCreateKotlinClass(editCommand2.getClass()).getSimpleName();
                    if (simpleName == null) {
                        simpleName = "{anonymous EditCommand}";
                    }
                    str = "Unknown EditCommand: ".concat(simpleName);
                }
                return str4.concat(str);
            case 17:
                Endpoint endpoint = (Endpoint) this.target;
                EditServerState editServerState = (EditServerState) obj;
                editServerState.getClass();
                // Only the endpoint, the second component, is replaced; the first and third are
                // copied from the current state.
                return editServerState.copy( editServerState.component1(), endpoint, editServerState.component3());
            case 18:
                EmailChangeViewModel emailChangeViewModel = (EmailChangeViewModel) this.target;
                EmailChangeState emailChangeState = (EmailChangeState) obj;
                emailChangeState.getClass();
                // Mask 1015 is binary 1111110111, which clears only bit 3, so the only field
                // replaced is the fourth argument, the view model's isChange flag.
                return EmailChangeState.copy$default(emailChangeState, null, false, null, emailChangeViewModel.args.isChange, null, false, null, null, null, false, 1015);
            case 19:
                ConfirmState confirmState = (ConfirmState) this.target;
                EmailChangeState emailChangeState2 = (EmailChangeState) obj;
                emailChangeState2.getClass();
                String str5 = ((ConfirmState.MergeSuggested) confirmState).message;
                // A blank merge message leaves str null; for example, a message of only spaces
                // selects the resource warning text instead.
                if (!StringsKt.isBlank(str5)) {
                    str = str5;
                }
                // Mask 959 is binary 1110111111, which clears only bit 6, so the warning text is
                // the only field replaced.
                return EmailChangeState.copy$default(emailChangeState2, null, false, null, false, null, false, str != null ? new TextValue(str) : ResourceTexts.of(StringResourceIds7.email_confirm_merge_warning), null, null, false, 959);
            case 20:
                EmailConfirmCodeViewModel emailConfirmCodeViewModel = (EmailConfirmCodeViewModel) this.target;
                EmailConfirmCodeState emailConfirmCodeState = (EmailConfirmCodeState) obj;
                int i5 = EmailConfirmCodeViewModel.INITIAL_FLAG;
                emailConfirmCodeState.getClass();
                EmailConfirmCodeArgs emailConfirmCodeArgs = emailConfirmCodeViewModel.args;
                // Email and mode are taken from the view model's arguments.
                return EmailConfirmCodeState.copy(emailConfirmCodeState, emailConfirmCodeArgs.email, emailConfirmCodeArgs.mode, null, null, false, 0, 60);
            case 21:
                EncryptionKeyFragment encryptionKeyFragment = (EncryptionKeyFragment) this.target;
                EncryptionKeyAction encryptionKeyAction = (EncryptionKeyAction) obj;
                int i6 = EncryptionKeyFragment.DEFAULT_FLAGS;
                encryptionKeyAction.getClass();
                // Three action types are handled: the picker opens with a match-all type filter;
                // import sources set the dialog flag to true; a replace confirmation stores its
                // source as pending. Any other type throws.
                if (encryptionKeyAction instanceof EncryptionKeyAction.OpenFilePicker) {
                    encryptionKeyFragment.filePicker.launch(new String[]{"*/*"});
                } else if (encryptionKeyAction instanceof EncryptionKeyAction.ShowImportSources) {
                    ((MutableStateImpl) encryptionKeyFragment.dialogShown).setValue(Boolean.valueOf(z));
                } else {
                    if (!(encryptionKeyAction instanceof EncryptionKeyAction.ConfirmReplace)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((MutableStateImpl) encryptionKeyFragment.pendingSource).setValue(((EncryptionKeyAction.ConfirmReplace) encryptionKeyAction).source);
                }
                return Unit.INSTANCE;
            case 22:
                KeyItem keyItem = (KeyItem) this.target;
                EncryptionKeyState encryptionKeyState = (EncryptionKeyState) obj;
                // A null key item yields the actions state; otherwise the key state carries the
                // display name, the app, and an Active or Inactive marker chosen by isActive.
                if (keyItem == null) {
                    return EncryptionKeyState.Actions.instance;
                }
                return new EncryptionKeyState.Key(keyItem.getDisplayName(), keyItem.getApp(), keyItem.isActive() ? KeyActivity.Active.INSTANCE : KeyActivity.Inactive.INSTANCE);
            case 23:
                // Kinds 23, 25 and 26 likewise delegate to static helpers.
                return ErrorHandler.logoutOnAuthError((ErrorHandler) this.target, (Boolean) obj);
            case 24:
                ExportKeyFragment exportKeyFragment = (ExportKeyFragment) this.target;
                ExportResult exportResult = (ExportResult) obj;
                ExportKeyFragment.Companion companion3 = ExportKeyFragment.Companion;
                exportResult.getClass();
                if (exportResult instanceof ExportResult.Share) {
                    // A share result sends the URI as a binary stream through a chooser. Flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the stream.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.STREAM", ((ExportResult.Share) exportResult).uri);
                    intent.addFlags(1);
                    exportKeyFragment.startActivity(Intent.createChooser(intent, null));
                } else if (!(exportResult instanceof ExportResult.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 25:
                return FileViewerVideoFragment.bindViews((FileViewerVideoFragment) this.target, (FragmentFileViewerVideoBinding) obj);
            case 26:
                return FileViewerVideoPresenter.onFileSaved((FileViewerVideoPresenter) this.target, (File) obj);
            case 27:
                SessionDataSerializer sessionDataSerializer = (SessionDataSerializer) this.target;
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                // Corrupt session data is logged as a warning, and then a fresh session-data
                // object is returned in its place instead of the exception being rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                return new com.google.firebase.sessions.d(sessionDataSerializer.a.a(null), null, null, 6, null);
            case 28:
                ObjectArrayList objectArrayList = (ObjectArrayList) this.target;
                ListBuilder.Entry entry = (ListBuilder.Entry) obj;
                // Size is read once, and each of the first size slots is cast to Disposable and
                // disposed in order.
                int i7 = objectArrayList.size;
                Object[] objArr = objectArrayList.elements;
                while (i < i7) {
                    ((Disposable) objArr[i]).dispose();
                    i++;
                }
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 28.
            default:
                ValueSource valueSource = (ValueSource) this.target;
                ReadRequest readRequest = (ReadRequest) obj;
                // The request is rebuilt, keeping its key, start, count and extra and setting its
                // first and last fields to null. It is then read from the source, and the result's
                // value is returned.
                return valueSource.read(new ReadRequest(null, readRequest.key, readRequest.start, readRequest.count, readRequest.extra, null)).getValue();
        }
    }
}

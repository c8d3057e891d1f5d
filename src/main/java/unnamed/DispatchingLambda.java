/*
 * Holds six captured values in generic fields and, when invoked with a Composer and an Integer of
 * flags, renders one branch chosen by tag. Tags 0 to 12 are handled explicitly, and any other
 * value is treated as the dialog case. Each constructor fixes the tag and places its arguments
 * into subject, detail, extra, onPrimary, onSecondary and trailing. invoke then casts those same
 * fields back to the types its case expects and forwards them to a content function. Most cases
 * pass flags from ComposeFlags.adjust, while the call-header and file-preview cases read the
 * incoming flags and build their content inline.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.Composer;
import io.ralravio.feature.encryptionkey.receivekey.ReceiveKeyState;
import io.ralravio.feature.encryptionkey.receivekey.ReceiveKeyViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda shared by several screens; {@link #tag} selects which content it renders
 * and how the stored arguments are passed on.
 */
public final class DispatchingLambda implements Callback2 {
    /**
     * Must match the constructor that filled the fields, because each branch casts them to its own
     * types and a mismatch throws ClassCastException inside invoke.
     */
    public final int tag;
    /**
     * Main state object of the branch; tag 1 is the exception and keeps the sub-list here, with
     * the call state in detail.
     */
    public final Object subject;
    public final Function0 onPrimary;
    /**
     * Declared as CallbackBase and cast back to Function0 or Function1 by each branch, depending
     * on the tag.
     */
    public final CallbackBase onSecondary;
    /**
     * extra, detail and trailing change meaning per tag. trailing is the UiModifier in most
     * branches but a Function0 in tags 1 and 9. detail may be a String, a callback, DisplayOptions
     * or a state object.
     */
    public final Object extra;
    public final Object detail;
    public final Object trailing;

    /**
     * Tag 9 file preview: the label goes to detail, the download progress to extra and the open
     * callback to trailing, so this branch carries no modifier.
     */
    public DispatchingLambda(
            ChatFile file,
            String fileLabel,
            Function0 onPrimary,
            Function0 onSecondary,
            FileDownloadProgress progress,
            Function0 onOpen) {
        this.tag = 9;
        this.subject = file;
        this.detail = fileLabel;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = progress;
        this.trailing = onOpen;
    }

    /**
     * Tag 5 contacts: the two Function1 callbacks go to extra and detail in that order, which is
     * the order contactsContent receives them in invoke.
     */
    public DispatchingLambda(
            ContactsState state,
            Function1 onExtra,
            Function1 onDetail,
            Function0 onPrimary,
            Function0 onSecondary,
            UiModifier modifier,
            int changed) {
        this.tag = 5;
        this.subject = state;
        this.extra = onExtra;
        this.detail = onDetail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.trailing = modifier;
    }

    /**
     * Tag 6 clipboard: the nested Callback2 content is kept in detail and is passed to
     * clipboardContent as its third argument.
     */
    public DispatchingLambda(
            ClipboardState state,
            Function0 onPrimary,
            Callback2 content,
            Function0 onSecondary,
            Function0 onExtra,
            UiModifier modifier,
            int changed) {
        this.tag = 6;
        this.subject = state;
        this.onPrimary = onPrimary;
        this.detail = content;
        this.onSecondary = onSecondary;
        this.extra = onExtra;
        this.trailing = modifier;
    }

    /**
     * Tag 7 chat header: the Function1 goes to extra and the extra Function0 goes to detail;
     * invoke passes extra before onPrimary.
     */
    public DispatchingLambda(
            ChatHeaderState state,
            Function1 onExtra,
            Function0 onPrimary,
            Function0 onSecondary,
            Function0 onDetail,
            UiModifier modifier,
            int changed) {
        this.tag = 7;
        this.subject = state;
        this.extra = onExtra;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.detail = onDetail;
        this.trailing = modifier;
    }

    /**
     * Tag 2 comment block: the text is kept in detail, and onSecondary holds a Function1 here
     * rather than the Function0 most tags use.
     */
    public DispatchingLambda(
            SubListable state,
            String text,
            Function1 onExtra,
            Function1 onSecondary,
            Function0 onPrimary,
            UiModifier modifier,
            int changed) {
        this.tag = 2;
        this.subject = state;
        this.detail = text;
        this.extra = onExtra;
        this.onSecondary = onSecondary;
        this.onPrimary = onPrimary;
        this.trailing = modifier;
    }

    /**
     * Tag 1 call header: the call state is stored in detail and the sub-list in subject. trailing
     * holds a callback rather than a modifier.
     */
    public DispatchingLambda(
            CallViewState callState,
            SubListable subList,
            Function0 onPrimary,
            Function0 onSecondary,
            Function1 onExtra,
            Function0 onTrailing) {
        this.tag = 1;
        this.detail = callState;
        this.subject = subList;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = onExtra;
        this.trailing = onTrailing;
    }

    /**
     * Tag 8 popup: the DisplayOptions are stored in detail and the modifier in trailing.
     */
    public DispatchingLambda(
            PopupState state,
            Function0 onPrimary,
            Function0 onSecondary,
            Function1 onExtra,
            UiModifier modifier,
            DisplayOptions options,
            int changed) {
        this.tag = 8;
        this.subject = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = onExtra;
        this.trailing = modifier;
        this.detail = options;
    }

    /**
     * Tag 10 receive-key screen: the Function1 goes to extra and the extra Function0 goes to
     * detail.
     */
    public DispatchingLambda(
            ReceiveKeyState state,
            Function0 onPrimary,
            Function0 onSecondary,
            Function1 onExtra,
            Function0 onDetail,
            UiModifier modifier,
            int changed) {
        this.tag = 10;
        this.subject = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = onExtra;
        this.detail = onDetail;
        this.trailing = modifier;
    }

    /**
     * Generic form whose detail is a Function0 and extra a Function1, matching tags 3 (prompt) and
     * 4 (panel) in invoke; the caller supplies the tag.
     */
    public DispatchingLambda(
            Object state,
            Function0 onPrimary,
            Function1 onExtra,
            Function0 onSecondary,
            Function0 onDetail,
            UiModifier modifier,
            int changed,
            int tag) {
        this.tag = tag;
        this.subject = state;
        this.onPrimary = onPrimary;
        this.extra = onExtra;
        this.onSecondary = onSecondary;
        this.detail = onDetail;
        this.trailing = modifier;
    }

    /**
     * Generic form with a Function1 in detail, matching tags 11 (email) and 12 (typing) in invoke.
     */
    public DispatchingLambda(
            Object state,
            Function0 onPrimary,
            Function1 onExtra,
            Function1 onDetail,
            Function0 onSecondary,
            UiModifier modifier,
            int changed,
            int tag) {
        this.tag = tag;
        this.subject = state;
        this.onPrimary = onPrimary;
        this.extra = onExtra;
        this.detail = onDetail;
        this.onSecondary = onSecondary;
        this.trailing = modifier;
    }

    /**
     * Generic form with an untyped detail and a CallbackBase extra. It matches tag 0, where detail
     * is a SubListSelection and extra a Function1, and the default dialog branch, where detail is
     * DisplayOptions and extra a Function0.
     */
    public DispatchingLambda(
            Object state,
            Object detail,
            Function0 onPrimary,
            Function0 onSecondary,
            CallbackBase extra,
            UiModifier modifier,
            int changed,
            int tag) {
        this.tag = tag;
        this.subject = state;
        this.detail = detail;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = extra;
        this.trailing = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Fields are read once into locals, which every branch then casts to the types it needs.
        Object trailing = this.trailing;
        Object extra = this.extra;
        CallbackBase onSecondary = this.onSecondary;
        Object detail = this.detail;
        Object subject = this.subject;
        switch (this.tag) {
            // Sub-list content. o1 is cast to Integer, so a null or non-Integer argument fails
            // here; the flags passed on are ComposeFlags.adjust(1), not the incoming value.
            case 0: {
                SubListable subList = (SubListable) subject;
                SubListSelection selection = (SubListSelection) detail;
                Function0 secondary = (Function0) onSecondary;
                Function1 onChange = (Function1) extra;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                SubListViews.subListContent(subList, selection, onPrimary, secondary, onChange, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Call header: unlike the delegating branches, this one reads the bits of o1 itself.
            // With o1 = 3, intValue & 1 is 1 and (3 & 3) != 2 is true, and those are the two
            // values composer.p receives. When it returns false, the branch only calls composer.B.
            case 1: {
                CallViewState callState = (CallViewState) detail;
                SubListable subList = (SubListable) subject;
                Function0 secondary = (Function0) onSecondary;
                Function1 onChange = (Function1) extra;
                Function0 onTrailing = (Function0) trailing;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    ComposeKey key = androidx.compose.runtime.b.a_4;
                    String title = callState.title;
                    int membersCount = callState.membersCount;
                    String subtitle;
                    // Subtitle priority: a positive member count wins, then the status text when
                    // showStatus is set, otherwise an empty string. For example, membersCount 4
                    // formats the call_members_count plural with 4 and ignores status.
                    if (membersCount > 0) {
                        composer.J(-943699017);
                        subtitle = ResourceStrings.pluralString(
                                R.plurals.call_members_count, membersCount, new Object[]{membersCount}, composer);
                        composer.D();
                    } else if (callState.showStatus) {
                        composer.J(-943696170);
                        composer.D();
                        subtitle = callState.status;
                    } else {
                        composer.J(810215253);
                        composer.D();
                        subtitle = "";
                    }
                    AudioRouter router = callState.audioRouter;
                    AudioDevice selectedDevice;
                    AudioDeviceUi deviceUi;
                    // The device shown is null when there is no router or the router has no
                    // selected device; otherwise the selected device is mapped through
                    // AudioDeviceMappers.toUi.
                    if (router != null && (selectedDevice = router.getSelectedDevice()) != null) {
                        deviceUi = AudioDeviceMappers.toUi(selectedDevice);
                    } else {
                        deviceUi = null;
                    }
                    CallHeaderViews.callHeader(title, subtitle, deviceUi, subList, callState.callActions,
                            onPrimary, secondary, onChange, onTrailing, null, composer, 4096);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Comment block: onSecondary is used as a Function1 here, and onPrimary is passed
            // after the two Function1 callbacks.
            case 2: {
                SubListable subList = (SubListable) subject;
                String text = (String) detail;
                Function1 onChange = (Function1) extra;
                Function1 secondary = (Function1) onSecondary;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                CommentViews.commentBlock(subList, text, onChange, secondary, onPrimary, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                PromptState state = (PromptState) subject;
                Function1 onChange = (Function1) extra;
                Function0 secondary = (Function0) onSecondary;
                Function0 onDetail = (Function0) detail;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // This branch, like tags 7 and 12, passes ComposeFlags.adjust(9), where the other
                // delegating branches pass adjust(1).
                int changed = ComposeFlags.adjust(9);
                PromptViews.promptContent(state, onPrimary, onChange, secondary, onDetail, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Panel: the same field layout as tag 3, but it uses a different content function and
            // adjust(1).
            case 4: {
                PanelState state = (PanelState) subject;
                Function1 onChange = (Function1) extra;
                Function0 secondary = (Function0) onSecondary;
                Function0 onDetail = (Function0) detail;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                PanelViews.panelContent(state, onPrimary, onChange, secondary, onDetail, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // contactsContent receives extra, detail, onPrimary and onSecondary in the same order
            // as the tag 5 constructor's parameters.
            case 5: {
                ContactsState state = (ContactsState) subject;
                Function1 onChange = (Function1) extra;
                Function1 onDetail = (Function1) detail;
                Function0 secondary = (Function0) onSecondary;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                ContactsViews.contactsContent(state, onChange, onDetail, onPrimary, secondary, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Clipboard: the stored Callback2 is cast back from detail and handed on as nested
            // content.
            case 6: {
                ClipboardState state = (ClipboardState) subject;
                Callback2 content = (Callback2) detail;
                Function0 secondary = (Function0) onSecondary;
                Function0 onExtra = (Function0) extra;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                ClipboardViews.clipboardContent(state, onPrimary, content, secondary, onExtra, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Chat header: extra comes before onPrimary, and the Function0 from detail is the last
            // callback passed.
            case 7: {
                ChatHeaderState state = (ChatHeaderState) subject;
                Function1 onChange = (Function1) extra;
                Function0 secondary = (Function0) onSecondary;
                Function0 onDetail = (Function0) detail;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(9);
                ChatHeaderViews.chatHeader(state, onChange, onPrimary, secondary, onDetail, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Popup receives the modifier before the DisplayOptions, the reverse of the order in
            // the dialog branch.
            case 8: {
                PopupState state = (PopupState) subject;
                Function0 secondary = (Function0) onSecondary;
                Function1 onChange = (Function1) extra;
                UiModifier modifier = (UiModifier) trailing;
                DisplayOptions options = (DisplayOptions) detail;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                PopupViews.popupContent(state, onPrimary, secondary, onChange, modifier, options, composer, changed);
                return Unit.INSTANCE;
            }
            // File preview has no modifier, since trailing holds the open callback. The bits of o1
            // are read exactly as in case 1.
            case 9: {
                ChatFile file = (ChatFile) subject;
                String fileLabel = (String) detail;
                Function0 secondary = (Function0) onSecondary;
                FileDownloadProgress progress = (FileDownloadProgress) extra;
                Function0 onOpen = (Function0) trailing;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    ComposeKey key = androidx.compose.runtime.b.a_4;
                    Function0 primary = onPrimary;
                    // Only a non-null file that reports isImage gets the image preview with its
                    // label. A null file falls through to filePreview, which receives the progress
                    // and onOpen instead of the label.
                    if (file != null && file.isImage()) {
                        composer.J(216253203);
                        FileViews.imagePreview(file, fileLabel, primary, secondary, composer, 0);
                        composer.D();
                    } else {
                        composer.J(216528235);
                        FileViews.filePreview(file, progress, primary, onOpen, secondary, composer, 0);
                        composer.D();
                    }
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            // Receive-key screen: onPrimary and onSecondary are passed before the Function1 in
            // extra.
            case 10: {
                ReceiveKeyState state = (ReceiveKeyState) subject;
                Function0 secondary = (Function0) onSecondary;
                Function1 onChange = (Function1) extra;
                Function0 onDetail = (Function0) detail;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                ReceiveKeyViewsKt.receiveKeyScreen(state, onPrimary, secondary, onChange, onDetail, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Email and typing (tag 12) share the same field layout and differ only in the target
            // function and the adjust value.
            case 11: {
                EmailState state = (EmailState) subject;
                Function1 onChange = (Function1) extra;
                Function1 onDetail = (Function1) detail;
                Function0 secondary = (Function0) onSecondary;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                EmailViews.emailContent(state, onPrimary, onChange, onDetail, secondary, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 12: {
                TypingState state = (TypingState) subject;
                Function1 onChange = (Function1) extra;
                Function1 onDetail = (Function1) detail;
                Function0 secondary = (Function0) onSecondary;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(9);
                TypingViews.typingContent(state, onPrimary, onChange, onDetail, secondary, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Any tag outside 0 to 12 lands here and is treated as a dialog, so a wrong tag shows
            // up as a ClassCastException on subject.
            default: {
                DialogState state = (DialogState) subject;
                DisplayOptions options = (DisplayOptions) detail;
                Function0 secondary = (Function0) onSecondary;
                Function0 onExtra = (Function0) extra;
                UiModifier modifier = (UiModifier) trailing;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int changed = ComposeFlags.adjust(1);
                DialogViews.dialogContent(state, options, onPrimary, secondary, onExtra, modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

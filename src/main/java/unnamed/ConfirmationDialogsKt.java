/*
 * Shows confirmation dialogs driven by a DialogState. ShowConfirmationDialog picks texts and a
 * confirm callback for each kind of state (error, delete-selected, delete-post, generic
 * confirmation, pin or unpin) and passes them to ConfirmationDialogLayout.
 * ConfirmationDialogLayout fills in a default title, cancel label and destructive flag, then
 * builds an AlertDialog from button and text content. Both functions pack per-parameter state into
 * bit groups of an int and reuse the confirm callback returned by u unless those bits or a missing
 * value call for a new one. Each ends by storing a restart object that holds its arguments on the
 * result of Z.
 */
package unnamed;

import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.a$a_2$a;

public final class ConfirmationDialogsKt {
    /**
     * Shows the confirmation dialog matching the given dialog state; nothing is shown for a null state.
     *
     * @param onDismiss a callback to dismiss this dialog
     * @param onConfirm a callback receiving the dialog state when the action is confirmed
     */
    public static final void ShowConfirmationDialog(
            DialogState dialog,
            Function0<Unit> onDismiss,
            Function1<? super DialogState, Unit> onConfirm,
            androidx.compose.runtime.a composer,
            int lhsFlags
    ) {

        androidx.compose.runtime.c $composer = composer.h(-1260861234);

        // dirty packs two bits per parameter into lhsFlags: 4 or 2 for dialog depending on I, and
        // 32 or 16 for onDismiss and 256 or 128 for onConfirm depending on v.
        int dirty = lhsFlags
                | ($composer.I(dialog) ? 4 : 2)
                | ($composer.v(onDismiss) ? 32 : 16)
                | ($composer.v(onConfirm) ? 256 : 128);

        // The mask 147 keeps bits 1, 2, 16 and 128, and 146 is all of these but bit 1. The second
        // argument is therefore false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // When p returns false, the else branch calls B instead of showing anything.
        if ($composer.p(dirty & 1, (dirty & 147) != 146)) {

            ComposeModifier modifier = androidx.compose.runtime.b.a_4;

            // A null state still pairs J with X(false), with nothing between them, as every branch
            // does around its own key.
            if (dialog == null) {
                $composer.J(-506863630);
                $composer.X(false);
            }
            else if (dialog instanceof DialogState.Error) {
                $composer.J(-506862258);
                // The error state uses AlertDialog with a title from R.string.error_dialog_title
                // and content from ComposeContentLambda over the dialog. (dirty >> 3 & 14) moves
                // onDismiss's bits 16 or 32 down to 2 or 4.
                AlertDialogs.AlertDialog(
                        onDismiss,
                        null,
                        EnumEntriesFactory.stringResource(
                                $composer,
                                R.string.error_dialog_title
                        ),
                        null,
                        RememberedLayerUtils.rememberInvalidatingState(
                            -971895962,
                            new ComposeContentLambda(dialog, 5),
                            $composer
                        ),
                        $composer,
                        (dirty >> 3 & 14) | 24576,
                        10
                );
                $composer.X(false);
            }
            else {
                boolean isDeleteSelected = dialog instanceof DialogState.DeleteSelected;
                a$a_2$a Empty = androidx.compose.runtime.a.a_2.a;
                if (isDeleteSelected) {
                    $composer.J(1467406377);

                    int pluralId = R.plurals.chat_delete_selected_confirmation;

                    Object[] formatArguments = new Object[1];
                    // count serves both as the plural selector and as the only format argument.
                    // For example, 3 picks the plural form for 3 and fills in 3.
                    int count = ((DialogState.DeleteSelected) dialog).count;
                    formatArguments[0] = count;

                    String message = EnumEntriesFactory.pluralStringResource(
                            pluralId,
                            count,
                            formatArguments,
                            $composer
                    );

                    String actionLabel = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.post_menu_delete
                    );

                    int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
                    Object onContinue = $composer.u();
                    if (invalid != 0 || onContinue == Empty) {
                        // The last ConfirmAction argument tells the kinds apart: 0
                        // delete-selected, 1 delete-post, 2 confirmation, 3 pin.
                        onContinue = new ConfirmAction(onConfirm, dialog, 0);
                        $composer.q(onContinue);
                    }
                    // (dirty << 3 & 896) moves onDismiss's bits 16 or 32 up to 128 or 256, the
                    // third parameter's group in ConfirmationDialogLayout. 1572864 fills
                    // isDestructive's group so its value is not checked. Defaults 48 leave the
                    // title null and the dismiss label as R.string.dialog_cancel.
                    ConfirmationDialogLayout(
                            message,
                            actionLabel,
                            onDismiss,
                            (Function0) onContinue,
                            null,
                            null,
                            true,
                            $composer,
                            (dirty << 3 & 896) | 1572864,
                            48
                    );
                    $composer.X(false);
                }
                else if (dialog instanceof DialogState.DeletePost) {
                    $composer.J(1467771216);

                    String message = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.chat_delete_post_confirmation
                    );

                    String actionLabel = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.post_menu_delete
                    );

                    int invalid = ((dirty & 14) != 4 ? 0 : 1) | ((dirty & 896) == 256 ? 1 : 0);
                    Object onContinue = $composer.u();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 1);
                        $composer.q(onContinue);
                    }
                    ConfirmationDialogLayout(
                            message,
                            actionLabel,
                            onDismiss,
                            (Function0) onContinue,
                            null,
                            null,
                            true,
                            $composer,
                            (dirty << 3 & 896) | 1572864,
                            48
                    );
                    $composer.X(false);
                }
                else if (dialog instanceof DialogState.Confirmation) {
                    $composer.J(1468108031);

                    String title = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.dialog_confirmation
                    );

                    // The confirmation text is formatted with the state's value converted by
                    // String.valueOf.
                    String message = EnumEntriesFactory.stringResourceWithArgs(
                            R.string.dialog_confiramtion_text,
                            new Object[] {
                                    String.valueOf(((DialogState.Confirmation) dialog).value)
                            },
                            $composer
                    );

                    String actionLabel = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.dialog_yes
                    );

                    String dismissLabel = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.dialog_no
                    );

                    int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
                    Object onContinue = $composer.u();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 2);
                        $composer.q(onContinue);
                    }
                    // Defaults 64 leave the title and dismiss label as passed but mark
                    // isDestructive as defaulted, which ConfirmationDialogLayout resolves to
                    // false.
                    ConfirmationDialogLayout(
                            message,
                            actionLabel,
                            onDismiss,
                            (Function0) onContinue,
                            title,
                            dismissLabel,
                            false,
                            $composer,
                            (dirty << 3 & 896),
                            64
                    );
                    $composer.X(false);
                }
                else {
                    if (!(dialog instanceof DialogState.Pin)) {
                        // A non-null state that is not Error, DeleteSelected, DeletePost,
                        // Confirmation or Pin ends here, and the result of
                        // ComposeErrors.unmatchedBranch is thrown.
                        throw ComposeErrors.unmatchedBranch($composer, -506862683, false);
                    }
                    $composer.J(1468554834);

                    boolean isPinned = ((DialogState.Pin) dialog).pinned;

                    String message = EnumEntriesFactory.stringResource(
                            $composer,
                            isPinned ? R.string.pin_confirmation_message : R.string.unpin_confirmation_message
                    );

                    String actionLabel = EnumEntriesFactory.stringResource(
                            $composer,
                            isPinned ? R.string.pin_confirmation_action : R.string.unpin_confirmation_action
                    );

                    // Unpinning is shown as destructive, while pinning is not.
                    boolean destructive = !(isPinned);

                    int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
                    Object onContinue = $composer.u();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 3);
                        $composer.q(onContinue);
                    }
                    ConfirmationDialogLayout(
                            message,
                            actionLabel,
                            onDismiss,
                            (Function0) onContinue,
                            null,
                            null,
                            destructive,
                            $composer,
                            (dirty << 3 & 896),
                            48
                    );
                    $composer.X(false);
                }
            }
        }
        else {
            $composer.B();
        }

        // When Z returns non-null, its d field gets a RestartLambda holding the same arguments and
        // the unmodified lhsFlags.
        androidx.compose.runtime.f endRestartGroup = $composer.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartLambda(dialog, onDismiss, onConfirm, lhsFlags, 8);
        }
    }

    /**
     * All the confirmation dialogs share the same elements, the only changing ones are the texts
     */
    public static final void ConfirmationDialogLayout(
            String message,
            String confirmButtonLabel,
            Function0<Unit> onDismiss,
            Function0<Unit> onContinue,
            String title,
            String dismissButtonLabel,
            boolean isDestructive,
            androidx.compose.runtime.a composer,
            int lhsFlags,
            int defaults
    ) {

        androidx.compose.runtime.c $composer = composer.h(-1574458138);

        int $changed;
        // Each parameter owns a bit group in $changed (6, 48, 384, 3072, 24576, 196608, 1572864).
        // A group is filled from I, v or a only when the caller left it zero in lhsFlags.
        if ((lhsFlags & 6) == 0) {
            $changed = ($composer.I(message) ? 4 : 2) | lhsFlags;
        } else {
            $changed = lhsFlags;
        }

        if ((lhsFlags & 48) == 0) {
            $changed |= ($composer.I(confirmButtonLabel) ? 32 : 16);
        }
        if ((lhsFlags & 384) == 0) {
            $changed |= ($composer.v(onDismiss) ? 256 : 128);
        }
        if ((lhsFlags & 3072) == 0) {
            $changed |= ($composer.v(onContinue) ? 2048 : 1024);
        }

        // In defaults, bit 16 marks title, 32 marks dismissButtonLabel and 64 marks isDestructive.
        // A defaulted title or isDestructive gets its whole group set, while a defaulted dismiss
        // label gets 65536.
        int isTitleDefaulted = defaults & 16;

        if (isTitleDefaulted != 0) {
            $changed |= 24576;
        }
        else if ((lhsFlags & 24576) == 0) {
            $changed |= ($composer.I(title) ? 16384 : 8192);
        }

        if ((lhsFlags & 196608) == 0) {
            int dismissLabelBits;
            if ((defaults & 32) == 0) {
                dismissLabelBits = $composer.I(dismissButtonLabel) ? 131072 : 65536;
            } else {
                dismissLabelBits = 65536;
            }
            $changed |= dismissLabelBits;
        }

        int isDestructiveDefaulted = defaults & 64;
        if (isDestructiveDefaulted != 0) {
            $changed |= 1572864;
        }
        else if ((lhsFlags & 1572864) == 0) {
            $changed |= ($composer.a(isDestructive) ? 1048576 : 524288);
        }

        // 599186 is the lower bit of all seven groups, and 599187 adds bit 0. The second argument
        // is false only when every group holds its lower value and bit 0 is clear.
        if ($composer.p($changed & 1, ($changed & 599187) != 599186)) {
            $composer.x0();
            // With bit 0 of lhsFlags set and f0 false, the parameters keep the values passed in,
            // and only the dismiss-label group is cleared.
            if ((lhsFlags & 1) != 0 && !$composer.f0()) {
                $composer.B();
                if ((defaults & 32) != 0) {
                    $changed &= ~458752;
                }
            } else {
                // In this branch defaults are resolved: the title becomes null, the dismiss label
                // comes from R.string.dialog_cancel, and isDestructive becomes false.
                title = isTitleDefaulted != 0 ? null : title;
                if ((defaults & 32) != 0) {
                    dismissButtonLabel = EnumEntriesFactory.stringResource(
                            $composer,
                            R.string.dialog_cancel
                    );
                    // ~458752 clears the three bits from 65536 up, the dismiss-label group, once
                    // its value has been replaced here.
                    $changed &= ~458752;
                }
                if (isDestructiveDefaulted != 0) {
                    isDestructive = false;
                }
            }

            $composer.Y();
            ComposeModifier modifier = androidx.compose.runtime.b.a_4;

            // The buttons content receives both labels, both callbacks and the destructive flag.
            // The text content wraps only the message.
            Function2 buttons = RememberedLayerUtils.rememberInvalidatingState(
                    -1044487568,
                    new DialogButtonsContent(dismissButtonLabel, onDismiss, isDestructive, confirmButtonLabel, onContinue),
                    $composer
            );
            Function2 text = RememberedLayerUtils.rememberInvalidatingState(
                    -97320625,
                    new TextContentLambda(message, 1),
                    $composer
            );

            // Shifting by 6 moves onDismiss's group into (shifted & 14) and title's group into
            // (shifted & 896). For example, 256 becomes 4 and 16384 becomes 256.
            int shifted = $changed >> 6;
            AlertDialogs.AlertDialog(
                    onDismiss,
                    null,
                    title,
                    buttons,
                    text,
                    $composer,
                    (shifted & 14) | 27648 | (shifted & 896),
                    2
            );
        }
        else {
            $composer.B();
        }

        androidx.compose.runtime.f endRestartGroup = $composer.Z();
        if (endRestartGroup != null) {
            // The restart object receives title, dismissButtonLabel and isDestructive as possibly
            // replaced by defaults above, together with the original lhsFlags and defaults.
            endRestartGroup.d = new DialogLayoutRestart(
                    message,
                    confirmButtonLabel,
                    onDismiss,
                    onContinue,
                    title,
                    dismissButtonLabel,
                    isDestructive,
                    lhsFlags,
                    defaults
            );
        }
    }
}

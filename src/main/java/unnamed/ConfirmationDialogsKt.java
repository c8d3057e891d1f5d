package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
            Composer composer,
            int lhsFlags
    ) {

        Composer $composer = composer.startRestartGroup(-1260861234);

        int dirty = lhsFlags
                | ($composer.changed(dialog) ? 4 : 2)
                | ($composer.changedInstance(onDismiss) ? 32 : 16)
                | ($composer.changedInstance(onConfirm) ? 256 : 128);

        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {

            if (dialog == null) {
                $composer.startReplaceGroup(-506863630);
                $composer.endReplaceGroup();
            }
            else if (dialog instanceof DialogState.Error) {
                $composer.startReplaceGroup(-506862258);
                AlertDialogs.AlertDialog(
                        onDismiss,
                        null,
                        StringResources_androidKt.stringResource(R.string.error_dialog_title, $composer, 0),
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
                $composer.endReplaceGroup();
            }
            else {
                boolean isDeleteSelected = dialog instanceof DialogState.DeleteSelected;
                Object Empty = Composer.Companion.getEmpty();
                if (isDeleteSelected) {
                    $composer.startReplaceGroup(1467406377);

                    int pluralId = R.plurals.chat_delete_selected_confirmation;

                    Object[] formatArguments = new Object[1];
                    int count = ((DialogState.DeleteSelected) dialog).count;
                    formatArguments[0] = count;

                    String message = StringResources_androidKt.pluralStringResource(pluralId, count, formatArguments, $composer, 0);

                    String actionLabel = StringResources_androidKt.stringResource(R.string.post_menu_delete, $composer, 0);

                    int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
                    Object onContinue = $composer.rememberedValue();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 0);
                        $composer.updateRememberedValue(onContinue);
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
                    $composer.endReplaceGroup();
                }
                else if (dialog instanceof DialogState.DeletePost) {
                    $composer.startReplaceGroup(1467771216);

                    String message = StringResources_androidKt.stringResource(R.string.chat_delete_post_confirmation, $composer, 0);

                    String actionLabel = StringResources_androidKt.stringResource(R.string.post_menu_delete, $composer, 0);

                    int invalid = ((dirty & 14) != 4 ? 0 : 1) | ((dirty & 896) == 256 ? 1 : 0);
                    Object onContinue = $composer.rememberedValue();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 1);
                        $composer.updateRememberedValue(onContinue);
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
                    $composer.endReplaceGroup();
                }
                else if (dialog instanceof DialogState.Confirmation) {
                    $composer.startReplaceGroup(1468108031);

                    String title = StringResources_androidKt.stringResource(R.string.dialog_confirmation, $composer, 0);

                    String message = EnumEntriesFactory.stringResourceWithArgs(
                            R.string.dialog_confiramtion_text,
                            new Object[] {
                                    String.valueOf(((DialogState.Confirmation) dialog).value)
                            },
                            $composer
                    );

                    String actionLabel = StringResources_androidKt.stringResource(R.string.dialog_yes, $composer, 0);

                    String dismissLabel = StringResources_androidKt.stringResource(R.string.dialog_no, $composer, 0);

                    int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
                    Object onContinue = $composer.rememberedValue();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 2);
                        $composer.updateRememberedValue(onContinue);
                    }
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
                    $composer.endReplaceGroup();
                }
                else {
                    if (!(dialog instanceof DialogState.Pin)) {
                        throw ComposeErrors.unmatchedBranch($composer, -506862683, false);
                    }
                    $composer.startReplaceGroup(1468554834);

                    boolean isPinned = ((DialogState.Pin) dialog).pinned;

                    String message = StringResources_androidKt.stringResource(isPinned ? R.string.pin_confirmation_message : R.string.unpin_confirmation_message, $composer, 0);

                    String actionLabel = StringResources_androidKt.stringResource(isPinned ? R.string.pin_confirmation_action : R.string.unpin_confirmation_action, $composer, 0);

                    boolean destructive = !(isPinned);

                    int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 14) != 4 ? 0 : 1);
                    Object onContinue = $composer.rememberedValue();
                    if (invalid != 0 || onContinue == Empty) {
                        onContinue = new ConfirmAction(onConfirm, dialog, 3);
                        $composer.updateRememberedValue(onContinue);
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
                    $composer.endReplaceGroup();
                }
            }
        }
        else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(dialog, onDismiss, onConfirm, lhsFlags, 8));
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
            Composer composer,
            int lhsFlags,
            int defaults
    ) {

        Composer $composer = composer.startRestartGroup(-1574458138);

        int $changed;
        if ((lhsFlags & 6) == 0) {
            $changed = ($composer.changed(message) ? 4 : 2) | lhsFlags;
        } else {
            $changed = lhsFlags;
        }

        if ((lhsFlags & 48) == 0) {
            $changed |= ($composer.changed(confirmButtonLabel) ? 32 : 16);
        }
        if ((lhsFlags & 384) == 0) {
            $changed |= ($composer.changedInstance(onDismiss) ? 256 : 128);
        }
        if ((lhsFlags & 3072) == 0) {
            $changed |= ($composer.changedInstance(onContinue) ? 2048 : 1024);
        }

        int isTitleDefaulted = defaults & 16;

        if (isTitleDefaulted != 0) {
            $changed |= 24576;
        }
        else if ((lhsFlags & 24576) == 0) {
            $changed |= ($composer.changed(title) ? 16384 : 8192);
        }

        if ((lhsFlags & 196608) == 0) {
            int dismissLabelBits;
            if ((defaults & 32) == 0) {
                dismissLabelBits = $composer.changed(dismissButtonLabel) ? 131072 : 65536;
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
            $changed |= ($composer.changed(isDestructive) ? 1048576 : 524288);
        }

        if ($composer.shouldExecute(($changed & 599187) != 599186, $changed & 1)) {
            $composer.startDefaults();
            if ((lhsFlags & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    $changed &= ~458752;
                }
            } else {
                title = isTitleDefaulted != 0 ? null : title;
                if ((defaults & 32) != 0) {
                    dismissButtonLabel = StringResources_androidKt.stringResource(R.string.dialog_cancel, $composer, 0);
                    $changed &= ~458752;
                }
                if (isDestructiveDefaulted != 0) {
                    isDestructive = false;
                }
            }

            $composer.endDefaults();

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
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogLayoutRestart(
                    message,
                    confirmButtonLabel,
                    onDismiss,
                    onContinue,
                    title,
                    dismissButtonLabel,
                    isDestructive,
                    lhsFlags,
                    defaults
            ));
        }
    }
}

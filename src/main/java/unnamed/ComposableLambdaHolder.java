package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * kind picks both the type of content and the UI. 0 shows reaction bubbles for a participant list,
 * 1 shows the reactions sheet content, 2 shows a section's show toggle, and anything else shows an
 * edit history row. Content of the wrong type makes the cast throw.
 */
public final class ComposableLambdaHolder implements Function3 {
    public final boolean flag;
    public final Object content;
    public final int kind;

    public ComposableLambdaHolder(Object obj, boolean z, int i) {
        this.kind = i;
        content = obj;
        flag = z;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                v05 participants = (v05) this.content;
                ji0 scope = (ji0) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                float columnWidth = CallReactionsKt.ReactionMaxWidth;
                float startOffset = CallReactionsKt.ReactionSize;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The bubble size is half the scope height, capped at ReactionPadding.
                    float bubbleSize = scope.h() / 2.0F;
                    float maxBubbleSize = CallReactionsKt.ReactionPadding;
                    if (bubbleSize > maxBubbleSize) {
                        bubbleSize = maxBubbleSize;
                    }
                    // Number of columns that fit the width, kept between 1 and 4.
                    int columns = gu8.c((int) ((scope.d() - startOffset - CallReactionsKt.ReactionBoxHeight) / columnWidth) + 1, 1, 4);
                    composer.startReplaceGroup(-728853651);
                    for (CallParticipant participant : (Iterable<CallParticipant>) participants) {
                        // Each bubble is keyed by participant id so its state stays with that
                        // participant when the list changes.
                        composer.startMovableGroup(-354098347, participant.id);
                        Alignment alignment = Alignment.Companion.getBottomStart();
                        // The x offset is index mod columns times columnWidth plus startOffset.
                        // Example: index 5, 4 columns, width 60 and offset 40 give 1·60 + 40 =
                        // 100.
                        Modifier modifier = ComposeInterop.padding(js2.I(scope.f(Modifier.Companion, alignment), participant.index % columns * columnWidth + startOffset, 0.0F, 2), 0.0F, 0.0F, 0.0F, CallReactionsKt.ReactionBottomSpace, 7);
                        CallReactionsKt.ReactionBubble(participant, bubbleSize, this.flag, modifier, composer, 0);
                        // Closes the keyed group; it must pair with the start above.
                        composer.endMovableGroup();
                    }
                    composer.endReplaceGroup();
                    // The announcer receives the whole participant list after the bubbles.
                    CallReactionsKt.ReactionAnnouncer(participants, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.content;
                y12 itemScope = (y12) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                // These item lambdas check no scope bits; only the skip rule applies.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    CallReactionsSheetKt.CallReactionsContent(this.flag, callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SectionInfo section = (SectionInfo) this.content;
                y12 itemScope = (y12) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = StringResources_androidKt.stringResource(StringResourceIds7.chat_section_show, composer, 0);
                    Function1<Boolean, Unit> onToggle = section.onToggle;
                    SectionComposables.ToggleItem(title, null, this.flag, onToggle, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatMessage.SendingMessage sendingMessage = (ChatMessage.SendingMessage) this.content;
                y12 itemScope = (y12) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Both inner lambdas use fixed keys so they are remembered across
                    // recompositions.
                    Function3 historyContent = ComposableLambdaKt.rememberComposableLambda(1148735013, true, new EditHistoryLambda(sendingMessage, this.flag, 7), composer, 0);
                    EditHistoryKt.ActionRow(390, ComposableLambdaKt.rememberComposableLambda(-1719836445, true, new ActionRowLambda(sendingMessage, 14), composer, 0), historyContent, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order.
     */
    public ComposableLambdaHolder(boolean z, Object obj, int i) {
        this.kind = i;
        flag = z;
        content = obj;
    }
}

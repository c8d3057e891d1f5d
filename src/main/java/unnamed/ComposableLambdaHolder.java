/*
 * Compose content lambda taking a scope, a composer and change flags; kind picks the body, and
 * content and flag hold the captured data. Kind 0 places one reaction bubble per participant in a
 * grid of one to four columns, then announces the list. Kinds 1 to 3 draw the call reactions
 * sheet, a show-section toggle, or an action row with edit history for a message being sent. Each
 * branch emits nothing and calls composer.B() when composer.p returns false. Both constructors
 * fill the same three fields; only the argument order differs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.ranges.RangesKt;

public final class ComposableLambdaHolder implements Function3 {
    /**
     * Passed on as the boolean argument of ReactionBubble, CallReactionsContent, ToggleItem or
     * EditHistoryLambda, depending on kind.
     */
    public final boolean flag;
    /**
     * Cast per kind to ImmutableList, Function1, SectionInfo or ChatMessage.SendingMessage; a
     * value of the wrong type throws ClassCastException.
     */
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
                ImmutableList participants = (ImmutableList) this.content;
                ji0 scope = (ji0) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                float columnWidth = CallReactionsKt.ReactionMaxWidth;
                float startOffset = CallReactionsKt.ReactionSize;
                scope.getClass();
                // If the caller's bits under mask 6 hold no state for scope, they are set to 4
                // when composer.I(scope) is true and to 2 otherwise, before the skip check reads
                // them.
                if ((changed & 6) == 0) {
                    changed |= composer.I(scope) ? 4 : 2;
                }
                if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                    mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
                    // Bubble size is half of scope.h(), capped at ReactionPadding.
                    float bubbleSize = scope.h() / 2.0F;
                    d73.a dpCompanion = d73.b;
                    float maxBubbleSize = CallReactionsKt.ReactionPadding;
                    if (bubbleSize > maxBubbleSize) {
                        bubbleSize = maxBubbleSize;
                    }
                    // Number of columns that fit the width, kept between 1 and 4.
                    int columns = RangesKt.coerceIn((int) ((scope.d() - startOffset - CallReactionsKt.ReactionBoxHeight) / columnWidth) + 1, 1, 4);
                    // The J/D pair brackets the whole loop, and each participant's content is
                    // nested in its own group keyed by participant.id, closed by composer.G().
                    composer.J(-728853651);
                    for (CallParticipant participant : (Iterable<CallParticipant>) participants) {
                        composer.y(-354098347, participant.id);
                        ea.a_4.getClass();
                        xb0 alignment = ea.a.h;
                        // The x offset is (index % columns) * columnWidth + startOffset; for
                        // example, index 5 with 4 columns lands in column 1 at columnWidth +
                        // startOffset. Bottom padding is ReactionBottomSpace.
                        ln6 modifier = cd.O(js2.I(scope.f(ln6.a.b, alignment), participant.index % columns * columnWidth + startOffset, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                                CallReactionsKt.ReactionBottomSpace, 7);
                        CallReactionsKt.ReactionBubble(participant, bubbleSize, this.flag, modifier, composer, 0);
                        composer.G();
                    }
                    composer.D();
                    // The announcer runs after the loop and gets the same list.
                    CallReactionsKt.ReactionAnnouncer(participants, composer, 0);
                    mc7 endMarker = androidx.compose.runtime.b.a_4;
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.content;
                y12 itemScope = (y12) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                // Unlike kind 0, these branches never fold the scope into the flags; only mask
                // 0x11 is tested.
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
                    CallReactionsSheetKt.CallReactionsContent(this.flag, callback, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SectionInfo section = (SectionInfo) this.content;
                y12 itemScope = (y12) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
                    // The toggle's label comes from the chat_section_show string resource, its
                    // checked state is flag, and changes go to section.onToggle.
                    String title = ks2.J(composer, StringResourceIds7.chat_section_show);
                    Function1<Boolean, Unit> onToggle = section.onToggle;
                    SectionComposables.ToggleItem(title, null, this.flag, onToggle, composer, 48);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatMessage.SendingMessage sendingMessage = (ChatMessage.SendingMessage) this.content;
                y12 itemScope = (y12) scopeArg;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                if (composer.p(changed & 1, (changed & 0x11) != 16)) {
                    mc7 runtimeMarker = androidx.compose.runtime.b.a_4;
                    // Both inner lambdas capture sendingMessage and are passed through b52.b with
                    // fixed keys, and ActionRow receives them.
                    Function3 historyContent = b52.b(1148735013, new EditHistoryLambda(sendingMessage, this.flag, 7), composer);
                    EditHistoryKt.ActionRow(390, b52.b(-1719836445, new ActionRowLambda(sendingMessage, 14), composer), historyContent, null, composer);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same state as the other constructor, with the arguments given as flag, content, kind.
     */
    public ComposableLambdaHolder(boolean z, Object obj, int i) {
        this.kind = i;
        flag = z;
        content = obj;
    }
}

/*
 * Tap handler for annotated rich text: maps a tap offset to a character position through the
 * layout, looks up annotation ranges covering that position, and invokes the matching
 * ClickHandlers callback. Kind 0 checks only "url" ranges and uses the press callbacks; any other
 * kind checks six tags in a fixed priority and uses the click callbacks. Both fall back to the
 * plain callback when the tap resolves to no usable annotation.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ResultLambda implements Function1 {
    /**
     * 0 selects the press path; every other value selects the click path.
     */
    public final int kind;
    public final TextLayoutState text;
    public final ClickHandlers config;
    public final ParsedTextResult annotated;
    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                am.d link = null;
                Object found = null;
                n97 offset = (n97) obj;
                // A null layout result means no position can be resolved, so the plain callback
                // runs.
                xxa layoutResult = RichTextComposables.layoutOutsideBounds(offset.a, this.text);
                if (layoutResult != null) {
                    int position = layoutResult.b.g(offset.a);
                    // The query spans the single position; when several url ranges cover it, the
                    // last one returned wins.
                    link = (am.d) CollectionsKt.lastOrNull(this.annotated.text.b(position, position, "url"));
                    found = link;
                }
                if (found != null) {
                    ((Function1) this.config.onLinkPress).invoke(link.a);
                } else {
                    this.config.onPlainPress.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 onLinkClick = this.config.onLinkClick;
                Function0<Unit> onPlainClick = this.config.onPlainClick;
                n97 offset = (n97) obj;
                xxa layoutResult = RichTextComposables.layoutOutsideBounds(offset.a, this.text);
                if (layoutResult == null) {
                    onPlainClick.invoke();
                } else {
                    int position = layoutResult.b.g(offset.a);
                    am annotatedText = this.annotated.text;
                    am.d url = (am.d) CollectionsKt.lastOrNull(annotatedText.b(position, position, "url"));
                    am.d mention = (am.d) CollectionsKt.lastOrNull(annotatedText.b(position, position, "mention"));
                    am.d groupMention = (am.d) CollectionsKt.lastOrNull(annotatedText.b(position, position, "group_mention"));
                    am.d phone = (am.d) CollectionsKt.lastOrNull(annotatedText.b(position, position, "phone"));
                    am.d botActionRange = (am.d) CollectionsKt.lastOrNull(annotatedText.b(position, position, ""));
                    am.d tooltip = (am.d) CollectionsKt.lastOrNull(annotatedText.b(position, position, "tooltip"));
                    // Priority when ranges overlap: url, group_mention, mention, phone, tooltip,
                    // then botActionRange; e.g. a position inside both a url and a mention fires
                    // only onLinkClick.
                    if (url != null) {
                        onLinkClick.invoke(url.a);
                    } else if (groupMention != null) {
                        Function1<Integer, Unit> onGroupMentionClick = this.config.onGroupMentionClick;
                        // A non-numeric value falls back to id 0: "12" gives 12, "abc" gives 0.
                        Integer num = StringsKt.toIntOrNull((String) groupMention.a);
                        onGroupMentionClick.invoke(Integer.valueOf(num != null ? num.intValue() : 0));
                    } else if (mention != null) {
                        Function1<Integer, Unit> onMentionClick = this.config.onMentionClick;
                        Integer num2 = StringsKt.toIntOrNull((String) mention.a);
                        onMentionClick.invoke(Integer.valueOf(num2 != null ? num2.intValue() : 0));
                    } else if (phone != null) {
                        // Phone ranges reuse the link callback, with the annotation value
                        // concatenated after a constant prefix.
                        onLinkClick.invoke("" + phone.a);
                    } else if (tooltip != null) {
                        ((Function1) this.config.onTooltipClick).invoke(tooltip.a);
                    } else if (botActionRange != null) {
                        BotAction botAction = null;
                        // The annotation value is an index into botActions; a non-numeric value or
                        // an out-of-range index, e.g. "5" with three actions, leaves botAction
                        // null and falls back to the plain click.
                        Integer index = StringsKt.toIntOrNull((String) botActionRange.a);
                        if (index != null) {
                            List<BotAction> botActions = this.annotated.botActions;
                            botAction = (BotAction) CollectionsKt.getOrNull(botActions, index.intValue());
                        }
                        if (botAction != null) {
                            ((Function1) this.config.onBotActionClick).invoke(botAction);
                        } else {
                            onPlainClick.invoke();
                        }
                    } else {
                        // A position with none of the six tags counts as a plain click.
                        onPlainClick.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
    public ResultLambda(TextLayoutState textLayoutState, ClickHandlers clickHandlers, ParsedTextResult parsedTextResult, int i) {
        this.kind = i;
        this.text = textLayoutState;
        this.config = clickHandlers;
        this.annotated = parsedTextResult;
    }
}

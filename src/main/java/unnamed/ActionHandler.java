/*
 * Implements a single Function1 that runs one of three behaviours, chosen by kind. The fields
 * first, second and flag hold captured values whose runtime types depend on kind. Kind 0 fills a
 * semantics Sink with backward and forward scroll actions on one axis. The default kind fills a
 * Sink with a click action and a label, and can mark a live region. Kind 1 maps a SendMessageState
 * to a copy built from a Chat and a list.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class ActionHandler implements Function1 {

    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 1, so invoke takes the send-state branch and expects a SendMessageState
     * payload.
     */
    public ActionHandler(Chat chat, List list, boolean z) {
        this.kind = 1;
        this.first = chat;
        this.second = list;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object payload) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ScrollStateHolder scrollState = (ScrollStateHolder) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                Sink sink = (Sink) payload;
                // flag selects the axis: true registers the vertical pair and false the horizontal
                // pair. Each callback gets its own int argument: 0 and 1 for vertical, 2 and 3 for
                // horizontal.
                if (flag) {
                    ScrollActionCallback callback = new ScrollActionCallback(scrollState, coroutineScope, 0);
                    KProperty<Object>[] kPropertyArr = SemanticsSetters.properties;
                    sink.put(SemanticsKeys.verticalBackward, new LabeledAction<>(null, callback));
                    ScrollActionCallback callback2 = new ScrollActionCallback(scrollState, coroutineScope, 1);
                    sink.put(SemanticsKeys.verticalForward, new LabeledAction<>(null, callback2));
                } else {
                    ScrollActionCallback callback3 = new ScrollActionCallback(scrollState, coroutineScope, 2);
                    KProperty<Object>[] kPropertyArr2 = SemanticsSetters.properties;
                    sink.put(SemanticsKeys.horizontalBackward, new LabeledAction<>(null, callback3));
                    ScrollActionCallback callback4 = new ScrollActionCallback(scrollState, coroutineScope, 3);
                    sink.put(SemanticsKeys.horizontalForward, new LabeledAction<>(null, callback4));
                }
                return Unit.INSTANCE;
            case 1:
                Chat chat = (Chat) first;
                List list = (List) second;
                // The copy takes chat.getPm(), a boolean that is true when the list has entries,
                // and the list joined with ", " with no prefix or suffix and no limit (-1). For
                // ["a", "b"] the joined text is "a, b". flag is passed through unchanged.
                return SendMessageState.copyWith((SendMessageState) payload, null, false, chat.getPm(), false, !list.isEmpty(), CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null), flag, 11);
            // Every kind other than 0 and 1 lands here: first must be the label text and second
            // the click target.
            default:
                String str = (String) first;
                ClickTarget clickTarget = (ClickTarget) second;
                Sink semantics = (Sink) payload;
                // When flag is set, the node is marked as a live region with mode 0 before the
                // click action and label are added.
                if (flag) {
                    LiveRegionMode.Companion.getClass();
                    SemanticsSetters.setLiveRegion(semantics, 0);
                }
                ClickActionCallback clickCallback = new ClickActionCallback(clickTarget, 0);
                KProperty<Object>[] kPropertyArr3 = SemanticsSetters.properties;
                semantics.put(SemanticsKeys.clickAction, new LabeledAction<>(null, clickCallback));
                SemanticsSetters.setLabel(semantics, str);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for kind 0 and the default branch. Nothing checks that obj and obj2 match the casts
     * invoke applies for that kind, so a mismatch throws ClassCastException only when invoked.
     */
    public ActionHandler(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }
}

/*
 * Holds either a draw step or a lazy-list content builder, chosen by kind, along with two long
 * values and two Object slots whose types depend on kind. For kind 0, it calls Z1 on the kf2 scope
 * and then draws through o93.T1, using subject as a yk0 and state as a q93. For any other kind, it
 * adds one lazy-list entry per item of an ItemsData. Keys and content types come from ItemLambda 5
 * and 6, and ItemContent draws each entry with the two longs and an ItemStyle.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {
    public final int kind;
    public final Object subject;
    public final long action1;
    public final long action2;
    public final Object state;

    public DrawAction(int kind, long action1, long action2, Object subject, Object state) {
        this.kind = kind;
        this.subject = subject;
        this.action1 = action1;
        this.action2 = action2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.state;
        Object obj3 = this.subject;
        switch (i) {
            case 0:
                kf2 drawScope = (kf2) obj;
                drawScope.Z1();
                o93.T1(drawScope, (yk0) obj3, this.action1, this.action2, 0.0f, (q93) obj2, null, 0, 104);
                return Unit.INSTANCE;
            default:
                ItemsData itemsData = (ItemsData) obj3;
                ItemStyle itemStyle = (ItemStyle) obj2;
                zs5 lazyListScope = (zs5) obj;
                // Throws NullPointerException here if the scope is null, before any entries are
                // built.
                lazyListScope.getClass();
                List list = itemsData.items;
                ItemLambda keyLambda = new ItemLambda(5);
                ItemLambda contentTypeLambda = new ItemLambda(6);
                int size = list.size();
                KeyFunction keyFunction = new KeyFunction(keyLambda, list);
                ContentTypeFunction contentTypeFunction = new ContentTypeFunction(contentTypeLambda, list);
                ItemContent itemContent = new ItemContent(list, this.action1, this.action2, itemStyle);
                lazyListScope.a(size, keyFunction, contentTypeFunction, new a52(802480018, true, itemContent));
                return Unit.INSTANCE;
        }
    }
}

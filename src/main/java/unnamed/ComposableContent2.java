/*
 * Composable lambda in which kind picks one of several text layouts for a single label string.
 * Each call casts its three arguments to a y12 scope, the composer and the changed bit mask. It
 * then asks composer.p whether to run and either emits the content or calls composer.B(). Kinds 0
 * and 3 pass the label to qxa.b with theme colours and styles, kind 2 formats it into a string
 * resource, and kind 1 and any other value pass it to t35.d.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableContent2 implements Function3 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases, and any other value falls to the
     * default, which does the same as case 1.
     */
    public final int kind;
    public final String label;

    public ComposableContent2(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                y12 scope = (y12) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass forces a null check on the scope argument before anything is emitted.
                scope.getClass();
                // The second argument to p is false only when bit 4 of changed is set and bit 0 is
                // clear: changed 16 gives false, while 17 and 0 give true.
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    mc7 marker = androidx.compose.runtime.b.a_4;
                    sx3 textModifier = v3a.a_4;
                    aq.a.getClass();
                    eza textStyle = bq.d_3;
                    // The text colour is the l entry of the colours aq.a returns for this
                    // composer, and the alignment passed on is a cta built from cta.g.
                    long color = aq.a(composer).l;
                    cta.b.getClass();
                    qxa.b(this.label, textModifier, color, 0L, null, null, 0L, new cta(cta.g), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                y12 scope = (y12) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    mc7 marker = androidx.compose.runtime.b.a_4;
                    t35.d(this.label, null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                y12 scope = (y12) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    mc7 marker = androidx.compose.runtime.b.a_4;
                    // ks2.I fills the chat_section_move_body string resource with the label as its
                    // single format argument before t35.d receives the result.
                    t35.d(ks2.I(StringResourceIds7.chat_section_move_body, new Object[]{this.label}, composer), null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                y12 scope = (y12) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    mc7 marker = androidx.compose.runtime.b.a_4;
                    aq.a.getClass();
                    eza textStyle = bq.f;
                    // Uses the c colour entry and the bq.f text style, where case 0 uses the l
                    // entry and bq.d_3.
                    long color = aq.a(composer).c;
                    d73.a dpCompanion = d73.b;
                    // Horizontal padding of 8
                    ln6 paddedModifier = cd.M(ln6.a.b, 8.0F, 0.0F, 2);
                    qxa.b(this.label, paddedModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            default: {
                y12 scope = (y12) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    mc7 marker = androidx.compose.runtime.b.a_4;
                    t35.d(this.label, null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

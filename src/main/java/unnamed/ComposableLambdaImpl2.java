/*
 * A Function2 that Compose calls back with a composer (p0) and a changed-bits Integer (p1), and
 * kind picks the branch. Kind 0 calls CheckedContent again and kind 1 calls ProgressContent, each
 * with the captured flag, argument and flags. Any other kind draws either a circular progress
 * indicator or an icon, chosen by flag. The type of arg depends on kind: a Function1 callback, a
 * UiModifier, or a description String. In the last case flags is passed as the resource for
 * painterResource.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object arg;
    public final int flags;

    public ComposableLambdaImpl2(boolean flag, Object arg, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.arg = arg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        int flags = this.flags;
        Object arg = this.arg;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) arg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
                    ((Integer) p1).getClass();
                    CheckedContentKt.CheckedContent(flag, callback, composer, Preconditions.updateChangedFlags(1 | flags));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    UiModifier modifier = (UiModifier) arg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
                    ((Integer) p1).getClass();
                    // Same pattern as kind 0, with a modifier in place of the callback.
                    ProgressContentKt.ProgressContent(flag, modifier, composer, Preconditions.updateChangedFlags(1 | flags));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String description = (String) arg;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p0;
                    int changed = (Integer) p1;
                    // The second argument is false only when the two low bits of changed equal 2
                    // (for example changed = 2). If composer.p returns false, composer.B runs
                    // instead of drawing.
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        CompositionLocalKey localKey = androidx.compose.runtime.b.a_4;
                        if (flag) {
                            // Loading state: a small progress indicator labelled with the description
                            composer.J(1249362808);
                            // Both branches take their tint from the theme's main color.
                            long color = AppTheme.INSTANCE.getColors(composer, 0).main;
                            ColorDefaults2.Defaults defaults = ColorDefaults2.DEFAULT;
                            // The indicator is sized to 24 through SizeModifiers.size.
                            UiModifier modifier = SizeModifiers.size(UiModifier.Companion.INSTANCE, 24.0F);
                            boolean descriptionChanged = composer.I(description);
                            Object remembered = composer.u();
                            // A new StringSemanticsLambda is built and stored with composer.q when
                            // composer.I returns true or composer.u returns the a_2.a marker.
                            // Otherwise the value from composer.u is reused.
                            if (descriptionChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                                remembered = new StringSemanticsLambda(description, 12);
                                composer.q(remembered);
                            }
                            ProgressIndicators.circular(SemanticsModifiers.semantics(modifier, false, (Function1) remembered), color, 2.0F, 0L, 0, 0.0F, composer, 384, 56);
                            composer.D();
                        } else {
                            composer.J(1249637313);
                            // flags is passed to painterResource as the image, and description
                            // goes to the Icon.
                            IconKt.Icon(PainterResources.painterResource(flags, 0, composer), description, null, AppTheme.INSTANCE.getColors(composer, 0).main, composer, 8, 4);
                            composer.D();
                        }
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

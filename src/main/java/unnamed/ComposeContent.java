/*
 * Holds one of several content or callback bodies, chosen by the int passed to the constructor,
 * and each of them reads or writes the same MutableOrderState. Most branches emit Compose UI: a
 * semantics box around the state's stored content, three padded icon buttons, a switch, an open or
 * closed eye icon, and an expand or collapse text link. Case 1 instead turns two rectangles into a
 * relative overlap centre and stores it in the state. Case 7 forwards a horizontal offset to the
 * function the state holds. Each UI branch emits only when its check on the low bits of the int
 * argument passes, and otherwise takes its else branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 7 falls through to the default
     * text-link branch.
     */
    public final int $r8$classId;
    /**
     * Its value type depends on the branch: a Function2 in case 0, a Boolean in cases 5, 6 and the
     * default, a Function1 in case 7, and a ScaledOffset written in case 1.
     */
    public final MutableOrderState f$0;

    public ComposeContent(MutableOrderState mutableOrderState, int i) {
        this.$r8$classId = i;
        this.f$0 = mutableOrderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int intValue = ((Integer) obj2).intValue();
                // (intValue & 3) != 2 is false only when the two low bits are binary 10, for
                // example intValue 2 or 6. The other argument is bit 0 alone.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.INSTANCE;
                    Object rememberedValue = composer.u();
                    // The semantics lambda is created only when the composer returns the sentinel
                    // a_2.a; otherwise the object it returns is used as is.
                    if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                        rememberedValue = new MergedFunction1(21);
                        composer.q(rememberedValue);
                    }
                    Layouts.box(SemanticsModifiers.semantics(companion, false, (Function1) rememberedValue), (Function2) this.f$0.getValue(), composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            case 1:
                IntSize intSize = (IntSize) obj;
                IntSize intSize2 = (IntSize) obj2;
                // Here intSize is the first rectangle and intSize2 the second, and both results
                // are fractions of the second rectangle's width and height.
                float defaultScale = ScaleDefaults.defaultScale;
                int left = intSize2.left;
                int bottom = intSize2.bottom;
                int right = intSize2.right;
                int top = intSize2.top;
                int otherRight = intSize.right;
                int otherTop = intSize.top;
                int otherBottom = intSize.bottom;
                int otherLeft = intSize.left;
                float f = 1.0f;
                float f1;
                // Horizontal position of the overlap centre, relative to the second rect's width
                if (left < otherRight) {
                    // If the second rect lies fully left of the first (right <= otherLeft), the
                    // horizontal fraction is 1. If it starts at or past the first's right edge, or
                    // its width is zero, the fraction is 0.
                    if (right <= otherLeft) {
                        f1 = 1.0f;
                    } else if (intSize2.width() != 0) {
                        int max = Math.max(otherLeft, left);
                        // The midpoint uses integer division before the float cast. Example: first
                        // rect 0,0,100,100 and second 50,50,150,150 with width() 100 gives max 50
                        // and min 100, then (150)/2=75 and 75-50=25, so 0.25. The vertical pass
                        // also gives 0.25.
                        f1 = (float) ((Math.min(intSize.right, right) + max) / 2 - left) / intSize2.width();
                    } else {
                        f1 = 0.0f;
                    }
                } else {
                    f1 = 0.0f;
                }
                // Vertical position of the overlap centre, relative to the second rect's height
                if (top < otherBottom) {
                    // If the second rect ends at or above the first's top, f keeps its starting
                    // 1.0, mirroring the horizontal case.
                    if (bottom > otherTop) {
                        if (intSize2.height() != 0) {
                            int max = Math.max(otherTop, top);
                            f = (float) ((Math.min(otherBottom, bottom) + max) / 2 - top) / intSize2.height();
                        } else {
                            f = 0.0f;
                        }
                    }
                } else {
                    f = 0.0f;
                }
                // Both fractions are packed into one long and stored, replacing the previous
                // ScaledOffset.
                long b = LongArrays.pack(f1, f);
                this.f$0.setValue(new ScaledOffset(b));
                return Unit.INSTANCE;
            // Cases 2, 3 and 4 differ only in the StateAction code (5, 7, 6) and the icon content
            // (second, third, first). Each wraps the shared state in the button's click action.
            case 2:
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                int intValue2 = ((Integer) obj2).intValue();
                IconButtonDefaults iconButtonDefaults = IconButtonDefaults.INSTANCE;
                if (composer2.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier.Companion companion2 = Modifier.Companion.INSTANCE;
                    Object rememberedValue2 = composer2.u();
                    if (rememberedValue2 == androidx.compose.runtime.a.a_2.a) {
                        rememberedValue2 = new StateAction(this.f$0, 5);
                        composer2.q(rememberedValue2);
                    }
                    ButtonKt.iconButton((Function0) rememberedValue2, PaddingKt.padding(companion2, 24.0f), false, null, null, IconButtonDefaults.secondIconContent, composer2, 1572918, 60);
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) obj;
                int intValue3 = ((Integer) obj2).intValue();
                IconButtonDefaults iconButtonDefaults2 = IconButtonDefaults.INSTANCE;
                if (composer3.p(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Modifier.Companion companion3 = Modifier.Companion.INSTANCE;
                    Object rememberedValue3 = composer3.u();
                    if (rememberedValue3 == androidx.compose.runtime.a.a_2.a) {
                        rememberedValue3 = new StateAction(this.f$0, 7);
                        composer3.q(rememberedValue3);
                    }
                    ButtonKt.iconButton((Function0) rememberedValue3, PaddingKt.padding(companion3, 24.0f), false, null, null, IconButtonDefaults.thirdIconContent, composer3, 1572918, 60);
                } else {
                    composer3.B();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) obj;
                int intValue4 = ((Integer) obj2).intValue();
                IconButtonDefaults iconButtonDefaults3 = IconButtonDefaults.INSTANCE;
                if (composer4.p(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Modifier.Companion companion4 = Modifier.Companion.INSTANCE;
                    Object rememberedValue4 = composer4.u();
                    if (rememberedValue4 == androidx.compose.runtime.a.a_2.a) {
                        rememberedValue4 = new StateAction(this.f$0, 6);
                        composer4.q(rememberedValue4);
                    }
                    ButtonKt.iconButton((Function0) rememberedValue4, PaddingKt.padding(companion4, 24.0f), false, null, null, IconButtonDefaults.firstIconContent, composer4, 1572918, 60);
                } else {
                    composer4.B();
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.a composer5 = (androidx.compose.runtime.a) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.p(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Any non-Boolean value in the state throws ClassCastException here.
                    SwitchKt.INSTANCE.render((Boolean) this.f$0.getValue(), null, composer5, 384);
                } else {
                    composer5.B();
                }
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.a composer6 = (androidx.compose.runtime.a) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.p(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ImageVector.Builder builder = ImageVector.builder;
                    // true selects the open-eye drawable and false the closed one. Unboxing throws
                    // if the state holds null.
                    ImageVector imageVector = PainterResources.loadVector(((Boolean) this.f$0.getValue()).booleanValue() ? DrawableResourceIds._ic_eye_open_24 : DrawableResourceIds._ic_eye_close_24, 6, composer6);
                    long tint = Themes.colors(composer6).iconTint;
                    Modifier.Companion companion6 = Modifier.Companion.INSTANCE;
                    TintedIcon.draw(imageVector, null, PaddingKt.padding(companion6, 24.0f), tint, composer6, 432, 0);
                } else {
                    composer6.B();
                }
                return Unit.INSTANCE;
            case 7:
                Density density = (Density) obj;
                Offset offset = (Offset) obj2;
                // density is only null-checked. The float stored in the upper 32 bits of
                // packedValue is boxed and passed to the Function1 held in the state.
                density.getClass();
                float f2 = MessageInputKt.inputPadding;
                ((Function1) this.f$0.getValue()).invoke(Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.a composer7 = (androidx.compose.runtime.a) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.p(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Modifier.Companion companion5 = Modifier.Companion.INSTANCE;
                    // true shows the collapse label and false the expand label.
                    String j = EnumEntriesFactory.string(composer7, ((Boolean) this.f$0.getValue()).booleanValue() ? StringResourceIds7.collapse : StringResourceIds7.expand);
                    Themes.INSTANCE.getClass();
                    TextStyle textStyle = AppTypography.body;
                    long j2 = Themes.colors(composer7).accent;
                    Modifier paddedModifier = ModifierExt.padding(companion5, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    boolean changed = composer7.I(this.f$0);
                    Object onClick = composer7.u();
                    if (changed || onClick == androidx.compose.runtime.a.a_2.a) {
                        // ToggleStateAction with code 0 is bound to the current state object.
                        onClick = new ToggleStateAction(this.f$0, 0);
                        composer7.q(onClick);
                    }
                    TextKt.text(j, ClickableModifiersKt.clickable(paddedModifier, false, null, null, (Function0) onClick, 15), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer7, 0, 0, 131064);
                } else {
                    composer7.B();
                }
                return Unit.INSTANCE;
        }
    }
}

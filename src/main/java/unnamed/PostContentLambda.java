/*
 * Function adapter that renders PostContentKt.PostContentView: invoke takes the composer and a
 * boxed Integer and forwards the eight values captured at construction, together with flags from
 * RecomposeFlags.update(385).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PostContentLambda implements Function2 {
    public final float avatarSize;
    public final Function1 colors;
    public final UiModifier textStyle;
    public final boolean needEditedText;
    public final WrapTransition textWrapTransition;
    public final Function0 onTextClicked;
    public final LongClickHandler onLongClick;
    public final DisposeCallback modifier;

    public PostContentLambda(float avatarSize, Function1 colors, UiModifier textStyle, boolean needEditedText,
            WrapTransition textWrapTransition, Function0 onTextClicked, LongClickHandler onLongClick,
            DisposeCallback modifier, int flags) {
        this.avatarSize = avatarSize;
        this.colors = colors;
        this.textStyle = textStyle;
        this.needEditedText = needEditedText;
        this.textWrapTransition = textWrapTransition;
        this.onTextClicked = onTextClicked;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
        ((Integer) o1).getClass();
        // The flags depend on the constant 385 alone, so every call passes the same input to
        // update whatever Integer arrives.
        int changedFlags = RecomposeFlags.update(385);
        // Arguments keep the constructor order, with the composer and flags appended at the end.
        PostContentKt.PostContentView(avatarSize, colors, this.textStyle, needEditedText, textWrapTransition,
                onTextClicked, onLongClick, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

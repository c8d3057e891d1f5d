/*
 * Holds one composable lambda, built once when the class loads, that draws a close icon tinted
 * with the theme's secondText color and labelled with the cancel string, so every caller reuses
 * the same lambda instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import io.ralravio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The reply bar's fixed composable content: the cancel button's close icon. */
public final class ReplyPreviewSingletons {
    /**
     * All members are static, so INSTANCE only gives callers an object to refer to.
     */
    public static final ReplyPreviewSingletons INSTANCE = new ReplyPreviewSingletons();

    /**
     * The false flag makes the lambda untracked, so it is not recomposed through a scope of its
     * own.
     */
    public static final Function2 CANCEL_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1126462447, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // The trailing zeros are the changed and default masks: every parameter counts as
                // passed explicitly.
                ComposeInterop.Icon(PainterResources_androidKt.painterResource(R.drawable._ic_close_24, composer, 0),
                        StringResources_androidKt.stringResource(R.string.dialog_cancel, composer, 0), Modifier.Companion,
                        AppTheme.INSTANCE.getColors(composer, 0).secondText, composer, 0, 0);
                // Function2 must return a value, so Unit is returned.
                return Unit.INSTANCE;
            });
}

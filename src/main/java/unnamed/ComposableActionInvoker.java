/*
 * Composable lambda object that, when Compose invokes it with a composer, draws the stored title
 * and subtitle with the stored modifier through one of three composables chosen by id: 0 for the
 * chat title, 1 for labelled text and any other value for two-line text.
 */
package unnamed;

import io.ralravio.feature.chat.ChatComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableActionInvoker implements Function2 {
    public final int id;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public ComposableActionInvoker(String str, String str2, Modifier modifier, int i, int i2) {
        this.id = i2;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Modifier modifier = this.modifier;
        String subtitle = this.subtitle;
        String title = this.title;
        // The second argument is unboxed only so that a null throws; every branch passes
        // updateChangedFlags(1) as the flags.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                ChatComposables.TitleSubtitle(title, subtitle, modifier, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LabeledTextComposables.LabeledText(title, subtitle, modifier, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TwoLineComposables.TwoLineText(title, subtitle, modifier, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

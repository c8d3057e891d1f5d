/*
 * Opens a text classification session from the system TextClassificationManager. The session is
 * labelled with the app's package name and a widget type string picked from the TextWidgetType
 * ordinal.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import kotlin.NoWhenBranchMatchedException;

public final class TextClassifierFactory {
    public static TextClassifier createTextClassifier(Context context, TextWidgetType widgetType) {
        TextClassifier createTextClassificationSession;
        TextClassificationManager classificationManager = context.getSystemService(TextClassificationManager.class);
        // Ordinal 0 maps to "edittext" and ordinal 1 to "textview", so reordering the
        // TextWidgetType constants swaps the labels.
        int ordinal = widgetType.ordinal();
        if (ordinal == 0) {
            createTextClassificationSession = classificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), "edittext").build());
        } else {
            if (ordinal != 1) {
                // Any other ordinal throws NoWhenBranchMatchedException, so a new TextWidgetType
                // constant needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            createTextClassificationSession = classificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), "textview").build());
        }
        return createTextClassificationSession;
    }
}

/*
 * Helpers that turn a TextClassification, or one of its RemoteActions, into a context-menu item.
 * renderActions picks either the classification itself or one action by index. It then passes
 * ActionsRenderer.item a text supplier, an optional icon content that draws ActionIcon, and a
 * click handler. performAction sends an action's PendingIntent, and titleOf and labelOf read the
 * displayed text inside their own composer groups.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextActionUtils {
    public static final TextActionUtils INSTANCE = new TextActionUtils();

    public static final Unit performAction(RemoteAction remoteAction) throws PendingIntent.CanceledException {
        PendingIntent actionIntent = remoteAction.getActionIntent();
        // From SDK 34 on, sending goes through PendingIntentApi34; earlier versions call send()
        // directly. A cancelled intent surfaces as the CanceledException this method declares.
        if (Build.VERSION.SDK_INT >= 34) {
            PendingIntentApi34.send(actionIntent);
            return Unit.INSTANCE;
        }
        actionIntent.send();
        return Unit.INSTANCE;
    }

    public static final String titleOf(RemoteAction remoteAction, androidx.compose.runtime.a composer) {
        composer.J(-1376593684);
        ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
        String title = remoteAction.getTitle().toString();
        composer.D();
        return title;
    }

    public static final String labelOf(TextClassification textClassification, androidx.compose.runtime.a composer) {
        composer.J(950061013);
        ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
        // String.valueOf turns a null label into the text "null" instead of throwing.
        String label = String.valueOf(textClassification.getLabel());
        composer.D();
        return label;
    }

    public final void ActionIcon(Drawable drawable, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.h(257732500);
        // The drawable's slot is 4 or 2 from group.v(drawable), ORed with changed. p receives bit
        // 0 and whether (dirty & 3) differs from 2, and when it returns false the else branch
        // calls B instead of building the icon.
        int dirty = (group.v(drawable) ? 4 : 2) | changed;
        if (group.p(dirty & 1, (dirty & 3) != 2)) {
            ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
            Modifier iconModifier = SizeModifiers.size(Modifier.Companion.INSTANCE, ContextMenuSpec.iconSize);
            boolean changedDrawable = group.v(drawable);
            Object remembered = group.u();
            // ActionDispatcher6 is rebuilt only when group.v reports the drawable or the stored
            // slot equals a_2.a; otherwise the stored one is reused.
            if (changedDrawable || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ActionDispatcher6(drawable, 19);
                group.q(remembered);
            }
            // The box is sized to ContextMenuSpec.iconSize before the remembered function is
            // applied to its modifier.
            BoxLayout.Box(MiscUtils.applyMapLatest(iconModifier, (Function1) remembered), group, 0);
        } else {
            group.B();
        }
        androidx.compose.runtime.f restartScope = group.Z();
        if (restartScope != null) {
            restartScope.d = new GroupRestarter(this, drawable, changed, 15);
        }
    }

    public static final void renderActions(ActionsRenderer actionsRenderer, Context context, ActionsInfo actionsInfo) {
        // A null context returns without adding any item.
        if (context == null) {
            return;
        }
        int actionIndex = actionsInfo.actionIndex;
        TextClassification textClassification = actionsInfo.classification;
        Drawable drawable = actionsInfo.icon;
        ComposableContent composableContent = null;
        // A negative index stands for the classification itself rather than one of its actions
        if (actionIndex < 0) {
            ContentRestarter labelSupplier = new ContentRestarter(textClassification, 6);
            if (drawable != null) {
                // Icon content exists only when the info carries a drawable; otherwise null is
                // passed as the icon.
                composableContent = new ComposableContent(-1123224187, true, new Function3() {
                    @Override
                    public final Object invoke(Object obj, Object obj2, Object obj3) {
                        long color = ((Color) obj).value;
                        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                        int intValue = ((Number) obj3).intValue();
                        // When p returns false, B is called and no icon is drawn; otherwise
                        // ActionIcon draws the captured drawable with changed 48.
                        if (!composer.p(intValue & 1, (intValue & 0x11) != 16)) {
                            composer.B();
                            return Unit.INSTANCE;
                        }
                        ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
                        TextActionUtils.INSTANCE.ActionIcon(drawable, composer, 48);
                        return Unit.INSTANCE;
                    }
                });
            }
            ActionsRenderer.item(actionsRenderer, labelSupplier, composableContent, new ContextMenuFactory(13, context, textClassification), 6);
            return;
        }
        // A non-negative index must lie within getActions(), or List.get throws
        // IndexOutOfBoundsException.
        RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
        ContentRestarter titleSupplier = new ContentRestarter(remoteAction, 7);
        if (drawable != null) {
            composableContent = new ComposableContent(1106162332, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    long color = ((Color) obj).value;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if (!composer.p(intValue & 1, (intValue & 0x11) != 16)) {
                        composer.B();
                        return Unit.INSTANCE;
                    }
                    ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
                    TextActionUtils.INSTANCE.ActionIcon(drawable, composer, 48);
                    return Unit.INSTANCE;
                }
            });
        }
        // Unlike the classification branch, the click handler here is a TaskInvoker around the
        // RemoteAction, with no context passed.
        ActionsRenderer.item(actionsRenderer, titleSupplier, composableContent, new TaskInvoker(remoteAction, 17), 6);
    }
}

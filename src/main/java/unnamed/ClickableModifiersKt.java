/*
 * Builds click and long-click modifier elements and appends them to an incoming modifier. The
 * builders share one indication rule: an IndicationNodeSource goes inside the element, and null
 * means no indication. Any other indication is added through Indications.indication when an
 * interaction source exists, or through a composed factory when it does not.
 * buildClickableDefault, buildSelectable and buildTextInput first replace each argument whose bit
 * is set in defaults. isNavigationKey matches a key event against four key codes.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;

public final class ClickableModifiersKt {
    public static final UiModifier buildClickable(
            UiModifier modifier,
            InteractionTracker interactionSource,
            IndicationSource indication,
            boolean enabled,
            SemanticRole role,
            Function0 onClick
    ) {
        UiModifier element;
        // Example: an IndicationNodeSource is passed into ClickElement itself, so no extra
        // modifier is added in front of it.
        if (indication instanceof IndicationNodeSource) {
            IndicationNodeSource nodeIndication = (IndicationNodeSource) indication;
            element = new ClickElement(interactionSource, nodeIndication, false, enabled, null, role, onClick, null);
        } else if (indication == null) {
            element = new ClickElement(interactionSource, null, false, enabled, null, role, onClick, null);
        } else {
            UiModifier.Companion base = UiModifier.Companion.INSTANCE;
            if (interactionSource != null) {
                UiModifier indicated = Indications.indication(base, interactionSource, indication);
                element = indicated.then(new ClickElement(interactionSource, null, false, enabled, null, role, onClick, null));
            } else {
                // Without an interaction source, ClickFactory receives the indication, the enabled
                // flag, the role and onClick, and composed defers building the element until
                // composition.
                element = ComposedModifiers.composed(base, new ClickFactory(indication, enabled, null, role, onClick));
            }
        }
        return modifier.then(element);
    }

    public static UiModifier buildClickableDefault(
            UiModifier modifier,
            InteractionTracker interactionSource,
            DefaultIndication indication,
            boolean enabled,
            SemanticRole role,
            Function0 onClick,
            int defaults
    ) {
        // Example: defaults = 20 sets bits 4 and 16, so enabled becomes true and role becomes null
        // whatever was passed.
        return buildClickable(modifier, interactionSource, indication, (defaults & 4) != 0 ? true : enabled, (defaults & 16) != 0 ? null : role, onClick);
    }

    public static UiModifier buildSelectable(
            UiModifier modifier,
            boolean enabled,
            String label,
            SemanticRole role,
            Function0 onClick,
            int defaults
    ) {
        // Bits 1, 2 and 4 of defaults reset enabled to true, label to null and role to null.
        // Unlike in buildClickable, the element gets true as its third argument and has no
        // interaction source or indication.
        boolean enabled2 = (defaults & 1) != 0 ? true : enabled;
        String label2 = (defaults & 2) != 0 ? null : label;
        SemanticRole role2 = (defaults & 4) != 0 ? null : role;
        return modifier.then(new ClickElement(null, null, true, enabled2, label2, role2, onClick, null));
    }

    public static UiModifier buildTextInput(
            UiModifier modifier,
            InteractionTracker interactionSource,
            IndicationSource indication,
            String longClickLabel,
            Function0 onLongClick,
            Function0 onClick,
            int defaults
    ) {
        // Bits 32 and 64 of defaults drop the long-click label and the long-click action. The
        // other flags are fixed to true or null, so only the click actions and the label vary.
        String longClickLabel2 = (defaults & 32) != 0 ? null : longClickLabel;
        Function0 onLongClick2 = (defaults & 64) != 0 ? null : onLongClick;
        UiModifier element;
        if (indication instanceof IndicationNodeSource) {
            IndicationNodeSource nodeIndication = (IndicationNodeSource) indication;
            element = new CombinedClickElement(interactionSource, nodeIndication, false, true, null, null, onClick, longClickLabel2, onLongClick2, null, true, null);
        } else if (indication == null) {
            element = new CombinedClickElement(interactionSource, null, false, true, null, null, onClick, longClickLabel2, onLongClick2, null, true, null);
        } else {
            UiModifier.Companion base = UiModifier.Companion.INSTANCE;
            if (interactionSource != null) {
                UiModifier indicated = Indications.indication(base, interactionSource, indication);
                element = indicated.then(new CombinedClickElement(interactionSource, null, false, true, null, null, onClick, longClickLabel2, onLongClick2, null, true, null));
            } else {
                element = ComposedModifiers.composed(base, new CombinedClickFactory(indication, true, null, null, onClick, longClickLabel2, onLongClick2, null, true));
            }
        }
        return modifier.then(element);
    }

    public static UiModifier buildInputOverlay(
            UiModifier modifier,
            Function0 onLongClick,
            Function0 onClick
    ) {
        // Same combined element as in buildTextInput but without interaction source or indication,
        // and with true as its third argument.
        return modifier.then(new CombinedClickElement(null, null, true, true, null, null, onClick, null, onLongClick, null, true, null));
    }

    /**
     * Returns true when the event's key is one of the keys that trigger a click.
     */
    public static final boolean isNavigationKey(KeyEvent input) {
        // Only DPAD_CENTER, ENTER, NUMPAD_ENTER and SPACE return true, and the checks stop at the
        // first match.
        long key = KeyEvents.key(input);
        KeyCodes.Companion.getClass();
        boolean navigationKey = KeyCodes.matches(key, KeyCodes.DPAD_CENTER)
                || KeyCodes.matches(key, KeyCodes.ENTER)
                || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)
                || KeyCodes.matches(key, KeyCodes.SPACE);
        return navigationKey;
    }
}

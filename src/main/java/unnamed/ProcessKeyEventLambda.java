/*
 * Acts as a three-argument function that turns a Modifier, a composer and a changed Integer into
 * an onKeyEvent modifier for text field key handling. Each call reads two stored objects from the
 * composer, a KeyCommandState and a KeyCombiner, and creates and stores each only when the
 * composer returns its empty sentinel. It then builds a fresh TextFieldKeyInput from the captured
 * fields and wraps a reference to that input's process method as the key handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.a$a_2$a;

public final class ProcessKeyEventLambda implements Function3 {

	public final KeyInputHost host;
	public final TextFieldSelectionManager state;
	public final KeyInputConfig config;
	public final boolean enabled;
	public final boolean visible;
	public final KeyInputLayout layout;
	public final KeyInputCallbacks callbacks;
	public final Function1 onEvent;

	public final int flags;

	public ProcessKeyEventLambda(KeyInputHost host, TextFieldSelectionManager state,
			KeyInputConfig config, boolean enabled, boolean visible, KeyInputLayout layout,
			KeyInputCallbacks callbacks, Function1 onEvent, int flags) {
		this.host = host;
		this.state = state;
		this.config = config;
		this.enabled = enabled;
		this.visible = visible;
		this.layout = layout;
		this.callbacks = callbacks;
		this.onEvent = onEvent;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2) {
		androidx.compose.runtime.a cmp = (androidx.compose.runtime.a)o1;
		Modifier mod = (Modifier)o;
		((Integer)o2).getClass();

		// The J call opens with a constant key and is paired with the D call just before return;
		// the u and q calls between them must keep this order, because each u result is matched to
		// the object that q stored for it.
		cmp.J(851809892);
		ComposeRuntimeFlags marker = androidx.compose.runtime.b.a_4;
		Object keyStateValue = cmp.u();
		a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
		// Only when u returns the empty sentinel is a new KeyCommandState created and passed to q;
		// otherwise the object u returned is reused as is.
		if(keyStateValue == empty) {
			keyStateValue = new KeyCommandState();
			cmp.q(keyStateValue);
		}
		KeyCommandState commandState = (KeyCommandState)keyStateValue;
		Object combinerValue = cmp.u();
		if(combinerValue == empty) {
			combinerValue = new KeyCombiner();
			cmp.q(combinerValue);
		}
		KeyCombiner combiner = (KeyCombiner)combinerValue;
		// A new TextFieldKeyInput is built on every call; the null, 512 and trailing null
		// arguments are passed through as given.
		TextFieldKeyInput keyInput = new TextFieldKeyInput(this.host, this.state, this.config, this.enabled, this.visible,
				commandState, this.layout, this.callbacks, combiner, null, this.onEvent, this.flags, 512, null);
		// the key handler reference is recreated whenever the key input changes
		boolean changed = cmp.v(keyInput);
		Object processor = cmp.u();
		// A new function reference is created only when v reports that keyInput changed or nothing
		// was stored yet; otherwise the earlier reference is reused.
		if(changed || processor == empty) {
			ProfileFunctionReference reference = new ProfileFunctionReference(1, keyInput, TextFieldKeyInput.class, "process",
					"process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 10);
			cmp.q(reference);
			processor = reference;
		}
		Function1 onKey = (Function1)processor;
		// The handler is attached to a fresh Modifier.Companion.INSTANCE rather than to the
		// incoming modifier.
		Modifier result = KeyInputModifiers.onKeyEvent(Modifier.Companion.INSTANCE, onKey);
		cmp.D();
		return result;
	}
}

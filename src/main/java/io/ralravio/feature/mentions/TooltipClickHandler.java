/*
 * Opens a Tooltip destination built from the given string, through NavigationRegistry and the view
 * model's router. No state is read or changed.
 */
package io.ralravio.feature.mentions;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.github.terrakok.cicerone.Router;

/**
 * Function reference for the view model's onTooltipClick: opens the tooltip screen.
 */
public final class TooltipClickHandler extends FunctionReferenceImpl implements Function1 {
	public TooltipClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public Object invoke(Object object) {
		String string2 = (String)object;
		// A null string throws NullPointerException here, before any navigation.
		string2.getClass();
		MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
		mentionsViewModel.getClass();

		Router policyChain = mentionsViewModel.router;

		NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;
		Destination.Tooltip tooltip = new Destination.Tooltip(string2);

		// navigateTo pushes the screen onto the router's chain, so the mentions list stays
		// underneath it.
		policyChain.navigateTo(eventFactory.createScreen(tooltip));
		return Unit.INSTANCE;
	}
}

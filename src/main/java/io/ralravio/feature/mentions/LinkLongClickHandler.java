/*
 * Handles a long press on a link in two steps. First it passes the link text to the view model's
 * copyToClipboard use case. Then it posts a confirmation through showMessage.
 */
package io.ralravio.feature.mentions;

import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;

import unnamed.IdTextResource;
import unnamed.StringResourceIds7;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the view model's onLinkLongClick: copies the link and shows a message.
 */
public final class LinkLongClickHandler extends FunctionReferenceImpl implements Function1 {
	public LinkLongClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public Object invoke(Object object) {
		String string2 = (String)object;
		// A null link string throws NullPointerException here, before anything is copied.
		string2.getClass();
		MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
		mentionsViewModel.getClass();
		CopyToClipboardUseCase.invoke(mentionsViewModel.copyToClipboard, string2);
		// The message is posted only after the copy call returns, so an exception thrown by the
		// copy skips it.
		mentionsViewModel.showMessage(new IdTextResource(StringResourceIds7._link_copied, null));
		return Unit.INSTANCE;
	}
}

/*
 * Toothpick member injector that fills three fields of an IncomingCallActivity, the call-state use
 * case, the session preferences and the call notifier, with one getInstance lookup each from the
 * scope it is given.
 */
package io.ralravio.ui.incomingcall;

import io.ralravio.core.domain.call.GetCallStateUseCase;
import io.ralravio.platform.IncomingCallNotifier;

import toothpick.MemberInjector;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class IncomingCallActivity__MemberInjector implements MemberInjector<IncomingCallActivity> {
  @Override public void inject(IncomingCallActivity target, Scope scope) {
    target.getCallStateUseCase = scope.getInstance(GetCallStateUseCase.class);
    target.currentUserHolder = scope.getInstance(SessionPreferences.class);
    target.incomingCallNotifier = scope.getInstance(IncomingCallNotifier.class);
  }
}

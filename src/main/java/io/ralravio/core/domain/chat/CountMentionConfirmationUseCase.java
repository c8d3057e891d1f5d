/*
 * Holds a presence source and two precompiled patterns that detect @all and @online mentions in
 * text. The patterns are built once, when the class is initialised.
 */
package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.PresenceSource;
import kotlin.text.Regex;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CountMentionConfirmationUseCase {

	public final PresenceSource confirmationSource;

	public static final Regex allMentionPattern;

	public static final Regex onlineMentionPattern;

	@Inject
	public CountMentionConfirmationUseCase(PresenceSource confirmationSource) {
		this.confirmationSource = confirmationSource;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {}
	}

	static {
		new Companion(null);
		// A match needs the text start or whitespace before "@all" and a word boundary after it:
		// "hi @all" matches, while "x@all" and "@allies" do not.
		allMentionPattern = new Regex("(?:^|\\s)@all\\b");
		onlineMentionPattern = new Regex("(?:^|\\s)@online\\b");
	}
}

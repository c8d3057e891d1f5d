package io.ralravio.core.domain.chat;

import javax.inject.Inject;

import unnamed.ConstructorMarker;
import unnamed.PresenceSource;
import unnamed.TextPattern;

public final class CountMentionConfirmationUseCase {

	public final PresenceSource confirmationSource;

	public static final TextPattern allMentionPattern;

	public static final TextPattern onlineMentionPattern;

	@Inject
	public CountMentionConfirmationUseCase(PresenceSource confirmationSource) {
		this.confirmationSource = confirmationSource;
	}

	public static final class Companion {
		public Companion(ConstructorMarker marker) {}
	}

	static {
		new Companion(null);
		// Matches "@all" at the start of the text or after whitespace, ending at a word boundary.
		// "hi @all." matches; "a@all" and "@allx" do not.
		allMentionPattern = new TextPattern("(?:^|\\s)@all\\b");
		onlineMentionPattern = new TextPattern("(?:^|\\s)@online\\b");
	}
}

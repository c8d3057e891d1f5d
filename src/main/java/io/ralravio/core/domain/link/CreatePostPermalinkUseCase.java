/*
 * Builds a post permalink by joining the configured frontend host, "#/threads/", the thread id,
 * "#post_no-" and the post number.
 */
package io.ralravio.core.domain.link;

import javax.inject.Inject;

import unnamed.HostConfig;

public final class CreatePostPermalinkUseCase {

	@Inject
	public CreatePostPermalinkUseCase() {

	}

	/**
	 * Example: threadId 12 and postNo 5 give the frontend host followed by
	 * "#/threads/12#post_no-5".
	 */
	public static String buildPermalink(int threadId, int postNo) {
		StringBuilder result = new StringBuilder();
		String host = HostConfig.Companion.getInstance().getFrontendHost();
		result.append(host);
		result.append("#/threads/");
		result.append(threadId);
		result.append("#post_no-");
		result.append(postNo);
		return result.toString();
	}
}

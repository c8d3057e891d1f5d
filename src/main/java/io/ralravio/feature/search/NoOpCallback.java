/*
 * Shared function that ignores its argument and always returns null; used as a content-type
 * mapper.
 */
package io.ralravio.feature.search;

import kotlin.jvm.functions.Function1;


public final class NoOpCallback implements Function1 {
	public static final NoOpCallback INSTANCE = new NoOpCallback();

	@Override
	public final Object invoke(Object object0) {
		return null;
	}
}

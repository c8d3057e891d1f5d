/*
 * Declares an injectable ValidatePollUseCase with no fields. Its static initialiser creates a
 * Companion once, when the class is first initialised, and discards it.
 */
package io.ralravio.core.domain.attach;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class ValidatePollUseCase {

    static {
        new Companion(null);
    }

    @Inject
    public ValidatePollUseCase() {
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

package io.ralravio.core.domain.passwordrecovery;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


/**
 * Holds no fields, so any instance behaves the same as any other.
 */
public final class IsValidPasswordUseCase {

    // Companion holder, created once when the class is loaded.
    static {
        // The constructor ignores its argument, so passing null is harmless.
        new Initializer(null);
    }

    @Inject
    public IsValidPasswordUseCase() {
    }

    public static final class Initializer {
        public Initializer(DefaultConstructorMarker marker) {
        }
    }
}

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

    /**
     * Whether a new password is long enough: six characters at least, the same rule as the change
     * password screen's.
     */
    public boolean isValid(String password) {
        return password.length() >= MIN_LENGTH;
    }

    public static final int MIN_LENGTH = 6;

    public static final class Initializer {
        public Initializer(DefaultConstructorMarker marker) {
        }
    }
}

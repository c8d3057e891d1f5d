/*
 * Declares an injectable use case with no constructor arguments, fields or methods. Its static
 * block only creates an empty Companion, once when the class is initialised.
 */
package io.ralravio.core.domain.attach;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class BuildDateTimeLabelUseCase {
    static {
        new Companion(null);
    }

    @Inject
    public BuildDateTimeLabelUseCase() {}

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}

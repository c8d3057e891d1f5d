/*
 * An injectable class with no state; its static initializer only creates an empty Companion
 * instance and discards it.
 */
package io.ralravio.core.density;

import javax.inject.Inject;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class ScreenInfoImpl {
    static {
        new Companion(null);
    }

    @Inject
    public ScreenInfoImpl() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

/*
 * Supplies no-argument callbacks that return Unit. The index picks a switch case, but every case,
 * the default included, does the same work: it reads the ProfileSettingsComposables singleton and
 * returns Unit.INSTANCE, so the result never depends on the index. Reading that static field makes
 * the JVM initialize ProfileSettingsComposables the first time any instance is invoked, if that
 * has not already happened. Beyond that, invoking has no effect and may be repeated freely.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * equals and hashCode are not overridden, so two instances with the same index are still distinct
 * objects; callers that compare callbacks see each new instance as a different one.
 */
public final class ProfileSettingsAction implements Function0 {
    /**
     * Any int is accepted: 0 to 28 reach numbered cases, and all other values, negative ones
     * included, fall to the default, which gives the same Unit.
     */
    public final int index;

    public ProfileSettingsAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 7: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}

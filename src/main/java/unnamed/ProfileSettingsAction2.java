package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsComposables;

public final class ProfileSettingsAction2 implements ed4 {
    public final int caseId;

    public ProfileSettingsAction2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 1: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 2: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 3: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 4: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 5: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 6: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 7: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 8: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 9: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 10: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 11: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 12: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 13: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 14: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 15: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 16: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 17: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 18: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 19: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 20: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 21: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 22: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 23: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 24: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 25: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 26: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 27: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            case 28: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
            default: {
                ProfileSettingsComposables composables = ProfileSettingsComposables.INSTANCE;
                return zfb.a;
            }
        }
    }
}

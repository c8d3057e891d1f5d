/*
 * A no-argument callback whose behavior is picked by the integer chosen at construction. invoke
 * switches on that id: ids 0 to 26 read ProfileSettingsComposables.INSTANCE, while 27, 28 and
 * every other value read QrSignInRequests.INSTANCE. Under JVM rules, the first read of a static
 * field initializes its class if that has not yet happened, so the first call for each group may
 * run that class's static setup. Later calls only fetch the reference. Every path returns
 * Unit.INSTANCE, which a Function0 caller receives as the Object result.
 */
package unnamed;

import io.ralravio.feature.profilesettings.ProfileSettingsComposables;
import io.ralravio.feature.qrsignin.QrSignInRequests;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureRouteFunction implements Function0 {
    /**
     * Set once by the constructor and only read by invoke; it selects which singleton invoke
     * reads.
     */
    public final int id;

    /**
     * Accepts any int without a range check; values outside 0 to 28 fall to the default branch of
     * invoke.
     */
    public FeatureRouteFunction(int i) {
        this.id = i;
    }

    // Every id touches its feature object and returns the unit value.
    @Override
    public final Object invoke() {
        // The 30 branches reduce to two behaviors: ids 0 through 26 read
        // ProfileSettingsComposables, and 27, 28 and the default read QrSignInRequests. Cases
        // match by value, so a new id needs its own case before the default, or it joins the
        // QrSignInRequests group.
        switch (this.id) {
            // Example: new FeatureRouteFunction(5).invoke() reads
            // ProfileSettingsComposables.INSTANCE into a local and returns Unit.INSTANCE; no
            // method of the singleton is called here.
            case 0:
                ProfileSettingsComposables profileSettingsComposables = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                ProfileSettingsComposables profileSettingsComposables2 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ProfileSettingsComposables profileSettingsComposables3 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ProfileSettingsComposables profileSettingsComposables4 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ProfileSettingsComposables profileSettingsComposables5 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ProfileSettingsComposables profileSettingsComposables6 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                ProfileSettingsComposables profileSettingsComposables7 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                ProfileSettingsComposables profileSettingsComposables8 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ProfileSettingsComposables profileSettingsComposables9 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                ProfileSettingsComposables profileSettingsComposables10 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                ProfileSettingsComposables profileSettingsComposables11 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                ProfileSettingsComposables profileSettingsComposables12 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                ProfileSettingsComposables profileSettingsComposables13 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 13:
                ProfileSettingsComposables profileSettingsComposables14 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 14:
                ProfileSettingsComposables profileSettingsComposables15 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                ProfileSettingsComposables profileSettingsComposables16 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 16:
                ProfileSettingsComposables profileSettingsComposables17 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 17:
                ProfileSettingsComposables profileSettingsComposables18 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                ProfileSettingsComposables profileSettingsComposables19 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                ProfileSettingsComposables profileSettingsComposables20 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                ProfileSettingsComposables profileSettingsComposables21 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                ProfileSettingsComposables profileSettingsComposables22 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                ProfileSettingsComposables profileSettingsComposables23 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                ProfileSettingsComposables profileSettingsComposables24 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ProfileSettingsComposables profileSettingsComposables25 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 25:
                ProfileSettingsComposables profileSettingsComposables26 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ProfileSettingsComposables profileSettingsComposables27 = ProfileSettingsComposables.INSTANCE;
                return Unit.INSTANCE;
            // From here on the target switches to QrSignInRequests; ids 27 and 28 behave exactly
            // like the default branch.
            case 27:
                QrSignInRequests qrSignInRequests = QrSignInRequests.INSTANCE;
                return Unit.INSTANCE;
            case 28:
                QrSignInRequests qrSignInRequests2 = QrSignInRequests.INSTANCE;
                return Unit.INSTANCE;
            // Catches negative ids and every id of 29 or more, such as -1 or 100, and treats them
            // like 27 and 28.
            default:
                QrSignInRequests qrSignInRequests3 = QrSignInRequests.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}

/*
 * Supplies the bodies of sample UI previews for profile, profile settings, password recovery,
 * status lists and QR sign-in screens, one body per integer index. A caller builds an instance
 * with an index and invokes it with a composer object and an Integer flag word. invoke switches on
 * the stored index and either draws inline or delegates to one of six private helpers. Each body
 * first tests composer.p with two values taken from the flag word; on success it builds fixed
 * sample state, gets callback objects through a u()/q() sentinel check and hands both to a
 * screen's content function, and otherwise it calls B(). The index is the only state, and every
 * body returns Unit.INSTANCE.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.a$a_2$a;

import unnamed.ProfileComposables;
import io.ralravio.feature.profile.ProfileMenuItem;
import io.ralravio.feature.profilesettings.ProfileSettingsComposables;
import io.ralravio.feature.profilesettings.ProfileSettingsDialog;
import io.ralravio.feature.profilesettings.ProfileSettingsScreen;
import io.ralravio.feature.profilesettings.ProfileSettingsState;
import io.ralravio.feature.qrsignin.QrSignInComposables;
import io.ralravio.feature.qrsignin.QrSignInScreen;
import io.ralravio.feature.qrsignin.QrSignInState;
import io.ralravio.feature.qrsignin.QrSignInStatus;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.ExtensionsKt;

/**
 * Implements the raw two-argument function interface, so the compiler checks neither argument
 * type. invoke and the helpers cast the first argument to androidx.compose.runtime.a and unbox the
 * second as Integer. A wrong type fails at that cast with ClassCastException, and a null second
 * argument fails with NullPointerException during unboxing. One class serves the twenty-nine
 * numbered previews and the default, and only the index tells them apart.
 */
public final class ProfilePreviews implements Function2 {
    /**
     * Selects which preview body invoke runs. It is set once in the constructor and never changed,
     * so an instance always draws the same preview. Values 0 to 28 have their own case. Any other
     * value, such as 29, 40 or -1, lands in the default branch and draws the initial QR sign-in
     * state.
     */
    public final int index;

    /**
     * Accepts any int without checking its range, because the choice is made only in invoke. A
     * value with no case is not an error: it maps to the default QR sign-in preview.
     */
    public ProfilePreviews(int index) {
        this.index = index;
    }

    /**
     * Preview body for index 17: a fully populated settings profile with email, phone and online
     * status, drawn through ProfileSettingsScreen.content. It differs from the case-16 body in the
     * second and third booleans after the data source in the state constructor, which are true
     * here and false there, and in the action classes and indices behind the callbacks. Only
     * invoke calls it, passing its two raw arguments unchanged.
     */
    private final Object profileWithEmailAndOptions(Object composerArg, Object changedArg) {
        // Both casts rely on invoke's contract: the first argument must be
        // androidx.compose.runtime.a and the second a non-null Integer, or the method throws
        // before anything is built or drawn.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
        // Both arguments to p come from the low two bits of changed. The first is bit 0 alone; the
        // second is true unless those two bits equal exactly 2. For example, changed = 6 gives
        // p(0, false), changed = 7 gives p(1, true) and changed = 0 gives p(0, true). The sample
        // state is built and the screen drawn only when p returns true, and every body in the
        // class uses this same test.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            ProfileDataSource source = ProfileDataSource.NETWORK;
            // A dialog state built from false and null; the empty-profile preview passes null in
            // this slot instead of building one.
            ProfileSettingsDialog.State dialogState = new ProfileSettingsDialog.State(false, null);
            // Only the presence is supplied. The remaining slots take null, null, 6 and null, the
            // same literals every populated settings preview uses for its status.
            StatusInfo status = new StatusInfo(PresenceState.ONLINE, null, null, 6, null);
            // Positional sample state, in this order: an empty first string, a display name, a
            // handle, an email, a phone number, the online status, true and the network source. A
            // long run of flags, the dialog state and a trailing int with a null follow. The
            // second and third booleans after the source are true here, which sets this preview
            // apart from the otherwise matching one in case 16. The trailing int is the same
            // literal in all four populated settings previews.
            ProfileSettingsState state = new ProfileSettingsState("", "Alex Sample", "alex_sample",
                    "alex@mail.example", "+12345678900", status, true, source, false, true, true, false,
                    null, false, false, null, false, false, null, false, dialogState, false, false, false, false,
                    false, 66058240, null);
            // Both second-factor values are fixed to AUTHENTICATOR and go to the content call as
            // separate arguments, not through the state. Changing the sample second factor
            // therefore means editing these locals, not the state constructor.
            SecondFactorMethod secondFactorMethod = SecondFactorMethod.AUTHENTICATOR;
            SecondFactorType secondFactorType = SecondFactorType.AUTHENTICATOR;
            // Each callback is created once and kept in the composition.
            Object cached1 = composer.u();
            // Every u() result in this method is compared with this sentinel by identity. Only
            // when u() yields this exact object is a fresh callback built and handed to q();
            // otherwise the object u() returned is kept and cast.
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (cached1 == empty) {
                // The constructor argument does not follow the callback's position. The first
                // callback uses SettingsPreviewActions(1), the second uses 10 and the eleventh
                // uses 2, so the argument cannot be read off from the slot number.
                cached1 = new SettingsPreviewActions(1);
                composer.q(cached1);
            }
            // The cast after each block assumes that the object u() gives back at this step is the
            // one the same block passed to q() earlier. The blocks must keep their order and
            // count, because inserting or moving one would shift which object each later cast
            // receives and could make a Function0 cast meet a Function1.
            Function0 callback1 = (Function0) cached1;
            Object cached2 = composer.u();
            if (cached2 == empty) {
                cached2 = new SettingsPreviewActions(10);
                composer.q(cached2);
            }
            Function0 callback2 = (Function0) cached2;
            Object cached3 = composer.u();
            if (cached3 == empty) {
                cached3 = new SettingsPreviewActions(13);
                composer.q(cached3);
            }
            Function0 callback3 = (Function0) cached3;
            Object cached4 = composer.u();
            if (cached4 == empty) {
                cached4 = new SettingsPreviewActions(14);
                composer.q(cached4);
            }
            Function0 callback4 = (Function0) cached4;
            Object cached5 = composer.u();
            if (cached5 == empty) {
                cached5 = new SettingsPreviewActions(15);
                composer.q(cached5);
            }
            Function0 callback5 = (Function0) cached5;
            Object cached6 = composer.u();
            if (cached6 == empty) {
                cached6 = new SettingsPreviewActions(16);
                composer.q(cached6);
            }
            Function0 callback6 = (Function0) cached6;
            Object cached7 = composer.u();
            if (cached7 == empty) {
                cached7 = new SettingsPreviewActions(17);
                composer.q(cached7);
            }
            Function0 callback7 = (Function0) cached7;
            Object cached8 = composer.u();
            if (cached8 == empty) {
                cached8 = new SettingsPreviewActions(18);
                composer.q(cached8);
            }
            Function0 callback8 = (Function0) cached8;
            Object cached9 = composer.u();
            if (cached9 == empty) {
                cached9 = new SettingsPreviewActions(19);
                composer.q(cached9);
            }
            Function0 callback9 = (Function0) cached9;
            Object cached10 = composer.u();
            if (cached10 == empty) {
                cached10 = new SettingsPreviewActions(20);
                composer.q(cached10);
            }
            Function0 callback10 = (Function0) cached10;
            Object cached11 = composer.u();
            if (cached11 == empty) {
                // This slot is a one-argument callback built from ValuePreviewActions, so it is
                // cast to Function1. It sits among the zero-argument slots and fills the parameter
                // right after the second-factor method in the content call.
                cached11 = new ValuePreviewActions(7);
                composer.q(cached11);
            }
            Function1 valueCallback1 = (Function1) cached11;
            Object cached12 = composer.u();
            if (cached12 == empty) {
                cached12 = new SettingsPreviewActions(2);
                composer.q(cached12);
            }
            Function0 callback11 = (Function0) cached12;
            Object cached13 = composer.u();
            if (cached13 == empty) {
                cached13 = new SettingsPreviewActions(3);
                composer.q(cached13);
            }
            Function0 callback12 = (Function0) cached13;
            Object cached14 = composer.u();
            if (cached14 == empty) {
                // The second one-argument callback. The content call pairs it with the
                // second-factor type, just as it pairs the first with the method.
                cached14 = new ValuePreviewActions(8);
                composer.q(cached14);
            }
            Function1 valueCallback2 = (Function1) cached14;
            Object cached15 = composer.u();
            if (cached15 == empty) {
                cached15 = new SettingsPreviewActions(4);
                composer.q(cached15);
            }
            Function0 callback13 = (Function0) cached15;
            Object cached16 = composer.u();
            if (cached16 == empty) {
                cached16 = new SettingsPreviewActions(5);
                composer.q(cached16);
            }
            Function0 callback14 = (Function0) cached16;
            Object cached17 = composer.u();
            if (cached17 == empty) {
                cached17 = new SettingsPreviewActions(6);
                composer.q(cached17);
            }
            Function0 callback15 = (Function0) cached17;
            Object cached18 = composer.u();
            if (cached18 == empty) {
                cached18 = new SettingsPreviewActions(7);
                composer.q(cached18);
            }
            Function0 callback16 = (Function0) cached18;
            Object cached19 = composer.u();
            if (cached19 == empty) {
                cached19 = new SettingsPreviewActions(8);
                composer.q(cached19);
            }
            Function0 callback17 = (Function0) cached19;
            Object cached20 = composer.u();
            if (cached20 == empty) {
                cached20 = new SettingsPreviewActions(9);
                composer.q(cached20);
            }
            Function0 callback18 = (Function0) cached20;
            Object cached21 = composer.u();
            if (cached21 == empty) {
                cached21 = new SettingsPreviewActions(11);
                composer.q(cached21);
            }
            Function0 callback19 = (Function0) cached21;
            Object cached22 = composer.u();
            if (cached22 == empty) {
                cached22 = new SettingsPreviewActions(12);
                composer.q(cached22);
            }
            // All arguments are positional: twenty zero-argument callbacks, two one-argument
            // callbacks, the two second-factor values, a false in each boolean slot, a null, the
            // composer and four ints. cached22 is cast inline because it is used only here. The
            // four trailing ints are the same in every ProfileSettingsScreen.content call in the
            // class.
            ProfileSettingsScreen.content(state, callback1, callback2, callback3, callback4, callback5, callback6,
                    callback7, false, callback8, callback9, false, callback10, secondFactorMethod, valueCallback1,
                    callback11, false, false, callback12, secondFactorType, valueCallback2, callback13, false,
                    callback14, callback15, false, callback16, false, callback17, callback18, false, callback19,
                    (Function0) cached22, false, null, composer, 920350128, 920350134, 920350134, 3510);
        } else {
            // Reached when p returns false. B() is called, and no state or callbacks are created,
            // so the sample objects exist only on the drawing path.
            composer.B();
        }
        // Function2 requires an Object result; every body returns Unit.INSTANCE whichever branch
        // ran.
        return Unit.INSTANCE;
    }

    /**
     * Preview body for index 18: the same populated settings screen with the email string left
     * empty. The two booleans after the data source that are true in the index-17 variant are
     * false here. Its callbacks come from ExtraPreviewActions and SharedPreviewActions instead of
     * SettingsPreviewActions, and its content call has the same shape and literal flags.
     */
    private final Object profileWithoutEmail(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            ProfileDataSource source = ProfileDataSource.NETWORK;
            ProfileSettingsDialog.State dialogState = new ProfileSettingsDialog.State(false, null);
            StatusInfo status = new StatusInfo(PresenceState.ONLINE, null, null, 6, null);
            // The fourth string is empty where the index-17 state has an email. Name, handle,
            // phone, status and source are unchanged, so only the email and those two booleans
            // differ.
            ProfileSettingsState state = new ProfileSettingsState("", "Alex Sample", "alex_sample", "",
                    "+12345678900", status, true, source, false, false, false, false, null, false, false, null,
                    false, false, null, false, dialogState, false, false, false, false, false, 66058240, null);
            SecondFactorMethod secondFactorMethod = SecondFactorMethod.AUTHENTICATOR;
            SecondFactorType secondFactorType = SecondFactorType.AUTHENTICATOR;
            Object cached1 = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (cached1 == empty) {
                // Slots one to six and eleven to nineteen, plus the last one, come from
                // ExtraPreviewActions; slots seven to ten come from SharedPreviewActions 17 to 20.
                // As everywhere in the class, each class-and-index pair appears only once.
                cached1 = new ExtraPreviewActions(11);
                composer.q(cached1);
            }
            Function0 callback1 = (Function0) cached1;
            Object cached2 = composer.u();
            if (cached2 == empty) {
                cached2 = new ExtraPreviewActions(20);
                composer.q(cached2);
            }
            Function0 callback2 = (Function0) cached2;
            Object cached3 = composer.u();
            if (cached3 == empty) {
                cached3 = new ExtraPreviewActions(23);
                composer.q(cached3);
            }
            Function0 callback3 = (Function0) cached3;
            Object cached4 = composer.u();
            if (cached4 == empty) {
                cached4 = new ExtraPreviewActions(24);
                composer.q(cached4);
            }
            Function0 callback4 = (Function0) cached4;
            Object cached5 = composer.u();
            if (cached5 == empty) {
                cached5 = new ExtraPreviewActions(25);
                composer.q(cached5);
            }
            Function0 callback5 = (Function0) cached5;
            Object cached6 = composer.u();
            if (cached6 == empty) {
                cached6 = new ExtraPreviewActions(26);
                composer.q(cached6);
            }
            Function0 callback6 = (Function0) cached6;
            Object cached7 = composer.u();
            if (cached7 == empty) {
                cached7 = new SharedPreviewActions(17);
                composer.q(cached7);
            }
            Function0 callback7 = (Function0) cached7;
            Object cached8 = composer.u();
            if (cached8 == empty) {
                cached8 = new SharedPreviewActions(18);
                composer.q(cached8);
            }
            Function0 callback8 = (Function0) cached8;
            Object cached9 = composer.u();
            if (cached9 == empty) {
                cached9 = new SharedPreviewActions(19);
                composer.q(cached9);
            }
            Function0 callback9 = (Function0) cached9;
            Object cached10 = composer.u();
            if (cached10 == empty) {
                cached10 = new SharedPreviewActions(20);
                composer.q(cached10);
            }
            Function0 callback10 = (Function0) cached10;
            Object cached11 = composer.u();
            if (cached11 == empty) {
                cached11 = new ValuePreviewActions(11);
                composer.q(cached11);
            }
            Function1 valueCallback1 = (Function1) cached11;
            Object cached12 = composer.u();
            if (cached12 == empty) {
                cached12 = new ExtraPreviewActions(12);
                composer.q(cached12);
            }
            Function0 callback11 = (Function0) cached12;
            Object cached13 = composer.u();
            if (cached13 == empty) {
                cached13 = new ExtraPreviewActions(13);
                composer.q(cached13);
            }
            Function0 callback12 = (Function0) cached13;
            Object cached14 = composer.u();
            if (cached14 == empty) {
                cached14 = new ValuePreviewActions(12);
                composer.q(cached14);
            }
            Function1 valueCallback2 = (Function1) cached14;
            Object cached15 = composer.u();
            if (cached15 == empty) {
                cached15 = new ExtraPreviewActions(14);
                composer.q(cached15);
            }
            Function0 callback13 = (Function0) cached15;
            Object cached16 = composer.u();
            if (cached16 == empty) {
                cached16 = new ExtraPreviewActions(15);
                composer.q(cached16);
            }
            Function0 callback14 = (Function0) cached16;
            Object cached17 = composer.u();
            if (cached17 == empty) {
                cached17 = new ExtraPreviewActions(16);
                composer.q(cached17);
            }
            Function0 callback15 = (Function0) cached17;
            Object cached18 = composer.u();
            if (cached18 == empty) {
                cached18 = new ExtraPreviewActions(17);
                composer.q(cached18);
            }
            Function0 callback16 = (Function0) cached18;
            Object cached19 = composer.u();
            if (cached19 == empty) {
                cached19 = new ExtraPreviewActions(18);
                composer.q(cached19);
            }
            Function0 callback17 = (Function0) cached19;
            Object cached20 = composer.u();
            if (cached20 == empty) {
                cached20 = new ExtraPreviewActions(19);
                composer.q(cached20);
            }
            Function0 callback18 = (Function0) cached20;
            Object cached21 = composer.u();
            if (cached21 == empty) {
                cached21 = new ExtraPreviewActions(21);
                composer.q(cached21);
            }
            Function0 callback19 = (Function0) cached21;
            Object cached22 = composer.u();
            if (cached22 == empty) {
                cached22 = new ExtraPreviewActions(22);
                composer.q(cached22);
            }
            // Same argument layout and literal flags as the index-17 call; only the state and the
            // callback objects differ.
            ProfileSettingsScreen.content(state, callback1, callback2, callback3, callback4, callback5, callback6,
                    callback7, false, callback8, callback9, false, callback10, secondFactorMethod, valueCallback1,
                    callback11, false, false, callback12, secondFactorType, valueCallback2, callback13, false,
                    callback14, callback15, false, callback16, false, callback17, callback18, false, callback19,
                    (Function0) cached22, false, null, composer, 920350128, 920350134, 920350134, 3510);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview body for index 19: a settings profile with both email and phone empty. Its state
     * sets only the second boolean after the data source to true. Its content call is the one
     * settings call that passes true, in the boolean slot right after callback15, where the others
     * pass false.
     */
    private final Object profileWithoutContacts(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            ProfileDataSource source = ProfileDataSource.NETWORK;
            ProfileSettingsDialog.State dialogState = new ProfileSettingsDialog.State(false, null);
            StatusInfo status = new StatusInfo(PresenceState.ONLINE, null, null, 6, null);
            // The fourth and fifth strings are both empty, so the sample carries no email or
            // phone. Name, handle, status and source match the other populated variants.
            ProfileSettingsState state = new ProfileSettingsState("", "Alex Sample", "alex_sample", "", "",
                    status, true, source, false, true, false, false, null, false, false, null, false, false, null,
                    false, dialogState, false, false, false, false, false, 66058240, null);
            SecondFactorMethod secondFactorMethod = SecondFactorMethod.AUTHENTICATOR;
            SecondFactorType secondFactorType = SecondFactorType.AUTHENTICATOR;
            Object cached1 = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (cached1 == empty) {
                // SettingsPreviewActions 21 to 29 fill the first slot, the eleventh and twelfth,
                // and the thirteenth to eighteenth. ExtraPreviewActions 0 to 10 fill the remaining
                // zero-argument slots, and ValuePreviewActions 9 and 10 supply the value
                // callbacks.
                cached1 = new SettingsPreviewActions(21);
                composer.q(cached1);
            }
            Function0 callback1 = (Function0) cached1;
            Object cached2 = composer.u();
            if (cached2 == empty) {
                cached2 = new ExtraPreviewActions(0);
                composer.q(cached2);
            }
            Function0 callback2 = (Function0) cached2;
            Object cached3 = composer.u();
            if (cached3 == empty) {
                cached3 = new ExtraPreviewActions(3);
                composer.q(cached3);
            }
            Function0 callback3 = (Function0) cached3;
            Object cached4 = composer.u();
            if (cached4 == empty) {
                cached4 = new ExtraPreviewActions(4);
                composer.q(cached4);
            }
            Function0 callback4 = (Function0) cached4;
            Object cached5 = composer.u();
            if (cached5 == empty) {
                cached5 = new ExtraPreviewActions(5);
                composer.q(cached5);
            }
            Function0 callback5 = (Function0) cached5;
            Object cached6 = composer.u();
            if (cached6 == empty) {
                cached6 = new ExtraPreviewActions(6);
                composer.q(cached6);
            }
            Function0 callback6 = (Function0) cached6;
            Object cached7 = composer.u();
            if (cached7 == empty) {
                cached7 = new ExtraPreviewActions(7);
                composer.q(cached7);
            }
            Function0 callback7 = (Function0) cached7;
            Object cached8 = composer.u();
            if (cached8 == empty) {
                cached8 = new ExtraPreviewActions(8);
                composer.q(cached8);
            }
            Function0 callback8 = (Function0) cached8;
            Object cached9 = composer.u();
            if (cached9 == empty) {
                cached9 = new ExtraPreviewActions(9);
                composer.q(cached9);
            }
            Function0 callback9 = (Function0) cached9;
            Object cached10 = composer.u();
            if (cached10 == empty) {
                cached10 = new ExtraPreviewActions(10);
                composer.q(cached10);
            }
            Function0 callback10 = (Function0) cached10;
            Object cached11 = composer.u();
            if (cached11 == empty) {
                cached11 = new ValuePreviewActions(9);
                composer.q(cached11);
            }
            Function1 valueCallback1 = (Function1) cached11;
            Object cached12 = composer.u();
            if (cached12 == empty) {
                cached12 = new SettingsPreviewActions(22);
                composer.q(cached12);
            }
            Function0 callback11 = (Function0) cached12;
            Object cached13 = composer.u();
            if (cached13 == empty) {
                cached13 = new SettingsPreviewActions(23);
                composer.q(cached13);
            }
            Function0 callback12 = (Function0) cached13;
            Object cached14 = composer.u();
            if (cached14 == empty) {
                cached14 = new ValuePreviewActions(10);
                composer.q(cached14);
            }
            Function1 valueCallback2 = (Function1) cached14;
            Object cached15 = composer.u();
            if (cached15 == empty) {
                cached15 = new SettingsPreviewActions(24);
                composer.q(cached15);
            }
            Function0 callback13 = (Function0) cached15;
            Object cached16 = composer.u();
            if (cached16 == empty) {
                cached16 = new SettingsPreviewActions(25);
                composer.q(cached16);
            }
            Function0 callback14 = (Function0) cached16;
            Object cached17 = composer.u();
            if (cached17 == empty) {
                cached17 = new SettingsPreviewActions(26);
                composer.q(cached17);
            }
            Function0 callback15 = (Function0) cached17;
            Object cached18 = composer.u();
            if (cached18 == empty) {
                cached18 = new SettingsPreviewActions(27);
                composer.q(cached18);
            }
            Function0 callback16 = (Function0) cached18;
            Object cached19 = composer.u();
            if (cached19 == empty) {
                cached19 = new SettingsPreviewActions(28);
                composer.q(cached19);
            }
            Function0 callback17 = (Function0) cached19;
            Object cached20 = composer.u();
            if (cached20 == empty) {
                cached20 = new SettingsPreviewActions(29);
                composer.q(cached20);
            }
            Function0 callback18 = (Function0) cached20;
            Object cached21 = composer.u();
            if (cached21 == empty) {
                cached21 = new ExtraPreviewActions(1);
                composer.q(cached21);
            }
            Function0 callback19 = (Function0) cached21;
            Object cached22 = composer.u();
            if (cached22 == empty) {
                cached22 = new ExtraPreviewActions(2);
                composer.q(cached22);
            }
            // Matches the other settings calls except the boolean after callback15, which is true
            // here. That is the only literal that changes in the content call across the five
            // settings previews.
            ProfileSettingsScreen.content(state, callback1, callback2, callback3, callback4, callback5, callback6,
                    callback7, false, callback8, callback9, false, callback10, secondFactorMethod, valueCallback1,
                    callback11, false, false, callback12, secondFactorType, valueCallback2, callback13, false,
                    callback14, callback15, true, callback16, false, callback17, callback18, false, callback19,
                    (Function0) cached22, false, null, composer, 920350128, 920350134, 920350134, 3510);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview body for index 20: the settings screen drawn from a state whose strings, status,
     * source and dialog state are all null and whose flags are all false. The content call uses
     * the same callback layout and flags as the populated variants.
     */
    private final Object emptyProfile(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            // This constructor receives no StatusInfo, data source or dialog state, so none of
            // those locals are built here. Its trailing int is a different literal from the one
            // the populated variants pass.
            ProfileSettingsState state = new ProfileSettingsState(null, null, null, null, null, null, false, null,
                    false, false, false, false, null, false, false, null, false, false, null, false, null, false,
                    false, false, false, false, 67108863, null);
            // The second-factor values stay AUTHENTICATOR even with an empty state, because the
            // content call takes them as separate arguments.
            SecondFactorMethod secondFactorMethod = SecondFactorMethod.AUTHENTICATOR;
            SecondFactorType secondFactorType = SecondFactorType.AUTHENTICATOR;
            Object cached1 = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (cached1 == empty) {
                cached1 = new SharedPreviewActions(21);
                composer.q(cached1);
            }
            Function0 callback1 = (Function0) cached1;
            Object cached2 = composer.u();
            if (cached2 == empty) {
                // ProfileSettingsPreviewActions 0 to 10 fill slots two to ten and the last two
                // slots. SharedPreviewActions 21 to 29 fill the first slot and slots eleven to
                // eighteen, and ValuePreviewActions 3 and 4 supply the value callbacks.
                cached2 = new ProfileSettingsPreviewActions(0);
                composer.q(cached2);
            }
            Function0 callback2 = (Function0) cached2;
            Object cached3 = composer.u();
            if (cached3 == empty) {
                cached3 = new ProfileSettingsPreviewActions(3);
                composer.q(cached3);
            }
            Function0 callback3 = (Function0) cached3;
            Object cached4 = composer.u();
            if (cached4 == empty) {
                cached4 = new ProfileSettingsPreviewActions(4);
                composer.q(cached4);
            }
            Function0 callback4 = (Function0) cached4;
            Object cached5 = composer.u();
            if (cached5 == empty) {
                cached5 = new ProfileSettingsPreviewActions(5);
                composer.q(cached5);
            }
            Function0 callback5 = (Function0) cached5;
            Object cached6 = composer.u();
            if (cached6 == empty) {
                cached6 = new ProfileSettingsPreviewActions(6);
                composer.q(cached6);
            }
            Function0 callback6 = (Function0) cached6;
            Object cached7 = composer.u();
            if (cached7 == empty) {
                cached7 = new ProfileSettingsPreviewActions(7);
                composer.q(cached7);
            }
            Function0 callback7 = (Function0) cached7;
            Object cached8 = composer.u();
            if (cached8 == empty) {
                cached8 = new ProfileSettingsPreviewActions(8);
                composer.q(cached8);
            }
            Function0 callback8 = (Function0) cached8;
            Object cached9 = composer.u();
            if (cached9 == empty) {
                cached9 = new ProfileSettingsPreviewActions(9);
                composer.q(cached9);
            }
            Function0 callback9 = (Function0) cached9;
            Object cached10 = composer.u();
            if (cached10 == empty) {
                cached10 = new ProfileSettingsPreviewActions(10);
                composer.q(cached10);
            }
            Function0 callback10 = (Function0) cached10;
            Object cached11 = composer.u();
            if (cached11 == empty) {
                cached11 = new ValuePreviewActions(3);
                composer.q(cached11);
            }
            Function1 valueCallback1 = (Function1) cached11;
            Object cached12 = composer.u();
            if (cached12 == empty) {
                cached12 = new SharedPreviewActions(22);
                composer.q(cached12);
            }
            Function0 callback11 = (Function0) cached12;
            Object cached13 = composer.u();
            if (cached13 == empty) {
                cached13 = new SharedPreviewActions(23);
                composer.q(cached13);
            }
            Function0 callback12 = (Function0) cached13;
            Object cached14 = composer.u();
            if (cached14 == empty) {
                cached14 = new ValuePreviewActions(4);
                composer.q(cached14);
            }
            Function1 valueCallback2 = (Function1) cached14;
            Object cached15 = composer.u();
            if (cached15 == empty) {
                cached15 = new SharedPreviewActions(24);
                composer.q(cached15);
            }
            Function0 callback13 = (Function0) cached15;
            Object cached16 = composer.u();
            if (cached16 == empty) {
                cached16 = new SharedPreviewActions(25);
                composer.q(cached16);
            }
            Function0 callback14 = (Function0) cached16;
            Object cached17 = composer.u();
            if (cached17 == empty) {
                cached17 = new SharedPreviewActions(26);
                composer.q(cached17);
            }
            Function0 callback15 = (Function0) cached17;
            Object cached18 = composer.u();
            if (cached18 == empty) {
                cached18 = new SharedPreviewActions(27);
                composer.q(cached18);
            }
            Function0 callback16 = (Function0) cached18;
            Object cached19 = composer.u();
            if (cached19 == empty) {
                cached19 = new SharedPreviewActions(28);
                composer.q(cached19);
            }
            Function0 callback17 = (Function0) cached19;
            Object cached20 = composer.u();
            if (cached20 == empty) {
                cached20 = new SharedPreviewActions(29);
                composer.q(cached20);
            }
            Function0 callback18 = (Function0) cached20;
            Object cached21 = composer.u();
            if (cached21 == empty) {
                cached21 = new ProfileSettingsPreviewActions(1);
                composer.q(cached21);
            }
            Function0 callback19 = (Function0) cached21;
            Object cached22 = composer.u();
            if (cached22 == empty) {
                cached22 = new ProfileSettingsPreviewActions(2);
                composer.q(cached22);
            }
            // Same call shape and flags as the index-17 call, applied to the all-null state.
            ProfileSettingsScreen.content(state, callback1, callback2, callback3, callback4, callback5, callback6,
                    callback7, false, callback8, callback9, false, callback10, secondFactorMethod, valueCallback1,
                    callback11, false, false, callback12, secondFactorType, valueCallback2, callback13, false,
                    callback14, callback15, false, callback16, false, callback17, callback18, false, callback19,
                    (Function0) cached22, false, null, composer, 920350128, 920350134, 920350134, 3510);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview body for index 27: QR sign-in showing a link status. The state wraps a
     * QrSignInStatus.Link built from a fixed sample address, and two zero-argument callbacks from
     * ExtraPreviewActions 28 and 29 complete the call.
     */
    private final Object qrSignInWithLink(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        QrSignInComposables singletons = QrSignInComposables.INSTANCE;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            // The link travels inside the status object. The three QR screen previews differ in
            // the status they wrap and in their callback objects, not in how the state or the call
            // is built.
            QrSignInState state = new QrSignInState(new QrSignInStatus.Link("https://example.com/qr"));
            Object cached1 = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (cached1 == empty) {
                cached1 = new ExtraPreviewActions(28);
                composer.q(cached1);
            }
            Function0 callback = (Function0) cached1;
            Object cached2 = composer.u();
            if (cached2 == empty) {
                cached2 = new ExtraPreviewActions(29);
                composer.q(cached2);
            }
            // The arguments are the state, two callbacks, a null, the composer and a literal int
            // that all three QR screen previews in the class share.
            QrSignInScreen.content(state, callback, (Function0) cached2, null, composer, 440);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Preview body for index 28: QR sign-in in the pending status. It uses the singleton
     * QrSignInStatus.Pending.INSTANCE, so only the wrapping state is allocated, and its callbacks
     * come from QrSignInPreviewActions 0 and 1.
     */
    private final Object qrSignInPending(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        QrSignInComposables singletons = QrSignInComposables.INSTANCE;
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            mc7 runtimeState = androidx.compose.runtime.b.a_4;
            QrSignInState state = new QrSignInState(QrSignInStatus.Pending.INSTANCE);
            Object cached1 = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (cached1 == empty) {
                cached1 = new QrSignInPreviewActions(0);
                composer.q(cached1);
            }
            Function0 callback = (Function0) cached1;
            Object cached2 = composer.u();
            if (cached2 == empty) {
                cached2 = new QrSignInPreviewActions(1);
                composer.q(cached2);
            }
            QrSignInScreen.content(state, callback, (Function0) cached2, null, composer, 440);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. The cases are independent and each reads the raw arguments itself, so
     * nothing runs before the switch except copying the field and fetching the sentinel. Indices
     * 17 to 20, 27 and 28 delegate to private helpers, the other numbered cases draw inline, and
     * every other value goes to default.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        // Fetched once before the switch and shared by every inline case that caches callbacks.
        // The helper methods fetch the same sentinel themselves because they cannot see this
        // local.
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // Each index selects one preview composable.
        switch (index) {
            // Index 0: an option list with one entry per ListOption value, passed with one value
            // callback to OptionList.content.
            case 0:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    OptionListComposables singletons = OptionListComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        Iterable entries = ListOption.getEntries();
                        // collectionSizeOrDefault returns the real size when entries is a
                        // Collection and 10 otherwise, and the result is used only as the
                        // ArrayList's initial capacity. With four options, for example, the list
                        // starts at capacity 4 and ends holding four entries.
                        int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
                        ArrayList list = new ArrayList<>(size);
                        // Each option is wrapped in OptionItem.Entry in iteration order, so the
                        // list order matches getEntries(). No other item kind is added, and if
                        // entries is empty the loop adds nothing and an empty list is passed on.
                        for (ListOption option : (Iterable<ListOption>) entries) {
                            list.add(new OptionItem.Entry(option));
                        }
                        // The ArrayList serves only as a builder; the persistent copy is what
                        // reaches OptionList.content.
                        PersistentList items = ExtensionsKt.toPersistentList(list);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new StartValuePreviewActions(23);
                            composer.q(cached1);
                        }
                        Function1 valueCallback = (Function1) cached1;
                        d73.a sizeUnit = d73.b;
                        OptionList.content(items, valueCallback, cd.M(ln6.a.b, 0.0F, 8.0F, 1), composer, 432);
                        mc7 runtimeStateEnd = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 1: a loading placeholder whose text comes from the placeholder_loading
            // resource. Case 24 makes the same call and differs only in the singletons object
            // fetched before the check.
            case 1:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    LoadingComposables singletons = LoadingComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        Placeholders.loading(StringResources.string(composer, R.string.placeholder_loading),
                                null, composer, 0, 2);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 2: the recovery email screen with an empty state: no email, no error and the
            // flag false. A Function0, a Function1 and another Function0 go to
            // RecoveryEmailScreen.content in that order.
            case 2:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    RecoveryEmailComposables singletons = RecoveryEmailComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // Null email and null error, followed by the trailing int 7 and a null.
                        // The other two recovery email previews fill in the email and then the
                        // error as well, and each passes a different trailing int with the same
                        // null.
                        RecoveryEmailState state = new RecoveryEmailState(null, null, false, 7, null);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new StartPreviewActions(23);
                            composer.q(cached1);
                        }
                        Function0 callback = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new StartValuePreviewActions(27);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new StartPreviewActions(24);
                            composer.q(cached3);
                        }
                        RecoveryEmailScreen.content(state, callback, valueCallback, (Function0) cached3, null, composer,
                                3504);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 3: the recovery email screen with a sample email filled in and no error.
            case 3:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    RecoveryEmailComposables singletons = RecoveryEmailComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        RecoveryEmailState state = new RecoveryEmailState("user@mail.example", null, false, 6, null);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new StartPreviewActions(19);
                            composer.q(cached1);
                        }
                        Function0 callback = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new StartValuePreviewActions(25);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new StartPreviewActions(20);
                            composer.q(cached3);
                        }
                        RecoveryEmailScreen.content(state, callback, valueCallback, (Function0) cached3, null, composer,
                                3504);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 4: the recovery email screen with the same sample email plus an error message.
            case 4:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    RecoveryEmailComposables singletons = RecoveryEmailComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // The message is a literal rather than a string resource. It is wrapped in
                        // ErrorMessage and passed in the state's second slot.
                        ErrorMessage error = new ErrorMessage("User with this email is not found");
                        RecoveryEmailState state = new RecoveryEmailState("user@mail.example", error, false, 4, null);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new StartPreviewActions(21);
                            composer.q(cached1);
                        }
                        Function0 callback = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new StartValuePreviewActions(26);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new StartPreviewActions(22);
                            composer.q(cached3);
                        }
                        RecoveryEmailScreen.content(state, callback, valueCallback, (Function0) cached3, null, composer,
                                3504);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 5: the recovery code screen with an empty state. RecoveryCodeScreen.content
            // takes the state, then a Function0, a Function1 and two more Function0 values, in
            // that order.
            case 5:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    RecoveryCodeComposables singletons = RecoveryCodeComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // Every field is unset: a null code, a null error, false and 0 in the
                        // fourth slot, followed by a trailing int and a null.
                        RecoveryCodeState state = new RecoveryCodeState(null, null, false, 0, 15, null);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new SharedPreviewActions(0);
                            composer.q(cached1);
                        }
                        Function0 callback1 = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new StartValuePreviewActions(29);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new SharedPreviewActions(1);
                            composer.q(cached3);
                        }
                        Function0 callback2 = (Function0) cached3;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new SharedPreviewActions(2);
                            composer.q(cached4);
                        }
                        RecoveryCodeScreen.content(state, callback1, valueCallback, callback2, (Function0) cached4, null,
                                composer, 28080);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 6: the recovery code screen with 47 in the fourth state slot instead of 0; the
            // code and error are still null.
            case 6:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    RecoveryCodeComposables singletons = RecoveryCodeComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        RecoveryCodeState state = new RecoveryCodeState(null, null, false, 47, 7, null);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new StartPreviewActions(27);
                            composer.q(cached1);
                        }
                        Function0 callback1 = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new StartValuePreviewActions(28);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new StartPreviewActions(28);
                            composer.q(cached3);
                        }
                        Function0 callback2 = (Function0) cached3;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new StartPreviewActions(29);
                            composer.q(cached4);
                        }
                        RecoveryCodeScreen.content(state, callback1, valueCallback, callback2, (Function0) cached4, null,
                                composer, 28080);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 7: the recovery code screen with a six-letter sample code and an error text
            // from the password_recovery_code_error resource.
            case 7:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    RecoveryCodeComposables singletons = RecoveryCodeComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // This error is a TextSource resolved from a string resource id, unlike
                        // the recovery email error, which wraps a literal in ErrorMessage.
                        TextSource error = TextSources.fromResource(R.string.password_recovery_code_error);
                        RecoveryCodeState state = new RecoveryCodeState("CGTRDV", error, false, 0, 12, null);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new SharedPreviewActions(3);
                            composer.q(cached1);
                        }
                        Function0 callback1 = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            // This value callback uses ValuePreviewActions, where cases 5 and 6
                            // use StartValuePreviewActions; either way it is cast to Function1 for
                            // the same slot.
                            cached2 = new ValuePreviewActions(0);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new StartPreviewActions(25);
                            composer.q(cached3);
                        }
                        Function0 callback2 = (Function0) cached3;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new StartPreviewActions(26);
                            composer.q(cached4);
                        }
                        RecoveryCodeScreen.content(state, callback1, valueCallback, callback2, (Function0) cached4, null,
                                composer, 28080);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 8: a fully populated profile screen with the complete menu, one custom status
            // and a version string.
            case 8:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileComposables singletons = ProfileComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // Eighteen menu items in display order, each built with the same (0, 0, 3,
                        // null) arguments. Divider appears three times, separating four runs of
                        // items, and listOf keeps this array order.
                        List list = CollectionsKt.listOf(new ProfileMenuItem[]{new ProfileMenuItem.Status(0, 0, 3, null),
                                new ProfileMenuItem.Settings(0, 0, 3, null),
                                new ProfileMenuItem.Notifications(0, 0, 3, null),
                                new ProfileMenuItem.Appearance(0, 0, 3, null),
                                new ProfileMenuItem.Language(0, 0, 3, null),
                                new ProfileMenuItem.Divider(0, 0, 3, null),
                                new ProfileMenuItem.Privacy(0, 0, 3, null),
                                new ProfileMenuItem.Devices(0, 0, 3, null),
                                new ProfileMenuItem.Calls(0, 0, 3, null),
                                new ProfileMenuItem.Storage(0, 0, 3, null),
                                new ProfileMenuItem.Divider(0, 0, 3, null),
                                new ProfileMenuItem.Contacts(0, 0, 3, null),
                                new ProfileMenuItem.Invite(0, 0, 3, null),
                                new ProfileMenuItem.Help(0, 0, 3, null),
                                new ProfileMenuItem.Divider(0, 0, 3, null),
                                new ProfileMenuItem.Feedback(0, 0, 3, null),
                                new ProfileMenuItem.About(0, 0, 3, null),
                                new ProfileMenuItem.Logout(0, 0, 3, null)});
                        // A single CustomStatus whose only text argument is the status line, held
                        // in a one-element persistent list.
                        PersistentList statuses = ExtensionsKt.persistentListOf(new CustomStatus[]{new CustomStatus(null, "On vacation", null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                                262141, null)});
                        // Positional profile state: an empty first string, a display name, a
                        // handle, the menu list, null, the statuses, a version string and two
                        // booleans, true then false.
                        ProfileState state = new ProfileState("", "John Doe", "johndoe", list, null, statuses,
                                "3.2.3", true, false);
                        // The callbacks here are SharedPreviewActions 11 and 4 to 6 with
                        // ValuePreviewActions(2). Case 9 fills the same slots with
                        // SharedPreviewActions 7 to 10 and ValuePreviewActions(1).
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new SharedPreviewActions(11);
                            composer.q(cached1);
                        }
                        Function0 callback1 = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new ValuePreviewActions(2);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new SharedPreviewActions(4);
                            composer.q(cached3);
                        }
                        Function0 callback2 = (Function0) cached3;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new SharedPreviewActions(5);
                            composer.q(cached4);
                        }
                        Function0 callback3 = (Function0) cached4;
                        Object cached5 = composer.u();
                        if (cached5 == empty) {
                            cached5 = new SharedPreviewActions(6);
                            composer.q(cached5);
                        }
                        // After the state come a Function0, a Function1 and three more Function0
                        // values, then a null, the composer and a literal int that case 9 passes
                        // as well.
                        ProfileScreen.content(state, callback1, valueCallback, callback2, callback3, (Function0) cached5,
                                null, composer, 224688);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 9: a sparse profile screen with two menu items, null first and second strings,
            // an empty handle, no custom statuses and the first boolean false.
            case 9:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileComposables singletons = ProfileComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // Only Status and Settings, built with the same arguments as the items in
                        // case 8.
                        List list = CollectionsKt.listOf(new ProfileMenuItem[]{new ProfileMenuItem.Status(0, 0, 3, null),
                                new ProfileMenuItem.Settings(0, 0, 3, null)});
                        // The statuses slot gets CollectionsKt.emptyList() rather than null, while
                        // the name slots take null.
                        ProfileState state = new ProfileState(null, null, "", list, null, CollectionsKt.emptyList(), "3.2.3", false,
                                false);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new SharedPreviewActions(7);
                            composer.q(cached1);
                        }
                        Function0 callback1 = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new ValuePreviewActions(1);
                            composer.q(cached2);
                        }
                        Function1 valueCallback = (Function1) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new SharedPreviewActions(8);
                            composer.q(cached3);
                        }
                        Function0 callback2 = (Function0) cached3;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new SharedPreviewActions(9);
                            composer.q(cached4);
                        }
                        Function0 callback3 = (Function0) cached4;
                        Object cached5 = composer.u();
                        if (cached5 == empty) {
                            cached5 = new SharedPreviewActions(10);
                            composer.q(cached5);
                        }
                        ProfileScreen.content(state, callback1, valueCallback, callback2, callback3, (Function0) cached5,
                                null, composer, 224688);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileMenuComposables singletons = ProfileMenuComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 11: a profile actions sheet with four actions (copy link, custom status, edit
            // profile and change password). Each action pairs a drawable id and a string id with
            // its own callback.
            case 11:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileMenuComposables singletons = ProfileMenuComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        rz9 sheetValue = rz9.Hidden;
                        // The sheet state comes from SheetStates.remember(composer) and goes
                        // straight to ProfileActionsSheet.content as its first argument.
                        pz9 sheetState = SheetStates.remember(composer);
                        int copyIcon = R.drawable._ic_copy_24;
                        int profile_settings_copy_profile_link = R.string.profile_settings_copy_profile_link;
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new SharedPreviewActions(12);
                            composer.q(cached1);
                        }
                        Function0 copyCallback = (Function0) cached1;
                        // Built with the five-argument form: icon, title, callback, false, then 8
                        // and null. The status and edit actions use the same form.
                        SheetAction copyAction = new SheetAction(copyIcon, profile_settings_copy_profile_link,
                                copyCallback, false, 8, null);
                        int reactionIcon = R.drawable._ic_menu_reaction_24;
                        int profile_fragment_scan_custom_status_title =
                                R.string.profile_fragment_scan_custom_status_title;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new SharedPreviewActions(13);
                            composer.q(cached2);
                        }
                        Function0 statusCallback = (Function0) cached2;
                        SheetAction statusAction = new SheetAction(reactionIcon,
                                profile_fragment_scan_custom_status_title, statusCallback, false, 8, null);
                        int pencilIcon = R.drawable._ic_pencil_24;
                        int profile_settings_edit_profile = R.string.profile_settings_edit_profile;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new SharedPreviewActions(14);
                            composer.q(cached3);
                        }
                        Function0 editCallback = (Function0) cached3;
                        SheetAction editAction = new SheetAction(pencilIcon, profile_settings_edit_profile,
                                editCallback, false, 8, null);
                        int lockIcon = R.drawable._ic_lock_24;
                        int change_password_title = R.string.change_password_title;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new SharedPreviewActions(15);
                            composer.q(cached4);
                        }
                        // The array holds exactly four actions. Its slot order of copy, status,
                        // edit and password is the order persistentListOf receives and keeps.
                        SheetAction[] actions = new SheetAction[4];
                        actions[0] = copyAction;
                        actions[1] = statusAction;
                        actions[2] = editAction;
                        Function0 passwordCallback = (Function0) cached4;
                        // The fourth action uses the four-argument constructor and leaves out the
                        // trailing 8 and null that the other three pass.
                        actions[3] = new SheetAction(lockIcon, change_password_title, passwordCallback, false);
                        PersistentList actionList = ExtensionsKt.persistentListOf(actions);
                        Object cached5 = composer.u();
                        if (cached5 == empty) {
                            cached5 = new SharedPreviewActions(16);
                            composer.q(cached5);
                        }
                        // The closing callback from SharedPreviewActions(16) is cast inline and
                        // passed after the action list.
                        ProfileActionsSheet.content(sheetState, actionList, (Function0) cached5, null, composer, 384);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 12: a single icon from the _ic_more_28 drawable with the description More,
            // tinted with the theme's mainText colour. Case 23 makes the same call with the back
            // icon.
            case 12:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        bw4.b(zj7.a(R.drawable._ic_more_28, 0, composer), "More", null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 13: the logout label from the profile_logout resource, in label typography and
            // the mainText colour.
            case 13:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        String text = StringResources.string(composer, R.string.profile_logout);
                        eza style = AppTypography.label;
                        qxa.b(text, null, AppTheme.INSTANCE.getColors(composer, 0).mainText, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, style, composer, 0, 0, 131066);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 14: the logout dialog message. It is the same text call as case 13, with a
            // different string, body typography and the secondText colour.
            case 14:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        String text = StringResources.string(composer,
                                R.string.profile_fragment_logout_dialog_message);
                        eza style = AppTypography.body;
                        qxa.b(text, null, AppTheme.INSTANCE.getColors(composer, 0).secondText, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 15: the info icon with the description Info. It passes v3a.i(ln6.a.b, 28.0F)
            // in the third slot, where the More and Back icons pass null, and it uses different
            // trailing ints.
            case 15:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        vj7 painter = zj7.a(R.drawable._ic_info_28, 0, composer);
                        d73.a sizeUnit = d73.b;
                        bw4.b(painter, "Info", v3a.i(ln6.a.b, 28.0F), AppTheme.INSTANCE.getColors(composer, 0).mainText, composer,
                                440, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 16: the populated settings profile with email and phone, and all four booleans
            // after the data source false. Its callbacks come from ProfileSettingsPreviewActions
            // 11 to 29, plus SettingsPreviewActions(0) and ValuePreviewActions 5 and 6.
            case 16:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        ProfileDataSource source = ProfileDataSource.NETWORK;
                        ProfileSettingsDialog.State dialogState = new ProfileSettingsDialog.State(false, null);
                        PresenceState presence = PresenceState.ONLINE;
                        StatusInfo status = new StatusInfo(presence, null, null, 6, null);
                        // Matches the index-17 state except that the second and third booleans
                        // after the data source are false here.
                        ProfileSettingsState state = new ProfileSettingsState("", "Alex Sample", "alex_sample",
                                "alex@mail.example", "+12345678900", status, true, source, false, false, false, false,
                                null, false, false, null, false, false, null, false, dialogState, false, false, false,
                                false, false, 66058240, null);
                        SecondFactorMethod secondFactorMethod = SecondFactorMethod.AUTHENTICATOR;
                        SecondFactorType secondFactorType = SecondFactorType.AUTHENTICATOR;
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new ProfileSettingsPreviewActions(11);
                            composer.q(cached1);
                        }
                        Function0 callback1 = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new ProfileSettingsPreviewActions(20);
                            composer.q(cached2);
                        }
                        Function0 callback2 = (Function0) cached2;
                        Object cached3 = composer.u();
                        if (cached3 == empty) {
                            cached3 = new ProfileSettingsPreviewActions(23);
                            composer.q(cached3);
                        }
                        Function0 callback3 = (Function0) cached3;
                        Object cached4 = composer.u();
                        if (cached4 == empty) {
                            cached4 = new ProfileSettingsPreviewActions(24);
                            composer.q(cached4);
                        }
                        Function0 callback4 = (Function0) cached4;
                        Object cached5 = composer.u();
                        if (cached5 == empty) {
                            cached5 = new ProfileSettingsPreviewActions(25);
                            composer.q(cached5);
                        }
                        Function0 callback5 = (Function0) cached5;
                        Object cached6 = composer.u();
                        if (cached6 == empty) {
                            cached6 = new ProfileSettingsPreviewActions(26);
                            composer.q(cached6);
                        }
                        Function0 callback6 = (Function0) cached6;
                        Object cached7 = composer.u();
                        if (cached7 == empty) {
                            cached7 = new ProfileSettingsPreviewActions(27);
                            composer.q(cached7);
                        }
                        Function0 callback7 = (Function0) cached7;
                        Object cached8 = composer.u();
                        if (cached8 == empty) {
                            cached8 = new ProfileSettingsPreviewActions(28);
                            composer.q(cached8);
                        }
                        Function0 callback8 = (Function0) cached8;
                        Object cached9 = composer.u();
                        if (cached9 == empty) {
                            cached9 = new ProfileSettingsPreviewActions(29);
                            composer.q(cached9);
                        }
                        Function0 callback9 = (Function0) cached9;
                        Object cached10 = composer.u();
                        if (cached10 == empty) {
                            // Slot ten uses SettingsPreviewActions(0), the only zero-argument
                            // callback here not drawn from ProfileSettingsPreviewActions.
                            cached10 = new SettingsPreviewActions(0);
                            composer.q(cached10);
                        }
                        Function0 callback10 = (Function0) cached10;
                        Object cached11 = composer.u();
                        if (cached11 == empty) {
                            cached11 = new ValuePreviewActions(5);
                            composer.q(cached11);
                        }
                        Function1 valueCallback1 = (Function1) cached11;
                        Object cached12 = composer.u();
                        if (cached12 == empty) {
                            cached12 = new ProfileSettingsPreviewActions(12);
                            composer.q(cached12);
                        }
                        Function0 callback11 = (Function0) cached12;
                        Object cached13 = composer.u();
                        if (cached13 == empty) {
                            cached13 = new ProfileSettingsPreviewActions(13);
                            composer.q(cached13);
                        }
                        Function0 callback12 = (Function0) cached13;
                        Object cached14 = composer.u();
                        if (cached14 == empty) {
                            cached14 = new ValuePreviewActions(6);
                            composer.q(cached14);
                        }
                        Function1 valueCallback2 = (Function1) cached14;
                        Object cached15 = composer.u();
                        if (cached15 == empty) {
                            cached15 = new ProfileSettingsPreviewActions(14);
                            composer.q(cached15);
                        }
                        Function0 callback13 = (Function0) cached15;
                        Object cached16 = composer.u();
                        if (cached16 == empty) {
                            cached16 = new ProfileSettingsPreviewActions(15);
                            composer.q(cached16);
                        }
                        Function0 callback14 = (Function0) cached16;
                        Object cached17 = composer.u();
                        if (cached17 == empty) {
                            cached17 = new ProfileSettingsPreviewActions(16);
                            composer.q(cached17);
                        }
                        Function0 callback15 = (Function0) cached17;
                        Object cached18 = composer.u();
                        if (cached18 == empty) {
                            cached18 = new ProfileSettingsPreviewActions(17);
                            composer.q(cached18);
                        }
                        Function0 callback16 = (Function0) cached18;
                        Object cached19 = composer.u();
                        if (cached19 == empty) {
                            cached19 = new ProfileSettingsPreviewActions(18);
                            composer.q(cached19);
                        }
                        Function0 callback17 = (Function0) cached19;
                        Object cached20 = composer.u();
                        if (cached20 == empty) {
                            cached20 = new ProfileSettingsPreviewActions(19);
                            composer.q(cached20);
                        }
                        Function0 callback18 = (Function0) cached20;
                        Object cached21 = composer.u();
                        if (cached21 == empty) {
                            cached21 = new ProfileSettingsPreviewActions(21);
                            composer.q(cached21);
                        }
                        Function0 callback19 = (Function0) cached21;
                        Object cached22 = composer.u();
                        if (cached22 == empty) {
                            cached22 = new ProfileSettingsPreviewActions(22);
                            composer.q(cached22);
                        }
                        // This call has the same layout as the calls in the helper methods. The
                        // five settings previews differ only in state, callback objects and the
                        // one boolean after callback15 in index 19.
                        ProfileSettingsScreen.content(state, callback1, callback2, callback3, callback4, callback5,
                                callback6, callback7, false, callback8, callback9, false, callback10,
                                secondFactorMethod, valueCallback1, callback11, false, false, callback12,
                                secondFactorType, valueCallback2, callback13, false, callback14, callback15, false,
                                callback16, false, callback17, callback18, false, callback19, (Function0) cached22, false,
                                null, composer, 920350128, 920350134, 920350134, 3510);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Indices 17 to 20 are moved into helper methods. Each helper repeats the composer
            // cast and the p check, so it behaves as if written inline here.
            case 17:
                return profileWithEmailAndOptions(composerArg, changedArg);
            case 18:
                return profileWithoutEmail(composerArg, changedArg);
            case 19:
                return profileWithoutContacts(composerArg, changedArg);
            case 20:
                return emptyProfile(composerArg, changedArg);
            // Index 21: a settings notice whose text is the email_confirm_not_confirmed_action
            // string. Case 22 makes the same call with the phone-change warning.
            case 21:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // notice receives the resolved text, a null, the composer and 0. The
                        // string is looked up through StringResources.string each time this branch
                        // draws.
                        ProfileSettingsScreen.notice(StringResources.string(composer,
                                R.string.email_confirm_not_confirmed_action), null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        ProfileSettingsScreen.notice(StringResources.string(composer,
                                R.string.profile_fragment_changephone_warning), null, composer, 0);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 23: the back icon with the description Back; the call is otherwise the same as
            // the More icon in case 12.
            case 23:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    ProfileSettingsComposables singletons = ProfileSettingsComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        bw4.b(zj7.a(R.drawable._ic_back_28, 0, composer), "Back", null,
                                AppTheme.INSTANCE.getColors(composer, 0).mainText, composer, 56, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 24: the loading placeholder again, identical to case 1 apart from the
            // singletons object fetched.
            case 24:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    StatusesComposables singletons = StatusesComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        Placeholders.loading(StringResources.string(composer, R.string.placeholder_loading),
                                null, composer, 0, 2);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 25: the empty-state placeholder with the shrug drawable and the
            // statuses_no_teams text, passing null and 0L in the next two slots.
            case 25:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    StatusesComposables singletons = StatusesComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        Placeholders.empty(zj7.a(R.drawable.shrug, 0, composer),
                                StringResources.string(composer, R.string.statuses_no_teams), null, 0L, composer,
                                8, 12);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Index 26: the reload icon with a null content description. It passes r02.d in the
            // slot where the other icons pass a theme colour.
            case 26:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    QrSignInComposables singletons = QrSignInComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        vj7 painter = zj7.a(R.drawable._ic_reload24, 0, composer);
                        bw4.b(painter, null, null, r02.d, composer, 3128, 4);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            // Indices 27 and 28 go to the QR helper methods. The initial QR state has no case of
            // its own and is handled by default.
            case 27:
                return qrSignInWithLink(composerArg, changedArg);
            case 28:
                return qrSignInPending(composerArg, changedArg);
            // Draws QR sign-in in the initial status for index 29 and for any other index without
            // a case, including negative ones. Its callbacks are QrSignInPreviewActions(2) and
            // ExtraPreviewActions(27).
            default:
                {
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    QrSignInComposables singletons = QrSignInComposables.INSTANCE;
                    if (composer.p(changed & 1, (changed & 3) != 2)) {
                        mc7 runtimeState = androidx.compose.runtime.b.a_4;
                        // Initial is a singleton like Pending, so only the wrapping QrSignInState
                        // is allocated.
                        QrSignInStatus.Initial initial = QrSignInStatus.Initial.INSTANCE;
                        QrSignInState state = new QrSignInState(initial);
                        Object cached1 = composer.u();
                        if (cached1 == empty) {
                            cached1 = new QrSignInPreviewActions(2);
                            composer.q(cached1);
                        }
                        Function0 callback = (Function0) cached1;
                        Object cached2 = composer.u();
                        if (cached2 == empty) {
                            cached2 = new ExtraPreviewActions(27);
                            composer.q(cached2);
                        }
                        QrSignInScreen.content(state, callback, (Function0) cached2, null, composer, 440);
                    } else {
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

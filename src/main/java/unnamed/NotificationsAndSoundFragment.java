/*
 * Shows the notification and sound settings screen and passes every user action to a Moxy
 * presenter, which answers through the NotificationsAndSoundView methods here. The presenter comes
 * from presenterDelegate and is looked up again on each event. Every view change goes through
 * onBinding with a static helper that receives the binding. The do-not-disturb length menu and the
 * push delay menu both open a bottom sheet, and the chosen item id returns in onActivityResult,
 * where it becomes hours or seconds for the presenter. onViewCreated sets the click listeners
 * first, then the unchecked initial state, then the switch listeners.
 */
package unnamed;

import io.ralravio.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import io.ralravio.core.presentation.menu.MenuBottomSheetDialogFragment;
import io.ralravio.core.presentation.menu.MenuItem2;
import io.ralravio.databinding.FragmentNotificationsAndSoundBinding;
import io.ralravio.ui.profile.notificationsandsound.NotificationsAndSoundPresenter;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class NotificationsAndSoundFragment extends BaseBindingFragment<FragmentNotificationsAndSoundBinding> implements NotificationsAndSoundView {

    private static final int SECONDS_IN_MINUTE = 60;

    /**
     * Property reference for presenter, handed to presenterDelegate.getValue as the key of the
     * delegated property; index 0 is its only entry.
     */
    static final KProperty<?>[] delegatedProperties = {new PropertyReference1Impl(NotificationsAndSoundFragment.class, "presenter", "getPresenter()Lio/ralravio/ui/profile/notificationsandsound/NotificationsAndSoundPresenter;", 0)};

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int stable = 8;
    /**
     * Supplies the presenter on demand and is built in the constructor from the fragment's
     * MvpDelegate.
     */
    private final MoxyKtxDelegate presenterDelegate;

    public NotificationsAndSoundFragment() {
        NotificationsAndSoundPresenterProvider presenterProvider = new NotificationsAndSoundPresenterProvider(this);
        MvpDelegate mvpDelegate;
        // The presenter tag is built from the delegate and the presenter class. NotificationsAndSoundPresenterProvider
        // creates the instance when the delegate needs one.
        this.presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate = getMvpDelegate(), NotificationsAndSoundPresenter.class.getName() + ".presenter", presenterProvider);
    }

    /**
     * Resolves the presenter through presenterDelegate on every call instead of keeping it in a
     * field of this class.
     */
    private final NotificationsAndSoundPresenter getPresenter() {
        return (NotificationsAndSoundPresenter) this.presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The static helpers named with $lambda take the binding and return Unit, which is the shape
     * that onBinding accepts.
     */
    private static final Unit showLoader$lambda$0(FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.loaderLayout.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    private static final Unit hideLoader$lambda$0(FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.loaderLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * The send-again, reactions and push-delay rows always change visibility together, and
     * showSettings shows them only when push is enabled.
     */
    private static final Unit hideNotificationSwitches$lambda$0(FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.sendAgainSwitchLayout.setVisibility(View.GONE);
        fragmentNotificationsAndSoundBinding.reactionsSwitchLayout.setVisibility(View.GONE);
        fragmentNotificationsAndSoundBinding.pushDelayLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private final void hideNotificationSwitches() {
        onBinding(NotificationsAndSoundFragment::hideNotificationSwitches$lambda$0);
    }

    private static final Unit showNotificationSwitches$lambda$0(FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.sendAgainSwitchLayout.setVisibility(View.VISIBLE);
        fragmentNotificationsAndSoundBinding.reactionsSwitchLayout.setVisibility(View.VISIBLE);
        fragmentNotificationsAndSoundBinding.pushDelayLayout.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    private final void showNotificationSwitches() {
        onBinding(NotificationsAndSoundFragment::showNotificationSwitches$lambda$0);
    }

    private static final Unit initialState$lambda$0(FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.pushNotificationsSwitch.setChecked(false);
        return Unit.INSTANCE;
    }

    /**
     * The screen starts with push off and its dependent rows hidden, the same look that
     * showSettings gives when pushEnabled is false, until the presenter delivers settings.
     */
    private final void initialState() {
        onBinding(NotificationsAndSoundFragment::initialState$lambda$0);
        hideNotificationSwitches();
    }

    /**
     * The app bar navigation icon and the delay selector only notify the presenter, which decides
     * what follows.
     */
    private static final Unit onViewCreated$lambda$0(NotificationsAndSoundFragment notificationsAndSoundFragment, FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.appBar.setNavigationIconListener(view -> onViewCreated$lambda$0$0(notificationsAndSoundFragment, view));
        fragmentNotificationsAndSoundBinding.pushDelaySelector.setOnClickListener(view -> onViewCreated$lambda$0$1(notificationsAndSoundFragment, view));
        return Unit.INSTANCE;
    }

    private static final void onViewCreated$lambda$0$1(NotificationsAndSoundFragment notificationsAndSoundFragment, View view) {
        notificationsAndSoundFragment.getPresenter().onDelaySelectorClick();
    }

    private static final void onViewCreated$lambda$0$0(NotificationsAndSoundFragment notificationsAndSoundFragment, View view) {
        notificationsAndSoundFragment.getPresenter().onBackPressed();
    }

    /**
     * Each switch maps to one presenter handler; the CompoundButton argument is ignored and only
     * the new checked state is passed on.
     */
    private final void setSwitchesListeners() {
        onBinding(binding -> setSwitchesListeners$lambda$0(this, binding));
    }

    private static final Unit setSwitchesListeners$lambda$0(NotificationsAndSoundFragment notificationsAndSoundFragment, FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.pushNotificationsSwitch.setOnCheckedChangeListener((button, isChecked) -> setSwitchesListeners$lambda$0$0(notificationsAndSoundFragment, button, isChecked));
        fragmentNotificationsAndSoundBinding.sendAgainSwitch.setOnCheckedChangeListener((button, isChecked) -> setSwitchesListeners$lambda$0$1(notificationsAndSoundFragment, button, isChecked));
        fragmentNotificationsAndSoundBinding.reactionsSwitch.setOnCheckedChangeListener((button, isChecked) -> setSwitchesListeners$lambda$0$2(notificationsAndSoundFragment, button, isChecked));
        // The do-not-disturb switch also reports changes made by setChecked in showDndStatus,
        // because Android calls this listener on any change of checked state.
        fragmentNotificationsAndSoundBinding.doNotDisturbSwitch.setOnCheckedChangeListener((button, isChecked) -> setSwitchesListeners$lambda$0$3(notificationsAndSoundFragment, button, isChecked));
        return Unit.INSTANCE;
    }

    private static final void setSwitchesListeners$lambda$0$0(NotificationsAndSoundFragment notificationsAndSoundFragment, CompoundButton compoundButton, boolean isChecked) {
        notificationsAndSoundFragment.getPresenter().onPushEnabledChange(isChecked);
    }

    private static final void setSwitchesListeners$lambda$0$1(NotificationsAndSoundFragment notificationsAndSoundFragment, CompoundButton compoundButton, boolean isChecked) {
        notificationsAndSoundFragment.getPresenter().onSendAgainChange(isChecked);
    }

    private static final void setSwitchesListeners$lambda$0$2(NotificationsAndSoundFragment notificationsAndSoundFragment, CompoundButton compoundButton, boolean isChecked) {
        notificationsAndSoundFragment.getPresenter().onReactionsNotificationChange(isChecked);
    }

    private static final void setSwitchesListeners$lambda$0$3(NotificationsAndSoundFragment notificationsAndSoundFragment, CompoundButton compoundButton, boolean isChecked) {
        notificationsAndSoundFragment.getPresenter().onDndCheckedChange(isChecked);
    }

    /**
     * A tap on the do-not-disturb timer text is handed to the presenter; showSettings sets this
     * listener again each time it runs.
     */
    private static final void showSettings$lambda$0$0(NotificationsAndSoundFragment notificationsAndSoundFragment, View view) {
        notificationsAndSoundFragment.getPresenter().onDndTimerClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The do-not-disturb menu and the delay menu share this request code, so only the item id
        // tells the two apart. A missing extra yields -1 and is ignored.
        if (intent != null && requestCode == R.id.request_show_context_menu && resultCode == Activity.RESULT_OK) {
            int intExtra = intent.getIntExtra("menu item", -1);
            if (intExtra == -1) {
                return;
            }
            // Do-not-disturb items map to a whole number of hours, from 1 up to 24.
            if (intExtra == R.id.menu_id_dnd_1_hour) {
                getPresenter().setDndStatusForHours(1);
                return;
            }
            if (intExtra == R.id.menu_id_dnd_2_hours) {
                getPresenter().setDndStatusForHours(2);
            } else if (intExtra == R.id.menu_id_dnd_3_hours) {
                getPresenter().setDndStatusForHours(3);
            } else if (intExtra == R.id.menu_id_dnd_6_hours) {
                getPresenter().setDndStatusForHours(6);
            } else if (intExtra == R.id.menu_id_dnd_8_hours) {
                getPresenter().setDndStatusForHours(8);
            } else if (intExtra == R.id.menu_id_dnd_12_hours) {
                getPresenter().setDndStatusForHours(12);
            } else if (intExtra == R.id.menu_id_dnd_24_hours) {
                getPresenter().setDndStatusForHours(24);
            } else if (intExtra == R.id.menu_id_notification_delay_0min) {
                getPresenter().onDelaySelected(0);
            } else if (intExtra == R.id.menu_id_notification_delay_1min) {
                getPresenter().onDelaySelected(60);
            } else if (intExtra == R.id.menu_id_notification_delay_2min) {
                getPresenter().onDelaySelected(120);
            } else if (intExtra == R.id.menu_id_notification_delay_10min) {
                getPresenter().onDelaySelected(600);
            } else if (intExtra == R.id.menu_id_notification_delay_15min) {
                getPresenter().onDelaySelected(900);
            } else if (intExtra == R.id.menu_id_notification_delay_30min) {
                getPresenter().onDelaySelected(1800);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hands the back press to the presenter, which is the same call the app bar navigation
        // icon makes.
        getPresenter().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initialState unchecks the push switch before setSwitchesListeners attaches the handlers.
        // In the order these calls run, that reset therefore does not reach the presenter.
        onBinding(binding -> onViewCreated$lambda$0(this, binding));
        initialState();
        setSwitchesListeners();
    }

    @Override
    public void showContextMenuForDndStatus(List<? extends MenuItem2> list) {
        // Both menus use the same bottom sheet. Only the item ids in the list tell the two apart
        // when the choice returns to onActivityResult.
        MenuBottomSheetDialogFragment.show(this, list);
    }

    @Override
    public void showContextMenuForNotificationsDelay(List<? extends MenuItem2> list) {
        MenuBottomSheetDialogFragment.show(this, list);
    }

    @Override
    public void showDndStatus(OffsetDateTime offsetDateTime) {
        // A null time means do-not-disturb is off, and a non-null time is when it ends.
        onBinding(binding -> showDndStatus$lambda$0(offsetDateTime, this, binding));
    }

    @Override
    public void showLoader() {
        onBinding(NotificationsAndSoundFragment::showLoader$lambda$0);
    }

    @Override
    public void hideLoader() {
        onBinding(NotificationsAndSoundFragment::hideLoader$lambda$0);
    }

    @Override
    public void showSettings(UserSettingsState settings) {
        onBinding(binding -> showSettings$lambda$0(settings, this, binding));
    }

    /**
     * The switches are set while their listeners are attached, so each setChecked that changes a
     * state also calls the matching presenter handler.
     */
    private static final Unit showSettings$lambda$0(UserSettingsState settings, NotificationsAndSoundFragment notificationsAndSoundFragment, FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.pushNotificationsSwitch.setChecked(settings.pushEnabled);
        if (settings.pushEnabled) {
            notificationsAndSoundFragment.showNotificationSwitches();
            fragmentNotificationsAndSoundBinding.sendAgainSwitch.setChecked(settings.sendAgain);
            fragmentNotificationsAndSoundBinding.reactionsSwitch.setChecked(settings.reactionsNotification);
        } else {
            // With push off, send-again and reactions keep whatever checked state they had; only
            // their rows are hidden.
            notificationsAndSoundFragment.hideNotificationSwitches();
        }
        // delay is in seconds. A value of 0 shows its own text; otherwise minutes come from
        // integer division, so 1800 becomes 30 and 90 would become 1.
        int delaySelectorValue = settings.delay;
        fragmentNotificationsAndSoundBinding.pushDelaySelector.setText(delaySelectorValue == 0 ? notificationsAndSoundFragment.getString(StringResourceIds5.notifications_and_sound_delay_0min) : notificationsAndSoundFragment.getString(StringResourceIds5.minutes_short, new Object[]{String.valueOf(delaySelectorValue / 60)}));
        fragmentNotificationsAndSoundBinding.doNotDisturbTimer.setOnClickListener(view -> showSettings$lambda$0$0(notificationsAndSoundFragment, view));
        return Unit.INSTANCE;
    }

    private static final Unit showDndStatus$lambda$0(OffsetDateTime offsetDateTime, NotificationsAndSoundFragment notificationsAndSoundFragment, FragmentNotificationsAndSoundBinding fragmentNotificationsAndSoundBinding) {
        fragmentNotificationsAndSoundBinding.doNotDisturbSwitch.setChecked(offsetDateTime != null);
        // Moves the switch drawables straight to the new state, so the toggle shows without its
        // transition animation.
        fragmentNotificationsAndSoundBinding.doNotDisturbSwitch.jumpDrawablesToCurrentState();
        View timerLayout = fragmentNotificationsAndSoundBinding.doNotDisturbTimerLayout;
        if (offsetDateTime == null) {
            timerLayout.setVisibility(View.GONE);
        } else {
            timerLayout.setVisibility(View.VISIBLE);
            // time left until do-not-disturb ends
            Duration between = Duration.between(OffsetDateTime.now(), offsetDateTime);
            // toHoursPart gives the hours within a day (0 to 23) and toMinutesPart the minutes
            // within an hour (0 to 59). For example, 2 h 5 min left gives hours 2 and minutes 5,
            // while 25 h 30 min would give hours 1.
            int hours = between.toHoursPart();
            int minutes = between.toMinutesPart();
            // The hours_many string is used twice, as the default form and as the many form passed
            // to TextUtils2.pluralize together with the count.
            String hoursDefault = notificationsAndSoundFragment.getString(StringResourceIds5.hours_many);
            String hoursSingle = notificationsAndSoundFragment.getString(StringResourceIds5.hours_single);
            String hoursFew = notificationsAndSoundFragment.getString(StringResourceIds5.hours_few);
            String hoursMany = notificationsAndSoundFragment.getString(StringResourceIds5.hours_many);
            String hoursText = hours + " " + TextUtils2.pluralize(hoursDefault, hours, hoursSingle, hoursFew, hoursMany);
            String minutesDefault = notificationsAndSoundFragment.getString(StringResourceIds5.minutes_many);
            String minutesSingle = notificationsAndSoundFragment.getString(StringResourceIds5.minutes_single);
            String minutesFew = notificationsAndSoundFragment.getString(StringResourceIds5.minutes_few);
            String minutesMany = notificationsAndSoundFragment.getString(StringResourceIds5.minutes_many);
            String minutesText = minutes + " " + TextUtils2.pluralize(minutesDefault, minutes, minutesSingle, minutesFew, minutesMany);
            // Hours are dropped when they are zero, so 45 minutes left shows only the minutes
            // text, while 2 h 5 min shows both parts joined by a space.
            fragmentNotificationsAndSoundBinding.doNotDisturbTimer.setText(hours > 0 ? ("" + hoursText + " " + minutesText) : minutesText);
        }
        return Unit.INSTANCE;
    }

    /**
     * Companion has no members; its marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}

/*
 * Supplies the notifications-and-sound screen with do-not-disturb reads and writes, user-settings
 * reads and writes, and two fixed option menus. Where the screen needs a different type, the
 * network calls reshape the API result with map. The two menu builders use no network and return
 * newly built lists.
 */
package io.ralravio.ui.profile.notificationsandsound;

import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.DndStatusDto;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;
import unnamed.DurationConfig;
import unnamed.UserSettingsState;
import unnamed.UserSettingsWrapperDto;
import unnamed.UserSettingsDto;
import kotlin.Unit;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Thin layer over ProfileRepository.api for the notifications-and-sound screen. It keeps no state
 * besides the repository, and its network methods return the API's Single without subscribing to it.
 */
public final class NotificationsAndSoundInteractor {

    /**
     * This is the only dependency, and every network method reaches the server through its api
     * field.
     */
    private final ProfileRepository profileRepository;

    @Inject
    public NotificationsAndSoundInteractor(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public final Single<DndStatusDto> getDndStatus() {
        // The API's Single is passed through unchanged, so its errors and DTO type reach the
        // caller as they are.
        return profileRepository.api.getDndStatus();
    }

    /**
     * Hours are turned into seconds before sending; for example, 8 hours becomes 28800 seconds.
     * Above 596523 hours the int product overflows.
     */
    public final Single<Unit> setDndStatus(int hours) {
        int seconds = hours * SECONDS_PER_HOUR;
        // The response body is dropped and replaced with Unit, so callers learn only whether the
        // call succeeded or failed.
        return profileRepository.api.setDndStatus(new DurationConfig(seconds)).map(response -> Unit.INSTANCE);
    }

    public final List<MenuItem2> getMenuForDndStatus() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<MenuItem2> list = new ArrayList<>();
        // There are seven options, from 1 to 24 hours in rising order. Each item passes 0, null
        // and false for the same three arguments.
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_1hour, 0, ResourceIds.menu_id_dnd_1_hour, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_2hours, 0, ResourceIds.menu_id_dnd_2_hours, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_3hours, 0, ResourceIds.menu_id_dnd_3_hours, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_6hours, 0, ResourceIds.menu_id_dnd_6_hours, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_8hours, 0, ResourceIds.menu_id_dnd_8_hours, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_12hours, 0, ResourceIds.menu_id_dnd_12_hours, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.profile_fragment_do_not_disturb_24hours, 0, ResourceIds.menu_id_dnd_24_hours, null, false));
        return list;
    }

    public final List<MenuItem2> getMenuForNotificationsDelay() {
        List<MenuItem2> list = new ArrayList<>();
        // There are six delay options, from 0 to 30 minutes in rising order, built the same way as
        // the do-not-disturb menu.
        list.add(new MenuItem2.Item(StringResourceIds.notifications_and_sound_delay_0min, 0, ResourceIds.menu_id_notification_delay_0min, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.notifications_and_sound_delay_1min, 0, ResourceIds.menu_id_notification_delay_1min, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.notifications_and_sound_delay_2min, 0, ResourceIds.menu_id_notification_delay_2min, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.notifications_and_sound_delay_10min, 0, ResourceIds.menu_id_notification_delay_10min, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.notifications_and_sound_delay_15min, 0, ResourceIds.menu_id_notification_delay_15min, null, false));
        list.add(new MenuItem2.Item(StringResourceIds.notifications_and_sound_delay_30min, 0, ResourceIds.menu_id_notification_delay_30min, null, false));
        return list;
    }

    /** The settings as the server keeps them, in the screen's terms. */
    public final Single<UserSettingsState> getUserSettings() {
        return profileRepository.api.getUserSettings().map(wrapper -> {
            // If the wrapper returns null settings, the next line throws, and RxJava's map turns
            // that into an error on the returned Single.
            UserSettingsDto settings = wrapper.getSettings();
            // Only four fields are carried over: push enabled, resend, reaction and delay.
            return new UserSettingsState(settings.getPushEnabled(), settings.getPushResend(), settings.getPushReaction(), settings.getPushDelay());
        });
    }

    /**
     * Posts the settings exactly as given and returns the API result directly.
     */
    public final Single<Object> setUserSettings(UserSettingsDto settings) {
        // The DTO is placed in a UserSettingsWrapperDto envelope, and no field is checked or
        // changed first.
        return profileRepository.api.postUserSettings(new UserSettingsWrapperDto(settings));
    }

    /**
     * This is 3600, and setDndStatus multiplies the hour count by it; for example, 2 hours gives
     * 7200 seconds.
     */
    private static final int SECONDS_PER_HOUR = 60 * 60;

}

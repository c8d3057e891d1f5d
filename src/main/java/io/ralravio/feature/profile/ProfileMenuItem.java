/*
 * Models profile menu entries as subclasses of one abstract base that stores a title resource id
 * and an icon resource id. Each subclass has three constructors: a no-argument one, one taking
 * both ids plus a bit mask and a marker, and one taking both ids directly. The no-argument
 * constructor passes mask 3 to the mask constructor. That constructor swaps in the subclass's own
 * default id wherever a bit is set, then forwards to the two-id constructor, which hands both ids
 * to the base.
 */
package io.ralravio.feature.profile;

import unnamed.DrawableResourceIds2;
import unnamed.StringResources4;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileMenuItem {

    public static final class AccountItem extends ProfileMenuItem {

        public AccountItem() {
            // Mask 3 sets both bits, so the zero arguments are discarded and both defaults are
            // used.
            this(0, 0, 3, null);
        }

        public AccountItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit value 1 replaces titleRes with the default title and bit value 2 replaces
            // iconRes with the default icon; the marker is never read. For example, mask 1 with
            // (5, 7) yields (profile_account, 7), and mask 0 keeps both arguments unchanged.
            this((i & 1) != 0 ? StringResources4.profile_account : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_profile_24 : iconRes);
        }

        public AccountItem(int titleRes, int iconRes) {
            // Passes both ids through unchanged; null fills the base constructor's marker slot,
            // which the base ignores.
            super(titleRes, iconRes, null);
        }
    }

    public static final class BookmarksItem extends ProfileMenuItem {

        public BookmarksItem() {
            this(0, 0, 3, null);
        }

        public BookmarksItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 3 from the no-argument constructor this gives profile_bookmarks and
            // _ic_menu_bookmarks_24.
            this((i & 1) != 0 ? StringResources4.profile_bookmarks : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_bookmarks_24 : iconRes);
        }

        public BookmarksItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class ChatsAndTagsItem extends ProfileMenuItem {

        public ChatsAndTagsItem() {
            this(0, 0, 3, null);
        }

        public ChatsAndTagsItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The default icon here is _ic_hash_24 rather than one of the _ic_menu_ icons the
            // other items default to.
            this((i & 1) != 0 ? StringResources4.profile_chats_and_tags : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_hash_24 : iconRes);
        }

        public ChatsAndTagsItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class ConfidenceItem extends ProfileMenuItem {

        public ConfidenceItem() {
            this(0, 0, 3, null);
        }

        public ConfidenceItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask 3 yields profile_confidence with _ic_menu_security_24; any bit left clear keeps
            // the caller's id for that slot.
            this((i & 1) != 0 ? StringResources4.profile_confidence : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_security_24 : iconRes);
        }

        public ConfidenceItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class DevicesItem extends ProfileMenuItem {

        public DevicesItem() {
            this(0, 0, 3, null);
        }

        public DevicesItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_devices : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_devices_24 : iconRes);
        }

        public DevicesItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class EncryptionItem extends ProfileMenuItem {

        public EncryptionItem() {
            this(0, 0, 3, null);
        }

        public EncryptionItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_encryption : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_encryption_24 : iconRes);
        }

        public EncryptionItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class ExtendedSettingsItem extends ProfileMenuItem {

        public ExtendedSettingsItem() {
            this(0, 0, 3, null);
        }

        public ExtendedSettingsItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_extended : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_extended_settings_24 : iconRes);
        }

        public ExtendedSettingsItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class FaqItem extends ProfileMenuItem {

        public FaqItem() {
            this(0, 0, 3, null);
        }

        public FaqItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Default pair is profile_faq with _ic_menu_info_24; mask 2 with a custom title keeps
            // that title and takes only the default icon.
            this((i & 1) != 0 ? StringResources4.profile_faq : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_info_24 : iconRes);
        }

        public FaqItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class InvitesItem extends ProfileMenuItem {

        public InvitesItem() {
            this(0, 0, 3, null);
        }

        public InvitesItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Default pair is profile_invites with _ic_menu_contacts_24.
            this((i & 1) != 0 ? StringResources4.profile_invites : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_contacts_24 : iconRes);
        }

        public InvitesItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class LanguageItem extends ProfileMenuItem {

        public LanguageItem() {
            this(0, 0, 3, null);
        }

        public LanguageItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_language : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_language_24 : iconRes);
        }

        public LanguageItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class NewsItem extends ProfileMenuItem {

        public NewsItem() {
            this(0, 0, 3, null);
        }

        public NewsItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_news : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_news_24 : iconRes);
        }

        public NewsItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class NotificationsItem extends ProfileMenuItem {

        public NotificationsItem() {
            this(0, 0, 3, null);
        }

        public NotificationsItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Default title is profile_notifications_and_sound, with _ic_menu_notifications_24 as
            // the icon.
            this((i & 1) != 0 ? StringResources4.profile_notifications_and_sound : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_notifications_24 : iconRes);
        }

        public NotificationsItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class EnvironmentItem extends ProfileMenuItem {

        public EnvironmentItem() {
            this(0, 0, 3, null);
        }

        public EnvironmentItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Default pair is profile_envirenment with _ic_menu_server_24.
            this((i & 1) != 0 ? StringResources4.profile_envirenment : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_server_24 : iconRes);
        }

        public EnvironmentItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    public static final class SortItem extends ProfileMenuItem {

        public SortItem() {
            this(0, 0, 3, null);
        }

        public SortItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_sort : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_sorting_24 : iconRes);
        }

        public SortItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    /**
     * Unlike every other item, both defaults are 0, so new EmptyItem() carries a title id and an
     * icon id of 0.
     */
    public static final class EmptyItem extends ProfileMenuItem {

        public EmptyItem() {
            this(0, 0, 3, null);
        }

        public EmptyItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0 : titleRes, (i & 2) != 0 ? 0 : iconRes);
        }

        public EmptyItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    /**
     * The constructors are declared in a different order here, but the behavior matches the
     * others: the no-argument one passes mask 3 and picks profile_statuses with
     * _ic_menu_reaction_24.
     */
    public static final class StatusesItem extends ProfileMenuItem {

        public StatusesItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? StringResources4.profile_statuses : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_reaction_24 : iconRes);
        }

        public StatusesItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }

        public StatusesItem() {
            this(0, 0, 3, null);
        }
    }

    public static final class SupportItem extends ProfileMenuItem {

        public SupportItem() {
            this(0, 0, 3, null);
        }

        public SupportItem(int titleRes, int iconRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Default pair is profile_support with _ic_menu_support_24; the same bit rules as
            // every other mask constructor apply.
            this((i & 1) != 0 ? StringResources4.profile_support : titleRes, (i & 2) != 0 ? DrawableResourceIds2._ic_menu_support_24 : iconRes);
        }

        public SupportItem(int titleRes, int iconRes) {
            super(titleRes, iconRes, null);
        }
    }

    /**
     * Icon resource id, taken from the base constructor's second argument.
     */
    public final int iconRes;
    /**
     * Title resource id, taken from the base constructor's first argument even though it is
     * declared after iconRes.
     */
    public final int titleRes;

    /**
     * The first argument goes to titleRes and the second to iconRes. Swapping them in a subclass
     * call would silently exchange title and icon, since both are plain ints.
     */
    public ProfileMenuItem(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this.titleRes = i;
        this.iconRes = i2;
    }

}

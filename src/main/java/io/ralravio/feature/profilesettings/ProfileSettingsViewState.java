/*
 * Holds the profile settings screen's whole state as one immutable value: profile fields, which
 * dialogs are shown, the choices in the two-step dialogs, loading flags and the Telegram bot's
 * state. New values come from onInitChange, onTelegramBotStateChange, onTelegramBotFailureChange
 * and onSettingsRequestStateChange. Each of these calls copy with a bit mask that keeps every
 * field except the one it replaces. The query methods turn profileSource, emailConfirmed, the
 * email and phone text and the bot state into yes-or-no decisions for the screen. The mask
 * constructor fills in defaults, and equals and hashCode cover all 26 fields.
 */
package io.ralravio.feature.profilesettings;

import unnamed.Disable2faOption;
import unnamed.Enable2faOption;
import unnamed.HashUtils;
import unnamed.MenuActionItem;
import unnamed.PasswordAction;
import unnamed.ProfileSource;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.UserPresence;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Immutable: every field is final, and each change builds a new instance through copy or a
 * constructor.
 */
public final class ProfileSettingsViewState {
  public final String avatarUrl;
  public final String name;
  public final String nickname;
  public final String email;
  public final String phone;
  /**
   * The only field whose default is null; hashCode maps null to 0 and equals uses
   * Intrinsics.areEqual, so both handle it.
   */
  public final UserPresence presenceInfo;
  public final boolean hasPassword;
  /**
   * Gates the query methods: NETWORK and STALE enable the phone and two-step checks, and only
   * NETWORK can yield a password action.
   */
  public final ProfileSource profileSource;
  /**
   * Defaults to true, so a fresh state reports isLoadingProfile until the source becomes NETWORK
   * or STALE or onInitChange clears the flag.
   */
  public final boolean profileLoading;
  public final boolean emailConfirmed;
  public final boolean twoStepEnabled;
  /**
   * Set only through a constructor: copy always carries the current value forward, so none of the
   * change methods can alter it.
   */
  public final boolean loading;
  public final ImmutableList<MenuActionItem> menuItems;
  public final boolean showLogoutDialog;
  public final boolean showDisable2faDialog;
  public final Disable2faOption disable2faSelectedOption;
  public final boolean disable2faLoading;
  public final boolean showEnable2faDialog;
  public final Enable2faOption enable2faSelectedOption;
  public final boolean enable2faLoading;
  /**
   * Starts as Loading; onTelegramBotStateChange replaces it, and onTelegramBotFailureChange
   * downgrades it to Failed only when it is not already Loaded.
   */
  public final TelegramBotState telegramBot;
  public final boolean telegramBotLoading;
  public final boolean showTelegramBotInfoPopup;
  public final boolean showDisconnectTelegramBotDialog;
  public final boolean show2faSuccessDialog;
  /**
   * Mirrors the isRequest flag passed to onSettingsRequestStateChange.
   */
  public final boolean connectTelegramBotLoading;

  /**
   * Stores each argument as given, without checks; the trailing mask constructor is the one that
   * supplies defaults.
   */
  public ProfileSettingsViewState(String avatarUrl, String name, String nickname, String email, String phone, UserPresence presenceInfo, boolean hasPassword, ProfileSource profileSource, boolean profileLoading, boolean emailConfirmed, boolean twoStepEnabled, boolean loading, ImmutableList<MenuActionItem> menuItems, boolean showLogoutDialog, boolean showDisable2faDialog, Disable2faOption disable2faSelectedOption, boolean disable2faLoading, boolean showEnable2faDialog, Enable2faOption enable2faSelectedOption, boolean enable2faLoading, TelegramBotState telegramBot, boolean telegramBotLoading, boolean showTelegramBotInfoPopup, boolean showDisconnectTelegramBotDialog, boolean show2faSuccessDialog, boolean connectTelegramBotLoading) {
    this.avatarUrl = avatarUrl;
    this.name = name;
    this.nickname = nickname;
    this.email = email;
    this.phone = phone;
    this.presenceInfo = presenceInfo;
    this.hasPassword = hasPassword;
    this.profileSource = profileSource;
    this.profileLoading = profileLoading;
    this.emailConfirmed = emailConfirmed;
    this.twoStepEnabled = twoStepEnabled;
    this.loading = loading;
    this.menuItems = menuItems;
    this.showLogoutDialog = showLogoutDialog;
    this.showDisable2faDialog = showDisable2faDialog;
    this.disable2faSelectedOption = disable2faSelectedOption;
    this.disable2faLoading = disable2faLoading;
    this.showEnable2faDialog = showEnable2faDialog;
    this.enable2faSelectedOption = enable2faSelectedOption;
    this.enable2faLoading = enable2faLoading;
    this.telegramBot = telegramBot;
    this.telegramBotLoading = telegramBotLoading;
    this.showTelegramBotInfoPopup = showTelegramBotInfoPopup;
    this.showDisconnectTelegramBotDialog = showDisconnectTelegramBotDialog;
    this.show2faSuccessDialog = show2faSuccessDialog;
    this.connectTelegramBotLoading = connectTelegramBotLoading;
  }

  /**
   * Example: profileLoading true with source NONE gives true, but the same flag with source STALE
   * gives false, so a NETWORK or STALE source hides the loading state whatever the flag says.
   */
  public final boolean isLoadingProfile() {
    return this.profileLoading && !isNetworkOrStale();
  }

  /**
   * True for NETWORK and STALE; NONE and any other source give false.
   */
  public final boolean isNetworkOrStale() {
    ProfileSource profileSource = this.profileSource;
    return profileSource == ProfileSource.NETWORK || profileSource == ProfileSource.STALE;
  }

  /**
   * Checks run in order. A source other than NETWORK, or a confirmed email, gives NONE. Otherwise
   * a blank email (empty or whitespace only) gives CHANGE and any other email gives CONFIRM.
   * Example: NETWORK, unconfirmed, email "  " gives CHANGE.
   */
  public final PasswordAction resolvePasswordAction() {
    if (this.profileSource != ProfileSource.NETWORK) {
      return PasswordAction.NONE;
    }
    if (this.emailConfirmed) {
      return PasswordAction.NONE;
    }
    return StringsKt.isBlank(this.email) ? PasswordAction.CHANGE : PasswordAction.CONFIRM;
  }

  /**
   * All three conditions must hold. Example: STALE source, unconfirmed email and phone "" give
   * true, while the same state with any non-blank phone gives false.
   */
  public final boolean canEditPhone() {
    return isNetworkOrStale() && !this.emailConfirmed && StringsKt.isBlank(this.phone);
  }

  public final boolean isTwoStepEnabled() {
    return this.twoStepEnabled;
  }

  /**
   * Shares the source and email checks with canEditPhone but tests twoStepEnabled instead of the
   * phone, so it turns false once two-step is on.
   */
  public final boolean canEnableTwoStep() {
    return isNetworkOrStale() && !this.emailConfirmed && !this.twoStepEnabled;
  }

  /**
   * Loading and Failed both count as not connected; only a Loaded whose connected flag is true
   * returns true.
   */
  public final boolean isTelegramBotConnected() {
    TelegramBotState telegramBotState = this.telegramBot;
    TelegramBotState.Loaded loaded = null;
    if (telegramBotState instanceof TelegramBotState.Loaded) {
      loaded = (TelegramBotState.Loaded) telegramBotState;
    }
    return loaded != null && loaded.connected;
  }

  /** The view model's updaters: the profile shimmer, the Telegram bot state, and the running connect request. */
  public final ProfileSettingsViewState onInitChange(boolean showShimmer) {
    // The mask 67108607 is all 26 bits (67108863) less 256, so every field is carried over except
    // profileLoading, which takes showShimmer.
    return copy(this, null, null, null, null, null, null, false, null, showShimmer, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108607);
  }

  public final ProfileSettingsViewState onTelegramBotStateChange(TelegramBotState telegramBot) {
    // The mask 66060287 is 67108863 less 1048576, the telegramBot bit, so only the bot state is
    // replaced.
    return copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, telegramBot, false, false, false, false, false, 66060287);
  }

  /** A bot state that was already loaded stays; any other becomes Failed. */
  public final ProfileSettingsViewState onTelegramBotFailureChange() {
    // Returning this unchanged keeps an already loaded connected flag and botId in place when a
    // later failure arrives.
    return this.telegramBot instanceof TelegramBotState.Loaded ? this : onTelegramBotStateChange(TelegramBotState.Failed.INSTANCE);
  }

  public final ProfileSettingsViewState onSettingsRequestStateChange(boolean isRequest, SettingsRequestActionType actionType) {
    // The mask 33554431 sets bits 1 to 16777216 and clears only 33554432, so
    // connectTelegramBotLoading takes isRequest and every other field is kept.
    return copy(this, null, null, null, null, null, null, false, null, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, isRequest, 33554431);
  }

  // Bits of mask select the current value of a field; the loading flag is always kept.
  public static ProfileSettingsViewState copy(ProfileSettingsViewState state, String avatarUrl, String name, String nickname, String email, String phone, UserPresence presenceInfo, boolean hasPassword, ProfileSource profileSource, boolean profileLoading, boolean emailConfirmed, boolean twoStepEnabled, ImmutableList<MenuActionItem> menuItems, boolean showLogoutDialog, boolean showDisable2faDialog, Disable2faOption disable2faSelectedOption, boolean disable2faLoading, boolean showEnable2faDialog, Enable2faOption enable2faSelectedOption, boolean enable2faLoading, TelegramBotState telegramBot, boolean telegramBotLoading, boolean showTelegramBotInfoPopup, boolean showDisconnectTelegramBotDialog, boolean show2faSuccessDialog, boolean connectTelegramBotLoading, int mask) {
    // Bits follow field order, starting at 1 for avatarUrl; 2048 is the slot for loading and is
    // not tested. Example: with mask 66060287 every test except (mask & 1048576) is non-zero, so
    // only telegramBot comes from its argument and the other arguments are discarded.
    return new ProfileSettingsViewState((mask & 1) != 0 ? state.avatarUrl : avatarUrl, (mask & 2) != 0 ? state.name : name, (mask & 4) != 0 ? state.nickname : nickname, (mask & 8) != 0 ? state.email : email, (mask & 16) != 0 ? state.phone : phone, (mask & 32) != 0 ? state.presenceInfo : presenceInfo, (mask & 64) != 0 ? state.hasPassword : hasPassword, (mask & 128) != 0 ? state.profileSource : profileSource, (mask & 256) != 0 ? state.profileLoading : profileLoading, (mask & 512) != 0 ? state.emailConfirmed : emailConfirmed, (mask & 1024) != 0 ? state.twoStepEnabled : twoStepEnabled, state.loading, (mask & 4096) != 0 ? state.menuItems : menuItems, (mask & 8192) != 0 ? state.showLogoutDialog : showLogoutDialog, (mask & 16384) != 0 ? state.showDisable2faDialog : showDisable2faDialog, (mask & 32768) != 0 ? state.disable2faSelectedOption : disable2faSelectedOption, (mask & 65536) != 0 ? state.disable2faLoading : disable2faLoading, (mask & 131072) != 0 ? state.showEnable2faDialog : showEnable2faDialog, (mask & 262144) != 0 ? state.enable2faSelectedOption : enable2faSelectedOption, (mask & 524288) != 0 ? state.enable2faLoading : enable2faLoading, (mask & 1048576) != 0 ? state.telegramBot : telegramBot, (mask & 2097152) != 0 ? state.telegramBotLoading : telegramBotLoading, (mask & 4194304) != 0 ? state.showTelegramBotInfoPopup : showTelegramBotInfoPopup, (mask & 8388608) != 0 ? state.showDisconnectTelegramBotDialog : showDisconnectTelegramBotDialog, (mask & 16777216) != 0 ? state.show2faSuccessDialog : show2faSuccessDialog, (mask & 33554432) != 0 ? state.connectTelegramBotLoading : connectTelegramBotLoading);
  }

  @Override
  public final String toString() {
    // Prints every field in declaration order as name=value.
    return "ProfileSettingsViewState(avatarUrl=" + this.avatarUrl + ", name=" + this.name + ", nickname=" + this.nickname + ", email=" + this.email + ", phone=" + this.phone + ", presenceInfo=" + this.presenceInfo + ", hasPassword=" + this.hasPassword + ", profileSource=" + this.profileSource + ", profileLoading=" + this.profileLoading + ", emailConfirmed=" + this.emailConfirmed + ", twoStepEnabled=" + this.twoStepEnabled + ", loading=" + this.loading + ", menuItems=" + this.menuItems + ", showLogoutDialog=" + this.showLogoutDialog + ", showDisable2faDialog=" + this.showDisable2faDialog + ", disable2faSelectedOption=" + this.disable2faSelectedOption + ", disable2faLoading=" + this.disable2faLoading + ", showEnable2faDialog=" + this.showEnable2faDialog + ", enable2faSelectedOption=" + this.enable2faSelectedOption + ", enable2faLoading=" + this.enable2faLoading + ", telegramBot=" + this.telegramBot + ", telegramBotLoading=" + this.telegramBotLoading + ", showTelegramBotInfoPopup=" + this.showTelegramBotInfoPopup + ", showDisconnectTelegramBotDialog=" + this.showDisconnectTelegramBotDialog + ", show2faSuccessDialog=" + this.show2faSuccessDialog + ", connectTelegramBotLoading=" + this.connectTelegramBotLoading + ")";
  }

  @Override
  public final int hashCode() {
    // Folds the fields into one value in declaration order through chained HashUtils.hash calls,
    // passing 31 at each step. avatarUrl, profileSource, both options and telegramBot are
    // dereferenced directly, so a null in any of them throws NullPointerException.
    int textHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(this.avatarUrl.hashCode() * 31, 31, this.name), 31, this.nickname), 31, this.email), 31, this.phone);
    UserPresence userPresence = this.presenceInfo;
    // presenceInfo is nullable, so null contributes 0 before the next multiply by 31.
    int presenceHash = HashUtils.hash((textHash + (userPresence == null ? 0 : userPresence.hashCode())) * 31, 31, this.hasPassword);
    int sourceHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash((this.profileSource.hashCode() + presenceHash) * 31, 31, this.profileLoading), 31, this.emailConfirmed), 31, this.twoStepEnabled), 31, this.loading);
    int menuHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(sourceHash, 31, this.menuItems), 31, this.showLogoutDialog), 31, this.showDisable2faDialog);
    int disable2faHash = HashUtils.hash(HashUtils.hash((this.disable2faSelectedOption.hashCode() + menuHash) * 31, 31, this.disable2faLoading), 31, this.showEnable2faDialog);
    int enable2faHash = HashUtils.hash((this.enable2faSelectedOption.hashCode() + disable2faHash) * 31, 31, this.enable2faLoading);
    int botHash = HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash((this.telegramBot.hashCode() + enable2faHash) * 31, 31, this.telegramBotLoading), 31, this.showTelegramBotInfoPopup), 31, this.showDisconnectTelegramBotDialog), 31, this.show2faSuccessDialog);
    // The last field is added without a further multiply; all 26 fields that equals compares are
    // included, so equal states give equal hashes.
    return Boolean.hashCode(this.connectTelegramBotLoading) + botHash;
  }

  @Override
  public final boolean equals(Object obj) {
    // Fields are compared in declaration order, stopping at the first difference. Strings,
    // presence, menu items and bot state use Intrinsics.areEqual; the rest use ==, which for
    // profileSource and the two options means identity.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProfileSettingsViewState)) {
      return false;
    }
    ProfileSettingsViewState profileSettingsViewState = (ProfileSettingsViewState) obj;
    if (!Intrinsics.areEqual(this.avatarUrl, profileSettingsViewState.avatarUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, profileSettingsViewState.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.nickname, profileSettingsViewState.nickname)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.email, profileSettingsViewState.email)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.phone, profileSettingsViewState.phone)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.presenceInfo, profileSettingsViewState.presenceInfo)) {
      return false;
    }
    if (this.hasPassword != profileSettingsViewState.hasPassword) {
      return false;
    }
    if (this.profileSource != profileSettingsViewState.profileSource) {
      return false;
    }
    if (this.profileLoading != profileSettingsViewState.profileLoading) {
      return false;
    }
    if (this.emailConfirmed != profileSettingsViewState.emailConfirmed) {
      return false;
    }
    if (this.twoStepEnabled != profileSettingsViewState.twoStepEnabled) {
      return false;
    }
    if (this.loading != profileSettingsViewState.loading) {
      return false;
    }
    if (!Intrinsics.areEqual(this.menuItems, profileSettingsViewState.menuItems)) {
      return false;
    }
    if (this.showLogoutDialog != profileSettingsViewState.showLogoutDialog) {
      return false;
    }
    if (this.showDisable2faDialog != profileSettingsViewState.showDisable2faDialog) {
      return false;
    }
    if (this.disable2faSelectedOption != profileSettingsViewState.disable2faSelectedOption) {
      return false;
    }
    if (this.disable2faLoading != profileSettingsViewState.disable2faLoading) {
      return false;
    }
    if (this.showEnable2faDialog != profileSettingsViewState.showEnable2faDialog) {
      return false;
    }
    if (this.enable2faSelectedOption != profileSettingsViewState.enable2faSelectedOption) {
      return false;
    }
    if (this.enable2faLoading != profileSettingsViewState.enable2faLoading) {
      return false;
    }
    // Delegates to the bot state's own equals, so two Loaded values with the same flag and botId
    // match, and Loading or Failed match any instance of their own class.
    if (!Intrinsics.areEqual(this.telegramBot, profileSettingsViewState.telegramBot)) {
      return false;
    }
    if (this.telegramBotLoading != profileSettingsViewState.telegramBotLoading) {
      return false;
    }
    if (this.showTelegramBotInfoPopup != profileSettingsViewState.showTelegramBotInfoPopup) {
      return false;
    }
    if (this.showDisconnectTelegramBotDialog != profileSettingsViewState.showDisconnectTelegramBotDialog) {
      return false;
    }
    if (this.show2faSuccessDialog != profileSettingsViewState.show2faSuccessDialog) {
      return false;
    }
    return this.connectTelegramBotLoading == profileSettingsViewState.connectTelegramBotLoading;
  }

  /**
   * The mask 67108863 sets all 26 bits, so every field takes its default: empty strings, null
   * presence, source NONE, profileLoading true, the other flags false, both options AUTHENTICATOR,
   * an empty menu and bot state Loading. isLoadingProfile is therefore true for this state.
   */
  public ProfileSettingsViewState() {
    this(null, null, null, null, null, null, false, null, false, false, false, false, null, false, false, null, false, false, null, false, null, false, false, false, false, false, 67108863, null);
  }

  // Bits of mask select the default value of a field.
  public ProfileSettingsViewState(String avatarUrl, String name, String nickname, String email, String phone, UserPresence presenceInfo, boolean hasPassword, ProfileSource profileSource, boolean profileLoading, boolean emailConfirmed, boolean twoStepEnabled, boolean loading, ImmutableList<MenuActionItem> menuItems, boolean showLogoutDialog, boolean showDisable2faDialog, Disable2faOption disable2faSelectedOption, boolean disable2faLoading, boolean showEnable2faDialog, Enable2faOption enable2faSelectedOption, boolean enable2faLoading, TelegramBotState telegramBot, boolean telegramBotLoading, boolean showTelegramBotInfoPopup, boolean showDisconnectTelegramBotDialog, boolean show2faSuccessDialog, boolean connectTelegramBotLoading, int mask, DefaultConstructorMarker marker) {
    // Unlike copy, bit 2048 applies here and resets loading to false. The defaults keep avatarUrl,
    // profileSource, both options and telegramBot non-null, as hashCode requires. The menuItems
    // default is an empty list.
    this((mask & 1) != 0 ? "" : avatarUrl, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : nickname, (mask & 8) != 0 ? "" : email, (mask & 16) != 0 ? "" : phone, (mask & 32) != 0 ? null : presenceInfo, (mask & 64) != 0 ? false : hasPassword, (mask & 128) != 0 ? ProfileSource.NONE : profileSource, (mask & 256) != 0 ? true : profileLoading, (mask & 512) != 0 ? false : emailConfirmed, (mask & 1024) != 0 ? false : twoStepEnabled, (mask & 2048) != 0 ? false : loading, (mask & 4096) != 0 ? ExtensionsKt.<MenuActionItem>persistentListOf() : menuItems, (mask & 8192) != 0 ? false : showLogoutDialog, (mask & 16384) != 0 ? false : showDisable2faDialog, (mask & 32768) != 0 ? Disable2faOption.AUTHENTICATOR : disable2faSelectedOption, (mask & 65536) != 0 ? false : disable2faLoading, (mask & 131072) != 0 ? false : showEnable2faDialog, (mask & 262144) != 0 ? Enable2faOption.AUTHENTICATOR : enable2faSelectedOption, (mask & 524288) != 0 ? false : enable2faLoading, (mask & 1048576) != 0 ? TelegramBotState.Loading.INSTANCE : telegramBot, (mask & 2097152) != 0 ? false : telegramBotLoading, (mask & 4194304) != 0 ? false : showTelegramBotInfoPopup, (mask & 8388608) != 0 ? false : showDisconnectTelegramBotDialog, (mask & 16777216) != 0 ? false : show2faSuccessDialog, (mask & 33554432) != 0 ? false : connectTelegramBotLoading);
  }
}

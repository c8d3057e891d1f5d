/*
 * Models the Telegram bot's status as one of three values: Loading, Failed, or Loaded with a
 * connected flag and an optional bot id. Loading and Failed carry no data, and each has a shared
 * INSTANCE. Their equals accept any object of the same class and their hashCode returns a fixed
 * constant, so comparisons see no difference between instances. Loaded compares and hashes by both
 * of its fields.
 */
package io.ralravio.feature.profilesettings;

import kotlin.jvm.internal.Intrinsics;


public interface TelegramBotState {
  public static final class Loaded implements TelegramBotState {
    public final boolean connected;
    /**
     * May be null; equals then treats two null ids as equal, and hashCode adds 0 for it.
     */
    public final Integer botId;

    public Loaded(boolean connected, Integer botId) {
      this.connected = connected;
      this.botId = botId;
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Loaded)) {
        return false;
      }
      Loaded other = (Loaded) o;
      if (connected != other.connected) {
        return false;
      }
      if (!Intrinsics.areEqual(botId, other.botId)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Example: connected true and botId 5 give 1231 * 31 + 5 = 38166.
      int result = Boolean.hashCode(connected) * 31;
      Integer id = botId;
      return result + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
      return "Loaded(connected=" + connected + ", botId=" + botId + ")";
    }
  }

  public static final class Loading implements TelegramBotState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Loading)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -1214932588;
    }

    @Override
    public final String toString() {
      return "Loading";
    }
  }

  public static final class Failed implements TelegramBotState {
    public static final Failed INSTANCE = new Failed();

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Failed)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -85102363;
    }

    @Override
    public final String toString() {
      return "Failed";
    }
  }
}

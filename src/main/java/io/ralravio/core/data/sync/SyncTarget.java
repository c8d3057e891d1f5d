/*
 * Lists the areas a sync can cover as nine stateless singleton cases, from Organizations through
 * FullRefresh. In every case equals checks only the type, hashCode returns a fixed constant and
 * toString returns the simple class name. SyncTargetNames maps these same cases to short keys, so
 * a new case must be added there too.
 */
package io.ralravio.core.data.sync;

public interface SyncTarget {
  /**
   * Cases are compared by type rather than identity, so an instance built outside INSTANCE still
   * matches in SyncTargetNames.nameOf.
   */
  final class Organizations implements SyncTarget {
    public static final Organizations INSTANCE = new Organizations();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Organizations)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A constant hash suits a stateless case: every instance is equal, so all must share one
      // hash value.
      int result = -523768256;
      return result;
    }

    @Override
    public String toString() {
      // toString gives the full name, while the short key used elsewhere comes from
      // SyncTargetNames, where this case maps to orgs.
      return "Organizations";
    }
  }

  /**
   * MentionsSummary follows the same type-only equality, and nameOf maps it to mentions.
   */
  final class MentionsSummary implements SyncTarget {
    public static final MentionsSummary INSTANCE = new MentionsSummary();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof MentionsSummary)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 685803581;
      return result;
    }

    @Override
    public String toString() {
      return "MentionsSummary";
    }
  }

  /**
   * RemindersSummary maps to reminders in nameOf, while its toString keeps the full class name.
   */
  final class RemindersSummary implements SyncTarget {
    public static final RemindersSummary INSTANCE = new RemindersSummary();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof RemindersSummary)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = -762077819;
      return result;
    }

    @Override
    public String toString() {
      return "RemindersSummary";
    }
  }

  /**
   * Tags compares by type like the others and maps to the key tags.
   */
  final class Tags implements SyncTarget {
    public static final Tags INSTANCE = new Tags();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Tags)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = -400864391;
      return result;
    }

    @Override
    public String toString() {
      return "Tags";
    }
  }

  /**
   * Chats maps to chats, and its toString, like every case here, returns the capitalised class
   * name rather than the key.
   */
  final class Chats implements SyncTarget {
    public static final Chats INSTANCE = new Chats();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Chats)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 442608827;
      return result;
    }

    @Override
    public String toString() {
      return "Chats";
    }
  }

  /**
   * Calls maps to calls in nameOf.
   */
  final class Calls implements SyncTarget {
    public static final Calls INSTANCE = new Calls();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Calls)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 442410613;
      return result;
    }

    @Override
    public String toString() {
      return "Calls";
    }
  }

  /**
   * Groups maps to groups in nameOf.
   */
  final class Groups implements SyncTarget {
    public static final Groups INSTANCE = new Groups();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Groups)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 960141620;
      return result;
    }

    @Override
    public String toString() {
      return "Groups";
    }
  }

  /**
   * Roster maps to roster in nameOf.
   */
  final class Roster implements SyncTarget {
    public static final Roster INSTANCE = new Roster();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Roster)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1272409579;
      return result;
    }

    @Override
    public String toString() {
      return "Roster";
    }
  }

  /**
   * FullRefresh is the last case nameOf checks, and its key is full.
   */
  final class FullRefresh implements SyncTarget {
    public static final FullRefresh INSTANCE = new FullRefresh();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof FullRefresh)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = -2006141460;
      return result;
    }

    @Override
    public String toString() {
      return "FullRefresh";
    }
  }
}

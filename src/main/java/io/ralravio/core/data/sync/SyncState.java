/*
 * Models sync status as four cases: the Idle and Success singletons, Running carrying the
 * SyncReason that started it, and Failed carrying a DefaultError. Each case implements value
 * equality and toString, so states can be compared and logged.
 */
package io.ralravio.core.data.sync;

import unnamed.DefaultError;
import unnamed.SyncReason;

public interface SyncState {
  final class Idle implements SyncState {
    public static final Idle INSTANCE = new Idle();

    /**
     * Any Idle instance equals any other because only the type is checked, and the fixed hashCode
     * keeps that consistent.
     */
    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Idle)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1193722961;
      return result;
    }

    @Override
    public String toString() {
      return "Idle";
    }
  }

  final class Running implements SyncState {
    public final SyncReason trigger;

    public Running(final SyncReason trigger) {
      // getClass() is called only to throw NullPointerException early when trigger is null.
      trigger.getClass();
      this.trigger = trigger;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Running)) {
        return false;
      }
      Running it = (Running) obj;
      // Triggers are compared by reference, so two Running states are equal only when they hold
      // the same SyncReason instance.
      if (trigger == it.trigger) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = trigger.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Running(trigger=" + trigger + ")";
    }
  }

  final class Success implements SyncState {
    public static final Success INSTANCE = new Success();

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Success)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 635047526;
      return result;
    }

    @Override
    public String toString() {
      return "Success";
    }
  }

  final class Failed implements SyncState {
    public final DefaultError error;

    public Failed(final DefaultError error) {
      // Rejects a null error the same way, so equals, hashCode and toString never meet a null
      // error.
      error.getClass();
      this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof Failed)) {
        return false;
      }
      Failed it = (Failed) obj;
      // Unlike Running, the payload is compared with equals, so distinct but equal errors give
      // equal Failed states.
      if (error.equals(it.error)) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = error.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Failed(error=" + error + ")";
    }
  }
}

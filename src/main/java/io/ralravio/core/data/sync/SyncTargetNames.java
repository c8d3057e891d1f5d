/*
 * Turns a SyncTarget case into a short lowercase key by testing it against each singleton in turn.
 */
package io.ralravio.core.data.sync;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;


public final class SyncTargetNames {
  public static final String nameOf(SyncTarget target) {
    // Intrinsics.areEqual falls back to the case's equals, which checks only the type, so any
    // instance of a case matches, and a null target matches nothing.
    if (Intrinsics.areEqual(target, SyncTarget.Organizations.INSTANCE)) {
      return "orgs";
    }
    if (Intrinsics.areEqual(target, SyncTarget.MentionsSummary.INSTANCE)) {
      return "mentions";
    }
    if (Intrinsics.areEqual(target, SyncTarget.RemindersSummary.INSTANCE)) {
      return "reminders";
    }
    if (Intrinsics.areEqual(target, SyncTarget.Tags.INSTANCE)) {
      return "tags";
    }
    if (Intrinsics.areEqual(target, SyncTarget.Chats.INSTANCE)) {
      return "chats";
    }
    if (Intrinsics.areEqual(target, SyncTarget.Calls.INSTANCE)) {
      return "calls";
    }
    if (Intrinsics.areEqual(target, SyncTarget.Groups.INSTANCE)) {
      return "groups";
    }
    if (Intrinsics.areEqual(target, SyncTarget.Roster.INSTANCE)) {
      return "roster";
    }
    if (Intrinsics.areEqual(target, SyncTarget.FullRefresh.INSTANCE)) {
      return "full";
    }
    // Reached for null or for any SyncTarget implementation without a branch above, so a new case
    // needs a branch here.
    throw new NoWhenBranchMatchedException();
  }
}

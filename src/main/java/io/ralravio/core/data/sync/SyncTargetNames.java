package io.ralravio.core.data.sync;

import unnamed.Objects2;
import unnamed.Unreachable;

public final class SyncTargetNames {
  /**
   * Gives each sync target its short name. A new SyncTarget needs its own branch here, or it falls
   * through to Unreachable.fail.
   */
  public static final String nameOf(SyncTarget target) {
    if (Objects2.equal(target, SyncTarget.Organizations.INSTANCE)) {
      return "orgs";
    }
    if (Objects2.equal(target, SyncTarget.MentionsSummary.INSTANCE)) {
      return "mentions";
    }
    if (Objects2.equal(target, SyncTarget.RemindersSummary.INSTANCE)) {
      return "reminders";
    }
    if (Objects2.equal(target, SyncTarget.Tags.INSTANCE)) {
      return "tags";
    }
    if (Objects2.equal(target, SyncTarget.Chats.INSTANCE)) {
      return "chats";
    }
    if (Objects2.equal(target, SyncTarget.Calls.INSTANCE)) {
      return "calls";
    }
    if (Objects2.equal(target, SyncTarget.Groups.INSTANCE)) {
      return "groups";
    }
    if (Objects2.equal(target, SyncTarget.Roster.INSTANCE)) {
      return "roster";
    }
    if (Objects2.equal(target, SyncTarget.FullRefresh.INSTANCE)) {
      return "full";
    }
    // Reached only by a target that none of the branches above matched.
    Unreachable.fail();
    return null;
  }
}

/*
 * Tracks which announcement ids the user has acknowledged, as an in-memory set mirrored in
 * SharedPreferences as a JSON array of strings. The constructor loads the stored array into a
 * MutableStateFlow and registers the repository as a SessionCleaner. acknowledge adds an id to the
 * flow and rewrites the whole stored list, observeAcknowledged exposes the flow read-only, and
 * clear empties both the flow and the stored entry.
 */
package io.ralravio.core.data.announcements;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.di.RalravioSharedPreferences;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AnnouncementsRepository;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonArray;

public final class AnnouncementsRepositoryImpl implements AnnouncementsRepository, SessionCleaner {
  /**
   * Preference key whose value is the JSON array of acknowledged ids.
   */
  private static final String KEY_ACKNOWLEDGED = "announcements_acknowledged";

  /**
   * Holds an immutable Set of id strings, always replaced with a new set and never changed in
   * place.
   */
  public final MutableStateFlow acknowledgedState;

  /**
   * Used only to write the list; reading goes through JsonParser.
   */
  public final Gson gson;

  public final SharedPreferences sharedPreferences;

  static {
    new Companion(null);
  }

  @Inject
  public AnnouncementsRepositoryImpl(@RalravioSharedPreferences SharedPreferences sharedPreferences,
      Gson gson, SessionCleanerRegistry sessionCleaner) {
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;

    // A missing key leaves the set empty.
    String raw = sharedPreferences.getString(KEY_ACKNOWLEDGED, null);
    Set initial = EmptySet.INSTANCE;
    if (raw != null) {
      Object parsed;
      try {
        // Text that is not valid JSON or is not an array throws here and is turned into a failure,
        // so the set stays empty.
        parsed = JsonParser.parseString(raw).getAsJsonArray();
      } catch (Throwable e) {
        parsed = new Result.Failure(e);
      }
      JsonArray array = (JsonArray) (parsed instanceof Result.Failure ? null : parsed);
      if (array != null) {
        ArrayList<String> ids = new ArrayList<>();
        for (JsonElement el : array) {
          Object str;
          try {
            // A primitive such as 5 is read as "5" and kept, while elements that can't be read as
            // a string throw.
            str = el.getAsString();
          } catch (Throwable e) {
            str = new Result.Failure(e);
          }
          // Elements that are not strings are skipped.
          if (str instanceof Result.Failure) str = null;
          if (str != null) ids.add((String) str);
        }
        // Duplicates collapse, so ["a","a"] loads as the one-element set {"a"}.
        initial = CollectionsKt.toSet(ids);
      }
    }
    this.acknowledgedState = StateFlowKt.MutableStateFlow(initial);
    // Hands this instance to the registry as a SessionCleaner, whose cleanup method here is
    // clear().
    sessionCleaner.register(this);
  }

  @Override
  public boolean acknowledge(String announcementId) {
    MutableStateFlow state = this.acknowledgedState;
    if (((Set) state.getValue()).contains(announcementId)) {
      return false;
    }
    Object oldValue;
    Set next;
    // Retries until compareAndSet wins, so an id added concurrently by another caller is not lost.
    // The persisted list is the set current at the time of the write.
    do {
      oldValue = state.getValue();
      // plus builds a new set rather than mutating the old one, which compareAndSet relies on to
      // detect changes.
      next = SetsKt.plus((Set) oldValue, announcementId);
    } while (!state.compareAndSet(oldValue, next));

    // The lock orders the writes from concurrent callers, and each write reads the latest state,
    // so a later write includes earlier ids.
    synchronized (this) {
      SharedPreferences.Editor editor = this.sharedPreferences.edit();
      editor.putString(KEY_ACKNOWLEDGED,
          this.gson.toJson(CollectionsKt.toList((Set) state.getValue())));
      // apply saves in the background, so the write may not be on disk when this method returns.
      editor.apply();
    }
    return true;
  }

  @Override
  public StateFlow observeAcknowledged() {
    // Callers can collect the set but can't set it.
    return FlowKt.asStateFlow(this.acknowledgedState);
  }

  @Override
  public void clear() {
    // The flow is emptied first, then the stored key is removed and saved in the background.
    this.acknowledgedState.setValue(EmptySet.INSTANCE);

    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.remove(KEY_ACKNOWLEDGED);
    editor.apply();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {}
  }
}

package io.ralravio.core.data.announcements;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.ralravio.core.di.RalravioSharedPreferences;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AnnouncementsRepository;
import unnamed.CameraStateFlow;
import unnamed.CollectionSets;
import unnamed.DefaultConstructorMarker;
import unnamed.EmptySet;
import unnamed.FlowUtils;
import unnamed.JsonArray;
import unnamed.JsonElement;
import unnamed.JsonParser;
import unnamed.LoadStates;
import unnamed.Result;
import unnamed.SessionCleaner;
import unnamed.SessionCleanerRegistry;
import unnamed.SetOps;
import unnamed.StateFlowHolder;

/**
 * Holds acknowledged announcement ids in memory and mirrors them to SharedPreferences as a JSON
 * array of strings under KEY_ACKNOWLEDGED.
 */
public final class AnnouncementsRepositoryImpl implements AnnouncementsRepository, SessionCleaner {
  private static final String KEY_ACKNOWLEDGED = "announcements_acknowledged";

  public final CameraStateFlow acknowledgedState;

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

    // If the value is missing, is not valid JSON, or is not an array, the set starts empty. For
    // example, ["a",{"k":1},"a"] loads as {a}: the object fails getAsString and the duplicate
    // collapses in the set.
    String raw = sharedPreferences.getString(KEY_ACKNOWLEDGED, null);
    Set initial = EmptySet.INSTANCE;
    if (raw != null) {
      Object parsed;
      try {
        parsed = JsonParser.parseString(raw).getAsJsonArray();
      } catch (Throwable e) {
        parsed = new Result.Failure(e);
      }
      JsonArray array = (JsonArray) (parsed instanceof Result.Failure ? null : parsed);
      if (array != null) {
        ArrayList<String> ids = new ArrayList<>();
        for (JsonElement el : array.elements) {
          Object str;
          try {
            str = el.getAsString();
          } catch (Throwable e) {
            str = new Result.Failure(e);
          }
          // Elements that are not strings are skipped.
          if (str instanceof Result.Failure) str = null;
          if (str != null) ids.add((String) str);
        }
        initial = CollectionSets.toSet(ids);
      }
    }
    this.acknowledgedState = LoadStates.wrap(initial);
    // Registers itself as a SessionCleaner so that clear can be invoked on it.
    sessionCleaner.register(this);
  }

  @Override
  public boolean acknowledge(String announcementId) {
    // An id already present writes nothing and reports false.
    CameraStateFlow state = this.acknowledgedState;
    if (((Set) state.getValue()).contains(announcementId)) {
      return false;
    }
    Object oldValue;
    Set next;
    // Retries until compareAndSet wins, so an id added concurrently by another caller is not lost.
    // The persisted list is the set that won.
    do {
      oldValue = state.getValue();
      next = SetOps.plus((Set) oldValue, announcementId);
    } while (!state.compareAndSet(oldValue, next));

    // apply() writes in the background, and memory is already updated by then, so observers see
    // the change before it reaches storage.
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.putString(KEY_ACKNOWLEDGED, this.gson.toJson(CollectionSets.toList(next)));
    editor.apply();
    return true;
  }

  @Override
  public StateFlowHolder observeAcknowledged() {
    return FlowUtils.toStateFlow(this.acknowledgedState);
  }

  @Override
  public void clear() {
    // Empties the set and then drops the stored key, so a later instance also starts from the
    // empty set.
    this.acknowledgedState.updateState(null, EmptySet.INSTANCE);

    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.remove(KEY_ACKNOWLEDGED);
    editor.apply();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker $constructor_marker) {}
  }
}

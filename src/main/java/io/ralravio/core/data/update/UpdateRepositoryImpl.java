package io.ralravio.core.data.update;

import android.content.Context;

import io.ralravio.coroutines.CoroutineBackgroundScope;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.UpdateRepository;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateRepositoryImpl implements UpdateRepository {
   public final Context context;
   public final DispatcherProvider taskRunner;
   public final CoroutineScope backgroundScope;

   static {
      new UpdateRepositoryImpl.Companion(null);
   }

   @Inject
   public UpdateRepositoryImpl(Context context, DispatcherProvider taskRunner, @CoroutineBackgroundScope CoroutineScope backgroundScope) {
      this.context = context;
      this.taskRunner = taskRunner;
      this.backgroundScope = backgroundScope;
      // Every constructed instance schedules this task once, with itself as the target. Because of
      // that, all fields must be assigned before this line.
      // The task reads the update preferences.
      LazyKt.lazy(() -> this.context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}

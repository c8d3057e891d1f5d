package io.ralravio.core.data.update;

import android.content.Context;

import io.ralravio.coroutines.CoroutineBackgroundScope;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;
import unnamed.CoroutineScope2;
import unnamed.TaskInvoker;
import unnamed.TaskScheduler;
import unnamed.UpdateRepository;
import unnamed.cu2;

public final class UpdateRepositoryImpl implements UpdateRepository {
   public final Context context;
   public final ActionDispatcher7 taskRunner;
   public final CoroutineScope2 backgroundScope;

   static {
      new UpdateRepositoryImpl.Companion(null);
   }

   @Inject
   public UpdateRepositoryImpl(Context context, ActionDispatcher7 taskRunner, @CoroutineBackgroundScope CoroutineScope2 backgroundScope) {
      this.context = context;
      this.taskRunner = taskRunner;
      this.backgroundScope = backgroundScope;
      // Every constructed instance schedules this task once, with itself as the target. Because of
      // that, all fields must be assigned before this line.
      TaskScheduler.schedule(new TaskInvoker(this, 28));
   }

   public static final class Companion {
      public Companion(cu2 marker) {
      }
   }
}

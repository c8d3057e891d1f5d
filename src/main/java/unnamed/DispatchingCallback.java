package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.camera.camera2.adapter.ZslControlImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import io.ralravio.core.data.socket.WebsocketClientV2Impl;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

// One class backing many small callbacks; kind selects the behaviour and target is the captured value.
public final class DispatchingCallback implements ThrowingConsumer, Function, Function3, Supplier, GuardedTask, TaskCallbacks.Listener, ImageProxy.ImageListener {
   /**
    * kind picks the branch in each interface method, and target must have the type that branch
    * casts to, or the callback throws ClassCastException when it fires.
    */
   public final int kind;
   public final Object target;

   public DispatchingCallback(Object captured, int rawType) {
      this.kind = rawType;
      this.target = captured;
   }

   @Override
   public void accept(Object value) {
      // Kinds without a case fall to the default branch and need a SocketMessageCallback target. A
      // kind with any other target type needs its own case here.
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               UserRepositoryCallback callback = (UserRepositoryCallback) target;
               callback.invoke(value);
               return;
            }
         case 4:
            {
               SocketEventCallback callback = (SocketEventCallback) target;
               callback.invoke(value);
               return;
            }
         case 5:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 6:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 7:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 8:
            {
               SocketEventCallback callback = (SocketEventCallback) target;
               callback.invoke(value);
               return;
            }
         case 10:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 11:
            {
               SocketEventCallback callback = (SocketEventCallback) target;
               callback.invoke(value);
               return;
            }
         case 12:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 14:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 15:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 16:
            {
               SocketEventCallback callback = (SocketEventCallback) target;
               callback.invoke(value);
               return;
            }
         case 17:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 19:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
         case 21:
            {
               SocketStateCallback callback = (SocketStateCallback) target;
               callback.invoke(value);
               return;
            }
         default:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               callback.invoke(value);
               return;
            }
      }
   }

   @Override
   public Object apply(Object value) {
      // Only kinds 1 and 13 have their own casts. Every other kind needs a callback whose result
      // is a Set.
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 1:
            {
               UserRepositoryCallback callback = (UserRepositoryCallback) target;
               return (UserStream) callback.invoke(value);
            }
         case 13:
            {
               SocketStateCallback callback = (SocketStateCallback) target;
               return (SocketEvent) callback.invoke(value);
            }
         default:
            {
               SocketMessageCallback callback = (SocketMessageCallback) target;
               return (Set) callback.invoke(value);
            }
      }
   }

   @Override
   public Object execute() {
      WorkInitializer initializer = (WorkInitializer) this.target;
      for (com.google.android.datatransport.runtime.f context : initializer.b.J()) {
         initializer.c.a(context, 1);
      }
      return null;
   }

   @Override
   public void onComplete(Task task) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         // Kinds other than 3 and 26 cancel with false, so a task that is already running is not
         // interrupted.
         case 3:
            WakefulIntents.complete((Intent) target);
            return;
         case 26:
            ((PendingTasks.Entry) target).source.setResult(null);
            return;
         default:
            {
               ((ScheduledFuture) target).cancel(false);
               return;
            }
      }
   }

   @Override
   public Object release(Task task) {
      ((CountDownLatch) this.target).countDown();
      return null;
   }

   @Override
   public void onImageAvailable(ImageProxy reader) {
      ZslControlImpl control = (ZslControlImpl) this.target;
      // An IllegalStateException from acquiring is logged only when error logging is enabled and
      // is never rethrown. A null image is ignored.
      try {
         androidx.camera.core.e image = reader.acquireLatestImage();
         if (image != null) {
            control.d.b(image);
            return;
         }
      } catch (IllegalStateException e) {
         if (CameraLog.isErrorEnabled()) {
            Log.e("CXCP", "Failed to acquire latest image");
         }
      }
   }

   @Override
   public boolean test(Object value) {
      // The Boolean casts unbox the callback result, so a null result throws NullPointerException.
      // Kind 24 ignores value and only checks the connection.
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 9:
            {
               SocketStateCallback callback = (SocketStateCallback) target;
               return (Boolean) callback.invoke(value);
            }
         case 18:
            {
               SocketStateCallback callback = (SocketStateCallback) target;
               return (Boolean) callback.invoke(value);
            }
         case 23:
            {
               SocketStateCallback callback = (SocketStateCallback) target;
               return (Boolean) callback.invoke(value);
            }
         case 24:
            {
               WebsocketClientV2Impl client = (WebsocketClientV2Impl) target;
               return client.connection.isOpen();
            }
         default:
            {
               SocketStateCallback callback = (SocketStateCallback) target;
               return (Boolean) callback.invoke(value);
            }
      }
   }
}

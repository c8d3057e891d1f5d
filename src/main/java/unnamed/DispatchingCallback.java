/*
 * Adapts one captured object to many callback interfaces at once. Whichever interface method a
 * caller uses casts target to the type that method needs, so an instance works only through the
 * methods matching what it captured; others throw ClassCastException. accept, apply and test
 * mostly forward value to target as a Function1. execute, onComplete, release and onImageAvailable
 * act on specific target types, and only the methods that switch read kind.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import androidx.camera.camera2.adapter.ZslControlImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import io.ralravio.core.data.socket.WebsocketClientV2Impl;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Task;

// One class backing many small callbacks; kind selects the behaviour and target is the captured value.
public final class DispatchingCallback implements ThrowingConsumer, Function, Function3, Supplier, GuardedTask, TaskCallbacks.Listener, ImageProxy.ImageListener {
   /**
    * Chooses the branch inside accept, apply, onComplete and test. execute, release and
    * onImageAvailable never read it.
    */
   public final int kind;
   public final Object target;

   /**
    * Takes the captured value first and the kind second.
    */
   public DispatchingCallback(Object captured, int rawType) {
      this.kind = rawType;
      this.target = captured;
   }

   @Override
   public void accept(Object value) {
      int kind = this.kind;
      Object target = this.target;
      // Every branch, default included, casts target to Function1 and invokes it with value,
      // discarding the result, so kind changes nothing here.
      switch (kind) {
         case 0:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 4:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 5:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 6:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 7:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 8:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 10:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 11:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 12:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 14:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 15:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 16:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 17:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 19:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         case 21:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
         default:
            {
               Function1 callback = (Function1) target;
               callback.invoke(value);
               return;
            }
      }
   }

   @Override
   public Object apply(Object value) {
      int kind = this.kind;
      Object target = this.target;
      // Each branch invokes target as a Function1 and casts the result: UserStream for 1,
      // SocketEvent for 13, and Set for every other kind. A result of another type throws
      // ClassCastException, while null passes through.
      switch (kind) {
         case 1:
            {
               Function1 callback = (Function1) target;
               return (UserStream) callback.invoke(value);
            }
         case 13:
            {
               Function1 callback = (Function1) target;
               return (SocketEvent) callback.invoke(value);
            }
         default:
            {
               Function1 callback = (Function1) target;
               return (Set) callback.invoke(value);
            }
      }
   }

   @Override
   public Object execute() {
      // For each element returned by the target's b.J(), it calls c.a with that element and 1,
      // then returns null.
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
      // Kind 3 hands target to WakefulIntents.complete, and kind 26 sets a null result on the
      // entry's source. Any other kind cancels target as a ScheduledFuture with
      // mayInterruptIfRunning false, so a task already running is not interrupted.
      switch (kind) {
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
      // A null image returns without action. An IllegalStateException raised in this block is
      // swallowed, and it is logged under the CXCP tag only when CameraLog allows errors.
      try {
         androidx.camera.core.ImageProxy image = reader.acquireLatestImage();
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
      int kind = this.kind;
      Object target = this.target;
      // Kinds 9, 18 and 23 and the default invoke target and unbox its Boolean, so a null result
      // throws NullPointerException. Kind 24 ignores value and reports whether the websocket
      // connection is open.
      switch (kind) {
         case 9:
            {
               Function1 callback = (Function1) target;
               return (Boolean) callback.invoke(value);
            }
         case 18:
            {
               Function1 callback = (Function1) target;
               return (Boolean) callback.invoke(value);
            }
         case 23:
            {
               Function1 callback = (Function1) target;
               return (Boolean) callback.invoke(value);
            }
         case 24:
            {
               WebsocketClientV2Impl client = (WebsocketClientV2Impl) target;
               return client.connection.isOpen();
            }
         default:
            {
               Function1 callback = (Function1) target;
               return (Boolean) callback.invoke(value);
            }
      }
   }
}

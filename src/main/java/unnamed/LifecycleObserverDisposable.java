package unnamed;

public final class LifecycleObserverDisposable implements DisposeHandle {
   public final LifecycleHost owner;
   public final androidx.lifecycle.l observer;

   public LifecycleObserverDisposable(LifecycleHost owner, androidx.lifecycle.l observer) {
      this.owner = owner;
      this.observer = observer;
   }

   /**
    * Passes the stored observer to the owner's lifecycle that was given to the constructor.
    */
   @Override
   public final void dispose() {
      this.owner.getLifecycle().d(this.observer);
   }
}

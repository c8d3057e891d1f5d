package unnamed;

public final class CacheReleaseTask implements Runnable {
   public final ReleaseCounter owner;
   public final TaskCompletion callback;

   public CacheReleaseTask(ReleaseCounter owner, TaskCompletion callback) {
      this.owner = owner;
      this.callback = callback;
   }

   /**
    * Takes one pending count and checks it never drops below zero. At zero it releases and clears
    * releaseFlag. Every run clears both caches and completes the callback with null.
    */
   public void run() {
      ReleaseCounter owner = this.owner;
      int count = owner.pendingCount.decrementAndGet();
      boolean nonNegative;
      if (count >= 0) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      StateAssertions.check(nonNegative);
      if (count == 0) {
         owner.release();
         owner.releaseFlag.set(false);
      }

      PrimaryCache.ENTRIES.clear();
      SecondaryCache.ENTRIES.clear();
      this.callback.setResult((Object)null);
   }
}

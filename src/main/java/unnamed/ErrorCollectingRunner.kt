package unnamed

class ErrorCollectingRunner<T> {
  companion object {
    // Runs every collected action; the first failure is rethrown with later ones added as suppressed.
    suspend fun <T> runAll(
      list: List<suspend (T, MutableList<suspend () -> Unit>) -> T>,
      e: DataUpdater<T>
    ) {
      val list2 = mutableListOf<suspend () -> Unit>()
      // Steps run in list order, each getting the previous step's result; queued actions wait
      // until updateData returns.
      e.updateData { data ->
        list.fold(data) { current, step -> step(current, list2) }
      }
      var throwable: Throwable? = null
      // One failing action does not stop the later ones.
      for (runnable in list2) {
        try {
          runnable()
        } catch (e2: Throwable) {
          if (throwable == null) {
            throwable = e2
          } else {
            throwable.addSuppressed(e2)
          }
        }
      }
      if (throwable != null) {
        throw throwable
      }
    }
  }
}

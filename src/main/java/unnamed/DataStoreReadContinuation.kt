/*
 * Reads the store's data into a snapshot with its hash; the tracker supplies the version only when
 * forceFlush is set.
 */
package unnamed

suspend fun <T : Any?> readDataOrHandleCorruption(
  store: DataStoreImpl<T>,
  preLockVersion: Int,
  forceFlush: Boolean
): DataSnapshot<T> {
  val data: T = store.readData()
  val version: Int

  if (!forceFlush) {
    version = preLockVersion
  } else {
    version = store.versionTracker.getVersion()
  }

  return DataSnapshot(data, data.hashCode(), version)
}

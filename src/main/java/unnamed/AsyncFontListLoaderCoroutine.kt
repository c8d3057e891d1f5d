/*
 * Suspending step that loads one font entry through the loader's typefaceLoader.
 */
package unnamed

internal class AsyncFontListLoaderCoroutine(private val loader: AsyncFontListLoader, private val loadTarget: FontEntry) {
    public final suspend fun run(): Any? {
        return loader.typefaceLoader.load(loadTarget)
    }
}

/*
 * Defers one engine.execute call. The result, component and option holders are read only when the
 * call runs, not when the object is made.
 */
package unnamed

import coil3.request.ImageRequest
import kotlin.jvm.internal.Ref

class ExecuteEngineContinuation(
    private val engine: ImageEngine,
    private val fetchResult: Ref.ObjectRef<FetchResult?>,
    private val components: Ref.ObjectRef<ImageComponents>,
    private val request: ImageRequest,
    private val mappedData: Any,
    private val options: Ref.ObjectRef<ImageRequestOptions>,
    private val eventListener: ImageEventListener
) {
    /**
     * A fetchResult element that is null or not a SourceResult makes the cast throw before execute
     * is reached.
     */
    suspend operator fun invoke(): Any {
        return engine.execute(
            fetchResult.element as SourceResult,
            components.element,
            request,
            mappedData,
            options.element,
            eventListener
        )
    }
}

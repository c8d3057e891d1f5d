/*
 * Builds a chain from the request, used as both the original and the current request, plus
 * elements read from the image loader, a starting index of 0, the size, the event listener and
 * whether a cached placeholder was given. It then returns whatever the chain's call returns.
 */
package unnamed

import coil3.request.ImageRequest

suspend fun ImageExecuteResult(
    request: ImageRequest,
    imageLoader: uw8,
    size: o3a,
    eventListener: dn3,
    cachedPlaceholder: xw4?
): Any {
    val chainRequest = request;
    val originalRequest = request;
    val chainElements = imageLoader.d.a;
    val index = 0;

    val chain = ex8(
        originalRequest,
        chainElements,
        index,
        chainRequest,
        size,
        eventListener,
        cachedPlaceholder != null
    )

    return chain.a()
}

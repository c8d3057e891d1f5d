/*
 * Executes a Coil image request on the given loader and turns the result into a painter state. The
 * companion Default maps a success to a Success state and an error to an Error state.
 */
package unnamed

import coil3.request.ImageRequest
import coil3.ImageLoader

interface AsyncImagePreviewHandler {
	public suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State

	public companion object Default : AsyncImagePreviewHandler {
		override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State {
			val imageResult = imageLoader.execute(request)
			return when (imageResult) {
				is SuccessResult -> {
					val painter = imageResult.image.asPainter(request.context)
					AsyncImagePainter.State.Success(painter, imageResult)
				}
				is ErrorResult -> {
					// An error result may carry no image, so this painter can be null.
					val painter = imageResult.image?.asPainter(request.context)
					AsyncImagePainter.State.Error(painter, imageResult)
				}
			}
		}
	}
}

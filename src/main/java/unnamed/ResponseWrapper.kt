package unnamed

import arrow.core.Either

/**
 * What a `Call<ResponseWrapper<E, T>>` API method gets (BodyCallAdapter): the raw response, and
 * the decoded body or the error body converted to E.
 */
class ResponseWrapper<E, T>(
    val raw: okhttp3.Response,
    val result: Either<E, T>,
)

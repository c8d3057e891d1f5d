/*
 * adapt wraps each Retrofit call in ResultCall, which forwards state, cancel and clone to the
 * wrapped call and runs adaptResponse on every response. A failure inside adaptResponse is thrown
 * from execute but goes to the callback's onFailure in enqueue.
 */
package unnamed

import arrow.core.Either
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts `Either<E, T>` API methods whose error type is not ApiError2
 * (ParameterizedCallAdapterFactory): a failed status gives its error body converted to E as
 * Either.Left, a successful one its body (Unit when the body is empty) as Either.Right.
 * Transport failures reach the caller as exceptions.
 */
class RequestResultCallAdapter<E, T>(
    retrofit: Retrofit,
    errorType: Type,
    private val contentType: Type,
) : CallAdapter<T, Call<Either<E, T>>> {
    /**
     * Resolved once per adapter with no annotations; Retrofit throws at construction if no
     * converter handles errorType.
     */
    private val errorConverter: Converter<ResponseBody, E> =
        retrofit.responseBodyConverter(errorType, arrayOfNulls(0))

    /**
     * Retrofit decodes the body as contentType, the T inside the Either.
     */
    override fun responseType(): Type = contentType

    override fun adapt(call: Call<T>): Call<Either<E, T>> = ResultCall(call)

    private inner class ResultCall(private val delegate: Call<T>) : Call<Either<E, T>> {
        // The unchecked cast of Unit to T is reached only when contentType is Unit's class.
        @Suppress("UNCHECKED_CAST")
        fun adaptResponse(response: Response<T>): Response<Either<E, T>> {
            val body = response.body()
            // The status is checked first, so an error response with no body never falls through
            // to the Unit branch.
            val result: Either<E, T> = when {
                !response.isSuccessful -> {
                    // A missing error body, or a converter returning null, ends in an IOException;
                    // a 500 with no body gives "HTTP 500 without an error body".
                    val error = response.errorBody()?.let { errorConverter.convert(it) }
                        ?: throw IOException("HTTP ${response.code()} without an error body")
                    Either.Left(error)
                }
                // For a 204 with no body, a Unit method gets Right(Unit); any other type gets an
                // IllegalStateException.
                body != null -> Either.Right(body)
                contentType == Unit::class.java -> Either.Right(Unit as T)
                else -> throw IllegalStateException("Response code is ${response.code()} but body is null")
            }
            return Response.success(result, response.raw())
        }

        // Exceptions from adaptResponse reach the caller of execute unchanged.
        override fun execute(): Response<Either<E, T>> = adaptResponse(delegate.execute())

        override fun enqueue(callback: Callback<Either<E, T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // The try keeps a conversion failure from escaping on the callback thread and
                    // turns it into onFailure instead.
                    val adapted = try {
                        adaptResponse(response)
                    } catch (t: Throwable) {
                        // The wrapper is passed, not the delegate, so the callback sees the call
                        // it enqueued.
                        callback.onFailure(this@ResultCall, t)
                        // The return skips onResponse, so the callback hears exactly once.
                        return
                    }
                    callback.onResponse(this@ResultCall, adapted)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(this@ResultCall, t)
                }
            })
        }

        // The copy wraps a fresh clone of the delegate, so it can run again.
        override fun clone(): Call<Either<E, T>> = ResultCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}

package unnamed

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Adapts `Either<ApiError2, T>` API methods (ParameterizedCallAdapterFactory): each call is an
 * EitherCall, which gives HTTP and transport failures as ApiError2.
 */
class DefaultErrorCallAdapter<T>(private val contentType: Type) : CallAdapter<T, Call<Any>> {
    override fun responseType(): Type = contentType

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<T>): Call<Any> = EitherCall(call, contentType) as Call<Any>
}

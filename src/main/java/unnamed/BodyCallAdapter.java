/*
 * Wraps a Retrofit call so that a reply comes back as a ResponseWrapper holding the raw OkHttp
 * response and an Either: Left with the error body converted to E, or Right with the body of type
 * R. BodyCallAdapter is built with the error and value types, gets a converter for the error type
 * from the Retrofit instance, and adapt wraps each Call in a BodyCall. BodyCall forwards cancel,
 * request, timeout and status queries to the delegate. Its execute builds the wrapper
 * synchronously, while enqueue passes the delegate's result to BodyCallback, which builds it
 * asynchronously.
 */
package unnamed;

import okhttp3.ResponseBody;

import okio.Timeout;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import arrow.core.Either;
import okhttp3.Request;

public final class BodyCallAdapter<E, R> implements CallAdapter {
    public final Type responseType;
    public final Converter<ResponseBody, E> bodyConverter;

    public BodyCallAdapter(Retrofit retrofit, Type errorType, Type valueType) {
        Objects.requireNonNull(retrofit);
        Objects.requireNonNull(errorType);
        Objects.requireNonNull(valueType);
        this.responseType = valueType;
        // The error converter is fetched once, with no annotations, and every BodyCall made by
        // adapt shares it.
        Converter converter = retrofit.responseBodyConverter(errorType, new Annotation[0]);
        this.bodyConverter = converter;
    }

    public Object adapt(Call call) {
        Objects.requireNonNull(call);
        return new BodyCallAdapter.BodyCall(call, this.bodyConverter, this.responseType);
    }

    /**
     * Retrofit reads this to convert bodies of successful replies, so it returns the value type
     * and not the error type.
     */
    public Type responseType() {
        return this.responseType;
    }

    public static final class BodyCall<E, R> implements Call<ResponseWrapper<E, R>> {
        public final Call<R> delegate;
        public final Converter<ResponseBody, E> bodyConverter;
        public final Type responseType;

        public BodyCall(Call<R> delegate, Converter<ResponseBody, E> bodyConverter, Type responseType) {
            Objects.requireNonNull(delegate);
            Objects.requireNonNull(bodyConverter);
            Objects.requireNonNull(responseType);
            this.delegate = delegate;
            this.bodyConverter = bodyConverter;
            this.responseType = responseType;
        }

        public void cancel() {
            this.delegate.cancel();
        }

        /**
         * Only the delegate is cloned so the copy can run again; the converter and type are reused
         * as they are.
         */
        public Call<ResponseWrapper<E, R>> clone() {
            return new BodyCallAdapter.BodyCall(
                    (Call) Objects.requireNonNull(this.delegate.clone()),
                    this.bodyConverter,
                    this.responseType);
        }

        public void enqueue(Callback<ResponseWrapper<E, R>> callback) {
            Objects.requireNonNull(callback);
            // BodyCallback keeps this BodyCall so that the caller's callback is invoked with the
            // wrapper and not the delegate.
            BodyCallback bodyCallback = new BodyCallback(callback, this);
            this.delegate.enqueue(bodyCallback);
        }

        public Response<ResponseWrapper<E, R>> execute() throws IOException {
            Response<R> delegateResponse = this.delegate.execute();

            Either result;
            // Unlike enqueue, this branches on the body as well as the status: a null body on an
            // unsuccessful response counts as failure and anything else as success.
            if (delegateResponse.body() == null && !delegateResponse.isSuccessful()) {
                ResponseBody errorBody = delegateResponse.errorBody();
                if (errorBody == null) {
                    // With neither body nor error body, execute returns null instead of a Response.
                    return null;
                }
                // An exception thrown by convert propagates out of execute, because nothing here
                // catches it.
                E converted = this.bodyConverter.convert(errorBody);
                if (converted == null) {
                    return null;
                }
                result = new Either.Left<>(converted);
            } else {
                // A successful reply whose body is null also lands here and gives Right(null).
                result = new Either.Right<>(
                        delegateResponse.body()
                );
            }

            // The raw response is kept in the wrapper, so callers can read the real status and
            // headers whichever side the Either holds.
            final ResponseWrapper<E, R> wrapped = new ResponseWrapper<>(
                    Objects.requireNonNull(delegateResponse.raw()), result);
            // Failures are also returned as a successful Response, so callers must read the
            // outcome from the wrapped Either.
            Response<ResponseWrapper<E, R>> response = delegateResponse.isSuccessful()
                    ? Response.success(wrapped, delegateResponse.raw())
                    : Response.success(wrapped, delegateResponse.headers());
            return Objects.requireNonNull(response);
        }

        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        public boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        public Request request() {
            return this.delegate.request();
        }

        public Timeout timeout() {
            return this.delegate.timeout();
        }
    }
}

/*
 * Adapts a Retrofit call so that results come back as an Either wrapped in a successful Response.
 * Synchronous calls go through execute, which adapts the delegate's response directly.
 * Asynchronous calls go through enqueue, whose EitherCallback adapts responses and turns transport
 * failures into Left values. Cancel, request, timeout and the state checks forward to the
 * delegate.
 */
package unnamed;

import okio.Timeout;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.Unit;
import arrow.core.Either;
import okhttp3.Request;

/**
 * Wraps a Retrofit call so that HTTP error statuses and null bodies come back as
 * Either.Left inside a successful Response, instead of as raw error responses.
 */
public final class EitherCall<R> implements Call {

    /**
     * Underlying call; each Call method here either forwards to it or wraps its result.
     */
    public final Call<R> delegate;

    /**
     * Declared result type, consulted only to allow a null body when it is Unit.
     */
    public final Type responseType;

    public EitherCall(Call<R> delegate, Type responseType) {
       super();
       this.delegate= delegate;
       this.responseType = responseType;
    }

    /**
     * For example, a 404 with message Not Found yields Left(HttpErrorInfo(404, Not Found, error
     * body text)). A 204 with no body yields Right(Unit), but only for Unit-typed calls.
     */
    public final Either<ApiError2, R> adaptResponse(Response<R> response) {
        try {
            Object result;
            if (!response.isSuccessful()) {
                // Reading the error body can throw an IOException, which the catch below rethrows
                // unchanged.
                String rawError = response.errorBody().string();
                String message = Objects.requireNonNull(response.message());
                result = (new Either.Left((ApiError2) (new HttpErrorInfo(response.code(), message, rawError))));
            } else {
                Object body = response.body();
                if (body != null) {
                    result = (new Either.Right(body));
                } else if (this.responseType.equals(Unit.class)) {
                    result = (new Either.Right(Unit.INSTANCE));
                } else {
                    // A null body on a non-Unit call becomes a Left carrying an
                    // IllegalStateException whose message names the status code.
                    result = (new Either.Left((ApiError2) (new UnexpectedErrorInfo((Throwable) (new IllegalStateException(
                                            "Response code is " + response.code() + " but body is null.\n"
                                                    + "If you expect "
                                                    + "response body to be null then define your API method as "
                                                    + "returning Unit:\n"
                                                    + "@POST " + "fun postSomething(): Either<CallError, Unit>"))))));
                }
            }

            return ((Either) result);
        } catch (Throwable thrown) {
            // Returning the helper's result lets this line read as a throw, so the compiler sees
            // no fall-through.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public Call clone() {
        // The clone keeps the same response type, so it adapts results the same way.
        return new EitherCall(Objects.requireNonNull(this.delegate.clone()), this.responseType);
    }

    @Override
    public void enqueue(Callback callback) {
        // The wrapper reports this EitherCall, not the delegate, as the call in its callbacks.
        Callback overCallback = new EitherCallback(callback, (this));
        this.delegate.enqueue(overCallback);
    }

    @Override
    public Response execute() throws IOException {
        Response response = this.delegate.execute();
        // Keeps the raw response for a 2xx status, so status and headers stay available; for other
        // statuses only the headers are kept. An IOException from the
        // delegate propagates here instead of becoming NetworkError.
        Either adapted = this.adaptResponse(response);
        // Retrofit's success factory that takes a raw response rejects a non-2xx one, which is why
        // error statuses use the headers-only form.
        Response result = response.isSuccessful()
                ? Response.success(adapted, response.raw())
                : Response.success(adapted, response.headers());
        return result;
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public Request request() {
        Request request = this.delegate.request();
        return request;
    }

    @Override
    public Timeout timeout() {
        Timeout callTimeout = this.delegate.timeout();
        return callTimeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and unchecked, so the checked exception escapes
        // without a throws clause.
        throw (T) thrown;
    }

}

/*
 * Receives the delegate's asynchronous result, turns it into the caller's ResponseWrapper, and
 * reports it with the BodyCall, not the delegate, as the call. A 2xx reply with a body becomes
 * Right(body), and a 2xx reply without a body becomes Right(Unit) only when the BodyCall's
 * declared type is Unit. A non-2xx reply has its error body converted by the BodyCall's converter
 * into Left. A missing error body, a null conversion or a conversion exception goes to onFailure
 * as an IllegalStateException. Network failures pass straight through.
 */
package unnamed;

import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import kotlin.Unit;
import arrow.core.Either;

public final class BodyCallback implements Callback {
    public final Callback callback;
    public final BodyCallAdapter.BodyCall bodyCall;

    public BodyCallback(Callback callback, BodyCallAdapter.BodyCall bodyCall) {
        this.callback = callback;
        this.bodyCall = bodyCall;
    }

    public void onFailure(Call call, Throwable throwable) {
        Objects.requireNonNull(call);
        Objects.requireNonNull(throwable);
        // The delegate's Throwable is forwarded unchanged, but with bodyCall as the call, so the
        // caller sees the object it enqueued.
        this.callback.onFailure(this.bodyCall, throwable);
    }

    public void onResponse(Call call, Response response) {
        Objects.requireNonNull(call);
        Objects.requireNonNull(response);
        final BodyCallAdapter.BodyCall bodyCall = this.bodyCall;

        Converter bodyConverter = bodyCall.bodyConverter;

        Type responseType = bodyCall.responseType;

        Response wrapper;
        final Callback callback = this.callback;
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                // An empty body is only accepted when no value is expected.
                if (responseType.equals(Unit.class)) {
                    // Unit.INSTANCE stands in for the absent body when the declared type is Unit.
                    Either.Right<Unit> requestResult = new Either.Right<>(
                            Unit.INSTANCE
                    );
                    ResponseWrapper<?, ?> wrapped = new ResponseWrapper<>(
                            Objects.requireNonNull(response.raw()), requestResult);
                    // Response.success(code, body) keeps the original 2xx code, such as 204,
                    // instead of defaulting to 200.
                    wrapper = Response.success(response.code(), wrapped);
                    wrapper = Objects.requireNonNull(wrapper);
                    this.callback.onResponse(bodyCall, wrapper);
                    return;
                }

                // A 2xx reply with an empty body fails when the declared type is anything other
                // than Unit.
                IllegalStateException e = new IllegalStateException("Null body found!");
                this.callback.onFailure(bodyCall, e);
                return;
            }

            Either.Right<?> requestResult = new Either.Right<>(
                    body
            );
            ResponseWrapper<?, ?> wrapped = new ResponseWrapper<>(
                    Objects.requireNonNull(response.raw()), requestResult);
            wrapper = Response.success(response.code(), wrapped);
            wrapper = Objects.requireNonNull(wrapper);
            callback.onResponse(bodyCall, wrapper);
            return;
        }

        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            // A non-2xx reply with no error body can't become a Left, so it is reported as a
            // failure.
            IllegalStateException e = new IllegalStateException("Null errorBody found!");
            this.callback.onFailure(bodyCall, e);
        } else {
            try {
                Object converted = bodyConverter.convert(
                        Objects.requireNonNull(response.errorBody()));
                if (converted == null) {
                    IllegalStateException e = new IllegalStateException("Null errorBody found!");
                    callback.onFailure(bodyCall, e);
                    return;
                }

                Either.Left<?> failure = new Either.Left<>(converted);
                ResponseWrapper<?, ?> wrappeds = new ResponseWrapper<>(
                        Objects.requireNonNull(response.raw()), failure);
                // Response.success(body) builds a new 200 OK response, so a 500 reply shows 200
                // here; the real code stays in the wrapped raw response.
                wrapper = Response.success(wrappeds);
                wrapper = Objects.requireNonNull(wrapper);
                callback.onResponse(bodyCall, wrapper);
            } catch (Exception e) {
                IllegalStateException converted = new IllegalStateException(
                        "Failed to convert error body!", e);
                this.callback.onFailure(bodyCall, converted);
            }
        }
    }
}

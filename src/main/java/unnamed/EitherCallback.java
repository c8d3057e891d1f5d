package unnamed;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import arrow.core.Either;

public final class EitherCallback implements Callback {

    public final Callback callback;

    public final EitherCall owner;

    public EitherCallback(Callback callback, EitherCall owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Transport failures are also delivered through onResponse: an IOException becomes
        // NetworkErrorInfo, and anything else becomes UnexpectedErrorInfo. This class never calls the
        // wrapped callback's onFailure.
        Response response = Response.success((new Either.Left(
                throwable instanceof IOException ? (ApiError2) (new NetworkErrorInfo((IOException) throwable))
                        : (ApiError2) (new UnexpectedErrorInfo(throwable))
        )));
        this.callback.onResponse(this.owner, response);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The raw response is not passed on. HTTP failure codes survive only inside HttpErrorInfo.
        Response result = Response.success(this.owner.adaptResponse(response));
        this.callback.onResponse((Call) this.owner, result);
    }

}

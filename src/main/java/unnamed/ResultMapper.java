/*
 * Maps API failures and thrown exceptions to the subclass's domain error type. For HTTP errors,
 * the body is parsed as a JSON object and handed with the status code to the subclass's map(code,
 * json). Network errors and IOExceptions become a timeout, SSL or no-internet message, while
 * unexpected errors and other throwables become the unknown error. Message-based results are built
 * through the messageError function given at construction. I/O errors are logged through a
 * throttle shared by all instances.
 */
package unnamed;

import io.ralravio.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.SequencesKt;
import timber.log.Timber;

public abstract class ResultMapper<ApiErrorGeneric, DomainError> implements ErrorMapper2<ApiErrorGeneric, DomainError> {
    /**
     * This field is static, so throttling is shared by every instance and subclass; the keys are
     * built in logIoError.
     */
    private static final LogThrottle ioLogThrottle = new LogThrottle();
    private final Function1<ErrorMessage, DomainError> messageError;
    private final Gson json;

    public ResultMapper(Function1<? super ErrorMessage, ? extends DomainError> messageError, Gson json) {
        this.messageError = (Function1<ErrorMessage, DomainError>) messageError;
        this.json = json;
    }

    /**
     * Default result for an HTTP body that is not a JSON object. Subclasses may override it to
     * vary the result by status code.
     */
    public DomainError mapUnparsed(int code) {
        return getUnknownError();
    }

    public abstract DomainError map(int code, com.google.gson.JsonObject json);

    // Follows the cause chain, at most 16 levels deep, and returns its last element.
    private final Throwable rootCause(Throwable th) {
        // generateSequence stops at the first null cause. So a lone exception returns itself, and
        // A caused by B, where B has no cause, returns B.
        return SequencesKt.last(SequencesKt.take(SequencesKt.generateSequence(th, ResultMapper::rootCause$lambda$0), MAX_CAUSE_DEPTH));
    }

    public final Function1<ErrorMessage, DomainError> getMessageError() {
        return this.messageError;
    }

    @Override
    public DomainError getUnknownError() {
        return this.messageError.invoke(ErrorMessage.Defaults.unknown);
    }

    @Override
    public DomainError map(ApiError2 error) {
        if (error instanceof HttpErrorInfo) {
            return map((HttpErrorInfo) error);
        }
        if (error instanceof NetworkErrorInfo) {
            return map((NetworkErrorInfo) error);
        }
        if (error instanceof UnexpectedErrorInfo) {
            return map((UnexpectedErrorInfo) error);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * An IOException gets the same throttled log and message choice as a network error. Any other
     * throwable is logged every time with its class and direct cause, then mapped to the unknown
     * error.
     */
    public final DomainError mapThrowable(Throwable t) {
        if (t instanceof IOException) {
            logIoError(t);
            return this.messageError.invoke(ErrorSupport.messageOf(ioMessageId(t)));
        } else {
            Throwable cause = t.getCause();
            String causeName = cause != null ? cause.getClass().getSimpleName() : "-";
            Timber.Forest sink = Timber.Forest;
            LogCategoryKt.tag(sink, LogCategory.HTTP);
            sink.i(("unexpected ex=" + (t.getClass().getSimpleName()) + " cause=" + causeName));
            return this.getUnknownError();
        }
    }

    private final DomainError map(HttpErrorInfo httpErrorInfo) {
        com.google.gson.JsonObject jsonObject;
        String str = httpErrorInfo.body;
        try {
            // Malformed JSON and valid JSON that is not an object both throw here, and both end in
            // mapUnparsed.
            jsonObject = com.google.gson.JsonParser.parseString(str).getAsJsonObject();
        } catch (Throwable th) {
            ErrorSupport.rethrowIfFatal(th);
            Timber.Forest log = Timber.Forest;
            LogCategoryKt.tag(log, LogCategory.HTTP);
            log.i("unparsed code=" + httpErrorInfo.code + " ex=" + th.getClass().getSimpleName());
            jsonObject = null;
        }
        if (jsonObject == null) {
            return mapUnparsed(httpErrorInfo.code);
        }
        return map(httpErrorInfo.code, jsonObject);
    }

    private final DomainError map(UnexpectedErrorInfo connectionLostInfo) {
        Throwable error = connectionLostInfo.error;
        Throwable cause = error.getCause();
        String causeName = cause != null ? cause.getClass().getSimpleName() : "-";
        Timber.Forest sink = Timber.Forest;
        LogCategoryKt.tag(sink, LogCategory.HTTP);
        sink.i(("unexpected ex=" + (error.getClass().getSimpleName()) + " cause=" + causeName));
        return this.getUnknownError();
    }

    private final DomainError map(NetworkErrorInfo networkErrorInfo) {
        logIoError(networkErrorInfo.error);
        return this.messageError.invoke(ErrorSupport.messageOf(ioMessageId(networkErrorInfo.error)));
    }

    private final int ioMessageId(Throwable th) {
        // A SocketTimeoutException gives the timeout message and an SSLException the SSL message.
        // Anything else, for example a ConnectException, gives the no-internet message.
        return th instanceof SocketTimeoutException ? R.string.common_error_timeout : th instanceof SSLException ? R.string.common_error_ssl_error : R.string.common_error_no_internet;
    }

    // Logs an I/O error only when the throttle lets its exception/root-cause pair through.
    private final void logIoError(Throwable th) {
        Timber.Forest sink;
        LogThrottle throttle = ioLogThrottle;
        // The key is the exception class, a space, then the root-cause class. For example, it is
        // "java.net.UnknownHostException java.net.UnknownHostException" when there is no cause.
        StringBuilder sb = new StringBuilder();
        sb.append(th.getClass().getName());
        sb.append(' ');
        sb.append(this.rootCause(th).getClass().getName());
        // A non-null throttle result is appended to the logged description.
        String str = throttle.throttle(sb.toString());
        if (str == null) {
            return;
        }
        sink = Timber.Forest;
        LogCategoryKt.tag(sink, LogCategory.HTTP);
        sink.i(("ioError " + (ThrowableUtils.describe(th)) + str));
    }

    /**
     * Returns only the direct cause, not the end of the chain that rootCause finds.
     */
    public static Throwable rootCauseOf(Throwable th) {
        return rootCause$lambda$0(th);
    }

    private static final Throwable rootCause$lambda$0(Throwable th) {
        return th.getCause();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LogThrottle getIoLogThrottle() {
            return ResultMapper.ioLogThrottle;
        }

        private Companion() {
        }
    }

    /**
     * Length limit for the walk in rootCause, so the walk stops after 16 elements even if the
     * chain goes on.
     */
    @Deprecated
    public static final int MAX_CAUSE_DEPTH = 16;
    private static final Companion Companion = new Companion(null);
}

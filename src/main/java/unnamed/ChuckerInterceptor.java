/*
 * Records OkHttp calls as HttpTransaction entries unless their path or host is excluded. A Builder
 * gathers the context, an optional collector, redacted header names and exclusion sets. The
 * constructor copies these and builds a request and a response processor that share one collector,
 * the redacted names, the default decoder list and a 250000-byte capture cap. intercept fills in
 * the request side and launches a save before passing the call on, then adds the response side to
 * the same transaction and returns a response whose body is copied to a file as it is read. A
 * failed call is reported with its error and rethrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okio.Source;

public final class ChuckerInterceptor implements Interceptor {
    /**
     * Holds only the plain-text decoder; the constructor appends it to an empty list, so every
     * interceptor tries that one decoder.
     */
    public static final List<PlainTextDecoder> DEFAULT_DECODERS;
    public final Set<String> redactedHeaders;
    public final ChuckerCollector repository;
    public final RequestProcessor requestProcessor;
    public final ResponseProcessor responseProcessor;
    /**
     * Paths and hosts are matched two ways: the String sets need an exact match, and the Regex
     * sets need a whole-string match through Regex.matches.
     */
    public final Set<String> ignoredPaths;
    public final Set<Regex> pathFilters;
    public final Set<String> ignoredHosts;
    public final Set<Regex> hostFilters;

    /**
     * Defaults are no collector, no redacted headers and empty exclusion sets; LinkedHashSet keeps
     * insertion order, which is the order the filters are tried in.
     */
    public static final class Builder {
        /**
         * Left null unless set; the interceptor then builds its own collector from the context.
         */
        public ChuckerCollector collector;
        public final Context context;
        public Set<String> redactedHeaders;
        public final LinkedHashSet ignoredPaths;
        public final LinkedHashSet pathFilters;
        public final LinkedHashSet ignoredHosts;
        public final LinkedHashSet hostFilters;

        public Builder(Context context) {
            // Calling getClass throws NullPointerException when context is null, so a null context
            // fails here rather than later.
            context.getClass();
            this.context = context;
            this.redactedHeaders = EmptySetHolder.INSTANCE;
            this.ignoredPaths = new LinkedHashSet();
            this.pathFilters = new LinkedHashSet();
            this.ignoredHosts = new LinkedHashSet();
            this.hostFilters = new LinkedHashSet();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    static {
        new Companion(null);
        DEFAULT_DECODERS = CollectionsKt.listOf(PlainTextDecoder.INSTANCE);
    }

    public ChuckerInterceptor(Builder builder) {
        Set<String> headers = builder.redactedHeaders;
        Context context = builder.context;
        this.redactedHeaders = CollectionsKt.toSet(headers);

        // The first operand is empty, so the list holds just the default decoders; the cast relies
        // on Kotlin's plus returning an ArrayList.
        ArrayList decoders = (ArrayList) CollectionsKt.plus(EmptyListHolder.INSTANCE, DEFAULT_DECODERS);
        ChuckerCollector collector = builder.collector;
        if (collector == null) {
            collector = new ChuckerCollector(context, false, null, 6, null);
        }
        this.repository = collector;
        // Both processors share the collector, the redacted-name set and the decoder list, and
        // both cap captured bodies at 250000 bytes.
        this.requestProcessor = new RequestProcessor(context, collector, 250000L, this.redactedHeaders, decoders);
        // The CapturingLambda keeps the builder, whose context later supplies the files directory
        // for response bodies.
        this.responseProcessor = new ResponseProcessor(collector, new CapturingLambda(builder, 25), 250000L, this.redactedHeaders, false, decoders);
        // These are copied into new mutable sets, so changes made to the builder after
        // construction do not reach the interceptor.
        this.ignoredPaths = CollectionsKt.toMutableSet(builder.ignoredPaths);
        this.pathFilters = CollectionsKt.toMutableSet(builder.pathFilters);
        this.ignoredHosts = CollectionsKt.toMutableSet(builder.ignoredHosts);
        this.hostFilters = CollectionsKt.toMutableSet(builder.hostFilters);
        RepositoryInitializer.initialize(context);
    }

    public ChuckerInterceptor(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public ChuckerInterceptor(Context context) {
        this(new Builder(context));
    }

    @Override
    public final Response2 intercept(Interceptor.Chain chain) throws IOException {
        // Created before filtering because the failure path around chain.proceed reports it even
        // for excluded calls.
        HttpTransaction httpTransaction = new HttpTransaction();
        Request request = chain.request();

        String encodedPath = request.url.encodedPath();
        String host = request.url.host;
        // A call is not recorded when its path or host is listed or matches one of the filters.
        boolean shouldIgnore = this.ignoredPaths.contains(encodedPath);
        // Checks run in this order: exact path, path regexes, exact host, host regexes, and the
        // first hit stops the search. For example, with ignoredPaths holding /health, a call to
        // /health is excluded without any regex being run.
        if (!shouldIgnore) {
            Set<Regex> set = this.pathFilters;
            // A Set is always a Collection, so this test only skips the loop when the filter set
            // is empty.
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator<Regex> it = set.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (it.next().matches(encodedPath)) {
                        shouldIgnore = true;
                        break;
                    }
                }
            }
        }

        if (!shouldIgnore) {
            // An exact host hit sets the flag directly in the else branch; otherwise the host
            // regexes are tried.
            if (!this.ignoredHosts.contains(host)) {
                Set<Regex> set2 = this.hostFilters;
                if (!(set2 instanceof Collection) || !set2.isEmpty()) {
                    Iterator<Regex> it2 = set2.iterator();
                    while (it2.hasNext()) {
                        if (it2.next().matches(host)) {
                            shouldIgnore = true;
                            break;
                        }
                    }
                }
            } else {
                shouldIgnore = true;
            }
        }

        boolean willCapture = !shouldIgnore;
        Response2 response;

        if (willCapture) {
            RequestProcessor requestProcessor = this.requestProcessor;
            requestProcessor.getClass();
            HeaderList requestHeaders = request.headers;
            RequestBody requestBody = request.body;
            // Header size is taken before redaction, so it counts the bytes actually present,
            // while the stored headers are the redacted copy.
            httpTransaction.setRequestHeadersSize(requestHeaders.byteCount());

            HeaderList headers = TransactionUtils.redactHeaders(requestHeaders, requestProcessor.headersToRedact);

            httpTransaction.setRequestHeaders(headers);
            // The GraphQL operation name is read from the redacted headers.
            httpTransaction.setGraphQlOperationName(headers);
            httpTransaction.populateUrl(request.url);
            // GraphQL is flagged when an operation name was found, when a path segment equals
            // graphql exactly, or when the host contains graphql, compared case-sensitively.
            httpTransaction.setGraphQlDetected(httpTransaction.getGraphQlOperationName() != null || request.url.pathSegments.contains("graphql")
                    || StringsKt.contains(request.url.host, "graphql", false));
            // This timestamp is provisional; the response side overwrites it with
            // sentRequestAtMillis.
            httpTransaction.setRequestDate(System.currentTimeMillis());
            httpTransaction.setMethod(request.method);
            ContentType requestContentType = requestBody != null ? requestBody.contentType() : null;
            httpTransaction.setRequestContentType(requestContentType != null ? requestContentType.value : null);
            httpTransaction.setRequestPayloadSize(requestBody != null ? Long.valueOf(requestBody.contentLength()) : null);
            if (requestBody != null) {
                // One-shot bodies can be written only once, and duplex bodies stream alongside the
                // response, so reading either here would take data from the real call.
                if (requestBody.isOneShot()) {
                    Log.i("Chucker", "Skipping one shot request body", null);
                } else if (requestBody.isDuplex()) {
                    Log.i("Chucker", "Skipping duplex request body", null);
                } else {
                    readBody:
                    {
                        UseResult useResult;
                        try {
                            // The body is written into an in-memory buffer. An IOException is
                            // logged and leaves the body fields unset, but the transaction is
                            // still saved.
                            useResult = new UseResult();
                            requestBody.writeTo(useResult);
                        } catch (IOException e) {
                            Log.e("Chucker", "Failed to read request payload", e);
                            break readBody;
                        }
                        Source bodyHandler = TransactionUtils.decodedSource(useResult, requestHeaders);
                        long maxContentLength = requestProcessor.maxContentLength;
                        // Reads at most maxContentLength, here 250000, bytes of the decoded body.
                        CappedSource cappedSource = new CappedSource(bodyHandler, maxContentLength);
                        UseResult useResult2 = new UseResult();
                        try {
                            useResult2.writeAll(cappedSource);
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                AutoCloseableKt.closeFinally(cappedSource, th);
                            }
                        }
                        cappedSource.close();
                        ByteSequence bodyBytes = useResult2.readByteString(useResult2.size);
                        // Decoders are tried lazily in list order, each given the request and the
                        // captured bytes; the first non-null string becomes the body.
                        FilteringSequence decodedBodies = CollectionsKt.mapNotNull(new IterableSequence(requestProcessor.bodyDecoders), new CaseFunction(8, request, bodyBytes));
                        FilteringSequence.FilteringIterator iterator = new FilteringSequence.FilteringIterator(decodedBodies);
                        String body = !iterator.hasNext() ? null : (String) iterator.next();
                        httpTransaction.setRequestBody(body);
                        // The body is marked as encoded when no decoder produced text.
                        httpTransaction.setRequestBodyEncoded(body == null);
                        // Truncation is flagged when the cap was reached. A 300000-byte body keeps
                        // its first 250000 bytes plus the truncation note, and a body of exactly
                        // 250000 bytes is flagged as well.
                        if (body != null && cappedSource.bytesRead >= cappedSource.limit) {
                            httpTransaction.setRequestBody(httpTransaction.getRequestBody() + requestProcessor.context.getString(StringResourceIds.chucker_body_content_truncated));
                        }
                    }
                }
            }

            ChuckerCollector chuckerCollector = requestProcessor.collector;
            // The save runs asynchronously on the collector's scope before the call proceeds, and
            // this same transaction object is filled in further once the response arrives.
            BuildersKt.launch(chuckerCollector.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTransactionTask(chuckerCollector, httpTransaction, null));
        }

        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The error text is recorded and reported whether or not the call was captured, and
            // then the original exception is rethrown.
            httpTransaction.setError(e.toString());
            this.repository.onResponseReceived(httpTransaction);
            throw e;
        }

        if (willCapture) {
            ResponseProcessor responseProcessor = this.responseProcessor;
            responseProcessor.getClass();
            // Headers are read again from response.request, the request that actually produced
            // this response, which can differ from the one seen above after later interceptors.
            Request request2 = response.request;
            HeaderList requestHeaders2 = request2.headers;
            httpTransaction.setRequestHeadersSize(requestHeaders2.byteCount());
            Iterable<String> headersToRedact = responseProcessor.headersToRedact;
            httpTransaction.setRequestHeaders(TransactionUtils.redactHeaders(requestHeaders2, headersToRedact));
            HeaderList responseHeaders = response.headers;
            httpTransaction.setResponseHeadersSize(responseHeaders.byteCount());
            httpTransaction.setResponseHeaders(TransactionUtils.redactHeaders(responseHeaders, headersToRedact));
            long sentAt = response.sentRequestAtMillis;
            httpTransaction.setRequestDate(sentAt);
            long receivedAt = response.receivedResponseAtMillis;
            httpTransaction.setResponseDate(receivedAt);
            httpTransaction.setProtocol(response.protocol.toString());
            int responseCode = response.code;
            httpTransaction.setResponseCode(responseCode);
            httpTransaction.setResponseMessage(response.message);
            TlsHandshake handshake = response.handshake;
            if (handshake != null) {
                httpTransaction.setResponseTlsVersion(handshake.tlsVersion.javaName());
                httpTransaction.setResponseCipherSuite(handshake.cipherSuite.javaName);
            }
            httpTransaction.setResponseContentType(Response2.header(response, "Content-Type"));
            // Duration comes from the network timestamps; for example, sent at 1000 and received
            // at 1250 gives 250 ms.
            httpTransaction.setTookMs(receivedAt - sentAt);
            ResponseBody body2 = response.body;
            // A HEAD response has no body to capture.
            if (Intrinsics.areEqual(request2.method, "HEAD")) {
                responseProcessor.collector.onResponseReceived(httpTransaction);
                return response;
            }
            // These statuses carry a body only when a length or chunked encoding is announced.
            if ((responseCode >= 100 && responseCode < 200) || responseCode == 204 || responseCode == 304) {
                // Stays -1 when Content-Length is missing or not a number, so only a positive
                // length or a chunked Transfer-Encoding keeps capturing. For example, a 204 with
                // Content-Length 0 returns here.
                long declaredLength = -1;
                String contentLengthHeader = Response2.header(response, "Content-Length");
                Long longOrNull = contentLengthHeader != null ? SafeNumbers.parseLongOrNull(contentLengthHeader) : null;
                if (longOrNull != null) {
                    declaredLength = longOrNull.longValue();
                }
                if (declaredLength <= 0 && !StringFunctionsKt.isEqualOptional(Response2.header(response, "Transfer-Encoding"), "chunked", true)) {
                    responseProcessor.collector.onResponseReceived(httpTransaction);
                    return response;
                }
            }
            ContentType responseContentType = body2.contentType();
            long contentLength = body2.contentLength();
            // Reaches the builder's context through the lambda held by the response processor and
            // asks it for the app's files directory.
            File dir = ((Builder) ((CapturingLambda) responseProcessor.cacheDirectoryProvider).captured).context.getFilesDir();
            if (dir == null) {
                Log.w("Chucker", "Failed to obtain a valid cache directory for transaction files", null);
            } else {
                // Each call takes the next counter value, so a counter value of 7 yields the name
                // chucker-7 and the next call gets chucker-8.
                String str = "chucker-" + TransactionFiles.counter.getAndIncrement();

                dir = TransactionFiles.create(dir, str);
            }
            // When no directory was found this is null, and the sink receives null as its file.
            File file = dir;
            ResponseProcessor.ReportingCallback bodyListener = responseProcessor.new ReportingCallback(response, httpTransaction);
            long maxContentLength = responseProcessor.maxContentLength;
            // Bytes are copied to the file, up to maxContentLength, as the caller reads the
            // response body through the tee source.
            FileTeeSink teeSink = new FileTeeSink(file, bodyListener, maxContentLength);
            BufferedInput upstream = body2.source();
            Source teeSource = new TeeSource(upstream, teeSink);
            Source bodySource = responseProcessor.alwaysReadResponseBody ? new DepletingSource(teeSource) : teeSource;

            // The returned response keeps the original content type and length, but its body reads
            // through the tee, so the caller must use this response rather than the original.
            Response2.Builder responseBuilder = new Response2.Builder(response);
            ResponseBody.Companion bodyFactory = ResponseBody.Companion;
            BufferedSourceImpl bufferedBody = new BufferedSourceImpl(bodySource);
            bodyFactory.getClass();
            responseBuilder.body = new SourceResponseBody2(responseContentType, contentLength, bufferedBody);
            Response2 builtResponse = responseBuilder.build();

            return builtResponse;
        }

        // Excluded calls get the network response unchanged.
        return response;
    }
}

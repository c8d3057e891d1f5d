/*
 * Runs FileUploadWorker as WorkManager would: FileUploadWorkerFactory builds it from a Toothpick
 * scope and sends the upload to a local HttpServer. Each setUp creates a new server, a note.txt
 * file and a scope. The scope holds a hand-built FileUploadManager with an empty UploadCallback,
 * the notifications and a plain OkHttpClient. The server's handler stores the request body in
 * received and replies with answer. run() varies only the file path and the run attempt count, so
 * each test sets answer first and then reads the Result and the recorded body.
 */
package io.ralravio.core.data.file.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.Futures;
import com.sun.net.httpserver.HttpServer;

import io.ralravio.core.di.EitherOkHttp;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

import unnamed.FileUploadWorkerFactory;
import unnamed.UploadCallback;

/** An upload as WorkManager runs it: the app's worker factory builds the worker from the scope. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileUploadWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    /**
     * Volatile because the test thread writes answer and the server's handler thread reads it,
     * while received flows the other way.
     */
    private volatile int answer;
    /**
     * Starts empty, so a test can see that no body was recorded.
     */
    private volatile String received = "";
    private Scope scope;
    private File file;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which run() reads back from the server's
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            // The stream is read whole and then closed, so received holds the full multipart text,
            // part headers included.
            try (InputStream body = exchange.getRequestBody()) {
                received = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(answer, -1);
            exchange.close();
        });
        server.start();
        file = new File(context.getCacheDir(), "note.txt");
        Files.write(file.toPath(), "twelve bytes".getBytes(StandardCharsets.UTF_8));
        UploadNotifications notifications = new UploadNotifications(context);
        // Built directly with the empty callback and an unconfined coroutine scope that has its
        // own Job, the Java form of Dispatchers.Unconfined + Job().
        FileUploadManager manager = new FileUploadManager(new NoScheduler(), notifications,
                CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(Dispatchers.getUnconfined(), JobKt.Job(null))));
        scope = Toothpick.openScope("upload test");
        // An anonymous Module subclass whose initializer block makes the bindings.
        scope.installModules(new Module() {{
            bind(FileUploadManager.class).toInstance(manager);
            bind(UploadNotifications.class).toInstance(notifications);
            bind(OkHttpClient.class).withName(EitherOkHttp.class).toInstance(new OkHttpClient());
        }});
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Closing the named scope makes the next setUp open a new one rather than find this one.
        Toothpick.closeScope("upload test");
    }

    /**
     * attempt becomes the run attempt count. The task executor and worker factory are null, and
     * the worker is built here by FileUploadWorkerFactory.
     */
    private ListenableWorker.Result run(String path, int attempt) throws Exception {
        Data input = new Data.Builder()
                .putString("uploadId", "u1")
                .putString("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/upload")
                .putString("filePath", path)
                .putInt("chatId", 7)
                .putLong("startTime", 1L)
                .build();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, 0, Executors.newSingleThreadExecutor(),
                Dispatchers.getDefault(), null, null, (c, id, data) -> Futures.immediateVoidFuture(),
                (c, id, info) -> Futures.immediateVoidFuture());
        ListenableWorker worker = new FileUploadWorkerFactory(() -> scope)
                .createWorker(context, FileUploadWorker.class.getName(), parameters);
        return worker.startWork().get(20, TimeUnit.SECONDS);
    }

    @Test
    public void theFileGoesOutAsMultipartAndA2xxSucceeds() throws Exception {
        answer = 200;
        assertEquals(ListenableWorker.Result.success(), run(file.getPath(), 0));
        // The body carries the file's text, a part named chat_id and the file's name.
        assertTrue(received.contains("twelve bytes"));
        assertTrue(received.contains("name=\"chat_id\""));
        assertTrue(received.contains("note.txt"));
    }

    @Test
    public void aClientErrorFailsAtOnceButTimeoutsAndServerErrorsRetryUntilTheThirdRun() throws Exception {
        answer = 400;
        assertEquals(ListenableWorker.Result.failure(), run(file.getPath(), 0));
        answer = 429;
        assertEquals(ListenableWorker.Result.retry(), run(file.getPath(), 0));
        answer = 503;
        assertEquals(ListenableWorker.Result.retry(), run(file.getPath(), 1));
        assertEquals(ListenableWorker.Result.failure(), run(file.getPath(), 2));
    }

    @Test
    public void aMissingFileFailsWithoutSending() throws Exception {
        answer = 200;
        // gone.txt is never written, and received stays empty, so no body reached the handler.
        assertEquals(ListenableWorker.Result.failure(), run(new File(context.getCacheDir(), "gone.txt").getPath(), 0));
        assertEquals("", received);
    }

    /** Scheduling is WorkManager's part; here the test runs the worker itself. */
    private static final class NoScheduler implements UploadCallback {
        @Override public void onFileUploaded(FileUploadRequest request) { }
        @Override public void onCancelled() { }
        @Override public void onError(String uploadId) { }
    }
}

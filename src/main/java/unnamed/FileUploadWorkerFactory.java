/*
 * Builds FileUploadWorker instances for WorkManager using dependencies resolved from a Scope that
 * a provider function supplies. Any other worker class name yields null, and WorkManager then
 * falls back to its default construction. Missing dependencies do not stop construction: the
 * worker is still created with nulls in their place.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.data.file.upload.FileUploadWorker;
import io.ralravio.core.data.file.upload.UploadNotifications;
import io.ralravio.core.di.EitherOkHttp;

import toothpick.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.work.ListenableWorker;
import okhttp3.OkHttpClient;
import androidx.work.WorkerFactory;

public final class FileUploadWorkerFactory extends WorkerFactory {
    public final Function0<Scope> scopeProvider;

    public FileUploadWorkerFactory(Function0 provider, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the given provider with openAppScope; the no-argument constructor
        // always sets it.
        this((mask & 1) != 0 ? (Function0<Scope>) WorkerScopeUtils::openAppScope : provider);
    }

    public FileUploadWorkerFactory(Function0<? extends Scope> scopeProvider) {
        this.scopeProvider = (Function0<Scope>) scopeProvider;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        if (!workerClassName.equals(FileUploadWorker.class.getName())) {
            return null;
        }
        // The scope is fetched anew for each worker, so a scope that becomes ready later is picked
        // up.
        Scope scope = this.scopeProvider.invoke();
        FileUploadManager fileUploadManager = scope == null ? null : WorkerScopeUtils.getInstanceOrNull(scope, FileUploadManager.class, null);
        if (scope != null) {
            UploadNotifications uploadNotifications = WorkerScopeUtils.getInstanceOrNull(scope, UploadNotifications.class, null);
            if (uploadNotifications != null) {
                // The client is looked up under the canonical name of EitherOkHttp as its
                // qualifier.
                OkHttpClient okHttpProvider = WorkerScopeUtils.getInstanceOrNull(scope, OkHttpClient.class, EitherOkHttp.class.getCanonicalName());
                if (okHttpProvider != null) {
                    // Handlers are built only when both the notifications and the named client
                    // resolve; otherwise the worker gets null handlers.
                    return new FileUploadWorker(context, workerParameters, fileUploadManager, new UploadHandlers(uploadNotifications, okHttpProvider));
                }
            }
        }
        return new FileUploadWorker(context, workerParameters, fileUploadManager, null);
    }

    public FileUploadWorkerFactory() {
        this(null, 1, null);
    }
}

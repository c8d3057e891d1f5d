package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import io.ralravio.core.data.file.upload.FileUploadManager;
import io.ralravio.core.data.file.upload.FileUploadWorker;
import io.ralravio.core.data.file.upload.UploadNotifications;
import io.ralravio.core.di.EitherOkHttp;

import toothpick.Scope;

public final class FileUploadWorkerFactory extends g2c {
    public final ed4<Scope> scopeProvider;

    public FileUploadWorkerFactory(ed4 provider, int mask, cu2 marker) {
        this((mask & 1) != 0 ? AppScopeIfReadyRef.INSTANCE : provider);
    }

    public FileUploadWorkerFactory(ed4<? extends Scope> scopeProvider) {
        this.scopeProvider = (ed4<Scope>) scopeProvider;
    }

    @Override // unnamed.g2c
    public final androidx.work.d a(Context context, String workerClassName, WorkerParameters workerParameters) {
        if (!workerClassName.equals(FileUploadWorker.class.getName())) {
            return null;
        }
        Scope scope = (Scope) this.scopeProvider.invoke();
        FileUploadManager fileUploadManager = scope == null ? null : (FileUploadManager) WorkerScopeUtils.getInstanceOrNull(scope, FileUploadManager.class, null);
        if (scope != null) {
            UploadNotifications uploadNotifications = (UploadNotifications) WorkerScopeUtils.getInstanceOrNull(scope, UploadNotifications.class, null);
            if (uploadNotifications != null) {
                OkHttpProvider okHttpProvider = (OkHttpProvider) WorkerScopeUtils.getInstanceOrNull(scope, OkHttpProvider.class, EitherOkHttp.class.getCanonicalName());
                if (okHttpProvider != null) {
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

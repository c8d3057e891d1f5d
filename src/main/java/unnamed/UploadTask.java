/*
 * Runnable that makes one upload attempt for a transport context through an Uploader. It first
 * runs a guarded section built on the uploader's metrics store. Then it either uploads directly or
 * runs an UploaderSectionTask inside the same guard. The callback runs at the end of every run.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final com.google.android.datatransport.runtime.f context;
    /**
     * Passed to the uploader as is, and increased by one when the work is rescheduled after a
     * failure.
     */
    public final int attemptNumber;
    public final Runnable callback;

    public UploadTask(Uploader uploader, com.google.android.datatransport.runtime.f f, int i, Runnable runnable) {
        this.uploader = uploader;
        this.context = f;
        this.attemptNumber = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        com.google.android.datatransport.runtime.f f = this.context;
        int i = this.attemptNumber;
        Runnable runnable = this.callback;
        Uploader uploader = this.uploader;
        SectionGuard guard = uploader.f;
        try {
            MetricsStore metricsStore = uploader.c;
            Objects.requireNonNull(metricsStore);
            guard.runSection(new ViewHolderCallbacks(metricsStore, 9));
            // Upload right away while a network is connected, otherwise hand off to the guard.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a_4.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.a(f, i);
                return;
            }
            guard.runSection(new UploaderSectionTask(uploader, f, i, 4));
        } catch (SynchronizationException e) {
            WorkScheduler scheduler = uploader.d;
            scheduler.schedule(f, i + 1);
        } finally {
            // Runs after success, after rescheduling or when any other exception escapes, so the
            // callback fires once per run.
            runnable.run();
        }
    }
}

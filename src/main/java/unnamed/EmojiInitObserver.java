/*
 * Lifecycle observer that, on the first resume it sees, schedules EmojiCompatInitializer.c on the
 * main thread 500 ms later and then unregisters itself, so the task is posted only once.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.os.HandlerCompat;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
    public final Lifecycle lifecycle;

    public EmojiInitObserver(EmojiCompatInitializer emojiInitializer, Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        (Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new EmojiCompatInitializer.c(), 500L);
        this.lifecycle.removeObserver(this);
    }
}

/*
 * Tracks resources in use by key, through weak references to their holders that are tied to a
 * reference queue. activate registers a holder and retires any earlier reference under the same
 * key. cleanupActiveResource drops a reference's map entry and, if it kept a strong resource,
 * gives the listener a fresh holder as released. Map access is synchronized on the instance, and
 * the listener is called outside that lock.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveResources {
    public final HashMap activeResources;
    public final boolean isActiveResourceCacheEnabled;
    public ResourceListener resourceListener;
    public final ReferenceQueue<ResourceHolder<?>> resourceQueue;
    public final ExecutorService executor;

    public ActiveResources(boolean isActiveResourceCacheEnabled) {
        ExecutorService executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(Runnable runnable) {
                // The worker thread runs at a lowered priority.
                return new Thread(new PriorityRunnable(runnable), "glide-active-resources");
            }
        });
        this.activeResources = new HashMap();
        this.resourceQueue = new ReferenceQueue<>();
        this.isActiveResourceCacheEnabled = isActiveResourceCacheEnabled;
        this.executor = executorService;
        // The task is queued on the single worker thread only after the map and queue exist, and
        // it receives this instance.
        this.executor.execute(new ActiveResourcesTask(this, 0));
    }

    public final synchronized void activate(ResourceKey key, ResourceHolder<?> resource) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(key, resource, this.resourceQueue, this.isActiveResourceCacheEnabled);
        ResourceWeakReference previousReference = (ResourceWeakReference) this.activeResources.put(key, resourceWeakReference);
        if (previousReference != null) {
            // Nulling the old strong resource and clearing the reference keep a replaced entry
            // from later being handed to the listener.
            previousReference.resource = null;
            previousReference.clear();
        }
    }

    public final void cleanupActiveResource(ResourceWeakReference resourceWeakReference) {
        Resource resource;
        synchronized (this) {
            this.activeResources.remove(resourceWeakReference.key);
            // Only a cacheable reference that still holds its resource goes further; any other
            // reference just has its entry removed.
            if (!(resourceWeakReference.isCacheable && (resource = resourceWeakReference.resource) != null)) {
                return;
            }
        }
        ResourceHolder holder = new ResourceHolder<>(resource, true, false, resourceWeakReference.key, this.resourceListener);
        this.resourceListener.onResourceReleased(resourceWeakReference.key, holder);
    }

    public static final class ResourceWeakReference extends WeakReference<ResourceHolder<?>> {
        public final ResourceKey key;
        public final boolean isCacheable;
        public Resource<?> resource;

        public ResourceWeakReference(ResourceKey key, ResourceHolder<?> holder, ReferenceQueue<? super ResourceHolder<?>> queue, boolean isActiveResourceCacheEnabled) {
            super(holder, queue);
            Intrinsics.checkNotNull(key, "Argument must not be null");
            this.key = key;
            Resource resource;
            // A strong copy of the resource is kept only when the holder is cacheable and the
            // cache is enabled, so it outlives the collected holder. In that case a null resource
            // fails the not-null check.
            if (holder.isCacheable && isActiveResourceCacheEnabled) {
                resource = holder.resource;
                Intrinsics.checkNotNull(resource, "Argument must not be null");
            } else {
                resource = null;
            }
            this.resource = resource;
            this.isCacheable = holder.isCacheable;
        }
    }
}

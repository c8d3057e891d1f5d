/*
 * Factory whose get() builds one of three objects from two untyped arguments; kind decides both
 * the object and how first and second are cast. A mismatched pair throws ClassCastException when
 * get() runs, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ServiceFactory2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ServiceProvider(int kind2, Object obj, Object obj2) {
        this.kind = kind2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                final RequestData requestData = (RequestData) this.first;
                final RequestService requestService = (RequestService) this.second;
                RequestTask requestTask = new RequestTask(requestService, requestData);
                // Returns what the service's worker gives back for executing the task, not the
                // task itself.
                return requestService.worker.execute(requestTask);
            case 1:
                return new ContextStore((Context) this.first, (String) this.second);
            // Any kind other than 0 and 1 expects a DependencyContainer and a Context, and passes
            // the container's config and its RequiredService to the new ContextService.
            default:
                DependencyContainer container = (DependencyContainer) this.first;
                Context context = (Context) this.second;
                return new ContextService(context, container.config(), container.registry.get(RequiredService.class));
        }
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class si2 {
    public static final Collection<ri2> a;

    static {
        // The service implementations are listed statically instead of being loaded at runtime.
        Iterator iterator;
        // Failures while building the implementations are rethrown as ServiceConfigurationError,
        // the error type service loading normally reports.
        try {
            iterator = Arrays.asList(new ri2[]{new de()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        gr9 sequence = new gr9(iterator);
        // Built once at class initialization; the collection holds only the listed de instance.
        a = (Collection) lr9.h(new sd2<>(sequence));
    }
}

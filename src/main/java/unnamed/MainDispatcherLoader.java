/*
 * Picks the coroutine Main dispatcher once, during class initialization, from a fixed list that
 * holds a single MainDispatcherProvider. The list is wrapped in OnceSequence and made distinct,
 * the first factory creates dispatcher, and an empty result fails initialization with an
 * IllegalStateException, which makes every later use of the class fail as well.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher;

    static {
        int processorCount = SystemProps.processorCount;
        Object next = null;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator it;
        try {
            it = Arrays.asList(new DispatcherFactory[]{new MainDispatcherProvider()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the list resurfaces as a ServiceConfigurationError that
            // keeps the original as its cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        it.getClass();
        IteratorIterable iterable = new IteratorIterable(it);
        Iterator iterator = ((Iterable) SequencesKt.distinct(new OnceSequence<>(iterable))).iterator();
        // the first factory is kept; the rest are only checked
        if (iterator.hasNext()) {
            next = iterator.next();
            if (iterator.hasNext()) {
                ((DispatcherFactory) next).getClass();
                do {
                    ((DispatcherFactory) iterator.next()).getClass();
                } while (iterator.hasNext());
            }
        }
        DispatcherFactory factory = (DispatcherFactory) next;
        if (factory != null) {
            dispatcher = factory.create();
        } else {
            Intrinsics.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            // throwIllegalState always throws; throw null just ends this path so the compiler
            // accepts dispatcher as assigned on every path that completes.
            throw null;
        }
    }
}

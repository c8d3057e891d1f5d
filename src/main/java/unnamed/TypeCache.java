/*
 * Holds a shared DEFAULT_ENTRY, a TypeMap of entries keyed by MultiClassKey, and an
 * AtomicReference slot for one pending key. The class declares no methods, so the code that uses
 * these fields decides how they are filled and read.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeCache {
    // Placeholder entry built from Object types throughout
    public static final TypeEntry<?, ?, ?> DEFAULT_ENTRY = new TypeEntry<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new TypeVariant<>(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
            new NoOpConverter<>(), null)), null);

    public final TypeMap<MultiClassKey, TypeEntry<?, ?, ?>> entries = new TypeMap<>();
    public final AtomicReference<MultiClassKey> pending = new AtomicReference<>();
}

/*
 * Looks up providers by AnnotatedClassKey. The default methods build on findProvider and
 * getProviderSet, turning a Class into a key and a provider into its instance.
 */
package unnamed;

import java.util.Set;

public interface Injector {
    <T> ServiceFactory2<T> findProvider(AnnotatedClassKey<T> key);

    <T> Callbacks<T> findLazy(AnnotatedClassKey<T> key);

    <T> ServiceFactory2<Set<T>> getProviderSet(AnnotatedClassKey<T> key);

    default <T> Set<T> getSetByKey(AnnotatedClassKey<T> key) {
        return (Set) getProviderSet(key).get();
    }

    default <T> T getByKey(AnnotatedClassKey<T> key) {
        ServiceFactory2<T> provider = findProvider(key);
        // A missing provider yields null rather than throwing.
        if (provider != null) {
            return provider.get();
        }
        return null;
    }

    default <T> T getByClass(Class<T> clazz) {
        return (T) getByKey(AnnotatedClassKey.of(clazz));
    }

    default <T> ServiceFactory2<T> getProvider(Class<T> clazz) {
        return findProvider(AnnotatedClassKey.of(clazz));
    }
}

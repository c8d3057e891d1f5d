/*
 * Pairs an annotation type with a class to form a value key. of() fills in the NoAnnotation marker
 * when no annotation applies, and equals, hashCode and toString all use both parts.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotatedClassKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    public AnnotatedClassKey(
        Class<? extends Annotation> annotationType,
        Class<T> type
    ) {
        this.annotationType = annotationType;
        this.type = type;
    }

    public static <T> AnnotatedClassKey<T> of(final Class<T> type) {
        return new AnnotatedClassKey<>(NoAnnotation.class, type);
    }

    @Override
    public String toString() {
        // The marker prints as the bare class name, e.g. a key from of(String.class) prints
        // java.lang.String; any other annotation is prefixed with @ and its name.
        if (annotationType == NoAnnotation.class) {
            return type.getName();
        }
        return "@" + annotationType.getName() + " " + type.getName();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        final AnnotatedClassKey<?> otherKey = (AnnotatedClassKey<?>) other;
        if (!type.equals(otherKey.type)) return false;
        return (annotationType.equals(otherKey.annotationType));
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        // Combines the same two fields that equals compares, using a 31 multiplier, so equal keys
        // hash alike.
        result = 31 * result + annotationType.hashCode();
        return result;
    }

    /**
     * Placeholder annotation meaning no annotation; in this file it is only compared by class
     * identity.
     */
    public @interface NoAnnotation {
    }
}

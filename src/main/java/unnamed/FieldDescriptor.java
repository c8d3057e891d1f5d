/*
 * Names a field and carries a map from annotation class to annotation instance, which
 * getAnnotation reads back with an unchecked cast to the requested type. create makes a descriptor
 * with an empty map. builder returns a Builder that holds the name with a null map. Equality and
 * hashing cover both the name and the map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor
{
    public final String name;
    public final Map<Class<?>, Object> properties;
    
    public FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
    
    public static Builder builder(final String s) {
        return new Builder(s);
    }
    
    public static FieldDescriptor create(final String s) {
        // Uses the shared immutable empty map, so two descriptors created from the same name are
        // equal.
        return new FieldDescriptor(s, Collections.EMPTY_MAP);
    }
    
    public <T extends Annotation> T getAnnotation(final Class<T> clazz) {
        // Returns null when clazz has no entry. The cast is unchecked, so a value of another type
        // stored under that key surfaces only where the caller uses it.
        return (T)this.properties.get(clazz);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FieldDescriptor && this.name.equals(((FieldDescriptor)o).name) && this.properties.equals(((FieldDescriptor)o).properties));
    }
    
    @Override
    public final int hashCode() {
        // For example, a name hash of 2 and a map hash of 5 give 5 + 2 * 31 = 67.
        return this.properties.hashCode() + this.name.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Prints only the map's values, not their annotation-class keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
    
    public static final class Builder
    {
        public final String name;
        public HashMap properties;
        
        public Builder(final String name) {
            // The property map starts null; nothing in this constructor allocates it.
            this.properties = null;
            this.name = name;
        }
    }
}

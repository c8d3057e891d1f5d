/*
 * Strategy that turns a reflected Field into the name string used for it.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamer {
    public String nameOf(Field field);
}

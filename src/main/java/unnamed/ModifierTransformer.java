/*
 * Maps a Compose Modifier to another Modifier, given the boolean barier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierTransformer {
    Modifier transform(Modifier INSTANCE, boolean barier);
}

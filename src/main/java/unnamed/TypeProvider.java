/*
 * A DeclarationContainer that also exposes a Class through getType.
 */
package unnamed;

public interface TypeProvider extends DeclarationContainer
{
    Class<?> getType();
}

package unnamed;

/**
 * The module that {@link ModuleLoader#load} gives back. Nothing in the app reads a member of it.
 */
public final class LoadedModule {
}

package unnamed;

/**
 * The options that {@link ModuleLoader#load} is given. Nothing in the app sets or reads one.
 */
public final class LoaderOptions {
}

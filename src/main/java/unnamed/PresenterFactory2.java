/*
 * Declares a factory that builds one Presenter from given PresenterArgs.
 */
package unnamed;

public interface PresenterFactory2 {
   Presenter create(final PresenterArgs args);
}

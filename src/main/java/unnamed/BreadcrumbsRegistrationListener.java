/*
 * Logs through the default diagnostic logger when registering a breadcrumbs handler fails; the
 * handler argument is ignored.
 */
package unnamed;

public class BreadcrumbsRegistrationListener implements RegistrationListener {
    @Override
    public final void onRegistrationFailed(BreadcrumbHandler handler) {
        DiagnosticLogger.DEFAULT.log("Could not register handler for breadcrumbs events.", null);
    }
}

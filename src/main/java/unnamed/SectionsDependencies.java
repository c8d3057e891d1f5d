/*
 * Exposes the sections repository and snackbar host that the sections feature needs.
 */
package unnamed;

public interface SectionsDependencies {

    SectionsRepository getRepository();

    SnackbarHost getHost();
}

/*
 * Snackbar state for sections: an id, a non-null ErrorMessage and whether retry is offered.
 * Equality covers all three fields, so two snackbars with the same message but different ids are
 * distinct.
 */
package unnamed;

public final class SectionsSnackbarState {
    public final int id;
    public final ErrorMessage message;
    public final boolean canRetry;

    public SectionsSnackbarState(int id, ErrorMessage message2, boolean canRetry2) {
        // Throws NullPointerException for a null message.
        message2.getClass();
        this.id = id;
        this.message = message2;
        this.canRetry = canRetry2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionsSnackbarState)) {
            return false;
        }
        SectionsSnackbarState sectionsSnackbarState = (SectionsSnackbarState) other;
        if (this.id != sectionsSnackbarState.id || !this.message.equals(sectionsSnackbarState.message) || this.canRetry != sectionsSnackbarState.canRetry) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, message and canRetry with the usual 31 multiplier.
        return (((Integer.hashCode(this.id) * 31) + this.message.hashCode()) * 31) + Boolean.hashCode(this.canRetry);
    }

    @Override
    public String toString() {
        return "SectionsSnackbar(id=" + this.id + ", message=" + this.message + ", canRetry=" + this.canRetry + ")";
    }
}

package unnamed;

/**
 * Helpers of the error mappers.
 */
public final class ErrorSupport {
    private ErrorSupport() {
    }

    public static ErrorMessage messageOf(int stringId) {
        return new IdTextResource(stringId, null);
    }

    /**
     * Errors that no caller can handle (VM errors, linkage errors, interrupts) are thrown on.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
        if (th instanceof InterruptedException) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(th);
        }
    }
}

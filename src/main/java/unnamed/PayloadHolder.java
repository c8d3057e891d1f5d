package unnamed;

public final class PayloadHolder {

    /**
     * Neither argument is stored or used.
     */
    public PayloadHolder(PayloadSource source, byte[] bytes) {
        // Reading the field forces PayloadRegistry to be initialised.
        Object shared = PayloadRegistry.SHARED;
    }
}

package unnamed;

/** A simple callback that can receive data of type S. */
    public interface ValueCallback<S> {
        /**
         * Receives each delivered value. Nothing is returned to the sender.
         */
        void accept(S value);
    }

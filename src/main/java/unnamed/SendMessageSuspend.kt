package unnamed

class SendMessageSuspend {

    /**
     * The scope argument is not read and the call returns at once.
     */
    suspend operator fun invoke(scope: SendMessageScope) {
        // Nothing to do in this step
    }
}

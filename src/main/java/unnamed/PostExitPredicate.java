package unnamed;

public final class PostExitPredicate extends LambdaBase implements BinaryFunction {
    final ExitSpec $exit;

    public PostExitPredicate(ExitSpec exitSpec) {
        super(2);
        this.$exit = exitSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransitionPhase initialPhase = (TransitionPhase) obj;
        TransitionPhase targetPhase = (TransitionPhase) obj2;
        TransitionPhase postExit = TransitionPhase.PostExit;
        // True only for a PostExit-to-PostExit pair whose exit data is not retained. Every other
        // phase pair gives false.
        return Boolean.valueOf(initialPhase == postExit && targetPhase == postExit && !this.$exit.data().retained);
    }
}

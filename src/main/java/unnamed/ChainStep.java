package unnamed;

public interface ChainStep {
    DefaultChainStep DEFAULT_INSTANCE = new DefaultChainStep();

    Object process(ProfileFunctionReference reference, StepContinuation continuation);
}

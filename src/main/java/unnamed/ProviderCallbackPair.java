package unnamed;

public final class ProviderCallbackPair {

    public final NoArgFunction<Object> provider;

    public final SingleArgFunction<Boolean, UnitResult> callback;

    public ProviderCallbackPair(NoArgFunction<? extends Object> function0, SingleArgFunction<? super Boolean, UnitResult> function1) {
        this.provider = (NoArgFunction<Object>) function0;
        this.callback = (SingleArgFunction<Boolean, UnitResult>) function1;
    }
}

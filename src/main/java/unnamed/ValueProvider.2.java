package unnamed;

public final class ValueProvider implements Function0 {

    public final e8b source;

    public ValueProvider(e8b source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.e();
    }
}

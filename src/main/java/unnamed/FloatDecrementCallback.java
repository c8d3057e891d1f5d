package unnamed;

public final class FloatDecrementCallback implements hd4 {

    public final int caseId;
    public final hd4 callback;
    public final FloatWrapper holder;

    public FloatDecrementCallback(FloatWrapper floatWrapper, hd4 callback, int i) {
        this.caseId = i;
        this.holder = floatWrapper;
        this.callback = callback;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.caseId;
        hd4 callback = this.callback;
        FloatWrapper floatWrapper = this.holder;
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                floatWrapper.element = floatWrapper.element - floatValue;
                callback.invoke(Float.valueOf(floatWrapper.element));
                return zfb.a;
            default:
                floatWrapper.element = floatWrapper.element - floatValue;
                callback.invoke(Float.valueOf(floatWrapper.element));
                return zfb.a;
        }
    }
}

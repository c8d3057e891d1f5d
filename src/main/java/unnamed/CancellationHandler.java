package unnamed;

public final class CancellationHandler extends pe4 implements xd4 {
    public final int variant;

    public CancellationHandler(hl0 owner, int variant) {
        super(3, owner, hl0.class,
                variant == 1 ? "onCancellationChannelResultImplDoNotCall" : "onCancellationImplDoNotCall",
                variant == 1 ? "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
                0);
        this.variant = variant;
    }

    @Override // unnamed.xd4
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                oi2 context = (oi2) obj3;
                hd4 callback = ((hl0) this.receiver).b_3;
                t03.p(callback, obj2, context);
                return zfb.a;
            default:
                Throwable th2 = (Throwable) obj;
                Object result = ((k91) obj2).a;
                oi2 context2 = (oi2) obj3;
                hd4 callback2 = ((hl0) this.receiver).b_3;
                Object element = k91.a(result);
                t03.p(callback2, element, context2);
                return zfb.a;
        }
    }
}

package unnamed;

public final class ThrowableResourceCloser implements hd4 {
    public final int caseId;
    public final te2 resource;

    public ThrowableResourceCloser(te2 resource, int i) {
        this.caseId = i;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        te2 resource = this.resource;
        switch (i) {
            case 0:
                DisposableSupport.release(resource);
                return zfb.a;
            case 1:
                DisposableSupport.release(resource);
                return zfb.a;
            default:
                DisposableSupport.release(resource);
                return zfb.a;
        }
    }
}

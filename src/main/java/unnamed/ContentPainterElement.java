package unnamed;

/**
 * Holds an image request plus drawing settings; create builds a PainterNode and update reuses one,
 * invalidating only what changed.
 */
public final class ContentPainterElement extends tn6 {

    public final sy4 request;
    public final hd4<at.PainterState, zfb> onState;
    public final ay4 imageLoader;
    public final float alpha;
    public final ea alignment;
    public final wf2 contentScale;
    public final int filterQuality;
    public final hd4<at.PainterState, at.PainterState> transform;
    public final dt previewHandler;
    public final boolean clipToBounds;
    public final t02 colorFilter;
    public final zs modelEqualityDelegate;
    public final String contentDescription;

    public ContentPainterElement(sy4 imageRequest, ay4 imageLoader, zs modelEqualityDelegate, hd4 transform, hd4 onState, int filterQuality, ea alignment, wf2 contentScale, float alpha, t02 colorFilter, boolean clipToBounds, dt previewHandler, String contentDescription, cu2 marker) {
        this.request = imageRequest;
        this.imageLoader = imageLoader;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.transform = transform;
        this.onState = onState;
        this.filterQuality = filterQuality;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.previewHandler = previewHandler;
        this.contentDescription = contentDescription;
    }

    @Override
    public final unnamed.Node create() {
        // Painter settings are assigned before setParams, the same order update follows.
        at.Params params = new at.Params(this.imageLoader, this.request, this.modelEqualityDelegate);
        at painter = new at(params);
        painter.transform = this.transform;
        painter.onState = this.onState;
        painter.contentScale = this.contentScale;
        painter.filterQuality = this.filterQuality;
        painter.previewHandler = this.previewHandler;
        painter.setParams(params);
        // Only a ConstraintsResolver reaches the node; any other size resolver is passed as null.
        Object resolver = this.request.sizeResolver;
        if (!(resolver instanceof ConstraintsResolver)) {
            resolver = null;
        }
        return new PainterNode(painter, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clipToBounds, this.contentDescription, (ConstraintsResolver) resolver);
    }

    @Override
    public final void update(unnamed.Node node) {
        PainterNode view = (PainterNode) node;
        // Captured before setParams so a new request that changes the intrinsic size can be
        // detected afterwards.
        long sizeBeforeRequest = view.painter.getIntrinsicSize();
        // Kept to compare with the resolver taken from the new request.
        ConstraintsResolver previousResolver = view.constraintsResolver;
        at.Params params = new at.Params(this.imageLoader, this.request, this.modelEqualityDelegate);
        at painter = view.painter;
        painter.transform = this.transform;
        painter.onState = this.onState;
        painter.contentScale = this.contentScale;
        painter.filterQuality = this.filterQuality;
        painter.previewHandler = this.previewHandler;
        painter.setParams(params);
        boolean sizeChanged = SizeUtils.areEqual(sizeBeforeRequest, painter.getIntrinsicSize()) == false;
        view.alignment = this.alignment;
        ImageSizeResolver resolver = this.request.sizeResolver;
        view.constraintsResolver = resolver instanceof ConstraintsResolver ? (ConstraintsResolver) resolver : null;
        view.contentScale = this.contentScale;
        view.alpha = this.alpha;
        view.colorFilter = this.colorFilter;
        view.clipToBounds = this.clipToBounds;
        // Semantics are invalidated only when the description really differs.
        if (Equality.equal(view.contentDescription, this.contentDescription)) {
        } else {
            view.contentDescription = this.contentDescription;
            NodeRequirements.requireLayoutNode(view).invalidateSemantics();
        }
        // Layout is redone only when the intrinsic size or the constraints resolver changed; the
        // other properties just mark the node updated.
        if (sizeChanged || !Equality.equal(previousResolver, view.constraintsResolver)) {
            NodeRequirements.requireLayoutNode(view).invalidateLayout();
        }
        NodeUpdates.notifyUpdated(view);
    }

    /**
     * Compares the same thirteen properties that hashCode mixes, so equal elements hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContentPainterElement == false) {
            return false;
        }
        ContentPainterElement that = (ContentPainterElement) other;
        if (!Equality.equal(this.request, that.request)) {
            return false;
        }
        if (!Equality.equal(this.imageLoader, that.imageLoader)) {
            return false;
        }
        if (!Equality.equal(this.modelEqualityDelegate, that.modelEqualityDelegate)) {
            return false;
        }
        if (!Equality.equal(this.transform, that.transform)) {
            return false;
        }
        if (!Equality.equal(this.onState, that.onState)) {
            return false;
        }
        if (this.filterQuality != that.filterQuality) {
            return false;
        }
        if (!Equality.equal(this.alignment, that.alignment)) {
            return false;
        }
        if (!Equality.equal(this.contentScale, that.contentScale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
        }
        if (Equality.equal(this.colorFilter, that.colorFilter) == false) {
            return false;
        }
        if (this.clipToBounds != that.clipToBounds) {
            return false;
        }
        if (!Equality.equal(this.previewHandler, that.previewHandler)) {
            return false;
        }
        if (Equality.equal(this.contentDescription, that.contentDescription) == false) {
            return false;
        }
        return true;
    }

    /**
     * Each step is result = (field hash + result) * 31; e.g. request hash 1 and imageLoader hash 2
     * give (2 + 31) * 31 = 1023. request, imageLoader, modelEqualityDelegate, alignment and
     * contentScale are dereferenced directly and must be non-null; the other nullable fields add 0
     * when null.
     */
    @Override
    public final int hashCode() {
        int result = this.request.hashCode() * 31;
        result = (this.imageLoader.hashCode() + result) * 31;
        result = (this.modelEqualityDelegate.hashCode() + result) * 31;
        result = ObjectHashing.mix(this.transform, result, 31);
        hd4<at.PainterState, zfb> onState = this.onState;
        result = (result + (onState == null ? 0 : onState.hashCode())) * 31;
        result = InternalUtils.mixInt(this.filterQuality, result, 31);
        result = (this.alignment.hashCode() + result) * 31;
        result = zab.mixFloat((this.contentScale.hashCode() + result) * 31, 31, this.alpha);
        t02 colorFilter = this.colorFilter;
        result = HashUtils.mixBoolean((result + (colorFilter == null ? 0 : colorFilter.hashCode())) * 31, 31, this.clipToBounds);
        dt previewHandler = this.previewHandler;
        result = (result + (previewHandler == null ? 0 : previewHandler.hashCode())) * 31;
        String contentDescription = this.contentDescription;
        return result + (contentDescription != null ? contentDescription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = fy3.describe(this.filterQuality);
        StringBuilder stringBuilder = new StringBuilder("ContentPainterElement(request=").append(this.request).append(", imageLoader=").append(this.imageLoader).append(", modelEqualityDelegate=").append(this.modelEqualityDelegate).append(", transform=").append(this.transform).append(", onState=").append(this.onState).append(", filterQuality=").append(str).append(", alignment=").append(this.alignment).append(", contentScale=").append(this.contentScale).append(", alpha=").append(this.alpha).append(", colorFilter=").append(this.colorFilter).append(", clipToBounds=").append(this.clipToBounds).append(", previewHandler=").append(this.previewHandler).append(", contentDescription=");
        return HashCombiner2.finish(stringBuilder, this.contentDescription, ")");
    }
}

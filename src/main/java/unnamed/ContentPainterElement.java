/*
 * Describes an image-painting node built from a Coil ImageRequest, its loader and the drawing
 * options. create builds a new at painter and wraps it in a PainterNode. update pushes the same
 * values into the painter and fields of an existing node. It records the painter's intrinsic size
 * and the constraints resolver before the push, so it invalidates layout only when one of them
 * changed, and semantics only when the content description changed. equals and hashCode both cover
 * all thirteen stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import coil3.request.ImageRequest;

public final class ContentPainterElement extends tn6 {

    public final ImageRequest request;
    public final Function1<at.PainterState, Unit> onState;
    public final ay4 imageLoader;
    public final float alpha;
    public final ea alignment;
    public final wf2 contentScale;
    /**
     * Stored as an int; toString renders it through fy3.describe instead of the raw number.
     */
    public final int filterQuality;
    public final Function1<at.PainterState, at.PainterState> transform;
    public final dt previewHandler;
    public final boolean clipToBounds;
    public final t02 colorFilter;
    public final Unit modelEqualityDelegate;
    public final String contentDescription;

    public ContentPainterElement(ImageRequest imageRequest, ay4 imageLoader, Unit modelEqualityDelegate, Function1 transform, Function1 onState, int filterQuality, ea alignment, wf2 contentScale, float alpha, t02 colorFilter, boolean clipToBounds, dt previewHandler, String contentDescription, DefaultConstructorMarker marker) {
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
        // The painter gets transform, onState, contentScale, filterQuality and previewHandler
        // before setParams runs; update follows the same order.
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
        // Read before setParams, so the later comparison shows whether the new params changed the
        // intrinsic size.
        long sizeBeforeRequest = view.painter.getIntrinsicSize();
        ConstraintsResolver previousResolver = view.constraintsResolver;
        at.Params params = new at.Params(this.imageLoader, this.request, this.modelEqualityDelegate);
        at painter = view.painter;
        painter.transform = this.transform;
        painter.onState = this.onState;
        painter.contentScale = this.contentScale;
        painter.filterQuality = this.filterQuality;
        painter.previewHandler = this.previewHandler;
        painter.setParams(params);
        // Compares the long size values from before and after setParams; any difference sets
        // sizeChanged.
        boolean sizeChanged = Intrinsics.areEqual(sizeBeforeRequest, painter.getIntrinsicSize()) == false;
        view.alignment = this.alignment;
        ImageSizeResolver resolver = this.request.sizeResolver;
        // A request whose resolver is not a ConstraintsResolver stores null, so switching from a
        // ConstraintsResolver to another kind counts as a resolver change below.
        view.constraintsResolver = resolver instanceof ConstraintsResolver ? (ConstraintsResolver) resolver : null;
        view.contentScale = this.contentScale;
        view.alpha = this.alpha;
        view.colorFilter = this.colorFilter;
        view.clipToBounds = this.clipToBounds;
        // Semantics are invalidated only on a real change, including null to text or text to null.
        if (Intrinsics.areEqual(view.contentDescription, this.contentDescription)) {
        } else {
            view.contentDescription = this.contentDescription;
            NodeRequirements.requireLayoutNode(view).invalidateSemantics();
        }
        // For example, an unchanged intrinsic size with the resolver going from a
        // ConstraintsResolver to null still triggers a layout invalidation.
        if (sizeChanged || !Intrinsics.areEqual(previousResolver, view.constraintsResolver)) {
            NodeRequirements.requireLayoutNode(view).invalidateLayout();
        }
        // Reached on every update, even when none of the checks above found a change.
        NodeUpdates.notifyUpdated(view);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ContentPainterElement == false) {
            return false;
        }
        ContentPainterElement that = (ContentPainterElement) other;
        if (!Intrinsics.areEqual(this.request, that.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLoader, that.imageLoader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelEqualityDelegate, that.modelEqualityDelegate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transform, that.transform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onState, that.onState)) {
            return false;
        }
        if (this.filterQuality != that.filterQuality) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, that.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentScale, that.contentScale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.alpha, that.alpha) != 0) {
            return false;
        }
        if (Intrinsics.areEqual(this.colorFilter, that.colorFilter) == false) {
            return false;
        }
        if (this.clipToBounds != that.clipToBounds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewHandler, that.previewHandler)) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentDescription, that.contentDescription) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on request, imageLoader, modelEqualityDelegate, alignment
        // and contentScale, so these must be non-null here. onState, colorFilter, previewHandler
        // and contentDescription add 0 when null.
        int result = this.request.hashCode() * 31;
        result = (this.imageLoader.hashCode() + result) * 31;
        result = (this.modelEqualityDelegate.hashCode() + result) * 31;
        result = HashUtils.hash(result, 31, this.transform);
        Function1<at.PainterState, Unit> onState = this.onState;
        result = (result + (onState == null ? 0 : onState.hashCode())) * 31;
        result = HashUtils.hash(result, 31, this.filterQuality);
        result = (this.alignment.hashCode() + result) * 31;
        result = HashUtils.hash((this.contentScale.hashCode() + result) * 31, 31, this.alpha);
        t02 colorFilter = this.colorFilter;
        result = HashUtils.hash((result + (colorFilter == null ? 0 : colorFilter.hashCode())) * 31, 31, this.clipToBounds);
        dt previewHandler = this.previewHandler;
        result = (result + (previewHandler == null ? 0 : previewHandler.hashCode())) * 31;
        String contentDescription = this.contentDescription;
        // The last term is added without a trailing multiply by 31.
        return result + (contentDescription != null ? contentDescription.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = fy3.describe(this.filterQuality);
        StringBuilder stringBuilder = new StringBuilder("ContentPainterElement(request=").append(this.request).append(", imageLoader=").append(this.imageLoader).append(", modelEqualityDelegate=").append(this.modelEqualityDelegate).append(", transform=").append(this.transform).append(", onState=").append(this.onState).append(", filterQuality=").append(str).append(", alignment=").append(this.alignment).append(", contentScale=").append(this.contentScale).append(", alpha=").append(this.alpha).append(", colorFilter=").append(this.colorFilter).append(", clipToBounds=").append(this.clipToBounds).append(", previewHandler=").append(this.previewHandler).append(", contentDescription=");
        return stringBuilder.append(this.contentDescription).append(")").toString();
    }
}

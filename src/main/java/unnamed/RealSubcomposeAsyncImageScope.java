/*
 * Value object describing how a subcomposed async image is drawn: painter, content description,
 * alignment, content scale, alpha, color filter and clip flag, plus the parent scope that align
 * delegates to. All fields are final and set once in the constructor, and the getters return them
 * as stored. equals, hashCode and toString follow the data-class pattern over the same eight
 * fields in the same order, so two scopes built from equal arguments are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RealSubcomposeAsyncImageScope implements SubcomposeAsyncImageScope, ParentScope {
    public final float alpha;
    public final Alignment alignment;
    public final boolean clipToBounds;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final Painter painter;
    public final ParentScope parentScope;
    public final ColorFilter colorFilter;

    /**
     * parentScope, painter, alignment and contentScale must be non-null since hashCode calls their
     * hashCode directly; contentDescription and colorFilter may be null.
     */
    public RealSubcomposeAsyncImageScope(ParentScope parentScope, Painter painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean clipToBounds) {
        this.parentScope = parentScope;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public float getAlpha() {
        return this.alpha;
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public Painter getPainter() {
        return this.painter;
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public ContentScale getContentScale() {
        return this.contentScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealSubcomposeAsyncImageScope)) {
            return false;
        }
        RealSubcomposeAsyncImageScope other = (RealSubcomposeAsyncImageScope) obj;
        if (!Intrinsics.areEqual(this.parentScope, other.parentScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.painter, other.painter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, other.contentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, other.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentScale, other.contentScale)) {
            return false;
        }
        // Float.compare, unlike ==, treats two NaN alphas as equal and 0.0f and -0.0f as
        // different.
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorFilter, other.colorFilter)) {
            return false;
        }
        return this.clipToBounds == other.clipToBounds;
    }

    @Override // unnamed.ParentScope
    public Modifier align(Modifier modifier, Alignment alignment) {
        // Uses the alignment argument given, not this scope's own alignment field.
        return this.parentScope.align(modifier, alignment);
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public boolean getClipToBounds() {
        return this.clipToBounds;
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chaining: each field is added and the sum multiplied, so field order
        // changes the result.
        int result = this.parentScope.hashCode() * 31;
        result = (this.painter.hashCode() + result) * 31;
        // A null contentDescription contributes 0, as does a null colorFilter below.
        result = (result + (this.contentDescription == null ? 0 : this.contentDescription.hashCode())) * 31;
        result = (this.alignment.hashCode() + result) * 31;
        // alpha is mixed in through Logger4.combineFloatHash, given the running value and 31.
        result = Logger4.combineFloatHash((this.contentScale.hashCode() + result) * 31, 31, this.alpha);
        result = (result + (this.colorFilter != null ? this.colorFilter.hashCode() : 0)) * 31;
        // Boolean.hashCode adds 1231 for true and 1237 for false, with no final multiply.
        return Boolean.hashCode(this.clipToBounds) + result;
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public Alignment getAlignment() {
        return this.alignment;
    }

    @Override // unnamed.SubcomposeAsyncImageScope
    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public String toString() {
        // Prints fields in constructor order; alpha uses Float's default text, so an alpha of 1
        // prints as 1.0.
        return "RealSubcomposeAsyncImageScope(parentScope=" + this.parentScope + ", painter=" + this.painter + ", contentDescription=" + this.contentDescription + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ", clipToBounds=" + this.clipToBounds + ")";
    }
}

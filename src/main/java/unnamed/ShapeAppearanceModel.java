/*
 * Describes a shape by four corner treatments, four corner sizes and four edges, and builds such
 * shapes from theme attributes. The static from* methods resolve a ShapeAppearance style into a
 * TypedArray, and fromTypedArray turns it into a ShapeAppearanceBuilder. The builder's build
 * copies its twelve fields into a new model. The with*CornerSize methods never change the model
 * they are called on: they copy it into a builder, change sizes there and build a new model.
 * getCornerSize resolves each size from a dimension, a fraction or a fallback, so per-corner
 * attributes override the shared cornerSize.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel implements ShapeModel {

    public static final PercentCornerSize HALF_CORNER_SIZE = new PercentCornerSize(0.5f);

    /**
     * Corner treatments. All four default to nc9, the type isRoundRect checks for.
     */
    public ii2 topLeftCorner;
    public ii2 topRightCorner;
    public ii2 bottomRightCorner;
    public ii2 bottomLeftCorner;
    /**
     * Corner sizes. computeOffset resolves each one against the shape's bounds, and each defaults
     * to a fixed 0.
     */
    public RectScaler topLeftCornerSize;
    public RectScaler topRightCornerSize;
    public RectScaler bottomRightCornerSize;
    public RectScaler bottomLeftCornerSize;
    /**
     * Edges. isRoundRect requires each one to be exactly kd3, not a subclass.
     */
    public kd3 topLeftEdge;
    public kd3 topRightEdge;
    public kd3 bottomRightEdge;
    public kd3 bottomLeftEdge;

    /**
     * Default model with four nc9 corners, four FixedCornerSize2(0) sizes and four plain kd3
     * edges.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new nc9();
        this.topRightCorner = new nc9();
        this.bottomRightCorner = new nc9();
        this.bottomLeftCorner = new nc9();
        this.topLeftCornerSize = new FixedCornerSize2(0.0f);
        this.topRightCornerSize = new FixedCornerSize2(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize2(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize2(0.0f);
        this.topLeftEdge = new kd3();
        this.topRightEdge = new kd3();
        this.bottomRightEdge = new kd3();
        this.bottomLeftEdge = new kd3();
    }

    // Leaves every field unset; the builder fills them in.
    public ShapeAppearanceModel(int marker) {
    }

    /**
     * Applies the base style through a ContextThemeWrapper, then reads ShapeAppearance with a
     * fixed 0 as the last size fallback.
     */
    public static ShapeAppearanceBuilder fromStyleResource(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        RectScaler scale = new FixedCornerSize2(0.0f);
        Context wrappedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        // An overlay id of 0 means no overlay. Otherwise applyStyle with force true lets the
        // overlay's values replace the base style's.
        if (shapeAppearanceOverlayResId != 0) {
            wrappedContext.getTheme().applyStyle(shapeAppearanceOverlayResId, true);
        }
        TypedArray a = wrappedContext.obtainStyledAttributes(R.styleable.ShapeAppearance);
        return fromTypedArray(a, scale);
    }

    /**
     * Same as fromAttributesWithDefault, with a fixed 0 corner size as the final fallback.
     */
    public static ShapeAppearanceBuilder fromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return fromAttributesWithDefault(context, attrs, defStyleAttr, defStyleRes, new FixedCornerSize2(0.0f));
    }

    public static ShapeAppearanceBuilder fromAttributesWithDefault(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, RectScaler scale) {
        // Reads which shape appearance and overlay styles the view's attributes or default style
        // name. Either id is 0 when not set.
        TypedArray materialShapeArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
        int shapeAppearanceResId = materialShapeArray.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = materialShapeArray.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled as soon as the two ids are read, before the second TypedArray is obtained.
        materialShapeArray.recycle();
        Context wrappedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceOverlayResId != 0) {
            wrappedContext.getTheme().applyStyle(shapeAppearanceOverlayResId, true);
        }
        // This array comes from the wrapped theme, so the overlay's values are already merged in.
        // fromTypedArray recycles it.
        TypedArray a = wrappedContext.obtainStyledAttributes(R.styleable.ShapeAppearance);
        return fromTypedArray(a, scale);

    }

    /**
     * Applies the fallback chain. Each per-corner family falls back to cornerFamily, which
     * defaults to 0. Each per-corner size falls back to cornerSize, which falls back to
     * defaultCornerSize. The finally block recycles the TypedArray even when a read throws, so
     * callers must not use it afterwards.
     */
    public static ShapeAppearanceBuilder fromTypedArray(
            TypedArray a, RectScaler defaultCornerSize) {
        try {
            int defaultCornerFamily = a.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = a.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, defaultCornerFamily);
            int cornerFamilyTopRight = a.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, defaultCornerFamily);
            int cornerFamilyBottomRight = a.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, defaultCornerFamily);
            int cornerFamilyBottomLeft = a.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, defaultCornerFamily);
            // Example: cornerSize 8dp with cornerSizeTopLeft 50% gives the top-left corner
            // PercentCornerSize(0.5) and the other three FixedCornerSize2 of 8dp converted to
            // pixels.
            RectScaler cornerSize = getCornerSize(a, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            RectScaler cornerSizeTopLeft =
                    getCornerSize(a, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            RectScaler cornerSizeTopRight =
                    getCornerSize(a, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            RectScaler cornerSizeBottomRight =
                    getCornerSize(a, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            RectScaler cornerSizeBottomLeft =
                    getCornerSize(a, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            // u63.o maps the family int to a treatment. If that treatment reports a size other
            // than -1, a fixed size is set from it, and the assignment after the if then replaces
            // it with the attribute-derived size.
            ii2 topLeftCorner =
                    u63.o(cornerFamilyTopLeft);
            builder.topLeftCorner = topLeftCorner;
            float cornerTreatmentSize = ShapeAppearanceBuilder.getCornerTreatmentSize(builder.topLeftCorner);
            if (cornerTreatmentSize != -1.0f) {
                builder.setTopLeftCornerSize(cornerTreatmentSize);
            }
            // Runs after the treatment step, so the size from the attributes is the one the
            // builder keeps. The same order holds for the other three corners.
            builder.topLeftCornerSize = cornerSizeTopLeft;
            ii2 topRightCorner =
                    u63.o(cornerFamilyTopRight);
            builder.topRightCorner = topRightCorner;
            float cornerTreatmentSize2 = ShapeAppearanceBuilder.getCornerTreatmentSize(builder.topRightCorner);
            if (cornerTreatmentSize2 != -1.0f) {
                builder.setTopRightCornerSize(cornerTreatmentSize2);
            }
            builder.topRightCornerSize = cornerSizeTopRight;
            ii2 bottomRightCorner =
                    u63.o(cornerFamilyBottomRight);
            builder.bottomRightCorner = bottomRightCorner;
            float cornerTreatmentSize3 = ShapeAppearanceBuilder.getCornerTreatmentSize(builder.bottomRightCorner);
            if (cornerTreatmentSize3 != -1.0f) {
                builder.setBottomRightCornerSize(cornerTreatmentSize3);
            }
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            ii2 bottomLeftCorner =
                    u63.o(cornerFamilyBottomLeft);
            builder.bottomLeftCorner = bottomLeftCorner;
            float cornerTreatmentSize4 = ShapeAppearanceBuilder.getCornerTreatmentSize(builder.bottomLeftCorner);
            if (cornerTreatmentSize4 != -1.0f) {
                builder.setBottomLeftCornerSize(cornerTreatmentSize4);
            }
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
            return builder;
        } finally {
            a.recycle();
        }
    }

    /**
     * Returns a fixed pixel size for a dimension value (TypedValue type 5) and a PercentCornerSize
     * for a fraction (type 6). It returns defaultValue when the attribute is absent or of any
     * other type.
     */
    public static RectScaler getCornerSize(TypedArray a, int index, RectScaler defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value != null) {
            int type = value.type;
            if (type == 5) {
                // complexToDimensionPixelSize rounds to whole pixels and never rounds a nonzero
                // value to 0, so a tiny positive size still gives 1 pixel.
                return new FixedCornerSize2(
                        TypedValue.complexToDimensionPixelSize(
                                value.data, a.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                // With base and pbase both 1, getFraction returns the raw fraction. Example: 50%
                // gives 0.5f and 25%p gives 0.25f.
                return new PercentCornerSize(value.getFraction(1.0f, 1.0f));
            }
        }
        return defaultValue;
    }
    @Override
    public final ShapeAppearanceModel withCornerSize(float cornerRadius) {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(this);
        builder.setAllCorners(cornerRadius);
        return builder.build();
    }

    @Override
    public final ShapeAppearanceModel[] getSubShapes() {
        // A single model is its own only sub-shape.
        return new ShapeAppearanceModel[]{this};
    }

    @Override
    public final boolean isRoundedShape() {
        return false;
    }

    @Override
    public final ShapeAppearanceModel normalized() {
        return this;
    }

    @Override
    public final ShapeAppearanceModel withCornerSize(PercentCornerSize relativeCornerSize) {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(this);
        builder.topLeftCornerSize = relativeCornerSize;
        builder.topRightCornerSize = relativeCornerSize;
        builder.bottomRightCornerSize = relativeCornerSize;
        builder.bottomLeftCornerSize = relativeCornerSize;
        return builder.build();
    }

    @Override
    public final ShapeAppearanceModel withOffsets(int[] offsets) {
        return this;
    }

    /**
     * True only when all four edges are exactly kd3, all four corners are nc9 or a subclass of it,
     * and all four sizes compute to the same float for these bounds. getClass().equals rejects kd3
     * subclasses, while instanceof accepts nc9 subclasses. The sizes are compared with exact float
     * equality.
     */
    public final boolean isRoundRect(RectF bounds) {
        boolean cornerAsEdges = this.bottomLeftEdge.getClass().equals(kd3.class) && this.topRightEdge.getClass().equals(kd3.class) && this.topLeftEdge.getClass().equals(kd3.class) && this.bottomRightEdge.getClass().equals(kd3.class);
        // The top-left size is the reference, and the other three must equal it exactly. Each size
        // is computed once per call, against the given bounds.
        float cornerSize = this.topLeftCornerSize.computeOffset(bounds);
        boolean matchingCornerSizes = this.topRightCornerSize.computeOffset(bounds) == cornerSize && this.bottomLeftCornerSize.computeOffset(bounds) == cornerSize && this.bottomRightCornerSize.computeOffset(bounds) == cornerSize;
        boolean cornerAreRoundRects = (this.topRightCorner instanceof nc9) && (this.topLeftCorner instanceof nc9) && (this.bottomRightCorner instanceof nc9) && (this.bottomLeftCorner instanceof nc9);
        return cornerAsEdges && matchingCornerSizes && cornerAreRoundRects;
    }

    @Override
    public final String toString() {
        // Lists only the four sizes, clockwise from top-left. Treatments and edges are not
        // printed.
        StringBuilder sb2 = new StringBuilder("[");
        sb2.append(this.topLeftCornerSize);
        sb2.append(", ");
        sb2.append(this.topRightCornerSize);
        sb2.append(", ");
        sb2.append(this.bottomRightCornerSize);
        sb2.append(", ");
        sb2.append(this.bottomLeftCornerSize);
        sb2.append("]");
        return sb2.toString();
    }

    /**
     * Mutable staging object for a model. Its field defaults match the no-argument model
     * constructor.
     */
    public static final class ShapeAppearanceBuilder {
        public ii2 topLeftCorner = new nc9();
        public ii2 topRightCorner = new nc9();
        public ii2 bottomRightCorner = new nc9();
        public ii2 bottomLeftCorner = new nc9();
        public RectScaler topLeftCornerSize = new FixedCornerSize2(0.0f);
        public RectScaler topRightCornerSize = new FixedCornerSize2(0.0f);
        public RectScaler bottomRightCornerSize = new FixedCornerSize2(0.0f);
        public RectScaler bottomLeftCornerSize = new FixedCornerSize2(0.0f);
        public kd3 topLeftEdge = new kd3();
        public kd3 topRightEdge = new kd3();
        public kd3 bottomRightEdge = new kd3();
        public kd3 bottomLeftEdge = new kd3();

        /**
         * Copies references only, so the builder starts out sharing every corner, size and edge
         * object with other. Later setters replace builder fields and leave other untouched.
         */
        public ShapeAppearanceBuilder(ShapeAppearanceModel other) {
            this.topLeftCorner = other.topLeftCorner;
            this.topRightCorner = other.topRightCorner;
            this.bottomRightCorner = other.bottomRightCorner;
            this.bottomLeftCorner = other.bottomLeftCorner;
            this.topLeftCornerSize = other.topLeftCornerSize;
            this.topRightCornerSize = other.topRightCornerSize;
            this.bottomRightCornerSize = other.bottomRightCornerSize;
            this.bottomLeftCornerSize = other.bottomLeftCornerSize;
            this.topLeftEdge = other.topLeftEdge;
            this.topRightEdge = other.topRightEdge;
            this.bottomRightEdge = other.bottomRightEdge;
            this.bottomLeftEdge = other.bottomLeftEdge;
        }

        public ShapeAppearanceBuilder() {
        }

        /**
         * Returns the a field of an nc9 or mo2 treatment, or -1 for any other type. Callers test
         * for -1 to skip setting a size.
         */
        public static float getCornerTreatmentSize(ii2 corner) {
            if (corner instanceof nc9) {
                return ((nc9) corner).a;
            }
            if (corner instanceof mo2) {
                return ((mo2) corner).a;
            }
            return -1.0f;
        }

        /**
         * Uses the constructor that sets no fields and then assigns all twelve, so the model
         * shares the builder's objects. Building twice gives two models that share them too.
         */
        public final ShapeAppearanceModel build() {
            ShapeAppearanceModel model = new ShapeAppearanceModel(0);
            model.topLeftCorner = this.topLeftCorner;
            model.topRightCorner = this.topRightCorner;
            model.bottomRightCorner = this.bottomRightCorner;
            model.bottomLeftCorner = this.bottomLeftCorner;
            model.topLeftCornerSize = this.topLeftCornerSize;
            model.topRightCornerSize = this.topRightCornerSize;
            model.bottomRightCornerSize = this.bottomRightCornerSize;
            model.bottomLeftCornerSize = this.bottomLeftCornerSize;
            model.topLeftEdge = this.topLeftEdge;
            model.topRightEdge = this.topRightEdge;
            model.bottomRightEdge = this.bottomRightEdge;
            model.bottomLeftEdge = this.bottomLeftEdge;
            return model;
        }

        /**
         * Replaces all four sizes with new FixedCornerSize2 objects of the same radius, whatever
         * kind of size was there before. Treatments are not touched.
         */
        public final void setAllCorners(float radius) {
            setTopLeftCornerSize(radius);
            setTopRightCornerSize(radius);
            setBottomRightCornerSize(radius);
            setBottomLeftCornerSize(radius);
        }

        /**
         * Puts the treatment from u63.o(0) on all four corners, applying its reported size when
         * that size is not -1. setAllCorners(radius) then overwrites all four sizes, so radius is
         * the size that remains.
         */
        public final void setAllRoundedCorners(float radius) {
            // One treatment object is shared by all four corners.
            ii2 roundedCornerTreatment = u63.o(0);
            this.topLeftCorner = roundedCornerTreatment;
            float cornerTreatmentSize = getCornerTreatmentSize(roundedCornerTreatment);
            if (cornerTreatmentSize != -1.0f) {
                setTopLeftCornerSize(cornerTreatmentSize);
            }
            this.topRightCorner = roundedCornerTreatment;
            float cornerTreatmentSize2 = getCornerTreatmentSize(roundedCornerTreatment);
            if (cornerTreatmentSize2 != -1.0f) {
                setTopRightCornerSize(cornerTreatmentSize2);
            }
            this.bottomRightCorner = roundedCornerTreatment;
            float cornerTreatmentSize3 = getCornerTreatmentSize(roundedCornerTreatment);
            if (cornerTreatmentSize3 != -1.0f) {
                setBottomRightCornerSize(cornerTreatmentSize3);
            }
            this.bottomLeftCorner = roundedCornerTreatment;
            float cornerTreatmentSize4 = getCornerTreatmentSize(roundedCornerTreatment);
            if (cornerTreatmentSize4 != -1.0f) {
                setBottomLeftCornerSize(cornerTreatmentSize4);
            }
            setAllCorners(radius);
        }

        /**
         * Each of the four size setters wraps the float in a new FixedCornerSize2, replacing
         * whatever size the corner had, percent or fixed.
         */
        public final void setBottomLeftCornerSize(float bottomLeftCornerSize) {
            this.bottomLeftCornerSize = new FixedCornerSize2(bottomLeftCornerSize);
        }

        public final void setBottomRightCornerSize(float bottomRightCornerSize) {
            this.bottomRightCornerSize = new FixedCornerSize2(bottomRightCornerSize);
        }

        public final void setTopLeftCornerSize(float topLeftCornerSize) {
            this.topLeftCornerSize = new FixedCornerSize2(topLeftCornerSize);
        }

        public final void setTopRightCornerSize(float topRightCornerSize) {
            this.topRightCornerSize = new FixedCornerSize2(topRightCornerSize);
        }
    }
}

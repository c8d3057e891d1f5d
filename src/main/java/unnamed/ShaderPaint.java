/*
 * A brush that paints with a shader the subclass builds for a given size, caching it until the
 * size changes. applyTo reuses the held shader when the size matches cachedSize. It drops the
 * shader for an empty size, and otherwise calls createShader again. It then pushes the default
 * color, the shader and the alpha onto the paint, each only when it differs from the current
 * value.
 */
package unnamed;

import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderPaint extends BorderBrush {
    public long cachedSize = Size.UNSPECIFIED;
    public ShaderHolder shader;

    public ShaderPaint() {
        super(null);
    }

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintHandle paint) {
        ShaderHolder holder = this.shader;
        if (holder != null && Size.isSame(this.cachedSize, size)) {
            holder = this.shader;
        } else if (Size.isEmpty(size)) {
            this.shader = null;
            this.cachedSize = Size.UNSPECIFIED;
            holder = null;
        } else {
            ShaderHolder created = this.shader;
            if (created == null) {
                // The holder object is reused across sizes; only its shader is replaced.
                created = new ShaderHolder();
                this.shader = created;
            }
            created.shader = createShader(size);
            this.cachedSize = size;
            holder = created;
        }
        // The color is forced to the default so the shader alone decides what is drawn.
        if (!PackedColor.isSame(paint.getColor(), PackedColor.DEFAULT)) {
            paint.setColor(PackedColor.DEFAULT);
        }
        if (!Intrinsics.areEqual(paint.getShader(), holder != null ? holder.shader : null)) {
            paint.setShader(holder != null ? holder.shader : null);
        }
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }
}

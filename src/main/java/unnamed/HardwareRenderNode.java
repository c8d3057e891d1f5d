/*
 * Manages one lazily created RenderNode that applies a RenderEffect to a region of the scene, on
 * hardware-accelerated canvases only. prepare creates the node, drawWithEffect positions, clips
 * and configures it, and draw paints it onto the scope's canvas. release discards the display list
 * and clears both fields, so the next prepare creates a fresh node. Each boolean result reports
 * whether the step took effect, and a step returns false instead of throwing when there is no
 * node, the canvas is software, the area is empty or the effect cannot be set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;

import java.lang.reflect.Method;

public final class HardwareRenderNode implements RenderNodeOperation {
    /**
     * Null until prepare runs on a hardware canvas, and null again after release.
     */
    public RenderNode renderNode;
    /**
     * Last effect applied successfully to the node; passing the same instance again skips the
     * reflective call.
     */
    public RenderEffect renderEffect;

    @Override
    public final boolean drawWithEffect(FloatRect positionInScene, FloatRect clipBounds, RenderEffect renderEffect, float alpha) {
        renderEffect.getClass();
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            return false;
        }
        // Bounds are rounded outward, with left and top floored and right and bottom ceiled, so a
        // span from 10.4 to 20.2 becomes 10 to 21, a width of 11.
        int i = (int) (float) Math.floor(positionInScene.left);
        int i2 = (int) (float) Math.floor(positionInScene.top);
        int i3 = (int) (float) Math.ceil(positionInScene.right);
        int i4 = (int) (float) Math.ceil(positionInScene.bottom);
        int i5 = i3 - i;
        int i6 = i4 - i2;
        // A zero or negative width or height leaves the node untouched and reports failure.
        if (i5 <= 0 || i6 <= 0) {
            return false;
        }
        renderNode.setPosition(i, i2, i3, i4);
        renderNode.setClipToBounds(clipBounds != null);
        // Clip bounds are translated into the node's local coordinates.
        Rect rect;
        if (clipBounds != null) {
            // Example: a scene left of 10 and a clip left of 12.5 give a local clip left of 2.
            float offsetX = i;
            float offsetY = i2;
            rect = new Rect((int) (float) Math.floor(clipBounds.left - offsetX), (int) (float) Math.floor(clipBounds.top - offsetY),
                    (int) (float) Math.ceil(clipBounds.right - offsetX), (int) (float) Math.ceil(clipBounds.bottom - offsetY));
        } else {
            rect = null;
        }
        renderNode.setClipRect(rect);
        renderNode.setAlpha(alpha);
        if (this.renderEffect != renderEffect) {
            // The effect is set through a cached reflective Method; when that Method is null or
            // the call throws, the stored effect stays unchanged and the step returns false.
            Method method = ReflectionCache.renderEffectMethod;
            if (method != null) {
                try {
                    method.invoke(renderNode, renderEffect);
                    this.renderEffect = renderEffect;
                } catch (ReflectiveOperationException unused) {
                    return false;
                }
            } else {
                return false;
            }
        }
        // The display list is re-recorded at the node's width and height, containing only a fill
        // with color 0.
        RecordingCanvas beginRecording = renderNode.beginRecording(i5, i6);
        beginRecording.getClass();
        beginRecording.drawColor(0);
        renderNode.endRecording();
        return true;
    }

    @Override
    public final boolean prepare(DrawScope drawScope) {
        drawScope.getClass();
        Canvas defaultCanvas = DefaultCanvas.canvas;
        // A software canvas cannot draw render nodes, so no node is created for it.
        if (!((CanvasDrawScope) drawScope).canvas.isHardwareAccelerated()) {
            return false;
        }
        if (this.renderNode == null) {
            this.renderNode = GraphicsFactory.createBackdropRenderNode();
        }
        return true;
    }

    @Override
    public final void release() {
        RenderNode renderNode = this.renderNode;
        if (renderNode != null) {
            renderNode.discardDisplayList();
        }
        this.renderNode = null;
        this.renderEffect = null;
    }

    @Override
    public final boolean draw(DrawScope drawScope) {
        drawScope.getClass();
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            return false;
        }
        Canvas defaultCanvas = DefaultCanvas.canvas;
        CanvasDrawScope canvasDrawScope = (CanvasDrawScope) drawScope;
        if (!canvasDrawScope.canvas.isHardwareAccelerated()) {
            return false;
        }
        canvasDrawScope.canvas.drawRenderNode(renderNode);
        return true;
    }
}

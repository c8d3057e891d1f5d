/*
 * When enabled, fills a full-width rectangle at the bottom of the drawing area, passing frameTime
 * as the first argument to drawRect$default; when disabled it draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeAction implements Function1 {
    public final boolean enabled;
    public final long frameTime;

    public DrawScopeAction(boolean enabled, long frameTime) {
        this.enabled = enabled;
        this.frameTime = frameTime;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawWithContent = (DrawScope) obj;
        if (!this.enabled) {
            return Unit.INSTANCE;
        }
        // Draws a strip of the given thickness along the bottom edge.
        float dp = drawWithContent.toPx(Constants.OFFSET_DP);
        // The size packs width in the high 32 bits and height in the low 32 as float bits; e.g.
        // height 100 with a 4 px offset gives top 96.
        float top = Float.intBitsToFloat((int) (drawWithContent.getSize() & 0xffffffffL)) - dp;
        long left = Float.floatToRawIntBits(0.0F);
        long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | left << 32;
        Offset.Companion offsetCompanion = Offset.COMPANION;
        // Full width by the offset height, so the rectangle ends exactly at the bottom edge.
        long size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent.getSize() >> 32))) << 32
                | 0xffffffffL & Float.floatToRawIntBits(dp);
        Size.Companion sizeCompanion = Size.COMPANION;
        DrawScope.drawRect$default(drawWithContent, this.frameTime, topLeft, size, 0.0F, null, 0, 120);
        return Unit.INSTANCE;
    }
}

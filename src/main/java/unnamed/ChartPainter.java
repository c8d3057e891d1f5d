/*
 * Acts as a one-argument callback with two unrelated behaviours, chosen by kind, which each
 * constructor fixes. Kind 0 draws an animated checkbox into a DrawScope: a rounded box, then a
 * check mark path trimmed to the current progress. Kind 1 fills an ItemListScope with one entry
 * per MentionList item and wires the stored callbacks into each entry. The eight Object slots hold
 * different types per kind and invoke casts them back, so each constructor and its branch must
 * agree on slot order.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChartPainter implements Function1 {
    /**
     * Set to 0 by the checkbox constructor and to 1 by the MentionList constructor; only 0 is
     * tested, and any other value takes the list branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Slot order is not argument order: function15 goes to third, while function12 to function14
     * fill fourth to sixth, and the default branch reads them back from those same slots.
     */
    public ChartPainter(MentionList mentionList, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function3 triFunction, Function3 triFunction2) {
        this.kind = 1;
        this.first = mentionList;
        this.second = function1;
        this.fourth = function12;
        this.fifth = function13;
        this.sixth = function14;
        this.third = function15;
        this.seventh = triFunction;
        this.eighth = triFunction2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                State boxColorState = (State) this.first;
                State borderColorState = (State) this.second;
                Stroke boxStroke = (Stroke) this.third;
                State checkColorState = (State) this.fourth;
                State checkProgress = (State) this.fifth;
                State crossCenterProgress = (State) this.sixth;
                Stroke checkStroke = (Stroke) this.seventh;
                PathHolder pathHolder = (PathHolder) this.eighth;
                DrawScope scope = (DrawScope) obj;
                long boxColor = ((Size) boxColorState.getValue()).packedValue;
                long borderColor = ((Size) borderColorState.getValue()).packedValue;
                float radius = scope.toPx(CheckboxDimens.cornerRadius);
                float strokeWidth = boxStroke.width;
                float halfStroke = strokeWidth / 2.0F;
                // Width is the float held in the upper 32 bits of the packed size; the height is
                // never read, so the box is drawn as a square of side width.
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                if (Size.isEqual(boxColor, borderColor)) {
                    // Box and border share a color: one filled rounded rect is enough
                    long size = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(width) & 0xffffffffL;
                    Brush.Companion companion = Brush.companion;
                    long radiusBits = Float.floatToRawIntBits(radius);
                    int radiusRawBits = Float.floatToRawIntBits(radius);
                    CornerRadiusHelper.Companion companion2 = CornerRadiusHelper.companion;
                    // Size and corner radius pack the same float into both halves, so width 20 and
                    // radius 4 give a 20 by 20 box with 4 by 4 corners at the origin.
                    DrawScope.drawRoundRect(scope, boxColor, 0L, size, radiusBits << 32 | radiusRawBits & 0xffffffffL, DrawDefaults.instance, 226);
                } else {
                    // Draws a fill inset by the full stroke, then a stroked border inset by half a
                    // stroke. With width 20, stroke 2 and radius 4, the fill is at (2,2) with size
                    // 16 and corner 2, and the border line is at (1,1) with size 18 and corner 3,
                    // so its 2-wide stroke spans 0 to 20.
                    long strokeBits = Float.floatToRawIntBits(strokeWidth);
                    int strokeRawBits = Float.floatToRawIntBits(strokeWidth);
                    Offset.Companion companion3 = Offset.companion;
                    float innerSize = width - strokeWidth * 2.0F;
                    long innerSizeBits = Float.floatToRawIntBits(innerSize);
                    int innerSizeRawBits = Float.floatToRawIntBits(innerSize);
                    Brush.Companion companion4 = Brush.companion;
                    // Clamped at zero so a stroke wider than the radius never yields a negative
                    // corner.
                    float innerRadius = Math.max(0.0F, radius - strokeWidth);
                    long innerCorner = (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL;
                    CornerRadiusHelper.Companion companion5 = CornerRadiusHelper.companion;
                    DrawScope.drawRoundRect(scope, boxColor, strokeRawBits & 0xffffffffL | strokeBits << 32,
                            innerSizeBits << 32 | innerSizeRawBits & 0xffffffffL, innerCorner, DrawDefaults.instance, 224);
                    long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                    long borderOffset = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
                    float borderSize = width - strokeWidth;
                    long borderSizeBits = Float.floatToRawIntBits(borderSize);
                    long borderSizePacked = Float.floatToRawIntBits(borderSize) & 0xffffffffL | borderSizeBits << 32;
                    float borderRadius = radius - halfStroke;
                    DrawScope.drawRoundRect(scope, borderColor, borderOffset, borderSizePacked,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            boxStroke, 224);
                }
                long checkColor = ((Size) checkColorState.getValue()).packedValue;
                float checkFraction = ((Number) checkProgress.getValue()).floatValue();
                float crossCenterFraction = ((Number) crossCenterProgress.getValue()).floatValue();
                float canvasWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // crossCenterFraction morphs the mark. At 0 the points are (0.2,0.5), (0.4,0.7)
                // and (0.8,0.3) times width, forming a check; at 1 they are (0.2,0.5), (0.5,0.5)
                // and (0.8,0.5), forming a flat line.
                float centerX = MathUtils.lerp(0.4F, 0.5F, crossCenterFraction);
                float centerY = MathUtils.lerp(0.7F, 0.5F, crossCenterFraction);
                float leftY = MathUtils.lerp(0.5F, 0.5F, crossCenterFraction);
                float rightY = MathUtils.lerp(0.3F, 0.5F, crossCenterFraction);
                // The path and segment in PathHolder are reused across calls, so both are rewound
                // before being rebuilt; otherwise the previous contours would remain.
                pathHolder.path.rewind();
                Path path = pathHolder.path;
                path.moveTo(0.2F * canvasWidth, leftY * canvasWidth);
                path.lineTo(centerX * canvasWidth, centerY * canvasWidth);
                path.lineTo(0.8F * canvasWidth, canvasWidth * rightY);
                // The drawn length is the total polyline length times checkFraction, so 0.5 draws
                // the first half of the mark measured along both strokes.
                PathMeasure measure = pathHolder.measure;
                measure.setPath(path);
                Path segment = pathHolder.segment;
                segment.rewind();
                // Only the animated part of the check mark is drawn
                measure.getSegment(0.0F, measure.getLength() * checkFraction, segment);
                DrawScope.drawPath(scope, pathHolder.segment, checkColor, 0.0F, checkStroke, 52);
                return Unit.INSTANCE;
            }
            default: {
                MentionList mentionList = (MentionList) this.first;
                Function1 src = (Function1) this.second;
                Function1 dst = (Function1) this.fourth;
                Function1 srcWidth = (Function1) this.fifth;
                Function1 dstWidth = (Function1) this.sixth;
                Function1 function = (Function1) this.third;
                Function3 triFunction = (Function3) this.seventh;
                Function3 triFunction2 = (Function3) this.eighth;
                ItemListScope scope = (ItemListScope) obj;
                // Each element of items becomes one list entry, keyed through a mapper built from
                // Travel.Bar (null if that is null) and typed through one built from Travel.Leg.
                List items = mentionList.items;
                Travel.Bar travelBar = Travel.Bar.INSTANCE;
                Travel.Leg travelLeg = Travel.Leg.INSTANCE;
                int column = items.size();
                IndexedItemMapper value = travelBar != null ? new IndexedItemMapper(travelBar, items) : null;
                IndexedContentTypeMapper indexedItemMapper = new IndexedContentTypeMapper(travelLeg, items);
                // The content of each entry is a Travel.Chip holding the items, the list and all
                // seven callbacks, wrapped in a Lambda and passed as the last argument of items.
                Travel.Chip chip = new Travel.Chip(items, mentionList, src, dst, srcWidth, dstWidth, function, triFunction, triFunction2);
                scope.items(column, value, indexedItemMapper, new Lambda(802480018, true, chip));
                return Unit.INSTANCE;
            }
        }
    }

    public ChartPainter(State boxColor, State borderColor, Stroke boxStroke, State checkColor, Transition.AnimationState checkProgress, Transition.AnimationState crossCenterProgress, Stroke checkStroke, PathHolder pathHolder) {
        this.kind = 0;
        this.first = boxColor;
        this.second = borderColor;
        this.third = boxStroke;
        this.fourth = checkColor;
        this.fifth = checkProgress;
        this.sixth = crossCenterProgress;
        this.seventh = checkStroke;
        this.eighth = pathHolder;
    }
}

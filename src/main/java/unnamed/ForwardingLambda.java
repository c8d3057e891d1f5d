/*
 * Adapts a stored two-argument function to a one-argument call. The kind fixed at construction
 * decides how the incoming object is unpacked and what the function receives. Kinds 0 to 2 return
 * Unit, and any other kind hands the work to jy7.e.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function1 {
    public final int kind;
    public final Function2 operation;

    public ForwardingLambda(int kind, Function2 operation) {
        this.kind = kind;
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object obj) {
        Function2 function2 = this.operation;
        switch (this.kind) {
            case 0:
                {
                    wx7 dragGesture = (wx7) obj;
                    long firstOrNull = nx7.f(dragGesture, false);
                    // Kind 0 wraps the long from nx7.f in n97 and passes it on, then calls a() on
                    // the same object after the function returns.
                    function2.invoke(dragGesture, new n97(firstOrNull));
                    dragGesture.a();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    wx7 horizontalDragGesture = (wx7) obj;
                    // Example: if nx7.f returns 0x3F800000_00000000, shifting right by 32 leaves
                    // 0x3F800000, which intBitsToFloat reads as 1.0.
                    long nextEvent = nx7.f(horizontalDragGesture, false);
                    // The upper 32 bits carry the x coordinate
                    function2.invoke(horizontalDragGesture, Float.valueOf(Float.intBitsToFloat((int) (nextEvent >> 32))));
                    horizontalDragGesture.a();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    vs5 forEachIndexed = (vs5) obj;
                    function2.invoke(Integer.valueOf(forEachIndexed.getIndex()), forEachIndexed.a());
                    return Unit.INSTANCE;
                }
            default:
                return jy7.e(function2, (k5) obj);
        }
    }
}

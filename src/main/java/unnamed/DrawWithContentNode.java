/*
 * A modifier node that draws by handing the content drawing scope straight to its replaceable
 * onDraw callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawWithContentNode extends Modifier.Node implements DrawingNode {
    public Function1<? super DrawingScope, Unit> onDraw;

    public DrawWithContentNode(Function1<? super DrawingScope, Unit> onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public final void draw(ContentDrawingScope $this$draw) {
        this.onDraw.invoke($this$draw);
    }
}

/*
 * Draws a translucent overlay on content according to interaction events. a gives each y85 source
 * its own DefaultDebugIndicationInstance. In f2, that instance launches a coroutine on b2() that
 * collects the source's b() stream, keeps running press, focus and hover counts and folds them
 * into three boolean fields. When any field flips, it calls m93.a so B runs again, and B reads the
 * fields to choose the overlay strength.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Indication that overlays pressed, focused or hovered content with a translucent rectangle.
 */
object DefaultDebugIndication : w25 {
    override fun a(y: y85): az2 {
        return DefaultDebugIndicationInstance(y)
    }

    /**
     * Equality is identity, and the constant hash stays consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1
    }

    class DefaultDebugIndicationInstance(
        val interactionSource: y85
    ) : ln6.c(), l93 {
        var pressed = false
        var focused = false
        var hovered = false

        override fun f2() {
            b2().launch {
                // Counts rather than flags let overlapping events balance: two ra8.b then one
                // ra8.c leave pressCount at 1, so pressed stays true.
                var pressCount = 0
                var focusCount = 0
                var hoverCount = 0
                interactionSource.b().collect { interaction ->
                    when (interaction) {
                        is ra8.b -> pressCount++
                        is ra8.c -> pressCount--
                        is ra8.a -> pressCount--
                        is tt4 -> focusCount++
                        is ut4 -> focusCount--
                        is v54 -> hoverCount++
                        is w54 -> hoverCount--
                    }
                    val pressed = pressCount > 0
                    val focused = focusCount > 0
                    val hovered = hoverCount > 0
                    var invalidate = false
                    if (this@DefaultDebugIndicationInstance.pressed != pressed) {
                        this@DefaultDebugIndicationInstance.pressed = pressed
                        invalidate = true
                    }
                    if (this@DefaultDebugIndicationInstance.focused != focused) {
                        this@DefaultDebugIndicationInstance.focused = focused
                        invalidate = true
                    }
                    if (this@DefaultDebugIndicationInstance.hovered != hovered) {
                        this@DefaultDebugIndicationInstance.hovered = hovered
                        invalidate = true
                    }
                    // A redraw is requested only when some field really changed.
                    if (invalidate) {
                        m93.a(this@DefaultDebugIndicationInstance)
                    }
                }
            }
        }

        override fun B(pn: pn5) {
            val drawScope = pn.a
            // Content is drawn first, the highlight goes on top
            pn.Z1()
            // Pressed wins and gets 0.3f, while focus or hover alone gets 0.1f; with no field set,
            // only the content is drawn.
            if (pressed) {
                o93.q0(pn, r02.b(r02.c, 0.3f), 0L, drawScope.c(), 0.0f, null, 0, 122)
            } else if (focused || hovered) {
                o93.q0(pn, r02.b(r02.c, 0.1f), 0L, drawScope.c(), 0.0f, null, 0, 122)
            }
        }
    }
}

/*
 * Watches pointer gestures and, when a down of one of two accepted types is followed by enough
 * movement on the same pointer, asks for focus if needed, calls `onHandwritingRequested` and
 * consumes the rest of that pointer's changes. Pointer events and cancellation are passed on to
 * the delegated suspending pointer input node, which runs the gesture loop. `Z` keeps `focused`
 * current, and the gesture reads it to pick the event pass and to decide whether to search for a
 * focus target. `a1` builds a `Long` from `mia.a_4`, converting four of its values through the
 * node's density.
 */
package unnamed

open class StylusHandwritingNode(
    var onHandwritingRequested: () -> Unit,
) : DelegatingNode(), dy7, q54, n64 {

    /**
     * Starts false until `Z` first reports a focus state.
     */
    var focused = false

    /**
     * Registering the node through `delegate` attaches it to this node, and `onPointerEvent` and
     * `onCancelPointerInput` forward to it.
     */
    val pointerInputNode = delegate(SuspendingPointerInputModifierNode {
        awaitEachGesture {
            // With `requireUnconsumed = true`, a down already consumed elsewhere is never picked
            // up here.
            val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)

            if (
                down.type != hy7.e &&
                down.type != hy7.f
            ) {
                // Any other down type ends the gesture at once and consumes nothing.
                return@awaitEachGesture
            }

            // The bounds are half-open, so with a width of 100, x = 0 counts as inside and x = 100
            // as outside.
            val isDownOnTextField = down.position.let { position ->
                position.x >= 0f && position.x < size.width && position.y >= 0f && position.y < size.height
            }
            // The Main pass is used only when the node is not focused and the down lies outside
            // its bounds; otherwise the gesture is followed in the Initial pass.
            val pass =
                if (!focused && !isDownOnTextField) PointerEventPass.Main else PointerEventPass.Initial

            // Waits for the pointer to move beyond the touch slop before the long press timeout.
            var dragChange: wx7? = null
            while (true) {
                val event = awaitPointerEvent(pass)
                dragChange = event.changes.fastFirstOrNull {
                    !it.isConsumed && it.id == down.id && it.pressed
                }
                // Each of these exits leaves `dragChange` null, so no request is made: the pointer
                // is lifted, gone or consumed, the `b` difference reaches `viewConfiguration.b()`,
                // or `event.c` equals 2.
                if (dragChange == null || dragChange.b - down.b >= viewConfiguration.b() || event.c == 2) {
                    dragChange = null
                    break
                }
                // The distance must be strictly greater than `viewConfiguration.d()`, so a move of
                // exactly that distance keeps waiting.
                if ((dragChange.position - down.position).getDistance() > viewConfiguration.d()) {
                    break
                }
            }

            if (dragChange == null) {
                return@awaitEachGesture
            }

            if (!focused) {
                // Requests focus on the first focus target of the node or of its delegates;
                // returns false when there is none.
                fun requestFocusIn(start: ln6.c): Boolean {
                    // Walks from `start`. A `v64` node gets `u64.c0` and ends the walk. A
                    // delegating node with the 0x400 bit has its delegate chain scanned. A single
                    // matching delegate is followed directly, and several matches go on `stack`,
                    // which is created lazily with room for 16.
                    var node: ln6.c? = start
                    var stack: tt6<ln6.c>? = null
                    while (node != null) {
                        if (node is v64) {
                            u64.c0(node)
                            return true
                        }
                        if ((node.c and 0x400) != 0 && node is DelegatingNode) {
                            var delegate = node.p
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.c and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        node = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = tt6(arrayOfNulls<ln6.c>(16), 0)
                                        }
                                        // When a second match appears, the first one, still held
                                        // in `node`, is moved onto the stack so that no match is
                                        // lost.
                                        if (node != null) {
                                            stack.c(node)
                                            node = null
                                        }
                                        stack.c(delegate)
                                    }
                                }
                                delegate = delegate.f_3
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // No single match was found, so the walk continues from `bz2.b(stack)` and
                        // stops when that gives null.
                        node = bz2.b(stack)
                    }
                    return false
                }

                val self = this@StylusHandwritingNode.a_4
                if (!requestFocusIn(self)) {
                    // Falls back to the first focus target among the children.
                    if (!self.n) {
                        j45.b("visitChildren called on an unattached node")
                    }
                    // Used only when the node itself has no target. It is seeded with the first
                    // child, or through `bz2.a` when `f_3` is null.
                    val branches = tt6(arrayOfNulls<ln6.c>(16), 0)
                    val child = self.f_3
                    if (child == null) {
                        bz2.a(branches, self)
                    } else {
                        branches.c(child)
                    }
                    search@ while (branches.c != 0) {
                        val branch = branches.n(branches.c - 1) as ln6.c
                        // A branch whose `d_3` lacks the 0x400 bit is not scanned itself and is
                        // handed to `bz2.a` instead.
                        if ((branch.d_3 and 0x400) == 0) {
                            bz2.a(branches, branch)
                            continue
                        }
                        var target: ln6.c? = branch
                        // Only the first sibling with the 0x400 bit is tried. Success ends the
                        // search, and failure moves on to the next branch.
                        while (target != null) {
                            if ((target.c and 0x400) != 0) {
                                if (requestFocusIn(target)) {
                                    break@search
                                }
                                continue@search
                            }
                            target = target.f_3
                        }
                    }
                }
            }
            // Runs whether or not a focus target was found.
            onHandwritingRequested()

            dragChange.consume()

            // consume the rest of the events occurred during the gesture
            while (true) {
                // Every later change of the same pointer is consumed in the Initial pass until it
                // is lifted, consumed elsewhere or missing.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val change = event.changes.fastFirstOrNull {
                    !it.isConsumed && it.id == down.id && it.pressed
                } ?: break
                change.consume()
            }
        }
    })

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        pointerInputNode.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun Z(focusState: q64) {
        focused = focusState.a()
    }

    override fun onCancelPointerInput() {
        pointerInputNode.onCancelPointerInput()
    }

    /**
     * Passes, in order, the converted `a`, the unconverted `e`, then the converted `b`, `c` and
     * `d` of `mia.a_4`.
     */
    override fun a1(): Long {
        val expansion = mia.a_4
        val density = bz2.f(this).y
        return t4b.a.b(
            density.C0(expansion.a),
            expansion.e,
            density.C0(expansion.b),
            density.C0(expansion.c),
            density.C0(expansion.d),
        )
    }
}

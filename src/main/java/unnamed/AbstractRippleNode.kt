/*
 * Draws touch feedback for a node from an interaction stream. Ripple events go to subclass hooks,
 * while hover, focus and press enter/exit events drive a shared state-layer circle. Ripple events
 * that arrive before the layout size is known are queued; updateSize computes size and radius and
 * then replays them. Enter and exit events keep an ordered list of active interactions on a lazily
 * built StateLayer, and whenever the newest entry changes, a child coroutine animates its alpha in
 * or out. draw paints the content, then the state layer, then the subclass ripples.
 */
package unnamed

import kotlinx.coroutines.launch

abstract class AbstractRippleNode(
    val interactionSource: ListState,
    val bounded: Boolean,
    val configuredRadius: Dp,
    val colorProducer: ColorProducer,
    val rippleAlpha: () -> RippleAlpha
) : Modifier.Node(), DrawModifierNode, ObserverModifierNode, LayoutAwareModifierNode {
    /**
     * Null until the first non-ripple interaction arrives. Once created it is reused, and it holds
     * the active hover, focus and press interactions plus the animated alpha that draw reads.
     */
    var stateLayer: StateLayer? = null

    @Suppress("ComplexCondition")
    override fun onAttach() {
        // Collection runs in the node's coroutine scope for as long as the node is attached. Each
        // animation below is a child launch, so collecting further events is not blocked while an
        // animation runs.
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                if (interaction is SubscriptionValue) {
                    // Before updateSize has run there is no size or radius, so ripple events are
                    // queued and replayed later in arrival order.
                    if (sizeSpecified) {
                        processRippleEvent(interaction)
                    } else {
                        activeRipples.add(interaction)
                    }
                } else {
                    if (stateLayer == null) {
                        // Created lazily, and invalidateDraw is called so the next draw pass sees
                        // the new layer.
                        stateLayer = StateLayer(bounded, rippleAlpha).also {
                            invalidateDraw()
                        }
                    }
                    val layer = stateLayer!!
                    val activeInteractions = layer.activeInteractions
                    when (interaction) {
                        is HoverEnter -> {
                            activeInteractions.add(interaction)
                        }
                        is HoverExit -> {
                            activeInteractions.remove(interaction.enter)
                        }
                        is FocusEnter -> {
                            activeInteractions.add(interaction)
                        }
                        is FocusExit -> {
                            activeInteractions.remove(interaction.focus)
                        }
                        is PressEnter -> {
                            activeInteractions.add(interaction)
                        }
                        is PressRelease -> {
                            activeInteractions.remove(interaction.press)
                        }
                        is PressCancel -> {
                            activeInteractions.remove(interaction.press)
                        }

                        else -> return@collect
                    }

                    // The newest still-active interaction wins. Hover then press gives press;
                    // releasing the press falls back to hover; removing all gives null, which
                    // leads to a fade-out.
                    val currentInteraction = activeInteractions.lastOrNull()

                    // If the top interaction is unchanged, no new animation is launched.
                    if (layer.currentInteraction == currentInteraction) return@collect
                    if (currentInteraction != null) {
                        val rippleAlpha = layer.rippleAlpha()
                        val alpha =
                            when (currentInteraction) {
                                is HoverEnter -> {
                                    rippleAlpha.hoveredAlpha
                                }
                                is FocusEnter -> {
                                    rippleAlpha.focusedAlpha
                                }
                                is PressEnter -> {
                                    rippleAlpha.pressedAlpha
                                }
                                else -> 0f
                            }

                        // Focus and press share the same eased TweenSpec(45), while hover and
                        // anything else use RippleDefaults.defaultSpec.
                        val spec = when (currentInteraction) {
                            is HoverEnter -> {
                                RippleDefaults.defaultSpec
                            }
                            is FocusEnter -> {
                                TweenSpec(45, easing = Easings.Default)
                            }
                            is PressEnter -> {
                                TweenSpec(45, easing = Easings.Default)
                            }
                            else -> RippleDefaults.defaultSpec
                        }

                        launch {
                            StateLayerInteractionContinuation(layer, alpha, spec)
                        }
                    } else {
                        // The fade-out spec depends on the interaction that was on top before it
                        // ended; only a press gets the TweenSpec(150).
                        val spec = when (layer.currentInteraction) {
                            is HoverEnter -> {
                                RippleDefaults.defaultSpec
                            }
                            is FocusEnter -> {
                                RippleDefaults.defaultSpec
                            }
                            is PressEnter -> {
                                TweenSpec(
                                    150,
                                    easing = Easings.Default
                                )
                            }
                            else -> {
                                RippleDefaults.defaultSpec
                            }
                        }

                        launch {
                            StateLayerFadeOutCoroutine(layer, spec)
                        }
                    }

                    // Recorded after launching, so the next event is compared against the
                    // interaction now being shown.
                    layer.currentInteraction = currentInteraction
                }
            }
        }
    }

    /**
     * Ripple events received before the size is known; updateSize drains and then clears them.
     */
    val activeRipples = InteractionVector<SubscriptionValue>()
    var size = 0L
    var radius = 0f
    /**
     * Automatic invalidation of this node is turned off; the invalidateDraw call in onAttach is
     * the only explicit one in this class.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    abstract fun remove()

    abstract fun drawRipples(
        scope: NodeDrawScope
    )

    abstract fun addRipple(
        interaction: SubscriptionValue.Draw,
        size: Long,
        radius: Float
    )

    /**
     * Stays false until the first updateSize and decides whether ripple events are handled at once
     * or queued.
     */
    var sizeSpecified = false
    override fun updateSize(size: Long) {
        sizeSpecified = true
        val density = requireLayoutNode().density
        this.size = IntSizes.toSize(size)
        // A NaN configured radius means the radius is derived from the size: half the distance of
        // the width/height pair, plus RippleDimens.radiusOffset when bounded.
        radius = if (configuredRadius.isNaN()) {
            val width = Size.width(this.size)
            val height = Size.height(this.size)
            // Offset(width, height) packed into a Long
            val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            var endRadius = Offsets.distance(packed) / 2f
            if (bounded) {
                endRadius += density.toPx(RippleDimens.radiusOffset)
            }
            endRadius
        } else {
            density.toPx(configuredRadius)
        }
        // Process the interactions that arrived before the size was known
        activeRipples.forEach { processRippleEvent(it) }
        // Cleared after the replay so queued events are never processed twice.
        activeRipples.clear()
    }

    /**
     * Draw starts a ripple with the current size and radius, Clear and Cancel both call remove(),
     * and any other value is ignored.
     */
    fun processRippleEvent(interaction: SubscriptionValue) {
        when (interaction) {
            is SubscriptionValue.Draw -> {
                addRipple(interaction, size, radius)
            }

            is SubscriptionValue.Clear -> {
                remove()
            }

            is SubscriptionValue.Cancel -> {
                remove()
            }

            else -> {}
        }
    }

    /**
     * Order is content first, then the state-layer circle, then the subclass ripples on top.
     */
    override fun draw(scope: NodeDrawScope) {
        val canvasScope = scope.canvasScope
        scope.drawContent()
        // State layer overlay for hover, focus and press interactions
        val layer = stateLayer
        if (layer != null) {
            val radius = this.radius
            val color = colorProducer()
            val alpha = layer.animatedAlpha.value
            // A fully faded layer draws nothing.
            if (alpha > 0f) {
                val alphaColor = Colors.withAlpha(color, alpha)
                if (layer.bounded) {
                    val width = Size.width(canvasScope.size)
                    val height = Size.height(canvasScope.size)
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.size
                    // The save paired with the restore in finally keeps the clip from leaking into
                    // drawRipples, even if drawing throws.
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipRect(0f, 0f, width, height, ClipOps.Intersect)
                        scope.drawCircle(alphaColor, radius)
                    } finally {
                        DrawContexts.restore(drawContext, previousSize)
                    }
                } else {
                    scope.drawCircle(alphaColor, radius)
                }
            }
        }
        drawRipples(scope)
    }
}

/*
 * One Function3 whose kind field selects the body. Kind 0 shows a TooltipBox holding the payload
 * string and kind 1 draws the payload string as Text; both return Unit. Any other kind treats the
 * payload as a boolean Transition and returns the incoming Modifier with a layer whose scale and
 * alpha are animated between the transition's current and target states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TooltipLambda implements Function3 {
    public final int kind;
    public final Object payload;

    public TooltipLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return switch(this.kind) {
            case 0 -> {
                TooltipScope tooltipScope = (TooltipScope) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int $changed = ((Number) p3).intValue();
                // When the bits under mask 6 are clear, they are filled from composer.I or
                // composer.v on tooltipScope, chosen by bit 8. A true result sets 4 and a false
                // result sets 2.
                if ((($changed & 6) == 0)) {
                    $changed |= ((($changed & 8) == 0) ? composer.I(tooltipScope) : composer.v(tooltipScope)) ? 4 : 2;
                }
                // The body runs only if composer.p accepts bit 0 together with the test that the
                // bits under mask 19 are not exactly 18; otherwise composer.B runs instead. For
                // example, $changed 18 makes that second argument false.
                if (composer.p($changed & 1,
                        ($changed & 19) != 18)) {
                    ComposeModifier modifier = androidx.compose.runtime.b.a_4;
                    // Only the bits of $changed under mask 14 are forwarded, ORed with a fixed
                    // high flag word.
                    TooltipBox.show(tooltipScope, null, 0f, null, 0L, 0L, ComposableLambdas.remember(
                            -999924215, new TextContent((String) this.payload, 2),
                            composer),
                            composer, ($changed & 14) | 0x30000000);
                } else {
                    composer.B();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ModifierTransformer transformer2 = (ModifierTransformer) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                int $changed = ((Number) p3).intValue();
                // This follows the same pattern as kind 0, with mask 17 and value 16, because
                // there is no scope bit to compute first.
                if (composer.p($changed & 1,
                        ($changed & 17) != 16)) {
                    ComposeModifier modifier = androidx.compose.runtime.b.a_4;
                    TextComposables.Text((String) this.payload,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer, 0, 0, 0x3fffe);
                } else {
                    composer.B();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Modifier modifier = (Modifier) p1;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p2;
                @SuppressWarnings("unused") int $changed = ((Number) p3).intValue();
                // Each composer.J here is closed by a later composer.D, nested like brackets; this
                // outer one closes just before the yield. Edits must keep the calls in these pairs
                // and in this order.
                composer.J(-1498516085);
                ComposeModifier composeModifier = androidx.compose.runtime.b.a_4;
                AnimationSpec animationSpec = EnumEntriesFactory.motionSpec(MotionSpecKey.FastSpatial, composer);
                AnimationSpec animationSpec2 = EnumEntriesFactory.motionSpec(MotionSpecKey.FastEffects, composer);
                Transition transition = (Transition) this.payload;
                SpringSpec spring = SpringDefaults.DEFAULT;
                TargetState state = transition.currentState;
                MutableState isHovered = transition.targetState;
                boolean bl = (Boolean) state.current();
                composer.J(-1553362193);
                // The start value comes from currentState and the end value from targetState: true
                // maps to full scale 1 and false to 0.8. A change from false to true therefore
                // animates scale from 0.8 to 1.
                float pre = bl ? 1f : 0.8f;
                composer.D();
                Float preValue = Float.valueOf(pre);
                StateHolder stateHolder = (StateHolder) isHovered;
                boolean bl2 = (Boolean) stateHolder.getValue();
                composer.J(-1553362193);
                float post = bl2 ? 1.0f : 0.8f;
                composer.D();
                Float postValue = Float.valueOf(post);
                transition.currentSegment();
                composer.J(386845748);
                composer.D();
                // Scale and alpha use different motion specs, FastSpatial and FastEffects, but
                // share the same spring.
                Transition.ValueAnimation scale = TransitionAnimations.create(transition, preValue, postValue, animationSpec, spring, "tooltip transition: scaling", composer, 196608);
                bl = (Boolean) transition.currentState.current();
                composer.J(2073045083);
                // Alpha follows the same state pairs as scale, so a change from false to true
                // fades from 0 to 1.
                pre = bl ? 1.0f : 0.0f;
                composer.D();
                Float preAlpha = Float.valueOf(pre);
                bl2 = (Boolean) stateHolder.getValue();
                composer.J(2073045083);
                post = bl2 ? 1.0f : 0.0f;
                composer.D();
                Float postAlpha = Float.valueOf(post);
                transition.currentSegment();
                composer.J(-281714272);
                composer.D();
                Transition.ValueAnimation alpha = TransitionAnimations.create(transition, preAlpha, postAlpha, animationSpec2, spring, "tooltip transition: alpha", composer, 196608);
                // The same animated scale is passed twice, once per axis, so the tooltip grows
                // evenly.
                Modifier modifier2 = LayerModifiers.withLayer(modifier, ((Number) scale.getValue()).floatValue(), ((Number) scale.getValue()).floatValue(), ((Number) alpha.getValue()).floatValue(), 0f, null, 0x1fff8);
                composer.D();
                yield modifier2;
            }
        };
    }
}

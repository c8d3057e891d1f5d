/*
 * Animates a colour toward targetColor using a converter that matches the colour's colour space.
 * Mask bit 2 selects defaultSpring and mask bit 4 selects the label "ColorAnimation". A new
 * converter from ColorConverters.BY_COLOR_SPACE is built and passed to composer.q when composer.I
 * returns true for the colour space, or when composer.u() returns the a_2.a sentinel.
 */
package unnamed;

public final class ColorAnimationKt {
    public static final SpringSpec<Color> defaultSpring;

    static {
        defaultSpring = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    }

    public static final State animateColor(long targetColor, AnimationSpec animationSpec, String label, androidx.compose.runtime.a composer, int changed, int defaultMask) {
        if((defaultMask & 2) != 0) {
            animationSpec = ColorAnimationKt.defaultSpring;
        }
        if((defaultMask & 4) != 0) {
            label = "ColorAnimation";
        }
        CompositionMarker sourceMarker = androidx.compose.runtime.b.a_4;
        boolean colorSpaceChanged = composer.I(Color.colorSpace(targetColor));
        Object converter = composer.u();
        if(colorSpaceChanged || converter == androidx.compose.runtime.a.a_2.a) {
            converter = (TwoWayConverter)ColorConverters.BY_COLOR_SPACE.invoke(Color.colorSpace(targetColor));
            composer.q(converter);
        }
        return ValueAnimations.animateValue(new Color(targetColor), ((TwoWayConverter)converter), animationSpec, null, label, composer, changed << 6 & 57344, 8);
    }
}

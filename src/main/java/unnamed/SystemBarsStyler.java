/*
 * Styles the system bars. Both bar colors are made transparent, and the visible color comes from
 * scrim rules held by a ProtectionLayout inside the root view. applyStyle resolves a color for
 * each bar from its ScrimStyle and looks for an existing overlay among the root's children by its
 * tag. It recolors that overlay's rules in place, or adds a new overlay if none exists and a color
 * is nonzero. It then sets navigation-bar contrast enforcement and the light-bar appearance.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.insets.ProtectionLayout;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SystemBarsStyler extends SystemBarsStyleBase {
    @Override
    public void applyStyle(ScrimStyle statusStyle, ScrimStyle navStyle, Window window, View root, boolean statusLight, boolean navLight) {
        statusStyle.getClass();
        navStyle.getClass();
        window.getClass();
        root.getClass();
        WindowHelper.setDecorFits(window, false);
        // Both bar colors are set to 0, fully transparent, so any visible color comes from the
        // scrim rules below.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);

        int statusColor = statusStyle.resolveColor(statusLight);
        int navColor = navStyle.resolveColor(navLight);
        // When root is not a ViewGroup, no scrim is added or updated; only contrast enforcement
        // and the light-bar flags are applied.
        ViewGroup rootContainer = root instanceof ViewGroup ? (ViewGroup) root : null;

        boolean scrimApplied = false;

        if (rootContainer != null) {
            int index = 0;
            while (index < rootContainer.getChildCount()) {
                int i = index++;
                View child = rootContainer.getChildAt(i);
                // Within the child count, a null child is reported as an
                // IndexOutOfBoundsException.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                // The overlay is recognised only by its tag: a list of exactly four elements whose
                // first element is an InsetRule, matching the tag set on a new overlay below.
                // Repeated calls therefore reuse one overlay instead of stacking new ones.
                if ((tag instanceof List) && ((List) tag).size() == 4 && ((List) tag).get(0) instanceof InsetRule) {
                    for (Object item : (Iterable) tag) {
                        InsetRule rule = item instanceof InsetRule ? (InsetRule) item : null;
                        if (rule != null) {
                            InsetRule r = rule;
                            // Types 1, 4 and 8 take the navigation color and type 2 takes the
                            // status color, matching how the four rules are created below. Any
                            // other type is left unchanged.
                            switch (r.type) {
                                case 1:
                                case 4:
                                case 8: {
                                    // hasColor is set on every call, but the drawable and
                                    // background change only when the color actually differs.
                                    r.hasColor = true;
                                    if (r.color != navColor) {
                                        r.color = navColor;
                                        ColorDrawable bg = r.drawable;
                                        bg.setColor(navColor);
                                        androidx.core.view.insets.a.a_2 bar = r.attributes;
                                        bar.e = bg;

                                        androidx.core.view.insets.a.a_2.a_3 listener = bar.i;
                                        // When bar.i is set, the view it holds receives the same
                                        // drawable as its background, so the new color shows
                                        // without a re-layout.
                                        if (listener != null) {
                                            ((androidx.core.view.insets.b) listener).b.setBackground((ColorDrawable) bg);
                                        }
                                    }
                                    break;
                                }
                                case 2: {
                                    r.hasColor = true;
                                    if (r.color != statusColor) {
                                        r.color = statusColor;
                                        ColorDrawable bg = r.drawable;
                                        bg.setColor(statusColor);
                                        androidx.core.view.insets.a.a_2 bar = r.attributes;
                                        bar.e = bg;
                                        androidx.core.view.insets.a.a_2.a_3 listener = bar.i;
                                        if (listener != null) {
                                            ((androidx.core.view.insets.b) listener).b.setBackground((ColorDrawable) bg);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    scrimApplied = true;
                    // Only the first child with a matching tag is updated; the loop stops there.
                    break;
                }
            }

            // A new overlay is added only when no tagged child was found and at least one color is
            // nonzero. With both colors 0, nothing is added.
            if (!scrimApplied && (statusColor != 0 || navColor != 0)) {
                List rules = CollectionsKt.listOf(new InsetRule[]{
                        new InsetRule(2, statusColor),
                        new InsetRule(1, navColor),
                        new InsetRule(4, navColor),
                        new InsetRule(8, navColor)});
                // root is a ViewGroup here, because rootContainer is non-null only in that case.
                Context ctx = ((ViewGroup) root).getContext();
                ProtectionLayout overlay = new ProtectionLayout(ctx, rules);
                // Storing the rules list as the tag lets a later call find and recolor this
                // overlay through the check above.
                overlay.setTag(rules);
                rootContainer.addView((View) overlay);
            }
        }

        // Contrast enforcement is turned on only when navStyle.contrast is 0; any other value
        // turns it off.
        boolean contrastEnforced = navStyle.contrast == 0;
        window.setNavigationBarContrastEnforced(contrastEnforced);

        WindowInsetsHelper controller = new WindowInsetsHelper(window, root);
        // The flags are inverted: statusLight true passes false to setLightStatusBars, which
        // requests light status-bar icons, and navLight works the same way for the navigation bar.
        controller.setLightStatusBars(!statusLight);
        controller.setLightNavigationBars(!navLight);
    }
}

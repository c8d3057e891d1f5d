/*
 * Supplies the Compose content of SearchFiltersBottomSheet as a two-argument function that takes a
 * Composer and a changed mask. The int kind selects one of three nested levels, and all three
 * share the same fragment. The innermost level reads the tag list and the current filter and tag
 * selections from the fragment's arguments. It remembers four callbacks tied to that fragment and
 * hands everything to SearchFiltersContent.show. Two of the callbacks answer through the
 * "search_filters_result" fragment result and dismiss the sheet; the other two are references to
 * the fragment's onFilterSelected and onTagSelected.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shows contents of {@link SearchFiltersBottomSheet}
 */
public final class AuthFragmentContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 and 1 build wrappers, and every other value, including the 2
     * used internally, builds the filter content.
     */
    public final int kind;
    public final SearchFiltersBottomSheet fragment;

    /**
     * The same fragment is passed on to each nested instance, so the callbacks built at the
     * innermost level target the sheet that created the outermost instance.
     */
    public AuthFragmentContent(SearchFiltersBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The three kinds nest. Kind 0 applies the app theme around kind 1, and kind 1 draws a surface
     * with 16f top corners around kind 2, which builds the filter content. Each kind skips through
     * skipToGroupEnd() when its shouldExecute(...) check fails and still returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        SearchFiltersBottomSheet fragment = this.fragment;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
                // Only bits 0 and 1 of changed are tested. With changed = 2 the first argument is
                // false and bit 0 is clear, so shouldExecute may return false and the group is
                // skipped; changed = 0 or 3 passes true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The kind-1 instance is wrapped by rememberComposableLambda under a fixed
                    // key, so the composable lambda is kept in the composition across
                    // recompositions of this group.
                    AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1030045341, true, new AuthFragmentContent(fragment, 1), composer, 0), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 2 is wrapped the same way under its own key and becomes the content of
                    // the surface.
                    SearchFiltersContent.surface((Function2) ComposableLambdaKt.rememberComposableLambda(588946408, true, new AuthFragmentContent(fragment, 2), composer, 0), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Fragment hostFragment = this.fragment;
                    // The arguments bundle is read three times, and each read is null-checked on
                    // its own, so a sheet created without arguments still shows, with no tags and
                    // no selections.
                    Bundle arguments = hostFragment.getArguments();
                    String selectedTag = null;
                    Object tagList;
                    // A missing bundle or missing arg_tags list falls back to CollectionsKt.emptyList(),
                    // so the tag list is never built from null.
                    if (arguments != null) {
                        tagList = arguments.getStringArrayList("arg_tags");
                    } else {
                        tagList = null;
                    }
                    // Example: arg_tags holding ["a", "b"] gives an immutable list of those two
                    // strings in the same order.
                    ImmutableList tags = ExtensionsKt.toImmutableList((Iterable) (tagList == null ? CollectionsKt.emptyList() : tagList));
                    BaseBundle filterArguments = hostFragment.getArguments();
                    // selectedFilter and selectedTag stay null when either the bundle or the key
                    // is missing, and show receives them as they are.
                    String selectedFilter = filterArguments != null ? filterArguments.getString("arg_selected_filter") : null;
                    BaseBundle tagArguments = hostFragment.getArguments();
                    if (tagArguments != null) {
                        selectedTag = tagArguments.getString("arg_selected_tag");
                    }
                    // rememberedValue() returns the next slot in call order, so these four
                    // remember blocks must run in the same order on every composition; otherwise
                    // each would read another block's callback.
                    boolean changed1 = composer.changedInstance(hostFragment);
                    Object rememberedFilter = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new reference is built on the first composition, when the slot still holds
                    // Composer.Companion.getEmpty(), or when a different fragment instance is
                    // passed; otherwise the stored one is reused.
                    if (changed1 || rememberedFilter == empty) {
                        // A one-argument function reference bound to hostFragment and described by
                        // the method name and JVM signature of onFilterSelected.
                        FilterResultLambda anon = new FilterResultLambda(1, hostFragment, SearchFiltersBottomSheet.class, "onFilterSelected",
                                "onFilterSelected(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(anon);
                        rememberedFilter = anon;
                    }
                    Function1 filterResultLambda = (Function1) (FunctionReferenceImpl) rememberedFilter;
                    boolean changed2 = composer.changedInstance(hostFragment);
                    Object rememberedTag = composer.rememberedValue();
                    if (changed2 || rememberedTag == empty) {
                        // Same pattern for onTagSelected, also bound to hostFragment.
                        TagResultLambda anon2 = new TagResultLambda(1, hostFragment, SearchFiltersBottomSheet.class, "onTagSelected",
                                "onTagSelected(Ljava/lang/String;)V", 0);
                        composer.updateRememberedValue(anon2);
                        rememberedTag = anon2;
                    }
                    Function1 tagResultLambda = (Function1) (FunctionReferenceImpl) rememberedTag;
                    boolean changed3 = composer.changedInstance(hostFragment);
                    Object rememberedTagSettings = composer.rememberedValue();
                    if (changed3 || rememberedTagSettings == empty) {
                        // A tag's settings: sent under "result_tag_settings", then the sheet closes.
                        Function1<String, Unit> anon3 = tag -> {
                            FragmentKt.setFragmentResult(fragment, "search_filters_result", BundleKt.bundleOf(new Pair[]{new Pair<>("result_tag_settings", tag)}));
                            fragment.dismiss();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(anon3);
                        rememberedTagSettings = anon3;
                    }
                    Function1 tagSettingsResultLambda = (Function1) rememberedTagSettings;
                    boolean changed4 = composer.changedInstance(hostFragment);
                    Object rememberedManageTags = composer.rememberedValue();
                    if (changed4 || rememberedManageTags == empty) {
                        // Managing the tags: "result_manage_tags" is sent, then the sheet closes.
                        Function0<Unit> anon4 = () -> {
                            FragmentKt.setFragmentResult(fragment, "search_filters_result", BundleKt.bundleOf(new Pair[]{new Pair<>("result_manage_tags", true)}));
                            fragment.dismiss();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(anon4);
                        rememberedManageTags = anon4;
                    }
                    // Each callback passed here is the object read from or stored in its slot, so
                    // show sees the same instances across recompositions until the fragment
                    // instance changes.
                    SearchFiltersContent.show(tags, selectedFilter, selectedTag, filterResultLambda, tagResultLambda, tagSettingsResultLambda,
                            (Function0) rememberedManageTags, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

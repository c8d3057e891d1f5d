package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.runtime.a$a_2$a;
import androidx.fragment.app.Fragment;

/**
 * Shows contents of {@link SearchFiltersBottomSheet}
 */
public final class AuthFragmentContent implements Callback2 {
    public final int kind;
    public final SearchFiltersBottomSheet fragment;

    public AuthFragmentContent(SearchFiltersBottomSheet fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The three kinds nest. Kind 0 applies the app theme around kind 1, and kind 1 draws a surface
     * with 16f top corners around kind 2, which builds the filter content. Each kind skips through
     * B() when its p(...) check fails and still returns VoidResult.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        SearchFiltersBottomSheet fragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.Companion;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    SnapshotPolicy snapshotMutationPolicy = androidx.compose.runtime.b.a_4;
                    AppThemes.apply(false, null, ComposableLambdas.wrap(-1030045341, new AuthFragmentContent(fragment, 1), composer), composer, 384, 3);
                } else {
                    composer.B();
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.Companion;
                if (composer.p(changed & 1, (changed & 3) != 2)) {
                    SnapshotPolicy snapshotMutationPolicy = androidx.compose.runtime.b.a_4;
                    Dimension.Companion dimensionCompanion = Dimension.Companion;
                    Surfaces.surface(null, RoundShapes.topRounded(16f, 16f), ThemeValues.colors(composer).surface, 0L, 0f, 0f, null,
                            ComposableLambdas.wrap(588946408, new AuthFragmentContent(fragment, 2), composer), composer, 12582912, 121);
                } else {
                    composer.B();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) first;
                int changed = (Integer) second;
                SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.Companion;
                if (!composer.p(changed & 1, (changed & 3) != 2)) {
                    composer.B();
                } else {
                    SnapshotPolicy snapshotMutationPolicy = androidx.compose.runtime.b.a_4;
                    Fragment hostFragment = this.fragment;
                    Bundle arguments = hostFragment.getArguments();
                    String selectedTag = null;
                    Object tagList;
                    // A missing bundle or missing arg_tags list falls back to EmptyItems.INSTANCE,
                    // so the tag list is never built from null.
                    if (arguments != null) {
                        tagList = arguments.getStringArrayList("arg_tags");
                    } else {
                        tagList = null;
                    }
                    FrozenList tags = FrozenLists.of((Iterable) (tagList == null ? EmptyItems.INSTANCE : tagList));
                    BaseBundle filterArguments = hostFragment.getArguments();
                    // The selected filter and tag stay null when the bundle or key is absent.
                    // getArguments() is read three times, and each read has its own null check.
                    String selectedFilter = filterArguments != null ? filterArguments.getString("arg_selected_filter") : null;
                    BaseBundle tagArguments = hostFragment.getArguments();
                    if (tagArguments != null) {
                        selectedTag = tagArguments.getString("arg_selected_tag");
                    }
                    // Each of the four callbacks is cached in its own slot. It is rebuilt when the
                    // empty marker is read back or when its own v(hostFragment) check is true; the
                    // checks are not shared between slots.
                    boolean changed1 = composer.v(hostFragment);
                    Object rememberedFilter = composer.u();
                    a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                    if (changed1 || rememberedFilter == empty) {
                        // The reference names onFilterSelected with descriptor
                        // (Ljava/lang/String;)V. The leading 1 lines up with that single String
                        // parameter, as the leading 0 for onManageTags lines up with ()V.
                        SearchFiltersBottomSheet$FilterSelected anon = new SearchFiltersBottomSheet$FilterSelected(1, hostFragment, SearchFiltersBottomSheet.class, "onFilterSelected",
                                "onFilterSelected(Ljava/lang/String;)V", 0);
                        composer.q(anon);
                        rememberedFilter = anon;
                    }
                    Callback1 filterResultLambda = (Callback1) (FunctionRef) rememberedFilter;
                    boolean changed2 = composer.v(hostFragment);
                    Object rememberedTag = composer.u();
                    if (changed2 || rememberedTag == empty) {
                        SearchFiltersBottomSheet$TagSelected anon2 = new SearchFiltersBottomSheet$TagSelected(1, hostFragment, SearchFiltersBottomSheet.class, "onTagSelected",
                                "onTagSelected(Ljava/lang/String;)V", 0);
                        composer.q(anon2);
                        rememberedTag = anon2;
                    }
                    Callback1 tagResultLambda = (Callback1) (FunctionRef) rememberedTag;
                    boolean changed3 = composer.v(hostFragment);
                    Object rememberedTagSettings = composer.u();
                    if (changed3 || rememberedTagSettings == empty) {
                        SearchFiltersBottomSheet$TagSettings anon3 = new SearchFiltersBottomSheet$TagSettings(1, hostFragment, SearchFiltersBottomSheet.class, "onTagSettings",
                                "onTagSettings(Ljava/lang/String;)V", 0);
                        composer.q(anon3);
                        rememberedTagSettings = anon3;
                    }
                    Callback1 tagSettingsResultLambda = (Callback1) (FunctionRef) rememberedTagSettings;
                    boolean changed4 = composer.v(hostFragment);
                    Object rememberedManageTags = composer.u();
                    if (changed4 || rememberedManageTags == empty) {
                        SearchFiltersBottomSheet$ManageTags anon4 = new SearchFiltersBottomSheet$ManageTags(0, hostFragment, SearchFiltersBottomSheet.class, "onManageTags", "onManageTags()V", 0);
                        composer.q(anon4);
                        rememberedManageTags = anon4;
                    }
                    SearchFiltersContent.show(tags, selectedFilter, selectedTag, filterResultLambda, tagResultLambda, tagSettingsResultLambda,
                            (Callback0) (FunctionRef) rememberedManageTags, null, composer, 0);
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}

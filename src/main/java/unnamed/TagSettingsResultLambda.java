/*
 * Bound function reference that reports a tag-settings choice from a SearchFiltersBottomSheet: it
 * sends the string under result_tag_settings as the fragment result for search_filters_result,
 * then dismisses the sheet.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;

public final class TagSettingsResultLambda extends FunctionReferenceImpl implements Function1 {
    public TagSettingsResultLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair[] pairs = new Pair[1];
        String str = (String) obj;
        // A null string throws here; the result_tag_settings bundle key is what marks this as the
        // settings action under the shared request key.
        str.getClass();
        SearchFiltersBottomSheet searchFiltersBottomSheet = (SearchFiltersBottomSheet) this.receiver;
        SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
        searchFiltersBottomSheet.getClass();
        pairs[0] = new Pair<>("result_tag_settings", str);
        FragmentKt.setFragmentResult(searchFiltersBottomSheet, "search_filters_result", BundleKt.bundleOf(pairs));
        searchFiltersBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}

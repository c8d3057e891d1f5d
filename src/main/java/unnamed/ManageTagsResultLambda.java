/*
 * Bound function reference that reports the manage-tags action from a SearchFiltersBottomSheet: it
 * sends result_manage_tags = true as the fragment result for search_filters_result, then dismisses
 * the sheet.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;

public final class ManageTagsResultLambda extends FunctionReferenceImpl implements Function0 {
    public ManageTagsResultLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        SearchFiltersBottomSheet searchFiltersBottomSheet = (SearchFiltersBottomSheet) this.receiver;
        SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
        searchFiltersBottomSheet.getClass();
        Pair[] pairs = new Pair[1];
        // Shares the request key with the sheet's other result callbacks; only the bundle key
        // tells this action apart, and the true value carries no data.
        pairs[0] = new Pair<>("result_manage_tags", Boolean.TRUE);
        FragmentKt.setFragmentResult(searchFiltersBottomSheet, "search_filters_result", BundleKt.bundleOf(pairs));
        searchFiltersBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Bound function reference that reports a chosen tag from a SearchFiltersBottomSheet: it stores
 * the string under result_tag, sends it as the fragment result for search_filters_result, then
 * dismisses the sheet.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;

public final class TagResultLambda extends FunctionReferenceImpl implements Function1 {
    public TagResultLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair[] pairs = new Pair[1];
        String str = (String) obj;
        // getClass acts only as a null check on the tag, so a null argument throws before anything
        // is sent.
        str.getClass();
        SearchFiltersBottomSheet searchFiltersBottomSheet = (SearchFiltersBottomSheet) this.receiver;
        SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
        searchFiltersBottomSheet.getClass();
        pairs[0] = new Pair<>("result_tag", str);
        FragmentKt.setFragmentResult(searchFiltersBottomSheet, "search_filters_result", BundleKt.bundleOf(pairs));
        searchFiltersBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}

package unnamed;

public final class ManageTagsResultLambda extends FunctionReference implements Function0 {
    public ManageTagsResultLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        SearchFiltersBottomSheet searchFiltersBottomSheet = (SearchFiltersBottomSheet) this.receiver;
        SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
        searchFiltersBottomSheet.getClass();
        // Only the key "result_manage_tags" matters here; its value is always TRUE. The result is
        // set before the sheet is dismissed.
        IdItemPair[] pairs = new IdItemPair[1];
        pairs[0] = new IdItemPair<>("result_manage_tags", Boolean.TRUE);
        Preconditions.setFragmentResult(FlowUtils.toBundle(pairs), searchFiltersBottomSheet, "search_filters_result");
        searchFiltersBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}

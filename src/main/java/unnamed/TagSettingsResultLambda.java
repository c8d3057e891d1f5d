package unnamed;

public final class TagSettingsResultLambda extends FunctionReference implements Function1 {
    public TagSettingsResultLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // Sends the value under "result_tag_settings" to the "search_filters_result" listener,
        // then closes the sheet. A null argument throws before anything is sent.
        IdItemPair[] pairs = new IdItemPair[1];
        String str = (String) obj;
        str.getClass();
        SearchFiltersBottomSheet searchFiltersBottomSheet = (SearchFiltersBottomSheet) this.receiver;
        SearchFiltersBottomSheet.Companion companion = SearchFiltersBottomSheet.companion;
        searchFiltersBottomSheet.getClass();
        pairs[0] = new IdItemPair<>("result_tag_settings", str);
        Preconditions.setFragmentResult(FlowUtils.toBundle(pairs), searchFiltersBottomSheet, "search_filters_result");
        searchFiltersBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}

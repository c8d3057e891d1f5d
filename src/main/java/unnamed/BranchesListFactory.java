package unnamed;

public final class BranchesListFactory {
    public static final ScreenRoute createBranchesList(BranchesBundle branchesBundle) {
        // The route key combines the "branches_list_" prefix with the chat id.
        String key = HashUtils.withPrefix(branchesBundle.getChatId(), "branches_list_");
        return new ScreenRoute(key, new CallbackAdapter(branchesBundle, 22), true);
    }
}

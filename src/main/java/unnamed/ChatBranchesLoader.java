/*
 * Builds the reactive steps that turn a loaded list of chat branches into posts paired with their
 * users, for the chat id and offset given to the constructor. Each instance runs one of two steps,
 * picked by variant. Step 0 creates a step-1 instance with the same repository, chat id and
 * offset, and the two chain through a flat map.
 */
package unnamed;

import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChatBranchesLoader implements Function1 {
    /**
     * 0 selects the first step; any other value selects the second.
     */
    public final int variant;
    public final int $chatId;
    public final int $offset;
    public final BranchesRepository repository;

    public ChatBranchesLoader(BranchesRepository branchesRepository, int i, int i2, int i3) {
        this.variant = i3;
        this.repository = branchesRepository;
        this.$chatId = i;
        this.$offset = i2;
    }

    // Variant 0 processes the loaded branches in the background and continues with variant 1,
    // which resolves the users of the posts.
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        int i2 = this.$offset;
        BranchesRepository branchesRepository = this.repository;
        int i3 = this.$chatId;
        switch (i) {
            case 0: {
                List list2 = (List) obj;
                int i5 = BranchesRepository.INIT_TOKEN;
                // A null list throws NullPointerException here, before any work is scheduled.
                list2.getClass();
                BackgroundTask backgroundTask = new BackgroundTask(list2, 0);
                BaseSingle backgroundSingle = new BackgroundSingle<>(backgroundTask);
                // Runs BackgroundTask over the list on the repository's work scheduler and
                // flat-maps its result into a new loader with variant 1.
                return new io.reactivex.internal.operators.single.SingleFlatMap<>(backgroundSingle.runOn(branchesRepository.scheduler.workScheduler()), new CallbackAdapter(new ChatBranchesLoader(branchesRepository, i3, i2, 1), 23));
            }
            default: {
                List list = (List) obj;
                int i4 = BranchesRepository.INIT_TOKEN;
                list.getClass();
                Iterable iterable = (Iterable) list;
                // Collects one user id per post, in post order and with duplicates kept; the list
                // is presized to the size of the post list.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Post post : (Iterable<Post>) iterable) {
                    arrayList.add(Integer.valueOf(post.getUserId()));
                }
                UsersRepository usersRepository = branchesRepository.usersRepository;
                AppSchedulers schedulers = branchesRepository.scheduler;
                // Fetches those users on the io scheduler, maps them with BranchesUsersMapper
                // together with the original list, chat id and offset, and delivers the result on
                // the work scheduler.
                return new io.reactivex.internal.operators.single.SingleMap<>(usersRepository.observeUsers(arrayList).runOn(schedulers.ioScheduler()), new CallbackAdapter(new BranchesUsersMapper(list, i3, i2, branchesRepository, 0), 24)).deliverOn(schedulers.workScheduler());
            }
        }
    }
}

/*
 * Bundles three one-argument callbacks, and the constructor that runs picks the kind. Kind 0 binds
 * organization invite details into a dialog binding, kind 1 starts a post search and wraps its
 * result in two mapping steps, and kind 2 places a measured item using an alignment callback.
 * target, second, third, firstInt and secondInt hold different values for each kind. Their casts
 * in invoke therefore must match the constructor that set them.
 */
package unnamed;

import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.databinding.FragmentOrganizationInviteDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;
    public final int firstInt;
    public final int secondInt;

    public SearchLambda(AppUrl appUrl, String str, OrganizationInviteDialogFragment organizationInviteDialogFragment, int i, int i2) {
        this.kind = 0;
        this.target = appUrl;
        this.second = str;
        this.third = organizationInviteDialogFragment;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.secondInt;
        int i3 = this.firstInt;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                FragmentOrganizationInviteDialogBinding fragmentOrganizationInviteDialogBinding = (FragmentOrganizationInviteDialogBinding) obj;
                return OrganizationInviteDialogFragment.bindOrganizationInfo((AppUrl) obj4, (String) obj3, (OrganizationInviteDialogFragment) obj2, i3, i2, fragmentOrganizationInviteDialogBinding);
            case 1:
                PostsRepository repository = (PostsRepository) obj4;
                String query = (String) obj3;
                Integer fallback = (Integer) obj2;
                ((SearchContext) obj).getClass();
                // The same resultRef goes to both RepositoryLambda and RefLambda, which links the
                // two mapping steps that wrap the request.
                ObjectWrapper resultRef = new ObjectWrapper();
                repository.getClass();
                Integer requested = i3;
                // firstInt decides which optional arguments reach searchPosts. -1 sends neither, 0
                // sends only the fallback, a positive value sends only itself, and a value below
                // -1 sends both. Example: firstInt 5 gives requested 5 and fallback null.
                Integer fallbackArg = i3 == -1 || i3 > 0 ? null : fallback;
                Integer requestedArg = i3 == -1 || i3 == 0 ? null : requested;
                AsyncResult request = repository.api.searchPosts(query, requestedArg, fallbackArg, i2);
                RepositoryLambda repositoryLambda = new RepositoryLambda(24, resultRef, repository);
                MapperAdapter mapper = new MapperAdapter(20, repositoryLambda);
                request.getClass();
                // The request is mapped first through repositoryLambda, and that result is mapped
                // again through refLambda. The caller receives the outer MappedAsyncResult.
                MappedAsyncResult mapped = new MappedAsyncResult<>(request, mapper);
                RefLambda refLambda = new RefLambda(resultRef, 27);
                MapperAdapter mapper2 = new MapperAdapter(21, refLambda);
                return new MappedAsyncResult<>(mapped, mapper2);
            default:
                AlignedContentNode contentNode = (AlignedContentNode) obj4;
                MeasuredItem measuredItem = (MeasuredItem) obj3;
                DirectionAware directionSource = (MeasuringScope) obj2;
                MeasuredItem.Placement placement = (MeasuredItem.Placement) obj;
                Callback2 alignmentCallback = contentNode.alignmentCallback;
                // Free space is the container size minus the item size on each axis. It is packed
                // with the width in the upper 32 bits and the height in the lower 32, and the mask
                // stops a negative height from spilling into the width half. Example: firstInt
                // 100, width 60, secondInt 50 and height 20 give (40 << 32) | 30.
                int freeWidth = i3 - measuredItem.width;
                long packedSize = i2 - measuredItem.height & 0xffffffffL | (long) freeWidth << 32;
                // The callback gets the free size and the scope's layout direction, and returns
                // the packed offset used to place the item.
                MeasuredItem.Placement.place(placement, measuredItem, ((PackedOffset) alignmentCallback.invoke(new PackedIntSize(packedSize), directionSource.getLayoutDirection())).value);
                return Unit.INSTANCE;
        }
    }

    public SearchLambda(AlignedContentNode alignedContentNode, int i, MeasuredItem measuredItem, int i2, MeasuringScope measuringScope) {
        this.kind = 2;
        this.target = alignedContentNode;
        this.firstInt = i;
        this.second = measuredItem;
        this.secondInt = i2;
        this.third = measuringScope;
    }

    public SearchLambda(PostsRepository postsRepository, String str, int i, Integer num, int i2) {
        this.kind = 1;
        this.target = postsRepository;
        this.second = str;
        this.firstInt = i;
        this.third = num;
        this.secondInt = i2;
    }
}

/*
 * Routes a Kotlin function reference to one of three view-model handlers, chosen by switchId fixed
 * at construction. The bound receiver is cast to the view model that handler expects. Case 1
 * renders a CallState. Case 0 shows a call reaction from a participant of the last active call.
 * Any other id merges ImagePostItem data into an ImageViewerViewModel and reacts to deleted posts.
 * Every branch ignores its Continuation, does its work at once and returns Unit.INSTANCE.
 */
package unnamed;

import io.ralravio.feature.calls.redesign.CallReactionEmoji;
import io.ralravio.feature.calls.redesign.CallViewModel;
import io.ralravio.feature.imageviewer.ImageViewerViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelCallbackAdapter extends FunctionReferenceImpl implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the reaction, 1 for rendering, any other value for image
     * posts. It is separate from the arity and flags given to FunctionReferenceImpl.
     */
    public final int switchId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl: arity, bound receiver, owner
     * class, name, signature and flags. Only i3 is kept here.
     */
    public ViewModelCallbackAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.switchId = i3;
    }

    /**
     * obj is the emitted value and obj2 the Continuation. The receiver must be the type the chosen
     * branch casts to, or a ClassCastException follows.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchId;
        Object obj3 = this.receiver;
        switch (i) {
            case 1:
                CallState callState = (CallState) obj;
                Continuation continuation = (Continuation) obj2;
                int i2 = CallViewModel.NONE;
                CallViewModel callViewModel = (CallViewModel) obj3;
                callViewModel.render2(callState);
                return Unit.INSTANCE;
            case 0:
                CallReaction callReaction = (CallReaction) obj;
                Continuation continuation2 = (Continuation) obj2;
                CallViewModel callViewModel2 = (CallViewModel) obj3;
                // With no last active call or no user list, the reaction is dropped without
                // notice.
                CallState2 callState2 = callViewModel2.lastActiveCall;
                if (callState2 != null) {
                    List<CallUserViewModel> users = callState2.getUsers();
                    if (users != null) {
                        // Scans linearly for the first user whose id equals the reaction's userId.
                        // obj is reused to hold that match, or null when the loop runs out.
                        Iterator iterator = ((Iterable) users).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = iterator.next();
                            if (((CallUserViewModel) obj).getId() == callReaction.getUserId()) {
                                break;
                            }
                        }
                        CallUserViewModel callUserViewModel = (CallUserViewModel) obj;
                        if (callUserViewModel != null) {
                            int id = callUserViewModel.getId();
                            // A reaction value that CallReactionEmoji cannot map leaves display
                            // null, so the raw reaction string is shown instead.
                            CallReactionEmoji callReactionEmoji = CallReactionEmoji.Companion.fromValue(callReaction.getReaction());
                            String display = callReactionEmoji == null ? null : callReactionEmoji.getDisplay();
                            String name = callUserViewModel.getName();
                            List<Character> chars = TextUtils2.EMPTY_CHARS;
                            // The user's name is HTML-unescaped for display, and a null result
                            // becomes the empty string. The final false goes to showReaction
                            // unchanged.
                            String unescapedName = TextUtils2.unescapeHtml(name);
                            callViewModel2.showReaction(id, display == null ? callReaction.getReaction() : display, unescapedName == null ? "" : unescapedName, false);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // The default case receives the list of ImagePostItem for the viewer's posts.
                List list = (List) obj;
                Continuation continuation3 = (Continuation) obj2;
                ImageViewerViewModel imageViewerViewModel = (ImageViewerViewModel) obj3;
                int i3 = ImageViewerViewModel.DEFAULT_SELECTION;
                imageViewerViewModel.getClass();
                Iterable iterable = (Iterable) list;
                // collectionSizeOrDefault gives the list size, or 10 for a non-Collection, and
                // mapCapacity scales it. Small inputs are raised to 16: for 6 posts the computed
                // capacity is below 16, so 16 is used.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                // Entries from other chats' earlier emissions are kept.
                linkedHashMap.putAll(imageViewerViewModel.authorInfoByPost);
                // Keys are PostUid values of chat id and post number. A post already present is
                // overwritten by the newer item and keeps its original LinkedHashMap position.
                for (Object obj4 : iterable) {
                    linkedHashMap.put(new PostUid(((ImagePostItem) obj4).getChatId(), ((ImagePostItem) obj4).getPostNo()), obj4);
                }
                // The merged map is assigned as a new object, so the earlier map is not changed.
                imageViewerViewModel.authorInfoByPost = linkedHashMap;
                // Collects the PostUid of each post flagged deleted. toSet then drops duplicate
                // keys.
                ArrayList arrayList = new ArrayList();
                for (Object obj5 : iterable) {
                    if (((ImagePostItem) obj5).isDeleted()) {
                        arrayList.add(obj5);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ImagePostItem authorInfo = (ImagePostItem) it.next();
                    arrayList2.add(new PostUid(authorInfo.getChatId(), authorInfo.getPostNo()));
                }
                Set setR = CollectionsKt.toSet(arrayList2);
                // With no deleted posts, the items are only rebuilt and onPostsDeleted is not
                // called.
                if (setR.isEmpty()) {
                    imageViewerViewModel.rebuildItems();
                    return Unit.INSTANCE;
                }
                // SetsKt.minus keeps the deleted keys that are not in uniqueKeys, so keys already
                // in uniqueKeys never trigger the message.
                Iterable keys = (Iterable) SetsKt.minus(setR, imageViewerViewModel.uniqueKeys);
                // The instanceof test skips iteration only for an empty Collection; any other
                // Iterable is iterated.
                if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                    Iterator it2 = keys.iterator();
                    // Show the message once, for the first deleted post that is still among the images.
                    outer:
                    while (it2.hasNext()) {
                        PostUid postUid = (PostUid) it2.next();
                        ArrayList arrayList3 = imageViewerViewModel.images;
                        // A missing or empty image list moves on to the next key.
                        if (arrayList3 == null || arrayList3.isEmpty()) {
                            continue;
                        }
                        Iterator it3 = arrayList3.iterator();
                        while (it3.hasNext()) {
                            // Each ViewerImage is turned into a post key and compared with the
                            // PostUid. The scan is linear, so cost grows with keys times images.
                            if (Intrinsics.areEqual(ImageViewerViewModel.toPostKey((ViewerImage) it3.next()), postUid)) {
                                imageViewerViewModel.showMessage(km8.b(StringResourceIds7.image_viewer_post_deleted));
                                break outer;
                            }
                        }
                    }
                }
                // Receives the full deleted set, including keys removed by the uniqueKeys filter,
                // whether or not the message was shown.
                imageViewerViewModel.onPostsDeleted(setR);
                return Unit.INSTANCE;
        }
    }
}

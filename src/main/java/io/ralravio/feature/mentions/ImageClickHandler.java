/*
 * Builds the image gallery for a tapped file. It collects the posts behind the current tab's
 * entries and keeps those whose file is an image. Each one is wrapped as a ViewerImage with its
 * chat id and post number. It then finds the tapped file's position and navigates the view model's
 * router to an ImageViewer destination with that list and index.
 */
package io.ralravio.feature.mentions;

import java.util.ArrayList;

import unnamed.Destination;
import unnamed.NavigationRegistry;
import unnamed.Mention;
import unnamed.MentionsTab;
import unnamed.RalravioFile;
import unnamed.Post;
import unnamed.ReactionFeedEntry;
import unnamed.ViewerImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.cicerone.Router;

/**
 * Function reference for the view model's onImageClick: opens the image viewer
 * over all images of the current tab, starting at the clicked one.
 */
public final class ImageClickHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object object) {
        ArrayList<Post> arrayList;
        RalravioFile ralravioFile = (RalravioFile)object;
        ralravioFile.getClass();

        MentionsViewModel mentionsViewModel = (MentionsViewModel)this.receiver;
        mentionsViewModel.getClass();

        // The Reactions tab draws its posts from allReactions, and any other tab uses allMentions.
        // In both branches, entries without a post are skipped.
        if (mentionsViewModel.store.getState().getValue().tab == MentionsTab.Reactions) {
            ArrayList reactions = mentionsViewModel.allReactions;

            arrayList = new ArrayList<Post>();

            for (Object object2 : reactions) {
                Post post = ((ReactionFeedEntry) object2).getPost();
                if (post == null) continue;
                arrayList.add(post);
            }
        } else {
            ArrayList mentions = mentionsViewModel.allMentions;

            arrayList = new ArrayList<Post>();

            for (Object object2 : mentions) {

                Post post = ((Mention) object2).getPost();
                if (post == null) continue;
                arrayList.add(post);
            }
        }
        ArrayList<ViewerImage> images = new ArrayList<ViewerImage>();

        for (Post post : arrayList) {
            ViewerImage viewerImage = null;
            RalravioFile file = post.getFile();
            if (file != null) {
                // A post adds an image only when it has a file and isImage is true. Posts with no
                // file or a non-image file add nothing, so images can be shorter than the post
                // list.
                if (!file.isImage()) {
                    file = null;
                }
                if (file != null) {
                    viewerImage = new ViewerImage(file, Integer.valueOf(post.getChatId()), Integer.valueOf(post.getPostNo()));
                }
            }

            if (viewerImage == null) continue;
            images.add(viewerImage);
        }

        // Searches linearly, with null-tolerant equality, for the first image whose file matches
        // the tapped one. The index stays -1 if nothing matches.
        int index = -1;
        int currentIdx = 0;
        for (ViewerImage viewerImage : images) {
            if (Intrinsics.areEqual(viewerImage.getFile(), ralravioFile)) {
                index = currentIdx;
                break;
            }
            currentIdx++;
        }

        // A missing match opens the viewer at 0 instead of -1. For example, images [f1, f2, f3]
        // with f2 tapped give 1, and an unmatched file gives 0.
        int imageIndex = index < 0 ? 0 : index;

        Router policyChain = mentionsViewModel.router;

        NavigationRegistry eventFactory = NavigationRegistry.INSTANCE;

        Destination.ImageViewer imageViewer = new Destination.ImageViewer(images, imageIndex, null);

        policyChain.navigateTo(eventFactory.createScreen(imageViewer));
        return Unit.INSTANCE;
    }

    public ImageClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

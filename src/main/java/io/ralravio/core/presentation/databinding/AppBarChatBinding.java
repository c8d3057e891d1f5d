/*
 * Holds typed references to the views of the chat app bar layout, so callers reach them without
 * repeated id lookups. Either call one of the inflate overloads, which create the layout and hand
 * its root to bind, or call bind directly on a root that is already inflated. bind looks up 22 ids
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. All fields are final and set once by the constructor, so
 * a binding always refers to the same views.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AppBarChatBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. bind gets it by casting its
     * argument, so the layout's root must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout actionsLayout;
    public final ImageView appBarClose;
    public final ImageView appBarCopy;
    public final ImageView appBarCreateReminder;
    public final ImageView appBarEdit;
    public final ImageView appBarLeftIcon;
    public final ImageView appBarMore;
    public final ImageView appBarRemove;
    public final MaterialTextView appBarTitle;
    public final ShapeableImageView avatarImage;
    public final ImageView branches;
    public final ImageView call;
    /**
     * A nested ConstraintLayout found by id under the root. It is a separate object from rootView,
     * even though both have the same type.
     */
    public final ConstraintLayout chatInfoLayout;
    public final TextView editingText;
    public final TextView statusText;
    /**
     * A ConstraintLayout Group, a helper that sets the visibility of all the views it references
     * at once. It is not itself a drawn view, so change visibility through it rather than on its
     * members one by one.
     */
    public final Group typingGroup;
    public final TextView typingText;
    public final ImageView untrackedIcon;
    public final ShapeableImageView userStatus;
    public final TextView waitingForNetwork;

    /**
     * Stores each argument unchanged and checks none for null. A caller other than bind must
     * therefore pass views that really belong to the layout. The parameter order matches the field
     * order, and bind relies on that order when it builds the binding.
     */
    public AppBarChatBinding(ConstraintLayout rootView, LinearLayout actionsLayout, ImageView appBarClose, ImageView appBarCopy, ImageView appBarCreateReminder, ImageView appBarEdit, ImageView appBarLeftIcon, ImageView appBarMore, ImageView appBarRemove, MaterialTextView appBarTitle, ShapeableImageView avatarImage, ImageView branches, ImageView call, ConstraintLayout chatInfoLayout, TextView editingText, TextView statusText, Group typingGroup, TextView typingText, ImageView untrackedIcon, ShapeableImageView userStatus, TextView waitingForNetwork) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.appBarClose = appBarClose;
        this.appBarCopy = appBarCopy;
        this.appBarCreateReminder = appBarCreateReminder;
        this.appBarEdit = appBarEdit;
        this.appBarLeftIcon = appBarLeftIcon;
        this.appBarMore = appBarMore;
        this.appBarRemove = appBarRemove;
        this.appBarTitle = appBarTitle;
        this.avatarImage = avatarImage;
        this.branches = branches;
        this.call = call;
        this.chatInfoLayout = chatInfoLayout;
        this.editingText = editingText;
        this.statusText = statusText;
        this.typingGroup = typingGroup;
        this.typingText = typingText;
        this.untrackedIcon = untrackedIcon;
        this.userStatus = userStatus;
        this.waitingForNetwork = waitingForNetwork;
    }

    /**
     * Meets the ViewBinding contract by returning the layout root, which is what a caller attaches
     * to a parent or sets as content.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root then gets no layout params from a parent and is not
     * attached, so the caller must add it somewhere itself.
     */
    public static AppBarChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the returned
     * view stays the layout's own root rather than the parent. The root is added by hand only when
     * attachToParent is true. In that case parent must be non-null, or addView fails on a null
     * reference.
     */
    public static AppBarChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_bar_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root may already have been added to parent, because the add
        // happens before any child lookup.
        return bind(root);
    }

    /**
     * Each lookup sits inside the success branch of the one before it. The walk stops at the first
     * id that is absent, and the constructor runs only when all 22 lookups returned a view.
     */
    public static AppBarChatBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds3.actionsBarrier;
        // findChildViewById searches the root's descendants for the id and returns null when none
        // matches; that null is what each nested check tests. A view that has the right id but a
        // different class does not reach that check: the cast fails first with ClassCastException.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, ViewIds3.actionsBarrier);
        if (barrier != null) {
            id = ViewIds3.actionsLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds3.actionsLayout);
            if (linearLayout != null) {
                id = ViewIds3.appBarClose;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarClose);
                if (imageView != null) {
                    id = ViewIds3.appBarCopy;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarCopy);
                    if (imageView2 != null) {
                        id = ViewIds3.appBarCreateReminder;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarCreateReminder);
                        if (imageView3 != null) {
                            id = ViewIds3.appBarEdit;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarEdit);
                            if (imageView4 != null) {
                                id = ViewIds3.appBarLeftIcon;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarLeftIcon);
                                if (imageView5 != null) {
                                    id = ViewIds3.appBarMore;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarMore);
                                    if (imageView6 != null) {
                                        id = ViewIds3.appBarRemove;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarRemove);
                                        if (imageView7 != null) {
                                            id = ViewIds3.appBarTitle;
                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarTitle);
                                            if (materialTextView != null) {
                                                id = ViewIds3.avatarImage;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, ViewIds3.avatarImage);
                                                if (shapeableImageView != null) {
                                                    id = ViewIds3.branches;
                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.branches);
                                                    if (imageView8 != null) {
                                                        id = ViewIds3.call;
                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.call);
                                                        if (imageView9 != null) {
                                                            id = ViewIds3.chatInfoLayout;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, ViewIds3.chatInfoLayout);
                                                            if (constraintLayout != null) {
                                                                id = ViewIds3.editingText;
                                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, ViewIds3.editingText);
                                                                if (textView != null) {
                                                                    id = ViewIds3.statusText;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds3.statusText);
                                                                    if (textView2 != null) {
                                                                        id = ViewIds3.typingGroup;
                                                                        Group group = (Group) ViewBindings.findChildViewById(rootView, ViewIds3.typingGroup);
                                                                        if (group != null) {
                                                                            id = ViewIds3.typingIcon;
                                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.typingIcon);
                                                                            if (imageView10 != null) {
                                                                                id = ViewIds3.typingText;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds3.typingText);
                                                                                if (textView3 != null) {
                                                                                    id = ViewIds3.untrackedIcon;
                                                                                    ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.untrackedIcon);
                                                                                    if (imageView11 != null) {
                                                                                        id = ViewIds3.userStatus;
                                                                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, ViewIds3.userStatus);
                                                                                        if (shapeableImageView2 != null) {
                                                                                            id = ViewIds3.waitingForNetwork;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds3.waitingForNetwork);
                                                                                            if (textView4 != null) {
                                                                                                // Reached only when every lookup returned a view.
                                                                                                // rootView is cast here, so a root that is not a
                                                                                                // ConstraintLayout throws ClassCastException even
                                                                                                // though every child was found.
                                                                                                return new AppBarChatBinding((ConstraintLayout) rootView, linearLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, materialTextView, shapeableImageView, imageView8, imageView9, constraintLayout, textView, textView2, group, textView3, imageView11, shapeableImageView2, textView4);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. Example: if appBarTitle is absent, the nine
        // lookups before it succeed, id was last set to ViewIds3.appBarTitle, and the message ends
        // with the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

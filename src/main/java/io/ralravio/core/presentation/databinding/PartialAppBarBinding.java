/*
 * Holds typed references to the views of the app bar layout. The inflate overloads create the
 * layout and pass its root to bind. bind looks up eight child ids in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws with the resource name of the
 * missing id. The root must be a ConstraintLayout, because bind casts it.
 */
package io.ralravio.core.presentation.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.textview.MaterialTextView;

import unnamed.ViewIds3;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PartialAppBarBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns. It is obtained by casting bind's argument, so it is
     * always a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageView appBarLeftIcon;
    /**
     * A ContentLoadingProgressBar, whose show and hide calls apply a minimum delay before showing
     * and a minimum display time before hiding, so quick loads do not flicker.
     */
    public final ContentLoadingProgressBar appBarLoader;
    public final ImageView appBarRightIcon;
    public final TextView appBarRightText;
    public final TextView appBarRightTextClickable;
    public final MaterialTextView appBarTitle;
    public final LinearLayout rightActionsLayout;

    /**
     * Stores each argument unchanged and checks none for null. bind relies on the parameter order
     * matching the field order when it builds the binding.
     */
    public PartialAppBarBinding(ConstraintLayout rootView, ImageView appBarLeftIcon, ContentLoadingProgressBar appBarLoader, ImageView appBarRightIcon, TextView appBarRightText, TextView appBarRightTextClickable, MaterialTextView appBarTitle, LinearLayout rightActionsLayout) {
        this.rootView = rootView;
        this.appBarLeftIcon = appBarLeftIcon;
        this.appBarLoader = appBarLoader;
        this.appBarRightIcon = appBarRightIcon;
        this.appBarRightText = appBarRightText;
        this.appBarRightTextClickable = appBarRightTextClickable;
        this.appBarTitle = appBarTitle;
        this.rightActionsLayout = rightActionsLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static PartialAppBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. The root is added by hand
     * when attachToParent is true, which requires a non-null parent. If bind then throws, the root
     * has already been added.
     */
    public static PartialAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.partial_app_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before it, so the first missing id ends
     * the walk. The constructor runs only after all eight lookups returned a view.
     */
    public static PartialAppBarBinding bind(View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = ViewIds3.appBarLeftIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarLeftIcon);
        if (imageView != null) {
            id = ViewIds3.appBarLoader;
            // A view with this id but a different class throws ClassCastException at the cast, not
            // the NullPointerException raised at the end.
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, ViewIds3.appBarLoader);
            if (contentLoadingProgressBar != null) {
                id = ViewIds3.appBarRightIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarRightIcon);
                if (imageView2 != null) {
                    id = ViewIds3.appBarRightText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarRightText);
                    if (textView != null) {
                        id = ViewIds3.appBarRightTextClickable;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarRightTextClickable);
                        if (textView2 != null) {
                            id = ViewIds3.appBarSecondaryRightIcon;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarSecondaryRightIcon);
                            if (imageView3 != null) {
                                id = ViewIds3.appBarTitle;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, ViewIds3.appBarTitle);
                                if (materialTextView != null) {
                                    id = ViewIds3.rightActionsLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ViewIds3.rightActionsLayout);
                                    if (linearLayout != null) {
                                        // The root is cast only here, after all eight children are
                                        // found, so a root of the wrong type fails late with
                                        // ClassCastException.
                                        return new PartialAppBarBinding((ConstraintLayout) rootView, imageView, contentLoadingProgressBar, imageView2, textView, textView2, materialTextView, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first. Example: if only rightActionsLayout is
        // missing, the seven lookups before it succeed, id ends as ViewIds3.rightActionsLayout,
        // and the message reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Inflates or wraps the fragment_invites layout and resolves its required child views into public
 * final fields, so callers can reach each widget without doing their own lookups. Both inflate
 * methods build the view tree and hand it to bind, which is the one place where lookups happen.
 * bind either returns a fully populated instance or throws an exception that names the first ID it
 * could not find. The instance only holds references into the tree it was given and keeps no other
 * state, so it stays valid exactly as long as that tree does.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.ralravio.core.presentation.widget.AppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInvitesBinding implements ViewBinding {

    /**
     * This is the same object that bind received, cast to ConstraintLayout, and getRoot returns
     * it.
     */
    public final ConstraintLayout root;

    public final AppBar appBar;

    public final MaterialButton createButton;

    public final EditText datePicker;

    public final TextInputEditText inviteText;

    /**
     * Filled from the view with ID invitesRV, so the field name does not match the ID name.
     */
    public final RecyclerView invitesRecyclerView;

    /**
     * Filled from the view with ID nameTILayout.
     */
    public final TextInputLayout nameInputLayout;

    public final EditText nameTextInput;

    /**
     * Filled from the view with ID scanQRCode.
     */
    public final MaterialButton scanQRCodeButton;

    public final LinearLayout selectedUserWrapper;

    public final LinearLayout settingsLayout;

    /**
     * Filled from the view with ID uniqName.
     */
    public final TextView uniqueName;

    /**
     * Filled from the view with ID usagesLimitTV.
     */
    public final TextView usagesLimitText;

    public final Slider usagesPicker;

    public final ShapeableImageView userAvatar;

    public final TextView userName;

    /**
     * Filled from the view with ID usersComplete, not from a view named after this field.
     */
    public final RecyclerView usersRecyclerView;

    /**
     * Bound from its own ID usersCompleteWrapper, separately from usersRecyclerView.
     */
    public final FrameLayout usersCompleteWrapper;

    /**
     * Stores each reference as given, with no null or type checks. bind is what guarantees that
     * every argument is non-null and of the right class, so any direct caller must ensure the
     * same.
     */
    public FragmentInvitesBinding(
            ConstraintLayout root,
            AppBar appBar,
            MaterialButton createButton,
            EditText datePicker,
            TextInputEditText inviteText,
            RecyclerView invitesRecyclerView,
            TextInputLayout nameInputLayout,
            EditText nameTextInput,
            MaterialButton scanQRCodeButton,
            LinearLayout selectedUserWrapper,
            LinearLayout settingsLayout,
            TextView uniqueName,
            TextView usagesLimitText,
            Slider usagesPicker,
            ShapeableImageView userAvatar,
            TextView userName,
            RecyclerView usersRecyclerView,
            FrameLayout usersCompleteWrapper) {
        this.root = root;
        this.appBar = appBar;
        this.createButton = createButton;
        this.datePicker = datePicker;
        this.inviteText = inviteText;
        this.invitesRecyclerView = invitesRecyclerView;
        this.nameInputLayout = nameInputLayout;
        this.nameTextInput = nameTextInput;
        this.scanQRCodeButton = scanQRCodeButton;
        this.selectedUserWrapper = selectedUserWrapper;
        this.settingsLayout = settingsLayout;
        this.uniqueName = uniqueName;
        this.usagesLimitText = usagesLimitText;
        this.usagesPicker = usagesPicker;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.usersRecyclerView = usersRecyclerView;
        this.usersCompleteWrapper = usersCompleteWrapper;
    }

    /**
     * Returns the exact view that was passed to bind, never a parent that view may have been added
     * to.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentInvitesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent. A non-null parent still supplies that root's layout parameters, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_invites, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws. The root is
        // added before bind runs, so it is already attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, the root's layout_ attributes get no parent to build layout parameters from,
     * and the root is not attached, so the caller must place it.
     */
    public static FragmentInvitesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up each required ID in a fixed order and stops at the first one that is absent. For
     * example, if appBar is found but avatarLayout is not, id becomes avatarLayout, its null check
     * breaks out, and the exception names avatarLayout. A view of the wrong class does not break
     * out; its cast throws ClassCastException instead.
     */
    public static FragmentInvitesBinding bind(View rootView) {
        // Declared outside the labeled block so that it is still in scope for the error message
        // after a break.
        int id;
        // The labeled block gives every null check a single exit to the shared error path, and
        // only falling through all of the checks reaches the return.
        missingId: {
            id = ResourceIds2.appBar;
            AppBar appBar = (AppBar) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // avatarLayout is checked but not stored in any field, yet the layout must still
            // contain it or bind throws.
            id = ResourceIds2.avatarLayout;
            FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            // The root is cast only after two lookups have succeeded, so a root that is not a
            // ConstraintLayout raises ClassCastException only when appBar and avatarLayout both
            // exist.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

            id = ResourceIds2.createBtn;
            MaterialButton createButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createButton == null) {
                break missingId;
            }

            id = ResourceIds2.datePicker;
            EditText datePicker = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            // imageView5 and inviteHeader are required here but kept in no field, so removing
            // either one from the layout makes bind fail.
            id = ResourceIds2.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = ResourceIds2.inviteHeader;
            TextView inviteHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteHeader == null) {
                break missingId;
            }

            id = ResourceIds2.inviteText;
            TextInputEditText inviteText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inviteText == null) {
                break missingId;
            }

            // inviteTextTILayout, like mainWrapper below, is only checked for presence and never
            // stored.
            id = ResourceIds2.inviteTextTILayout;
            TextInputLayout inviteTextTILayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inviteTextTILayout == null) {
                break missingId;
            }

            id = ResourceIds2.invitesRV;
            RecyclerView invitesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (invitesRV == null) {
                break missingId;
            }

            id = ResourceIds2.mainWrapper;
            LinearLayout mainWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainWrapper == null) {
                break missingId;
            }

            id = ResourceIds2.nameTILayout;
            TextInputLayout nameTILayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameTILayout == null) {
                break missingId;
            }

            id = ResourceIds2.nameTextInput;
            EditText nameTextInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameTextInput == null) {
                break missingId;
            }

            id = ResourceIds2.scanQRCode;
            MaterialButton scanQRCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (scanQRCode == null) {
                break missingId;
            }

            id = ResourceIds2.selectedUserWrapper;
            LinearLayout selectedUserWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (selectedUserWrapper == null) {
                break missingId;
            }

            id = ResourceIds2.settingsLayout;
            LinearLayout settingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            // statusHeader, textView14 and textView15 are also required but not stored.
            id = ResourceIds2.statusHeader;
            TextView statusHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusHeader == null) {
                break missingId;
            }

            id = ResourceIds2.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = ResourceIds2.textView15;
            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = ResourceIds2.uniqName;
            TextView uniqName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (uniqName == null) {
                break missingId;
            }

            id = ResourceIds2.usagesLimitTV;
            TextView usagesLimitTV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usagesLimitTV == null) {
                break missingId;
            }

            id = ResourceIds2.usagesPicker;
            Slider usagesPicker = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (usagesPicker == null) {
                break missingId;
            }

            // usedByHeader is required but not stored.
            id = ResourceIds2.usedByHeader;
            TextView usedByHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usedByHeader == null) {
                break missingId;
            }

            id = ResourceIds2.userAvatar;
            ShapeableImageView userAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = ResourceIds2.userName;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = ResourceIds2.usersComplete;
            RecyclerView usersComplete = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (usersComplete == null) {
                break missingId;
            }

            id = ResourceIds2.usersCompleteWrapper;
            FrameLayout usersCompleteWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (usersCompleteWrapper == null) {
                break missingId;
            }

            // Arguments follow the field order, not the lookup order. Locals named after IDs map
            // onto differently named fields here, for example invitesRV to invitesRecyclerView and
            // usersComplete to usersRecyclerView.
            return new FragmentInvitesBinding(constraintLayout2, appBar, createButton,
                datePicker, inviteText, invitesRV, nameTILayout, nameTextInput, scanQRCode,
                selectedUserWrapper, settingsLayout, uniqName, usagesLimitTV, usagesPicker,
                userAvatar, userName, usersComplete, usersCompleteWrapper);
        }
        // Reached only by a break, so id holds the first missing view's ID, and getResourceName
        // turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives the chat screen's views as typed fields so callers do not have to look each one up. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by its ResourceIds2 id in a fixed order and builds the binding only when every lookup succeeds.
 * The first lookup that returns null stops the search and throws a NullPointerException that names
 * that id. Three views are looked up only to check that they exist and are not kept, and the root
 * view is stored in two fields.
 */
package io.ralravio.databinding;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import io.ralravio.core.presentation.widget.ChatAppBar;

import unnamed.ResourceIds2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once in the constructor, so a binding never changes which views
 * it points to after bind returns.
 */
public final class FragmentChatBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts the root view to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout or binding fails
     * with ClassCastException.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Bound from the acceptChat id, so the field name and the resource name differ.
     */
    public final Button acceptChatBtn;

    public final LinearLayout acceptRejectLayout;

    /**
     * ComposeView host; this class sets no composable content on it and only holds the reference.
     */
    public final ComposeView audioMiniPlayer;

    public final View bottomLine;

    public final ChatAppBar chatAppBar;

    public final ImageView clearHistoryBtn;

    public final ImageView createPollBtn;

    public final ImageView deferredBtn;

    /**
     * Bound from the downScroll id; declared as FloatingActionButton, so the view under that id
     * must be that class or a subclass.
     */
    public final FloatingActionButton downScrollBtn;

    public final ImageView editChatBtn;

    public final ConstraintLayout groupCallLayout;

    /**
     * Another ComposeView host, looked up by the inputLine id; the deferred-post send layout uses
     * the same id name for a LinearLayout, and each binding casts to its own type.
     */
    public final ComposeView inputLine;

    /**
     * Bound from the joinCall id and typed as MaterialTextView, which is narrower than a plain
     * TextView.
     */
    public final MaterialTextView joinCallText;

    public final LinearLayout lastPinLayout;

    public final TextView lastPinText;

    /**
     * Bound from the leaveChat id.
     */
    public final Button leaveChatBtn;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object as
     * rootLayout.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView manageChatUsersBtn;

    /**
     * Bound from the panel id.
     */
    public final LinearLayout panelLayout;

    public final ImageView paragraphIcon;

    public final ImageView pinsBtn;

    public final TextView pinsCount;

    public final ImageView postsSearchBtn;

    public final TextView readOnlyInfo;

    public final RecyclerView recyclerView;

    public final ImageView replyCloseIcon;

    public final ConstraintLayout replyContainer;

    public final TextView replyText;

    public final TextView replyTitle;

    /**
     * Bound from the subtitle id, typed as a LinearLayout container rather than a text view.
     */
    public final LinearLayout subtitleLayout;

    public final SwipeRefreshLayout swipeLayout;

    public final View topLine;

    /**
     * Bound from the usersComplete id; usersCompleteWrapper is a separate FrameLayout looked up by
     * its own id.
     */
    public final RecyclerView usersCompleteRecycler;

    public final FrameLayout usersCompleteWrapper;

    /**
     * Stores the given views exactly as passed and checks nothing itself; the NonNull annotations
     * are not enforced at run time, so bind is what ensures that each argument was actually found.
     */
    public FragmentChatBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button acceptChatBtn,
            @NonNull LinearLayout acceptRejectLayout,
            @NonNull ComposeView audioMiniPlayer,
            @NonNull View bottomLine,
            @NonNull ChatAppBar chatAppBar,
            @NonNull ImageView clearHistoryBtn,
            @NonNull ImageView createPollBtn,
            @NonNull ImageView deferredBtn,
            @NonNull FloatingActionButton downScrollBtn,
            @NonNull ImageView editChatBtn,
            @NonNull ConstraintLayout groupCallLayout,
            @NonNull ComposeView inputLine,
            @NonNull MaterialTextView joinCallText,
            @NonNull LinearLayout lastPinLayout,
            @NonNull TextView lastPinText,
            @NonNull Button leaveChatBtn,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView manageChatUsersBtn,
            @NonNull LinearLayout panelLayout,
            @NonNull ImageView paragraphIcon,
            @NonNull ImageView pinsBtn,
            @NonNull TextView pinsCount,
            @NonNull ImageView postsSearchBtn,
            @NonNull TextView readOnlyInfo,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView replyCloseIcon,
            @NonNull ConstraintLayout replyContainer,
            @NonNull TextView replyText,
            @NonNull TextView replyTitle,
            @NonNull LinearLayout subtitleLayout,
            @NonNull SwipeRefreshLayout swipeLayout,
            @NonNull View topLine,
            @NonNull RecyclerView usersCompleteRecycler,
            @NonNull FrameLayout usersCompleteWrapper) {
        this.rootLayout = rootLayout;
        this.acceptChatBtn = acceptChatBtn;
        this.acceptRejectLayout = acceptRejectLayout;
        this.audioMiniPlayer = audioMiniPlayer;
        this.bottomLine = bottomLine;
        this.chatAppBar = chatAppBar;
        this.clearHistoryBtn = clearHistoryBtn;
        this.createPollBtn = createPollBtn;
        this.deferredBtn = deferredBtn;
        this.downScrollBtn = downScrollBtn;
        this.editChatBtn = editChatBtn;
        this.groupCallLayout = groupCallLayout;
        this.inputLine = inputLine;
        this.joinCallText = joinCallText;
        this.lastPinLayout = lastPinLayout;
        this.lastPinText = lastPinText;
        this.leaveChatBtn = leaveChatBtn;
        // When called from bind this receives the same root instance as rootLayout.
        this.contentLayout = contentLayout;
        this.manageChatUsersBtn = manageChatUsersBtn;
        this.panelLayout = panelLayout;
        this.paragraphIcon = paragraphIcon;
        this.pinsBtn = pinsBtn;
        this.pinsCount = pinsCount;
        this.postsSearchBtn = postsSearchBtn;
        this.readOnlyInfo = readOnlyInfo;
        this.recyclerView = recyclerView;
        this.replyCloseIcon = replyCloseIcon;
        this.replyContainer = replyContainer;
        this.replyText = replyText;
        this.replyTitle = replyTitle;
        this.subtitleLayout = subtitleLayout;
        this.swipeLayout = swipeLayout;
        this.topLine = topLine;
        this.usersCompleteRecycler = usersCompleteRecycler;
        this.usersCompleteWrapper = usersCompleteWrapper;
    }

    /**
     * ViewBinding contract: returns the instance bind received as rootView, which is the view a
     * host attaches or returns as its content.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attach. The root element's layout_ attributes are then not
     * turned into layout params for any parent.
     */
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent. Passing parent still lets the inflater create layout params for the root that
        // suit that parent type.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so when a required view is missing the exception is
        // thrown with root already added to parent.
        return bind(root);
    }

    /**
     * Checks the required children in the order listed and returns a binding only when all of them
     * are present. Example: if acceptChat and acceptReject resolve but audioMiniPlayer does not,
     * id still holds ResourceIds2.audioMiniPlayer at the break. The message then names that
     * resource, and the later ids are never looked up.
     */
    public static FragmentChatBinding bind(@NonNull View rootView) {

        // Holds the id currently being looked up. It is declared outside the labeled block so that
        // the failure code after the block can still read it.
        int id;
        // Labeled block: the only ways out are the final return or a break, so any code reached
        // after the block means that a lookup returned null.
        missingId: {
            // id is assigned before each lookup so that it always matches the view being checked
            // when a break happens.
            id = ResourceIds2.acceptChat;
            Button acceptChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (acceptChatBtn == null) {
                break missingId;
            }

            id = ResourceIds2.acceptReject;
            LinearLayout acceptRejectLayout = ViewBindings.findChildViewById(rootView, id);
            if (acceptRejectLayout == null) {
                break missingId;
            }

            id = ResourceIds2.audioMiniPlayer;
            ComposeView audioMiniPlayer = ViewBindings.findChildViewById(rootView, id);
            if (audioMiniPlayer == null) {
                break missingId;
            }

            id = ResourceIds2.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            // findChildViewById is generic, so the cast to ChatAppBar happens at this assignment;
            // a view of another class under this id throws ClassCastException instead of taking
            // the missing-id path.
            id = ResourceIds2.chatAppBar;
            ChatAppBar chatAppBar = ViewBindings.findChildViewById(rootView, id);
            if (chatAppBar == null) {
                break missingId;
            }

            // citationIcon must exist but is never passed to the constructor; a layout without it
            // still makes bind fail even though the binding exposes no such field.
            id = ResourceIds2.citationIcon;
            ImageView citationIcon = ViewBindings.findChildViewById(rootView, id);
            if (citationIcon == null) {
                break missingId;
            }

            id = ResourceIds2.clearHistoryBtn;
            ImageView clearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearHistoryBtn == null) {
                break missingId;
            }

            id = ResourceIds2.createPollBtn;
            ImageView createPollBtn = ViewBindings.findChildViewById(rootView, id);
            if (createPollBtn == null) {
                break missingId;
            }

            id = ResourceIds2.deferredBtn;
            ImageView deferredBtn = ViewBindings.findChildViewById(rootView, id);
            if (deferredBtn == null) {
                break missingId;
            }

            id = ResourceIds2.downScroll;
            FloatingActionButton downScrollBtn = ViewBindings.findChildViewById(rootView, id);
            if (downScrollBtn == null) {
                break missingId;
            }

            id = ResourceIds2.editChatBtn;
            ImageView editChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (editChatBtn == null) {
                break missingId;
            }

            id = ResourceIds2.groupCallLayout;
            ConstraintLayout groupCallLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupCallLayout == null) {
                break missingId;
            }

            id = ResourceIds2.inputLine;
            ComposeView inputLine = ViewBindings.findChildViewById(rootView, id);
            if (inputLine == null) {
                break missingId;
            }

            id = ResourceIds2.joinCall;
            MaterialTextView joinCallText = ViewBindings.findChildViewById(rootView, id);
            if (joinCallText == null) {
                break missingId;
            }

            // lastPinImg is another view that is required but not kept, checked only to confirm
            // that it is present.
            id = ResourceIds2.lastPinImg;
            ImageView lastPinImg = ViewBindings.findChildViewById(rootView, id);
            if (lastPinImg == null) {
                break missingId;
            }

            id = ResourceIds2.lastPinLayout;
            LinearLayout lastPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastPinLayout == null) {
                break missingId;
            }

            id = ResourceIds2.lastPinText;
            TextView lastPinText = ViewBindings.findChildViewById(rootView, id);
            if (lastPinText == null) {
                break missingId;
            }

            id = ResourceIds2.leaveChat;
            Button leaveChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (leaveChatBtn == null) {
                break missingId;
            }

            // No lookup here: the root view is cast directly, with no null check, so this step can
            // never reach the missing-id path.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // linearLayout6 is required to exist but is dropped after the check, like citationIcon
            // and lastPinImg.
            id = ResourceIds2.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = ResourceIds2.manageChatUsersBtn;
            ImageView manageChatUsersBtn = ViewBindings.findChildViewById(rootView, id);
            if (manageChatUsersBtn == null) {
                break missingId;
            }

            id = ResourceIds2.panel;
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = ResourceIds2.paragraphIcon;
            ImageView paragraphIcon = ViewBindings.findChildViewById(rootView, id);
            if (paragraphIcon == null) {
                break missingId;
            }

            id = ResourceIds2.pinsBtn;
            ImageView pinsBtn = ViewBindings.findChildViewById(rootView, id);
            if (pinsBtn == null) {
                break missingId;
            }

            id = ResourceIds2.pinsCount;
            TextView pinsCount = ViewBindings.findChildViewById(rootView, id);
            if (pinsCount == null) {
                break missingId;
            }

            id = ResourceIds2.postsSearchBtn;
            ImageView postsSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (postsSearchBtn == null) {
                break missingId;
            }

            id = ResourceIds2.readOnlyInfo;
            TextView readOnlyInfo = ViewBindings.findChildViewById(rootView, id);
            if (readOnlyInfo == null) {
                break missingId;
            }

            id = ResourceIds2.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds2.replyCloseIcon;
            ImageView replyCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (replyCloseIcon == null) {
                break missingId;
            }

            id = ResourceIds2.replyContainer;
            ConstraintLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
            if (replyContainer == null) {
                break missingId;
            }

            id = ResourceIds2.replyText;
            TextView replyText = ViewBindings.findChildViewById(rootView, id);
            if (replyText == null) {
                break missingId;
            }

            id = ResourceIds2.replyTitle;
            TextView replyTitle = ViewBindings.findChildViewById(rootView, id);
            if (replyTitle == null) {
                break missingId;
            }

            id = ResourceIds2.subtitle;
            LinearLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLayout == null) {
                break missingId;
            }

            id = ResourceIds2.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = ResourceIds2.topLine;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = ResourceIds2.usersComplete;
            RecyclerView usersCompleteRecycler = ViewBindings.findChildViewById(rootView, id);
            if (usersCompleteRecycler == null) {
                break missingId;
            }

            id = ResourceIds2.usersCompleteWrapper;
            FrameLayout usersCompleteWrapper = ViewBindings.findChildViewById(rootView, id);
            if (usersCompleteWrapper == null) {
                break missingId;
            }

            // Every local is non-null at this point. rootView is cast again for the first
            // argument, which is why rootLayout and contentLayout refer to one object.
            return new FragmentChatBinding(
                    (ConstraintLayout) rootView,
                    acceptChatBtn,
                    acceptRejectLayout,
                    audioMiniPlayer,
                    bottomLine,
                    chatAppBar,
                    clearHistoryBtn,
                    createPollBtn,
                    deferredBtn,
                    downScrollBtn,
                    editChatBtn,
                    groupCallLayout,
                    inputLine,
                    joinCallText,
                    lastPinLayout,
                    lastPinText,
                    leaveChatBtn,
                    contentLayout,
                    manageChatUsersBtn,
                    panelLayout,
                    paragraphIcon,
                    pinsBtn,
                    pinsCount,
                    postsSearchBtn,
                    readOnlyInfo,
                    recyclerView,
                    replyCloseIcon,
                    replyContainer,
                    replyText,
                    replyTitle,
                    subtitleLayout,
                    swipeLayout,
                    topLine,
                    usersCompleteRecycler,
                    usersCompleteWrapper);
        }
        // Reached only through a break. id holds the id whose lookup failed, and getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

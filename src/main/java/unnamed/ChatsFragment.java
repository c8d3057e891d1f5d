/*
 * Runs the chat list screen: a chats RecyclerView, an organizations RecyclerView and an app bar
 * with avatar, counters, connection state and a tag filter chip. Taps on views and adapter rows
 * are forwarded to a ChatsPresenter, which the fragment takes from its DI scope on first use and
 * which drives the screen back through the ChatsView methods below. Adapters are built lazily from
 * the listener fields, so those listeners must be assigned in the constructor before any adapter
 * is read. Answering a call first checks RECORD_AUDIO and CAMERA and, if either is missing,
 * requests both, showing a settings snackbar unless both are then granted. Context menu choices
 * return through onActivityResult and map to presenter actions.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import io.ralravio.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.SimpleColorFilter;
import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

import io.ralravio.core.presentation.menu.MenuItem2;
import io.ralravio.core.presentation.menu.MenuBottomSheetDialogFragment;
import io.ralravio.feature.chatlist.databinding.AppBarChatsBinding;
import io.ralravio.feature.chatlist.databinding.FragmentChatslistBinding;
import io.ralravio.feature.chatlist.databinding.ItemTagFilterBinding;
import io.ralravio.ui.chats.ChatsInteractorImpl;
import io.ralravio.ui.chats.ChatsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import toothpick.Scope;
import toothpick.config.Module;
import kotlin.collections.CollectionsKt;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

public final class ChatsFragment extends BaseBindingFragment<FragmentChatslistBinding> implements ChatsView {

    /**
     * Delay in milliseconds that scrollToTop passes to Handler.postDelayed before starting the
     * smooth scroll.
     */
    public static final long SCROLL_DELAY = 100L;

    // Property metadata handed to the presenter delegate.
    static final KProperty<?>[] delegatedProperties = {new PropertyReference1Impl(ChatsFragment.class, "presenter",
            "getPresenter()Lio/ralravio/ui/chats/ChatsPresenter;", 0)};

    /**
     * Companion singleton; it has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each adapter is created on the first getValue call in getChatsAdapter or getOrgsAdapter. The
     * factories read chatInteractions, favoritesInteractions and orgInteractions at that moment,
     * not when this field is initialized, so those fields are already set by then.
     */
    private final Lazy chatsAdapterDelegate = LazyKt.lazy(() -> createChatsAdapter(this));
    private final Lazy orgsAdapterDelegate = LazyKt.lazy(() -> createOrgsAdapter(this));

    /**
     * Backing holder for the presenter; getPresenter reads it together with
     * delegatedProperties[0].
     */
    private final MoxyKtxDelegate presenterDelegate;

    /**
     * Passes taps on the favorites header from the chats adapter to the presenter.
     */
    private final FavoritesInteractions.Listener favoritesInteractions;

    /**
     * Asks for RECORD_AUDIO and CAMERA together on behalf of answerCallWithPermissionCheck. It is
     * registered in the constructor because the Activity Result API requires registration during
     * the fragment's initialization, before it is created.
     */
    private final ActivityResultLauncher<String[]> cameraAndBluetoothLauncher;

    private final ChatInteractions.Listener chatInteractions;

    private final OrgAdapter.OrgClickListener orgInteractions;

    public ChatsFragment() {
        Function0<ChatsPresenter> provider = () -> getScope().getInstance(ChatsPresenter.class);
        MvpDelegate mDelegate;
        // The presenter is registered with this fragment's MvpDelegate under the ".presenter" tag.
        // The provider takes it from the fragment's scope when it is first needed.
        this.presenterDelegate = new MoxyKtxDelegate<ChatsPresenter>(mDelegate = getMvpDelegate(), ChatsPresenter.class.getName() + ".presenter", provider);
        this.favoritesInteractions = new FavoritesInteractions.Listener() {
            @Override
            public void clickFavoritesHeader() {
                ChatsFragment.this.getPresenter().onFavoritesHeaderClick();
            }
        };
        // The callback gets a map from permission name to grant result. It stays silent only when
        // CAMERA and RECORD_AUDIO both map to true. A denial, or a key absent from the map (which
        // reads as null and so is not equal to TRUE), shows the settings snackbar. On a full grant
        // it only returns, so the call is not answered from here.
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> results) -> {
            Object camera = results.get("android.permission.CAMERA");
            Boolean granted = Boolean.TRUE;
            if (Intrinsics.areEqual(camera, granted) && Intrinsics.areEqual(results.get("android.permission.RECORD_AUDIO"), granted)) {
                return;
            }
            showSnackbarWithPermissions();
        });
        this.cameraAndBluetoothLauncher = launcher;
        // Receives row events from the chats adapter. All of them go to the presenter except
        // answerCall, which goes through the permission check, and clickChat, which can stop at a
        // dialog.
        this.chatInteractions = new ChatInteractions.Listener() {
            @Override
            public void answerCall(Chat chat) {
                ChatsFragment.this.answerCallWithPermissionCheck(chat);
            }

            @Override
            public void clickAgreementDialogChat(Chat chat) {
                ChatsFragment.this.getPresenter().clickAgreementChat(chat);
            }

            @Override
            public void clickBranchList(ChatItemData chatItem) {
                ChatsFragment.this.getPresenter().onBranchListClick(chatItem.getChat());
            }

            @Override
            public void clickChat(ChatItemData chatItem) {
                // A chat that needs two-step verification the user has not enabled only shows an
                // alert whose OK button has no listener, so the presenter never learns of the tap.
                // If the fragment has no context the tap is dropped without any dialog.
                if (chatItem.getTwoStepRequiredAndNotEnabled()) {
                    Context ctx = ChatsFragment.this.getContext();
                    if (ctx != null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx);
                        String message = ChatsFragment.this.getString(StringResourceIds5.chat_two_step_required_alert);
                        builder.setMessage(message);
                        builder.setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) null);
                        builder.show();
                    }

                } else {
                    // A normal tap passes only the chat id, whereas the other callbacks pass the
                    // whole Chat.
                    ChatsFragment.this.getPresenter().onChatClick(chatItem.getChat().getId());
                }
            }

            @Override
            public void clickOnInviter(int contactId) {
                ChatsFragment.this.getPresenter().clickOnInviter(contactId);
            }

            @Override
            public void hangUpCall(Chat chat) {
                ChatsFragment.this.getPresenter().hangUpCall(chat);
            }

            @Override
            public void longClickChat(Chat chat) {
                ChatsFragment.this.getPresenter().onLongChatClick(chat);
            }

            @Override
            public void onTagClick(String tag) {
                ChatsFragment.this.getPresenter().onTagClick(tag);
            }
        };
        // Receives taps on a single organization or on the "all" entry from the organizations
        // adapter.
        this.orgInteractions = new OrgAdapter.OrgClickListener() {
            @Override
            public void clickOrg(EditServerInfo info) {
                ChatsFragment.this.getPresenter().clickOrg(info);
            }

            @Override
            public void clickOrgAll() {
                ChatsFragment.this.getPresenter().clickOrgAll();
            }
        };
    }

    /**
     * Static factories called by the lazy delegates. They take the fragment so that they read its
     * listener fields at the moment the adapter is first needed.
     */
    private static ChatsAdapter createChatsAdapter(ChatsFragment fragment) {
        return new ChatsAdapter(fragment.chatInteractions, fragment.favoritesInteractions);
    }

    private static OrgsAdapter createOrgsAdapter(ChatsFragment fragment) {
        return new OrgsAdapter(fragment.orgInteractions);
    }

    /**
     * The delegate needs the property metadata from delegatedProperties to return the value; the
     * result is cast back to ChatsPresenter.
     */
    private final ChatsPresenter getPresenter() {
        return (ChatsPresenter) this.presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    private final ChatsAdapter getChatsAdapter() {
        return (ChatsAdapter) this.chatsAdapterDelegate.getValue();
    }

    private final OrgsAdapter getOrgsAdapter() {
        return (OrgsAdapter) this.orgsAdapterDelegate.getValue();
    }

    /**
     * Attaches every app bar and list control to its presenter callback inside onBinding. Each
     * lambda returns Unit to match the Kotlin function type. onViewCreated calls this, so the
     * listeners are set again for each new view.
     */
    private final void setListeners() {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            binding.swipeLayout.setOnRefreshListener(() -> getPresenter().onRefresh());
            appBar.avatarImage.setOnClickListener(v -> getPresenter().onProfileClick());
            appBar.appBarReminders.setOnClickListener(v -> getPresenter().onRemindersClick());
            binding.createNewChat.setOnClickListener(v -> getPresenter().onStartConversationClick());
            appBar.appBarMentions.setOnClickListener(v -> getPresenter().onMentionsClick());
            appBar.appBarSearch.setOnClickListener(v -> getPresenter().onChatsSearchClick());
            appBar.appBarOrgImage.setOnClickListener(v -> getPresenter().onOrganizationsClick());
            binding.showOrgsList.setOnClickListener(v -> getPresenter().clickOrgList());
            return Unit.INSTANCE;
        });
    }

    /**
     * Tints every layer of the waiting-network Lottie icon with colorAccent: the "**" key path
     * matches all content, and the value callback supplies a SimpleColorFilter in that color. The
     * method does nothing when the fragment has no context.
     */
    private final void setThemedColors() {
        Context ctx = getContext();
        if (ctx != null) {
            int color = ctx.getColor(R.color.colorAccent);
            LottieAnimationView icon = getBinding().appBarChats.waitingNetworkIcon;
            KeyPath keyPath = new KeyPath("**");
            ColorFilter filter = LottieProperty.COLOR_FILTER;
            LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(new SimpleColorFilter(color));
            icon.addValueCallback(keyPath, filter, callback);
        }

    }

    /**
     * Hides both badges from the start. setMentionsCount and setRemindersCount show them again
     * once a nonzero count arrives.
     */
    private final void initCounters() {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            appBar.mentionsCount.setVisibility(View.GONE);
            appBar.remindersCount.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Anchored on the root layout. The settings action goes to presenter.onSettingsClick and does
     * not open settings directly.
     */
    private final void showSnackbarWithPermissions() {
        ConstraintLayout root = getBinding().root;
        showSnackbar(root, StringResourceIds5.call_permissions_needed, StringResourceIds5.settings, () -> {
            getPresenter().onSettingsClick();
            return Unit.INSTANCE;
        });
    }

    /**
     * Answers the call directly only when RECORD_AUDIO and then CAMERA are both already granted.
     * If either is missing, both are requested and the launcher callback decides what happens
     * next. For example, with audio granted and camera denied, the request lists both permissions.
     * requireContext throws if the fragment is detached.
     */
    public final void answerCallWithPermissionCheck(Chat chat) {
        Context ctx = requireContext();
        String[] permissions = MediaPermissions.PERMISSIONS;
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            Context cameraCtx = requireContext();
            if (ContextCompat.checkSelfPermission(cameraCtx, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                getPresenter().answerCall(chat);
                return;
            }
        }

        this.cameraAndBluetoothLauncher.launch(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"});
    }

    /**
     * Adds, on top of the base modules, a binding so that ChatsInteractor resolved from this scope
     * is ChatsInteractorImpl.
     */
    @Override
    public void installModules(Scope scope) {
        super.installModules(scope);
        Module[] modules = new Module[1];
        Module module = modules[0] = new Module();
        module.bind(ChatsInteractor.class).to(ChatsInteractorImpl.class);
        scope.installModules(modules);
    }

    /**
     * Back handling is left entirely to the presenter.
     */
    @Override
    public void onBackPressed() {
        getPresenter().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setThemedColors();
        onBinding(binding -> {
            RecyclerView chatsList = binding.chatsListRV;
            chatsList.setHasFixedSize(true);
            chatsList.setAdapter(getChatsAdapter());
            chatsList.setItemAnimator(new DefaultItemAnimator());
            RecyclerView orgsList = binding.orgsListRV;
            orgsList.setHasFixedSize(true);
            orgsList.setAdapter(getOrgsAdapter());
            orgsList.setItemAnimator(new DefaultItemAnimator());
            return Unit.INSTANCE;
        });
        setListeners();
        initCounters();
    }

    @Override
    public void onDestroyView() {
        // The adapters are held by the fragment and outlive the view. Setting the adapters to null
        // before super.onDestroyView unregisters the RecyclerViews from them, so the destroyed
        // views are not kept reachable through the adapters.
        onBinding(binding -> {
            binding.orgsListRV.setAdapter(null);
            binding.chatsListRV.setAdapter(null);
            return Unit.INSTANCE;
        });
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            MenuBottomSheetDialogFragment.Companion menuCompanion = MenuBottomSheetDialogFragment.Companion;
            // A missing "menu item" extra reads as -1 and is ignored. Ids that match no branch are
            // ignored as well.
            if (requestCode == R.id.request_show_context_menu && resultCode == Activity.RESULT_OK) {
                int itemId = data.getIntExtra("menu item", -1);
                if (itemId != -1) {
                    if (itemId == ResourceIds2.menu_id_chat_read_all) {
                        getPresenter().onMarkReadAllClick();
                    } else if (itemId == ResourceIds2.menu_id_chat_leave) {
                        getPresenter().onLeaveChatClick();
                    } else if (itemId == ResourceIds2.menu_id_chat_hide) {
                        getPresenter().onHideChatClick();
                    } else if (itemId == ResourceIds2.menu_id_chat_add_to_favorites) {
                        getPresenter().onAddToFavoritesClick();
                    } else if (itemId == ResourceIds2.menu_id_chat_remove_from_favorites) {
                        getPresenter().onRemoveFromFavoritesClick();
                    }
                }
            }
        }

    }

    @Override
    public void loadAppBarAvatar(RalravioUrl avatar) {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            Glide.with(appBar.avatarImage).load(avatar.getThumbUrl()).into(appBar.avatarImage);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setAppBarOrgImage(RalravioUrl avatar) {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            // Null means there is no organization image. In that case the select-org view is shown
            // and the image is filled with the base_background2 drawable. Otherwise that view is
            // hidden and the thumbnail is loaded.
            if (avatar == null) {
                appBar.appBarSelectOrg.setVisibility(View.VISIBLE);
                ShapeableImageView orgImage = appBar.appBarOrgImage;
                int background = R.color.base_background2;
                orgImage.setImageDrawable(appBar.getRoot().getContext().getDrawable(background));
            } else {
                View placeholder = appBar.appBarSelectOrg;
                ShapeableImageView orgImage = appBar.appBarOrgImage;
                placeholder.setVisibility(View.GONE);
                Glide.with(orgImage).load(avatar.getThumbUrl()).into(orgImage);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setCurUserPresence(PresenceStatus status) {
        onBinding(binding -> {
            // The status supplies a color value, which is applied as a color filter on the status
            // icon.
            binding.appBarChats.userStatus.setColorFilter(status.getColor());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setMentionsCount(int count) {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            if (count == 0) {
                appBar.mentionsCount.setVisibility(View.GONE);
            } else {
                appBar.mentionsCount.setVisibility(View.VISIBLE);
                appBar.mentionsCount.setText(String.valueOf(count));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setRemindersCount(int count) {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            if (count == 0) {
                appBar.remindersCount.setVisibility(View.GONE);
            } else {
                appBar.remindersCount.setVisibility(View.VISIBLE);
                appBar.remindersCount.setText(String.valueOf(count));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showCallsAppBarIcon(boolean isShow) {
        onBinding(binding -> {
            binding.appBarChats.orgIncomingCall.setVisibility(isShow ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showChatMenu(List<? extends MenuItem2> items) {
        MenuBottomSheetDialogFragment.show(this, items);
    }

    @Override
    public void showChats(List<? extends Object> chats) {
        onBinding(binding -> {
            binding.swipeLayout.setRefreshing(false);
            return Unit.INSTANCE;
        });
        ChatsAdapter chatsAdapter = getChatsAdapter();
        // The adapter gets a fresh list, so adding EmptyChatListItem never touches the caller's list.
        List<Object> items = new ArrayList<>();
        items.addAll(chats);
        // An empty result becomes a single EmptyChatListItem row. The adapter therefore always has at
        // least one item.
        if (chats.isEmpty()) {
            items.add(EmptyChatListItem.INSTANCE);
        }

        chatsAdapter.setItems(items);
    }

    @Override
    public void updateUI() {
        getChatsAdapter().notifyDataSetChanged();
        getOrgsAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLeaveChatDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(StringResourceIds5.chat_leave_confirmation);
        builder.setNegativeButton(StringResourceIds5.dialog_cancel, (dialog, which) -> {
        });
        builder.setPositiveButton(StringResourceIds5.dialog_ok, (dialog, which) -> getPresenter().leaveChatConfirmed());
        builder.show();
    }

    @Override
    public void showConnectionState(ConnectionState connectionState) {
        onBinding(binding -> {
            AppBarChatsBinding appBar = binding.appBarChats;
            AppBarConnectionState.show(appBar, connectionState);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void scrollToTop() {
        onBinding(binding -> {
            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> binding.chatsListRV.smoothScrollToPosition(0), SCROLL_DELAY);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void renderTags(Set<String> tags) {
        onBinding(binding -> {
            boolean empty = tags.isEmpty();
            ItemTagFilterBinding tagFilter = binding.filter;
            if (empty) {
                View root = tagFilter.rootView;
                root.setVisibility(View.GONE);
            } else {
                Chip chip = tagFilter.tagName;
                View root = tagFilter.rootView;
                root.setVisibility(View.VISIBLE);
                // The text and the close action both take the first tag of the same captured set. The
                // close action evaluates it again at click time.
                chip.setText("#" + CollectionsKt.first((Iterable) tags));
                chip.setOnCloseIconClickListener(v -> getPresenter().onTagRemoveClick((String) CollectionsKt.first((Iterable) tags)));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void openSettings() {
        LocaleUtils.openAppSettings(this);
    }

    @Override
    public void showLoading(boolean loading) {
        onBinding(binding -> {
            binding.swipeLayout.setRefreshing(loading);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showOrganizationsVisibility(boolean isVisible) {
        onBinding(binding -> {
            View panel = binding.orgsListLayout;
            if (isVisible) {
                panel.setVisibility(View.VISIBLE);
            } else {
                panel.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showOrgs(List<? extends SelectableItem> orgs) {
        getOrgsAdapter().setData(orgs);
    }

    @Override
    public void showMicrophonePermissionDialog() {
        PermissionRationaleDialog.newInstance("android.permission.RECORD_AUDIO").show(getParentFragmentManager(), null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * RecyclerView adapter that shows a mixed list of completion suggestions: users, groups,
 * predefined names and commands. The constructor registers four AdapterDelegates, and the
 * delegation manager picks one for each row by each delegate's instanceof test on the item. User
 * rows use one of two layouts chosen by LayoutType, while group rows always use the complete-user
 * layout. setData diffs the old and new lists with DiffCallback, refills the backing list in
 * place, and then dispatches the changes so only the affected rows are redrawn. A click on a row
 * hands its user, group, predefined name or command to the callback given at construction.
 */
package unnamed;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.ralravio.databinding.ItemPredefinedCompleteBinding;
import io.ralravio.databinding.ItemUserAddedBinding;
import io.ralravio.databinding.ItemUserCompleteBinding;

import java.util.ArrayList;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PredefinedAndUserListAdapter extends ListDelegationAdapter<List<CompletionItem>> {
    public static final int $stable = 8;
    /**
     * Fixed at construction. It decides which user-row holder UserDelegate creates and which one
     * it casts to when binding, so both switches must stay in step.
     */
    private final LayoutType layoutType;

    public enum LayoutType {
        Complete,
        Added;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<LayoutType> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Compares two snapshots of the list for DiffUtil. Both lists are held by reference, so
     * neither may change while the diff is being computed.
     */
    public final class DiffCallback extends DiffUtil.Callback {

        private final List<CompletionItem> newList;

        private final List<CompletionItem> oldList;

        public DiffCallback(List<? extends CompletionItem> list, List<? extends CompletionItem> list2) {
            this.oldList = (List<CompletionItem>) list;
            this.newList = (List<CompletionItem>) list2;
        }

        /**
         * Groups and users compare by equals. Any other pair compares by hashCode alone, so equal
         * hash codes are taken to mean unchanged content.
         */
        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            CompletionItem oldItem = this.oldList.get(oldItemPosition);
            CompletionItem newItem = this.newList.get(newItemPosition);
            return ((oldItem instanceof GroupItem) && (newItem instanceof GroupItem)) ? oldItem.equals(newItem) : ((oldItem instanceof UserItem) && (newItem instanceof UserItem)) ? oldItem.equals(newItem) : oldItem.hashCode() == newItem.hashCode();
        }

        /**
         * Only a group paired with a group, or a user with a user, can match, and then only by id.
         * Predefined and command rows never count as the same item, so DiffUtil reports them as
         * removed and reinserted.
         */
        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            CompletionItem oldItem = this.oldList.get(oldItemPosition);
            CompletionItem newItem = this.newList.get(newItemPosition);
            return ((oldItem instanceof GroupItem) && (newItem instanceof GroupItem)) ? ((GroupItem) oldItem).group.getId() == ((GroupItem) newItem).group.getId() : ((oldItem instanceof UserItem) && (newItem instanceof UserItem)) && ((UserItem) oldItem).user.getId() == ((UserItem) newItem).user.getId();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getNewListSize() {
            return this.newList.size();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getOldListSize() {
            return this.oldList.size();
        }
    }

    /**
     * Renders UserItem rows. Which holder it creates, and which one it casts to when binding, both
     * depend on the adapter's layoutType.
     */
    public final class UserDelegate extends AdapterDelegate<List<CompletionItem>> {

        private final Function1<UserInfo2, Unit> clickUser;

        /**
         * Holder for the Added layout. Compared with the complete holder, it dims the whole root
         * layout and has no plus sign.
         */
        public final class AddedUserViewHolder extends RecyclerView.ViewHolder {

            private final ItemUserAddedBinding binding;
            private int p1;
            public UserInfo2 user;

            public AddedUserViewHolder(ItemUserAddedBinding itemUserAddedBinding) {
                super(itemUserAddedBinding.getRoot());
                this.binding = itemUserAddedBinding;
                // The listener is attached once per holder rather than on every bind, so it reads
                // the user at click time. A recycled row therefore reports the user it was last
                // bound to.
                this.itemView.setOnClickListener(view -> onItemClick(UserDelegate.this, this, view));
            }

            public static void onItemClick(UserDelegate userDelegate, AddedUserViewHolder addedUserViewHolder, View view) {
                _init_$lambda$0(userDelegate, addedUserViewHolder, view);
            }

            private static final void _init_$lambda$0(UserDelegate userDelegate, AddedUserViewHolder addedUserViewHolder, View view) {
                // A click before the first bind throws, because getUser fails while no user is
                // set.
                userDelegate.clickUser.invoke(addedUserViewHolder.getUser());
            }

            public final void bind(UserItem userItem, int p1) {
                setUser(userItem.user);
                this.p1 = p1;
                ItemUserAddedBinding itemUserAddedBinding = this.binding;
                // The display name is HTML-unescaped, and the unique name gets an @ prefix: a
                // unique name abc shows as @abc.
                itemUserAddedBinding.userName.setText(TextUtils2.unescapeHtml(getUser().getName()));
                itemUserAddedBinding.uniqName.setText("@" + getUser().getUniqueName());
                // Dimmed items are drawn at half opacity and others fully opaque. The alpha is set
                // on every bind, so a recycled row does not keep an old value.
                itemUserAddedBinding.rootLayout.setAlpha(userItem.state.dimmed ? 0.5f : 1.0f);
                // Loads the avatar thumbnail with Glide into this row's image view, showing the
                // blank_image color while loading and if the load fails. Because the request
                // targets the same view each time, a rebind replaces the earlier request for that
                // view.
                Glide.with(itemUserAddedBinding.userAvatar).load(getUser().getAvatarUrl().getThumbUrl()).placeholder(R.color.blank_image).error(R.color.blank_image).into(itemUserAddedBinding.userAvatar);
            }

            public final ItemUserAddedBinding getBinding() {
                return this.binding;
            }

            public final int getP1() {
                return this.p1;
            }

            /**
             * Fails with UninitializedPropertyAccessException until bind or setUser has run; the
             * return null is never reached.
             */
            public final UserInfo2 getUser() {
                UserInfo2 userInfo2 = this.user;
                if (userInfo2 != null) {
                    return userInfo2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("user");
                return null;
            }

            public final void setP1(int p1) {
                this.p1 = p1;
            }

            public final void setUser(UserInfo2 userInfo2) {
                this.user = userInfo2;
            }
        }

        /**
         * Holder for the Complete layout. Compared with the added holder, it dims only mainWrapper
         * and shows or hides a plus sign according to the item's state.
         */
        public final class CompleteUserViewHolder extends RecyclerView.ViewHolder {

            private final ItemUserCompleteBinding binding;
            private int p1;
            public UserInfo2 user;

            public CompleteUserViewHolder(ItemUserCompleteBinding itemUserCompleteBinding) {
                super(itemUserCompleteBinding.getRoot());
                this.binding = itemUserCompleteBinding;
                this.itemView.setOnClickListener(view -> onItemClick(UserDelegate.this, this, view));
            }

            public static void onItemClick(UserDelegate userDelegate, CompleteUserViewHolder completeUserViewHolder, View view) {
                _init_$lambda$0(userDelegate, completeUserViewHolder, view);
            }

            private static final void _init_$lambda$0(UserDelegate userDelegate, CompleteUserViewHolder completeUserViewHolder, View view) {
                userDelegate.clickUser.invoke(completeUserViewHolder.getUser());
            }

            /**
             * Keeps the bound user and position so the click listener and getP1 can read them
             * later.
             */
            public final void bind(UserItem userItem, int p1) {
                setUser(userItem.user);
                this.p1 = p1;
                ItemUserCompleteBinding itemUserCompleteBinding = this.binding;
                itemUserCompleteBinding.userName.setText(TextUtils2.unescapeHtml(getUser().getName()));
                itemUserCompleteBinding.uniqName.setText("@" + getUser().getUniqueName());
                ItemFlags state = userItem.state;
                itemUserCompleteBinding.mainWrapper.setAlpha(state.dimmed ? 0.5f : 1.0f);
                View view = itemUserCompleteBinding.plusSignLayout;
                // INVISIBLE rather than GONE hides the plus sign but keeps its space, so the
                // row layout does not shift.
                if (state.plusVisible) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                Glide.with(itemUserCompleteBinding.userAvatar).load(getUser().getAvatarUrl().getThumbUrl()).placeholder(R.color.blank_image).error(R.color.blank_image).into(itemUserCompleteBinding.userAvatar);
            }

            public final ItemUserCompleteBinding getBinding() {
                return this.binding;
            }

            public final int getP1() {
                return this.p1;
            }

            public final UserInfo2 getUser() {
                UserInfo2 userInfo2 = this.user;
                if (userInfo2 != null) {
                    return userInfo2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("user");
                return null;
            }

            public final void setP1(int p1) {
                this.p1 = p1;
            }

            public final void setUser(UserInfo2 userInfo2) {
                this.user = userInfo2;
            }
        }

        /**
         * The unchecked cast narrows the wildcard callback type so it can be invoked with a
         * UserInfo2.
         */
        public UserDelegate(Function1<? super UserInfo2, Unit> clickUser) {
            this.clickUser = (Function1<UserInfo2, Unit>) clickUser;
        }

        /**
         * Claims every UserItem row, whichever layout type is set.
         */
        @Override
        public boolean isForViewType(List<CompletionItem> items, int position) {
            return items.get(position) instanceof UserItem;
        }

        /**
         * Casts the holder to the type that onCreateViewHolder built for the same layoutType.
         * Since layoutType is final, the two switches always agree for this adapter.
         */
        @Override
        public void onBindViewHolder(List<CompletionItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            LayoutType layoutType = PredefinedAndUserListAdapter.this.layoutType;
            switch (layoutType) {
                case Complete:
                    ((CompleteUserViewHolder) holder).bind((UserItem) items.get(position), position);
                    return;
                case Added:
                    ((AddedUserViewHolder) holder).bind((UserItem) items.get(position), position);
                    return;
                default:
                    // Reached only if LayoutType gains a value that neither case handles.
                    throw new NoWhenBranchMatchedException();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            LayoutType layoutType = PredefinedAndUserListAdapter.this.layoutType;
            switch (layoutType) {
                case Complete:
                    // Inflates without attaching to the parent, because RecyclerView adds the row
                    // view itself.
                    return new CompleteUserViewHolder(ItemUserCompleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case Added:
                    return new AddedUserViewHolder(ItemUserAddedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Renders Predefined rows. On click it reports only the predefined name, not the object.
     */
    public final class PredefinedDelegate extends AdapterDelegate<List<CompletionItem>> {

        private final Function1<String, Unit> clickPredefined;

        public final class PredefinedViewHolder extends RecyclerView.ViewHolder {

            private final ItemPredefinedCompleteBinding binding;
            private int p1;
            public Predefined predefined;

            public PredefinedViewHolder(ItemPredefinedCompleteBinding itemPredefinedCompleteBinding) {
                super(itemPredefinedCompleteBinding.getRoot());
                this.binding = itemPredefinedCompleteBinding;
                this.itemView.setOnClickListener(view -> onItemClick(PredefinedDelegate.this, this, view));
            }

            public static void onItemClick(PredefinedDelegate predefinedDelegate, PredefinedViewHolder predefinedViewHolder, View view) {
                _init_$lambda$0(predefinedDelegate, predefinedViewHolder, view);
            }

            private static final void _init_$lambda$0(PredefinedDelegate predefinedDelegate, PredefinedViewHolder predefinedViewHolder, View view) {
                // Passes only the name string. A click before the first bind throws, because no
                // Predefined is set yet.
                predefinedDelegate.clickPredefined.invoke(predefinedViewHolder.getPredefined().name);
            }

            public final void bind(Predefined predefined, int p1) {
                setPredefined(predefined);
                this.p1 = p1;
                ItemPredefinedCompleteBinding itemPredefinedCompleteBinding = this.binding;
                // Shows the name with an @ prefix, so a name all shows as @all, and sets its
                // description text.
                itemPredefinedCompleteBinding.name.setText("@" + getPredefined().name);
                itemPredefinedCompleteBinding.description.setText(getPredefined().description);
            }

            public final ItemPredefinedCompleteBinding getBinding() {
                return this.binding;
            }

            public final int getP1() {
                return this.p1;
            }

            public final Predefined getPredefined() {
                Predefined predefined = this.predefined;
                if (predefined != null) {
                    return predefined;
                }
                Intrinsics.throwUninitializedPropertyAccessException("predefined");
                return null;
            }

            public final void setP1(int p1) {
                this.p1 = p1;
            }

            public final void setPredefined(Predefined predefined) {
                this.predefined = predefined;
            }
        }

        public PredefinedDelegate(Function1<? super String, Unit> clickPredefined) {
            this.clickPredefined = (Function1<String, Unit>) clickPredefined;
        }

        /**
         * Predefined objects sit in the list directly, whereas users, groups and commands are
         * wrapped in UserItem, GroupItem and CommandItem.
         */
        @Override
        public boolean isForViewType(List<CompletionItem> items, int position) {
            return items.get(position) instanceof Predefined;
        }

        @Override
        public void onBindViewHolder(List<CompletionItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ((PredefinedViewHolder) holder).bind((Predefined) items.get(position), position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new PredefinedViewHolder(ItemPredefinedCompleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Renders CommandItem rows in the same layout as predefined names, but with a # prefix and a
     * description taken from a string resource.
     */
    public final class PredefinedCommandDelegate extends AdapterDelegate<List<CompletionItem>> {

        private final Function1<Command, Unit> clickCommand;

        /**
         * Unlike the other holders, it keeps no row position; only the command is stored for the
         * click callback.
         */
        public final class CommandViewHolder extends RecyclerView.ViewHolder {

            private final ItemPredefinedCompleteBinding binding;
            public Command command;

            public CommandViewHolder(ItemPredefinedCompleteBinding itemPredefinedCompleteBinding) {
                super(itemPredefinedCompleteBinding.getRoot());
                this.binding = itemPredefinedCompleteBinding;
                this.itemView.setOnClickListener(view -> onItemClick(PredefinedCommandDelegate.this, this, view));
            }

            public static void onItemClick(PredefinedCommandDelegate predefinedCommandDelegate, CommandViewHolder commandViewHolder, View view) {
                _init_$lambda$0(predefinedCommandDelegate, commandViewHolder, view);
            }

            private static final void _init_$lambda$0(PredefinedCommandDelegate predefinedCommandDelegate, CommandViewHolder commandViewHolder, View view) {
                predefinedCommandDelegate.clickCommand.invoke(commandViewHolder.getCommand());
            }

            public final void bind(CommandItem commandItem) {
                setCommand(commandItem.command);
                Command command = getCommand();
                ItemPredefinedCompleteBinding itemPredefinedCompleteBinding = this.binding;
                // The tag gets a # prefix, so a tag help shows as #help.
                itemPredefinedCompleteBinding.name.setText("#" + command.getTag());
                // The description is a string resource id, resolved through the row's context each
                // time the row is bound.
                itemPredefinedCompleteBinding.description.setText(this.itemView.getContext().getString(command.getDescriptionRes()));
            }

            public final ItemPredefinedCompleteBinding getBinding() {
                return this.binding;
            }

            /**
             * Fails with UninitializedPropertyAccessException until bind or setCommand has run, so
             * a click before the first bind throws.
             */
            public final Command getCommand() {
                Command command = this.command;
                if (command != null) {
                    return command;
                }
                Intrinsics.throwUninitializedPropertyAccessException("command");
                return null;
            }

            public final void setCommand(Command command) {
                this.command = command;
            }
        }

        public PredefinedCommandDelegate(Function1<? super Command, Unit> clickCommand) {
            this.clickCommand = (Function1<Command, Unit>) clickCommand;
        }

        @Override
        public boolean isForViewType(List<CompletionItem> items, int position) {
            // Only CommandItem rows belong here, although the list is typed as CompletionItem.
            return items.get(position) instanceof CommandItem;
        }

        @Override
        public void onBindViewHolder(List<CompletionItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ((CommandViewHolder) holder).bind((CommandItem) items.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new CommandViewHolder(ItemPredefinedCompleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Renders GroupItem rows, always in the complete-user layout whatever layoutType is set.
     * Groups get an @@ prefix and a fixed icon instead of a loaded avatar.
     */
    public final class GroupDelegate extends AdapterDelegate<List<CompletionItem>> {

        private final Function1<GroupInfo, Unit> clickGroup;

        public final class GroupViewHolder extends RecyclerView.ViewHolder {

            private final ItemUserCompleteBinding binding;

            public GroupInfo group;
            private int p1;

            public GroupViewHolder(ItemUserCompleteBinding itemUserCompleteBinding) {
                super(itemUserCompleteBinding.getRoot());
                this.binding = itemUserCompleteBinding;
                this.itemView.setOnClickListener(view -> onItemClick(GroupDelegate.this, this, view));
            }

            public static void onItemClick(GroupDelegate groupDelegate, GroupViewHolder groupViewHolder, View view) {
                _init_$lambda$0(groupDelegate, groupViewHolder, view);
            }

            private static final void _init_$lambda$0(GroupDelegate groupDelegate, GroupViewHolder groupViewHolder, View view) {
                groupDelegate.clickGroup.invoke(groupViewHolder.getGroup());
            }

            public final void bind(GroupItem groupItem, int p1) {
                setGroup(groupItem.group);
                this.p1 = p1;
                ItemUserCompleteBinding itemUserCompleteBinding = this.binding;
                itemUserCompleteBinding.userName.setText(TextUtils2.unescapeHtml(getGroup().getName()));
                // The double prefix sets groups apart from users' single @: a unique name team
                // shows as @@team.
                itemUserCompleteBinding.uniqName.setText("@@" + getGroup().getUniqueName());
                // No image is loaded for groups; a fixed users icon is set as the avatar view's
                // background.
                itemUserCompleteBinding.userAvatar.setBackgroundResource(DrawableResources2.ic_users);
                View view = itemUserCompleteBinding.plusSignLayout;
                // Group rows are never dimmed here. Only the plus sign follows the item state,
                // hidden as INVISIBLE so the row keeps its space.
                if (groupItem.state.plusVisible) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            public final ItemUserCompleteBinding getBinding() {
                return this.binding;
            }

            public final GroupInfo getGroup() {
                GroupInfo groupInfo = this.group;
                if (groupInfo != null) {
                    return groupInfo;
                }
                Intrinsics.throwUninitializedPropertyAccessException("group");
                return null;
            }

            public final int getP1() {
                return this.p1;
            }

            public final void setGroup(GroupInfo groupInfo) {
                this.group = groupInfo;
            }

            public final void setP1(int p1) {
                this.p1 = p1;
            }
        }

        public GroupDelegate(Function1<? super GroupInfo, Unit> clickGroup) {
            this.clickGroup = (Function1<GroupInfo, Unit>) clickGroup;
        }

        @Override
        public boolean isForViewType(List<CompletionItem> items, int position) {
            return items.get(position) instanceof GroupItem;
        }

        @Override
        public void onBindViewHolder(List<CompletionItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ((GroupViewHolder) holder).bind((GroupItem) items.get(position), position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new GroupViewHolder(ItemUserCompleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Bridge for Kotlin default arguments. Mask bit 8 replaces layoutType with
     * LayoutType.Complete, and bit 16 replaces clickCommand with the no-op handler. Mask 24 uses
     * both defaults, mask 0 passes every argument through, and other bits have no effect here.
     */
    public PredefinedAndUserListAdapter(Function1 clickUser, Function1 clickGroup, Function1 clickPredefined, LayoutType layoutType, Function1 clickCommand, int mask, DefaultConstructorMarker marker) {
        this(clickUser, clickGroup, clickPredefined, (mask & 8) != 0 ? LayoutType.Complete : layoutType, (mask & 16) != 0 ? (Function1<Command, Unit>) PredefinedAndUserListAdapter::noopCommand : clickCommand);
    }

    /**
     * Returns Unit so the handler fits the Function1<Command, Unit> shape.
     */
    private static final Unit _init_$lambda$0(Command command) {
        return Unit.INSTANCE;
    }

    // Default command click handler: does nothing
    public static Unit noopCommand(Command command) {
        return _init_$lambda$0(command);
    }

    /**
     * The diff must run before the backing list is touched, because DiffCallback holds this.items
     * by reference. Clearing first would leave DiffUtil comparing the new contents with
     * themselves.
     */
    public final void setData(List<? extends CompletionItem> list) {
        List items = this.items;
        // A null backing list is diffed as an empty one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(items == null ? EmptyList.INSTANCE : items, list));
        List<CompletionItem> oldItems = this.items;
        if (oldItems != null) {
            // The list is emptied and refilled rather than replaced, so the adapter keeps the same
            // list instance.
            oldItems.clear();
        }
        List<CompletionItem> newItems = this.items;
        if (newItems != null) {
            newItems.addAll(list);
        }
        // Dispatching after the refill means RecyclerView finds the new contents when it rebinds
        // the affected rows. AdapterListUpdateCallback turns the diff into notifyItem calls on
        // this adapter.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    /**
     * Each delegate is registered once, and the delegation manager asks them which one accepts a
     * given row. The four instanceof tests claim disjoint item types.
     */
    public PredefinedAndUserListAdapter(Function1<? super UserInfo2, Unit> clickUser, Function1<? super GroupInfo, Unit> clickGroup, Function1<? super String, Unit> clickPredefined, LayoutType layoutType, Function1<? super Command, Unit> clickCommand) {
        this.layoutType = layoutType;
        // Starts with an empty mutable list so that setData can clear and refill it.
        this.items = new ArrayList<>();
        this.delegatesManager.addDelegate(new UserDelegate(clickUser));
        this.delegatesManager.addDelegate(new GroupDelegate(clickGroup));
        this.delegatesManager.addDelegate(new PredefinedDelegate(clickPredefined));
        this.delegatesManager.addDelegate(new PredefinedCommandDelegate(clickCommand));
    }
}

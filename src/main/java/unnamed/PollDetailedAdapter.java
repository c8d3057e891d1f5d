/*
 * RecyclerView adapter for a poll's voter list with two row kinds: a user who voted and a
 * show-more entry for an option. New lists go to the AsyncListDiffer through submitList and are
 * compared with one shared diff callback. Each row kind is a ViewBindingDelegate that inflates its
 * binding and sets click listeners once per holder. It also installs a bind function that reads
 * the holder's current item on every bind. Clicks call the PollDetailedInteractions given to the
 * constructor with the id of the clicked user or option.
 */
package unnamed;

import io.ralravio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import io.ralravio.databinding.ItemPollShowMoreDetailedBinding;
import io.ralravio.databinding.ItemPollUserVotedDetailedBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PollDetailedAdapter extends AsyncListDifferDelegationAdapter<Object> {

  public static final Companion Companion;
  public static final int $stable;
  /**
   * Receives every click; it is not null after construction, since the constructor null-checks it.
   */
  private final PollDetailedInteractions interactions;

  /**
   * One callback shared by every adapter instance and returned by Companion.getDiffUtilCallback.
   */
  private static final DiffUtil.ItemCallback<Object> diffUtilCallback;

  static {
    Companion = new Companion(null);
    $stable = 8;
    diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
        oldItem.getClass();
        newItem.getClass();
        // Contents count as equal when the items are equal. Two equal items are treated as unchanged
        // and are not rebound.
        return oldItem.equals(newItem);
      }

      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
        oldItem.getClass();
        newItem.getClass();
        // Only two PollDetailedUser items with equal ids count as the same item. A PollMoreOption
        // never matches, even an equal one, so each list update treats it as removed and inserted.
        return oldItem instanceof PollDetailedUser && newItem instanceof PollDetailedUser && ((PollDetailedUser)oldItem).getId() == ((PollDetailedUser)newItem).getId();
      }
    };
  }

  public PollDetailedAdapter(PollDetailedInteractions interactions) {
    super(PollDetailedAdapter.diffUtilCallback);
    interactions.getClass();
    this.interactions = interactions;
    this.setItems(new ArrayList());
    // The two predicates accept disjoint types, so each item matches at most one delegate; an item
    // of any other type matches none.
    this.delegatesManager.addDelegate(this.userVotedDelegate());
    this.delegatesManager.addDelegate(this.showMoreDelegate());
  }

  // Static entry points invoked by the delegate lambdas.
  public static void onShowMoreClick(PollDetailedAdapter adapter, BindingViewHolder holder, View view) {
    PollDetailedAdapter.onShowMoreClickImpl(adapter, holder, view);
  }

  public static Unit bindUserVotedItem(BindingViewHolder holder, List payloads) {
    return PollDetailedAdapter.bindUserVotedItemImpl(holder, payloads);
  }

  public static void onUserVotedClick(PollDetailedAdapter adapter, BindingViewHolder holder, View view) {
    PollDetailedAdapter.onUserVotedClickImpl(adapter, holder, view);
  }

  public static Unit setUpUserVotedHolder(PollDetailedAdapter adapter, BindingViewHolder holder) {
    return PollDetailedAdapter.setUpUserVotedHolderImpl(adapter, holder);
  }

  public static ItemPollUserVotedDetailedBinding inflateUserVoted(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return PollDetailedAdapter.inflateUserVotedImpl(layoutInflater, viewGroup);
  }

  public static ItemPollShowMoreDetailedBinding inflateShowMore(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return PollDetailedAdapter.inflateShowMoreImpl(layoutInflater, viewGroup);
  }

  public static Unit bindShowMoreItem(BindingViewHolder holder, List payloads) {
    return PollDetailedAdapter.bindShowMoreItemImpl(holder, payloads);
  }

  public static Unit setUpShowMoreHolder(PollDetailedAdapter adapter, BindingViewHolder holder) {
    return PollDetailedAdapter.setUpShowMoreHolderImpl(adapter, holder);
  }

  private final AdapterDelegate<List<Object>> showMoreDelegate() {
    // The setUp lambda captures this adapter so the static click handlers can reach its
    // interactions.
    return new ViewBindingDelegate(PollDetailedAdapter::inflateShowMore, item -> item instanceof PollMoreOption, holder -> setUpShowMoreHolder(this, holder));
  }

  private static final ItemPollShowMoreDetailedBinding inflateShowMoreImpl(LayoutInflater inflater, ViewGroup parent) {
    inflater.getClass();
    parent.getClass();
    // attachToRoot is false because RecyclerView adds the item view to its parent itself; the
    // parent is passed only for layout parameters.
    ItemPollShowMoreDetailedBinding showMoreItemViewBinding0 = ItemPollShowMoreDetailedBinding.inflate(inflater, parent, false);
    showMoreItemViewBinding0.getClass();
    return showMoreItemViewBinding0;
  }

  private static final Unit setUpShowMoreHolderImpl(PollDetailedAdapter adapter, BindingViewHolder holder) {
    // The listener set next reads holder.getItem() when clicked, not when set, so it follows
    // whatever item the recycled holder was last bound to.
    holder.getClass();
    ((ItemPollShowMoreDetailedBinding)holder.binding).showMoreUsers.setOnClickListener(view -> onShowMoreClick(adapter, holder, view));
    holder.bind(payloads -> bindShowMoreItem(holder, payloads));
    return Unit.INSTANCE;
  }

  private static final void onShowMoreClickImpl(PollDetailedAdapter adapter, BindingViewHolder holder, View view) {
    // Needs a prior bind: item is null until onBindViewHolder sets it, and getOptionId on null
    // throws NullPointerException.
    adapter.interactions.onShowMoreUsersClick((((PollMoreOption)holder.getItem())).getOptionId());
  }

  private static final Unit bindShowMoreItemImpl(BindingViewHolder holder, List payloads) {
    // Payloads are only null-checked, so every bind, partial or full, rewrites the whole text from
    // the poll_detailed_fragment_show_more string with getShowMoreCount as its single argument.
    payloads.getClass();
    ((ItemPollShowMoreDetailedBinding)holder.binding).showMoreUsers.setText(holder.context.getString(StringResourceIds5.poll_detailed_fragment_show_more, new Object[]{(((PollMoreOption)holder.getItem())).getShowMoreCount()}));
    return Unit.INSTANCE;
  }

  private final AdapterDelegate<List<Object>> userVotedDelegate() {
    // Same wiring as showMoreDelegate, for PollDetailedUser items.
    return new ViewBindingDelegate(PollDetailedAdapter::inflateUserVoted, item -> item instanceof PollDetailedUser, holder -> setUpUserVotedHolder(this, holder));
  }

  private static final ItemPollUserVotedDetailedBinding inflateUserVotedImpl(LayoutInflater inflater, ViewGroup parent) {
    inflater.getClass();
    parent.getClass();
    ItemPollUserVotedDetailedBinding userVotedItemViewBinding0 = ItemPollUserVotedDetailedBinding.inflate(inflater, parent, false);
    userVotedItemViewBinding0.getClass();
    return userVotedItemViewBinding0;
  }

  private static final Unit setUpUserVotedHolderImpl(PollDetailedAdapter adapter, BindingViewHolder holder) {
    // Same pattern: the listener set below reads the item at click time and passes the user's id.
    holder.getClass();
    ((ItemPollUserVotedDetailedBinding)holder.binding).rootLayout.setOnClickListener(view -> onUserVotedClick(adapter, holder, view));
    holder.bind(payloads -> bindUserVotedItem(holder, payloads));
    return Unit.INSTANCE;
  }

  private static final void onUserVotedClickImpl(PollDetailedAdapter adapter, BindingViewHolder holder, View view) {
    adapter.interactions.onUserClick((((PollDetailedUser)holder.getItem())).getId());
  }

  private static final Unit bindUserVotedItemImpl(BindingViewHolder holder, List payloads) {
    payloads.getClass();
    ItemPollUserVotedDetailedBinding userVotedItemViewBinding0 = (ItemPollUserVotedDetailedBinding)holder.binding;
    // Glide shows the blank_image color while loading and on failure; loading into the same view
    // replaces any earlier request, so a recycled row does not show an old avatar.
    Glide.with(userVotedItemViewBinding0.userVotedAvatar).load((((PollDetailedUser)holder.getItem())).getAvatar()).placeholder(R.color.blank_image).error(R.color.blank_image).into(userVotedItemViewBinding0.userVotedAvatar);
    TextView textView0 = userVotedItemViewBinding0.userVotedName;
    textView0.setText(TextUtils2.unescapeHtml((((PollDetailedUser)holder.getItem())).getName()));
    // Both branches set a background, so a recycled view never keeps the previous user's separator
    // choice.
    if((((PollDetailedUser)holder.getItem())).getShowSeparator()) {
      textView0.setBackgroundResource(DrawableResources2.poll_detailed_option_border_with_separator);
      return Unit.INSTANCE;
    }
    textView0.setBackgroundResource(DrawableResources2.poll_detailed_option_border_without_separator);
    return Unit.INSTANCE;
  }

  public final void submitList(List<? extends Object> list) {
    list.getClass();
    // Unchecked cast to List<Object>. The diff runs asynchronously, so the new list shows up later
    // and must not be mutated after submission. The null commit callback means no notice when it
    // applies.
    this.differ.submitList((List<Object>) list, null);
  }

  /**
   * A row's holder: its binding, and the item and bind function set for the position it shows.
   */
  public static final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    /**
     * Taken once from the root view, and used to resolve strings in bind functions.
     */
    public final Context context;
    /**
     * Set only by ViewBindingDelegate.onBindViewHolder; null until the first bind.
     */
    private Object item;
    /**
     * Null until setUp calls bind; each call replaces it.
     */
    private Function1<List, Unit> binder;

    public BindingViewHolder(ViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.context = binding.getRoot().getContext();
    }

    public Object getItem() {
      return this.item;
    }

    public void bind(Function1<List, Unit> binder) {
      this.binder = binder;
    }
  }

  /**
   * One row kind: the items its predicate accepts, inflated by its inflater; setUp runs once per
   * created holder and sets the holder's bind function.
   */
  private static final class ViewBindingDelegate extends AdapterDelegate<List<Object>> {
    private final Function2<LayoutInflater, ViewGroup, ViewBinding> inflater;
    private final Function1<Object, Boolean> predicate;
    private final Function1<BindingViewHolder, Unit> setUp;

    ViewBindingDelegate(Function2<LayoutInflater, ViewGroup, ViewBinding> inflater, Function1<Object, Boolean> predicate, Function1<BindingViewHolder, Unit> setUp) {
      this.inflater = inflater;
      this.predicate = predicate;
      this.setUp = setUp;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
      // The predicate sees only the item at position, not the list.
      return predicate.invoke(items.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
      // setUp runs before the holder is returned, so click listeners and the bind function exist
      // before the first onBindViewHolder.
      BindingViewHolder holder = new BindingViewHolder(inflater.invoke(LayoutInflater.from(parent.getContext()), parent));
      setUp.invoke(holder);
      return holder;
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
      BindingViewHolder bindingHolder = (BindingViewHolder) holder;
      // The item must be stored before binder runs, because the bind functions read it through
      // getItem; without a binder the item is still recorded but nothing is drawn.
      bindingHolder.item = items.get(position);
      if (bindingHolder.binder != null) {
        bindingHolder.binder.invoke(payloads);
      }
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker0) {
      this();
    }

    /**
     * Gives outside code the same callback instance that the adapter passes to its differ.
     */
    public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {
      return PollDetailedAdapter.diffUtilCallback;
    }
  }

}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import io.ralravio.databinding.ItemPollShowMoreDetailedBinding;
import io.ralravio.databinding.ItemPollUserVotedDetailedBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two row kinds: PollDetailedUser rows and PollMoreOption "show more" rows. Each kind has
 * its own delegate.
 */
public final class PollDetailedAdapter extends DelegationAdapter<Object> {

  public static final Companion Companion;
  public static final int $stable;
  private final PollDetailedInteractions interactions;

  private static final DiffUtil.ItemCallback<Object> diffUtilCallback;

  static {
    Companion = new Companion(null);
    $stable = 8;
    diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The getClass() calls only act as null checks. A null item throws NullPointerException.
        oldItem.getClass();
        newItem.getClass();
        // Contents count as equal when the hash codes match. Two items with equal hashes are
        // treated as unchanged and are not rebound.
        return oldItem.hashCode() == newItem.hashCode();
      }

      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
        oldItem.getClass();
        newItem.getClass();
        // Only two PollDetailedUser items with the same id are the same item. PollMoreOption rows
        // never match, so a diff always treats them as removed and re-added.
        return oldItem instanceof PollDetailedUser && newItem instanceof PollDetailedUser && ((PollDetailedUser)oldItem).getId() == ((PollDetailedUser)newItem).getId();
      }
    };
  }

  public PollDetailedAdapter(PollDetailedInteractions interactions) {
    super(PollDetailedAdapter.diffUtilCallback);
    interactions.getClass();
    this.interactions = interactions;
    this.setItems(new ArrayList());
    // The two predicates test disjoint types, so each item matches at most one delegate. An item
    // of any other type matches neither.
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

  /**
   * Delegate for PollMoreOption rows. It inflates the show-more binding, and its holder setup
   * wires the click and the bind.
   */
  private final AdapterDelegate<List<Object>> showMoreDelegate() {
    BindingInflaterLambda bindingInflater = new BindingInflaterLambda(7);
    HolderSetupLambda adapter = new HolderSetupLambda(this, 1);
    ShowMoreItemPredicate showMoreItemPredicate0 = new ShowMoreItemPredicate();
    ShowMoreInflater showMoreInflater = ShowMoreInflater.INSTANCE;
    return new ViewBindingDelegate<>(bindingInflater, showMoreItemPredicate0, adapter, showMoreInflater);
  }

  private static final ItemPollShowMoreDetailedBinding inflateShowMoreImpl(LayoutInflater inflater, ViewGroup parent) {
    inflater.getClass();
    parent.getClass();
    // attachToParent is false because the RecyclerView attaches the row itself.
    ItemPollShowMoreDetailedBinding showMoreItemViewBinding0 = ItemPollShowMoreDetailedBinding.inflate(inflater, parent, false);
    showMoreItemViewBinding0.getClass();
    return showMoreItemViewBinding0;
  }

  /**
   * Runs once per created holder. The listener reads holder.getItem() at click time, so it follows
   * whatever item is bound later.
   */
  private static final Unit setUpShowMoreHolderImpl(PollDetailedAdapter adapter, BindingViewHolder holder) {
    holder.getClass();
    ((ItemPollShowMoreDetailedBinding)holder.binding).textShowMore.setOnClickListener(new ItemClickLambda(adapter, holder, 0));
    holder.bind(new HolderBindLambda(holder, 9));
    return Unit.INSTANCE;
  }

  private static final void onShowMoreClickImpl(PollDetailedAdapter adapter, BindingViewHolder holder, View view) {
    // The cast holds only because this holder comes from the delegate whose predicate accepts
    // PollMoreOption.
    adapter.interactions.onShowMoreUsersClick((((PollMoreOption)holder.getItem())).getOptionId());
  }

  /**
   * Payloads are ignored, and every bind rewrites the whole text with getShowMoreCount as the
   * format argument.
   */
  private static final Unit bindShowMoreItemImpl(BindingViewHolder holder, List payloads) {
    payloads.getClass();
    ((ItemPollShowMoreDetailedBinding)holder.binding).textShowMore.setText(holder.context.getString(StringResourceIds5.poll_detailed_fragment_show_more, new Object[]{(((PollMoreOption)holder.getItem())).getShowMoreCount()}));
    return Unit.INSTANCE;
  }

  private final AdapterDelegate<List<Object>> userVotedDelegate() {
    BindingInflaterLambda bindingInflater = new BindingInflaterLambda(6);
    HolderSetupLambda adapter = new HolderSetupLambda(this, 0);
    UserVotedItemPredicate userVotedItemPredicate0 = new UserVotedItemPredicate();
    UserVotedInflater userVotedInflater = UserVotedInflater.INSTANCE;
    return new ViewBindingDelegate<>(bindingInflater, userVotedItemPredicate0, adapter, userVotedInflater);
  }

  private static final ItemPollUserVotedDetailedBinding inflateUserVotedImpl(LayoutInflater inflater, ViewGroup parent) {
    inflater.getClass();
    parent.getClass();
    ItemPollUserVotedDetailedBinding userVotedItemViewBinding0 = ItemPollUserVotedDetailedBinding.inflate(inflater, parent, false);
    userVotedItemViewBinding0.getClass();
    return userVotedItemViewBinding0;
  }

  private static final Unit setUpUserVotedHolderImpl(PollDetailedAdapter adapter, BindingViewHolder holder) {
    holder.getClass();
    ((ItemPollUserVotedDetailedBinding)holder.binding).userItem.setOnClickListener(new ItemClickLambda(adapter, holder, 1));
    holder.bind(new HolderBindLambda(holder, 10));
    return Unit.INSTANCE;
  }

  /**
   * The cast holds only because this holder comes from the delegate whose predicate accepts
   * PollDetailedUser.
   */
  private static final void onUserVotedClickImpl(PollDetailedAdapter adapter, BindingViewHolder holder, View view) {
    adapter.interactions.onUserClick((((PollDetailedUser)holder.getItem())).getId());
  }

  private static final Unit bindUserVotedItemImpl(BindingViewHolder holder, List payloads) {
    payloads.getClass();
    ItemPollUserVotedDetailedBinding userVotedItemViewBinding0 = (ItemPollUserVotedDetailedBinding)holder.binding;
    // blank_image shows while the avatar loads and stays if loading fails.
    ImageRequestOptions request = com.bumptech.glide.a.d(userVotedItemViewBinding0.imageAvatar).i((((PollDetailedUser)holder.getItem())).getAvatar());
    ((ImageRequestBuilder)((ImageRequestBuilder)request.placeholder(ColorIds.blank_image)).error(ColorIds.blank_image)).into(userVotedItemViewBinding0.imageAvatar);
    TextView textView0 = userVotedItemViewBinding0.textName;
    List<Character> characters = TextUtils2.CHARACTERS;
    // Names are HTML-unescaped before display.
    textView0.setText(TextUtils2.unescapeHtml((((PollDetailedUser)holder.getItem())).getName()));
    // Both branches set a background, so a recycled view never keeps the previous row's border.
    if((((PollDetailedUser)holder.getItem())).getShowSeparator()) {
      textView0.setBackgroundResource(DrawableResources2.poll_detailed_option_border_with_separator);
      return Unit.INSTANCE;
    }
    textView0.setBackgroundResource(DrawableResources2.poll_detailed_option_border_without_separator);
    return Unit.INSTANCE;
  }

  /**
   * The cast is unchecked. Items are diffed against the previous list with diffUtilCallback.
   */
  public final void submitList(List<? extends Object> list) {
    list.getClass();
    this.differ.submitList((List<Object>) list, null);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker0) {
      this();
    }

    /**
     * Returns the same callback instance the adapter is built with.
     */
    public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {
      return PollDetailedAdapter.diffUtilCallback;
    }
  }

}

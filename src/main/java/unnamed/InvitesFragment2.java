/*
 * Screen for creating and listing invites. It binds a FragmentInvitesBinding, forwards the user's
 * actions (scan, back, settings, usage slider, text edits, create, user picks, row menu commands)
 * to an InvitesPresenter held by a Moxy delegate, and renders what the presenter pushes back
 * through the InvitesView methods. View work runs inside onBinding callbacks, in static helpers
 * that take the fragment as vc. The chosen expiry date lives in the calendar field, starts two
 * weeks ahead, and is both displayed and sent to the presenter. Invite rows resolve their user
 * from the users list the presenter last supplied.
 */
package unnamed;

import io.ralravio.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.URLSpan;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

import io.ralravio.databinding.FragmentInvitesBinding;
import io.ralravio.databinding.ItemInviteBinding;
import io.ralravio.ui.invites.InvitesInteractorImpl;
import io.ralravio.ui.invites.InvitesPresenter;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class InvitesFragment2 extends BaseBindingFragment<FragmentInvitesBinding> implements InvitesView {

	/**
	 * Holds the property reference that getPresenter passes to the Moxy delegate; index 0 is the
	 * presenter property, filled in by the static initializer.
	 */
	static final KProperty[] $$delegatedProperties;

	public static final Companion Companion;
	/**
	 * fillCompleteUsers repeats these values as literals: the completion wrapper gets a height of
	 * 400 when more than three users match.
	 */
	public static final int HEIGHT_LIMIT = 400;
	public static final int ITEMS_LIMIT = 3;

	public static final int $stable;
	/**
	 * Default expiry offset in days; initCalendar adds the same number, 14, as a literal.
	 */
	public static final int TWO_WEEKS = 14;
	/**
	 * One callback instance shared by every InvitesAdapter through Companion.getDiffUtilCallback.
	 */
	private static final DiffUtil.ItemCallback<Object> diffUtilCallback;

	private final InvitesAdapter adapter;
	/**
	 * The chosen expiry date. initCalendar replaces it, applySelectedDate then changes it in
	 * place, and the date formatter and configureDatePicker read it.
	 */
	private Calendar calendar;
	/**
	 * Built on first access through getCompleteUsersAdapter, which bindViews triggers when it
	 * attaches the users list.
	 */
	private final Lazy<PredefinedAndUserListAdapter> completeUsersAdapterDelegate;
	private final MoxyKtxDelegate presenterDelegate;
	/**
	 * Whether the settings panel is shown; it starts false and each settings click flips it.
	 */
	private boolean settingsShowingState;

	/**
	 * Latest users from showInvitesList; bindInviteBody searches this list by id to name each
	 * invite's user.
	 */
	private final List<UserInfo2> users;

	public InvitesFragment2() {
		super();
		InvitesPresenterFactory presenterFactory = new InvitesPresenterFactory(this);
		MvpDelegate mvpDelegate;
		// Moxy stores the presenter under the InvitesPresenter class name plus ".presenter" and
		// creates it with a factory that receives this fragment.
		this.presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate = getMvpDelegate(),
				InvitesPresenter.class.getName() + ".presenter", presenterFactory);
		this.adapter = new InvitesAdapter();
		this.users = new ArrayList();
		this.calendar = Calendar.getInstance();
		this.completeUsersAdapterDelegate = LazyKt.lazy(() -> buildCompleteUsersAdapter(this));
	}

	// Static forwarders to the private lambda bodies.
	public static void callOnSelectedUserClicked(InvitesFragment2 vc, View view) {
		onSelectedUserClicked(vc, view);
	}

	public static Unit callUnbindListeners(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		return unbindListeners(vc, binding);
	}

	public static void callOnUsagesLimitChanged(InvitesFragment2 vc, FragmentInvitesBinding binding, Slider slider, float value, boolean fromUser) {
		onUsagesLimitChanged(vc, binding, slider, value, fromUser);
	}

	public static Unit callFormatChosenDate(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		return formatChosenDate(vc, binding);
	}

	public static Unit callClearInputViews(FragmentInvitesBinding binding) {
		return clearInputViews(binding);
	}

	public static void callOnCreateClicked(InvitesFragment2 vc, View view) {
		onCreateClicked(vc, view);
	}

	public static void callOnScanClicked(InvitesFragment2 vc, View view) {
		onScanClicked(vc, view);
	}

	public static Unit callHideCompleteView(FragmentInvitesBinding binding) {
		return hideCompleteView(binding);
	}

	public static Unit callIgnoreSelection(GroupInfo groupInfo) {
		return ignoreSelection(groupInfo);
	}

	public static Unit callApplySelectedDate(InvitesFragment2 vc, Long millis) {
		return applySelectedDate(vc, millis);
	}

	public static void callOnSettingsClicked(InvitesFragment2 vc, View view) {
		onSettingsClicked(vc, view);
	}

	public static void callForwardSelection(Function1 callback, Object value) {
		forwardSelection(callback, value);
	}

	public static Unit callOnCompleteUserClicked(InvitesFragment2 vc, UserInfo2 user) {
		return onCompleteUserClicked(vc, user);
	}

	public static Unit callConfigureDatePicker(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		return configureDatePicker(vc, binding);
	}

	public static Unit callRenderSettingsVisibility(boolean isShowing, FragmentInvitesBinding binding) {
		return renderSettingsVisibility(isShowing, binding);
	}

	public static void callShowDatePickerDialog(MaterialDatePicker picker, InvitesFragment2 vc, View view) {
		showDatePickerDialog(picker, vc, view);
	}

	public static Unit callIgnoreQuery(String it) {
		return ignoreQuery(it);
	}

	public static Unit callApplyUserSelectedState(UserInfo2 user, FragmentInvitesBinding binding) {
		return applyUserSelectedState(user, binding);
	}

	public static Unit callFillCompleteUsers(List users, InvitesFragment2 vc, FragmentInvitesBinding binding) {
		return fillCompleteUsers(users, vc, binding);
	}

	public static void callOnBackClicked(InvitesFragment2 vc, View view) {
		onBackClicked(vc, view);
	}

	public static Unit callBindViews(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		return bindViews(vc, binding);
	}

	public static PredefinedAndUserListAdapter callBuildCompleteUsersAdapter(InvitesFragment2 vc) {
		return buildCompleteUsersAdapter(vc);
	}

	private final PredefinedAndUserListAdapter getCompleteUsersAdapter() {
		return this.completeUsersAdapterDelegate.getValue();
	}

	private final InvitesPresenter getPresenter() {
		return (InvitesPresenter) this.presenterDelegate.getValue(this, $$delegatedProperties[0]);
	}

	private final void initCalendar() {
		// Starts at the current moment plus 14 days and keeps the time of day. Calendar.add
		// carries into the month, so the 20th of a 30-day month becomes the 4th of the next month.
		Calendar instance = Calendar.getInstance();
		instance.add(Calendar.DAY_OF_MONTH, 14);

		this.calendar = instance;
		// The presenter receives the fragment's own Calendar object, not a copy, and then the date
		// field is redrawn.
		getPresenter().setDate(instance);
		renderChosenDate();
	}

	private final void initDatePicker() {
		// The picker's first selection is read from calendar, so initCalendar must run before
		// this, as it does in onViewCreated.
		onBinding(binding -> configureDatePicker(this, binding));
	}

	private static final Unit configureDatePicker(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
		builder.setSelection(vc.calendar.getTimeInMillis());
		MaterialDatePicker<Long> picker = builder.build();
		// A confirmed pick, a Long of epoch millis, goes through forwardSelection to
		// applySelectedDate. Dismissing the picker leaves calendar unchanged.
		Function1<Long, Unit> dateListener = millis -> applySelectedDate(vc, millis);

		MaterialPickerOnPositiveButtonClickListener<Long> listener = selection -> forwardSelection(dateListener, selection);
		picker.addOnPositiveButtonClickListener(listener);

		// Every tap on the date field shows this one picker instance, built once per call with the
		// calendar value at that moment.
		binding.datePicker.setOnClickListener(view -> showDatePickerDialog(picker, vc, view));
		return Unit.INSTANCE;
	}

	private static final void forwardSelection(Function1 callback, Object value) {
		callback.invoke(value);
	}

	private static final void showDatePickerDialog(MaterialDatePicker picker, InvitesFragment2 vc, View view) {
		picker.show(vc.getParentFragmentManager(), "tag");
	}

	private static final Unit applySelectedDate(InvitesFragment2 vc, Long millis) {
		Calendar calendar = vc.calendar;
		// The picked millis overwrite the whole timestamp, time of day included, before the field
		// is redrawn and the presenter is told.
		calendar.setTimeInMillis(millis.longValue());
		vc.renderChosenDate();
		InvitesPresenter presenter = vc.getPresenter();
		Calendar calendar2 = vc.calendar;
		presenter.setDate(calendar2);
		return Unit.INSTANCE;
	}

	private final void renderChosenDate() {
		onBinding(binding -> formatChosenDate(this, binding));
	}

	private static final Unit formatChosenDate(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		// The date text comes from the device's date format for the fragment's Context, applied to
		// the current calendar time.
		String dateFormat = DateFormat.getDateFormat(vc.getContext()).format(vc.calendar.getTime());
		TextView textView = binding.datePicker;
		textView.setText(String.format(dateFormat, Arrays.copyOf(new Object[] { vc.calendar.getTime() }, 1)));
		return Unit.INSTANCE;
	}

	@Override
	public void onBackPressed() {
		getPresenter().onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Detaches the two watchers that bindViews attached, so the name and invite fields stop
		// calling the presenter.
		onBinding(binding -> unbindListeners(this, binding));
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: views and watchers are bound first, initCalendar then sets and shows the
		// date, and initDatePicker reads that date as its starting selection.
		onBinding(binding -> bindViews(this, binding));
		initCalendar();
		initDatePicker();
	}

	@Override
	public void showInvitesList(List<Invite> invites, List<UserInfo2> users) {
		// The adapter diffs the new invites against its current list. users is replaced separately
		// and is read only when a row binds, so a change to users alone does not redraw rows
		// already shown.
		this.adapter.submitList(invites);
		this.users.clear();
		this.users.addAll(users);
	}

	@Override
	public void renderUserSelectedState(UserInfo2 user) {
		// Applies the selection state to the card and the name field, then hides the completion
		// list and the keyboard.
		onBinding(binding -> applyUserSelectedState(user, binding));
		hideComplete();
		hideKeyboard(getView());
	}

	private static final Unit applyUserSelectedState(UserInfo2 user, FragmentInvitesBinding binding) {
		ShapeableImageView avatar = binding.userAvatar;
		View selectedUserWrapper = binding.selectedUserWrapper;
		EditText nameTextInput = binding.nameTextInput;
		View nameInputLayout = binding.nameInputLayout;
		// A null user means no selection: the free-text name field returns, and clearing its text
		// fires nameChangeListener with an empty string.
		if (user == null) {
			// The card is made INVISIBLE rather than GONE, so it keeps its layout space.
			nameInputLayout.setVisibility(View.VISIBLE);
			nameTextInput.setEnabled(true);
			selectedUserWrapper.setVisibility(View.INVISIBLE);
			nameTextInput.setText("");
		} else {
			// With a user selected, the name field is hidden and disabled. The card shows the
			// name, the unique name and the avatar thumbnail, with blank_image while loading and
			// on error.
			nameInputLayout.setVisibility(View.INVISIBLE);
			nameTextInput.setEnabled(false);
			selectedUserWrapper.setVisibility(View.VISIBLE);
			binding.userName.setText(user.getName());
			binding.uniqueName.setText(user.getUniqueName());
			RequestBuilder<Drawable> request = Glide.with(avatar).load(user.getAvatarUrl().getThumbUrl());
			int blank_image = R.drawable.blank_image;
			request.placeholder(blank_image).error(blank_image).into(avatar);
		}
		nameTextInput.clearFocus();
		return Unit.INSTANCE;
	}

	private static final Unit unbindListeners(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		// Must be the same TextWatcher instances that bindViews added, or nothing would be
		// removed.
		binding.nameTextInput.removeTextChangedListener(vc.nameChangeListener);
		binding.inviteText.removeTextChangedListener(vc.textChangeListener);

		return Unit.INSTANCE;
	}

	private static final Unit bindViews(InvitesFragment2 vc, FragmentInvitesBinding binding) {
		binding.scanQRCodeButton.setOnClickListener(view -> onScanClicked(vc, view));

		binding.appBar.setNavigationIconListener(view -> onBackClicked(vc, view));

		binding.appBar.setNavigationIcon(DrawableResources2.ic_sliders_h_solid, view -> onSettingsClicked(vc, view));

		// Shows 1 until the slider first reports a change through onUsagesLimitChanged.
		binding.usagesLimitText.setText("1");
		binding.usagesPicker.addOnChangeListener((slider, value, fromUser) -> onUsagesLimitChanged(vc, binding, slider, value, fromUser));

		// These watchers call the presenter on every text change, including programmatic setText
		// calls such as the ones in clearInputViews.
		binding.nameTextInput.addTextChangedListener(vc.nameChangeListener);
		binding.inviteText.addTextChangedListener(vc.textChangeListener);

		binding.createButton.setOnClickListener(view -> onCreateClicked(vc, view));

		binding.invitesRecyclerView.setAdapter(vc.adapter);

		binding.usersRecyclerView.setAdapter(vc.getCompleteUsersAdapter());
		// The completion list has no item animator, so setData changes show without animation.
		binding.usersRecyclerView.setItemAnimator(null);

		binding.selectedUserWrapper.setOnClickListener(view -> onSelectedUserClicked(vc, view));

		return Unit.INSTANCE;
	}

	private static final void onScanClicked(InvitesFragment2 vc, View view) {
		vc.getPresenter().goToScanScreen();
	}

	private static final void onBackClicked(InvitesFragment2 vc, View view) {
		vc.getPresenter().onBackPressed();
	}

	private static final void onSettingsClicked(InvitesFragment2 vc, View view) {
		// Flips the flag and passes the new value: the first click (false to true) shows the
		// panel, and the next click hides it.
		vc.renderSettingsState(vc.settingsShowingState ^= true);
	}

	private static final void onUsagesLimitChanged(InvitesFragment2 vc, FragmentInvitesBinding binding, Slider slider, float value,
			boolean fromUser) {
		// The presenter receives the raw float while the label truncates it to an int, so 3.0
		// shows as "3".
		vc.getPresenter().setUsagesLimit(value);
		binding.usagesLimitText.setText(String.valueOf((int) value));
	}

	private static final void onCreateClicked(InvitesFragment2 vc, View view) {
		vc.getPresenter().onSubmitInviteRequest();
	}

	private static final void onSelectedUserClicked(InvitesFragment2 vc, View view) {
		// Tapping the selected-user card asks the presenter to clear the selection by passing
		// null.
		vc.getPresenter().toggleUserSelection(null);
	}

	private static final Unit renderSettingsVisibility(boolean isShowing, FragmentInvitesBinding binding) {
		if (isShowing) {
			binding.settingsLayout.setVisibility(View.VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden panel takes no space.
			binding.settingsLayout.setVisibility(View.GONE);
		}
		return Unit.INSTANCE;
	}

	private final void renderSettingsState(boolean isShowing) {
		onBinding(binding -> renderSettingsVisibility(isShowing, binding));
	}

	private static final Unit onCompleteUserClicked(InvitesFragment2 vc, UserInfo2 user) {
		vc.getPresenter().toggleUserSelection(user);

		return Unit.INSTANCE;
	}

	/**
	 * The completion adapter's group and query callbacks are accepted and ignored on this screen;
	 * only user picks reach the presenter.
	 */
	private static final Unit ignoreSelection(GroupInfo groupInfo) {
		return Unit.INSTANCE;
	}

	private static final Unit ignoreQuery(String it) {
		return Unit.INSTANCE;
	}

	private static final PredefinedAndUserListAdapter buildCompleteUsersAdapter(InvitesFragment2 vc) {
		return new PredefinedAndUserListAdapter(user -> onCompleteUserClicked(vc, (UserInfo2) user), group -> ignoreSelection((GroupInfo) group), query -> ignoreQuery((String) query), null, null, 24, null);
	}

	/**
	 * Lists invites. It starts with an empty list and registers one delegate, built by
	 * inviteDelegate, that accepts only Invite items.
	 */
	public final class InvitesAdapter extends AsyncListDifferDelegationAdapter<Object> {
		public InvitesAdapter() {
			super(InvitesFragment2.Companion.getDiffUtilCallback());
			setItems(new ArrayList());

			this.delegatesManager.addDelegate(inviteDelegate());
		}

		public static Unit callBindInvite(InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder holder) {
			return bindInvite(vc, holder);
		}

		public static Unit callBindInviteBody(AdapterDelegateViewBindingViewHolder holder, InvitesFragment2 vc, List payloads) {
			return bindInviteBody(holder, vc, payloads);
		}

		public static boolean callDismissMenu(MenuItem item) {
			return dismissMenu(item);
		}

		public static boolean callShowQrCode(Invite invite, InvitesFragment2 vc, MenuItem item) {
			return showQrCode(vc, invite, item);
		}

		public static boolean callRemoveInvite(Invite invite, InvitesFragment2 vc, MenuItem item) {
			return removeInvite(invite, vc, item);
		}

		public static boolean callCopyInviteLink(InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder holder, Invite invite, MenuItem item) {
			return copyInviteLink(vc, holder, invite, item);
		}

		public static ItemInviteBinding callInflateInviteBinding(LayoutInflater inflater, ViewGroup group) {
			return inflateInviteBinding(inflater, group);
		}

		private static final ItemInviteBinding inflateInviteBinding(LayoutInflater inflater, ViewGroup group) {
			// attachToParent is false because the RecyclerView attaches the row itself.
			ItemInviteBinding binding = ItemInviteBinding.inflate(inflater, group, false);
			return binding;
		}

		private static final Unit bindInvite(InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder it) {
			// Registers the bind block once per holder. The block runs on every bind and receives
			// payloads but does not read them.
			it.bind(payloads -> bindInviteBody(it, vc, (List) payloads));
			return Unit.INSTANCE;
		}

		private static final Unit bindInviteBody(AdapterDelegateViewBindingViewHolder it, InvitesFragment2 vc, List payloads) {
			ItemInviteBinding binding = (ItemInviteBinding) it.getBinding();
			Invite invite = (Invite) it.getItem();
			// The usage label gets two values, used and total; total is quantity, or 1 when
			// quantity is null. A used invite shows "1", an unused one shows the count of invited
			// users, or "0" when there are none. For example, quantity 5 with three invited users
			// gives "3" and "5".
			if (invite.getUsed()) {
				TextView textView = binding.invited;
				Resources resources = vc.getResources();
				int invites_fragment_usages_left = StringResourceIds5.invites_fragment_usages_left;
				Integer quantity = invite.getQuantity();
				textView.setText(resources.getString(invites_fragment_usages_left, "1", String.valueOf(quantity != null ? quantity.intValue() : 1)));
			} else {
				Collection<Integer> invitedUsers = invite.getMeta().getInvitedUsers();
				if (invitedUsers == null || invitedUsers.isEmpty()) {
					TextView textView = binding.invited;
					Resources resources = vc.getResources();
					int invites_fragment_usages_left = StringResourceIds5.invites_fragment_usages_left;
					Integer quantity = invite.getQuantity();
					String total = String.valueOf(quantity != null ? quantity.intValue() : 1);
					textView.setText(resources.getString(invites_fragment_usages_left, "0", total));
				} else {
					TextView textView = binding.invited;
					Resources resources = vc.getResources();
					int invites_fragment_usages_left = StringResourceIds5.invites_fragment_usages_left;
					List invitedList = invite.getMeta().getInvitedUsers();
					String usedCount = String.valueOf(((invitedList != null ? invitedList : CollectionsKt.emptyList()).size()));
					Integer quantity = invite.getQuantity();
					String total = String.valueOf(quantity != null ? quantity.intValue() : 1);
					textView.setText(resources.getString(invites_fragment_usages_left, usedCount, total));
				}
			}

			TextView statusView = binding.statusItem;
			String status;
			// Status order is used, then cancelled, then expired or created by comparing activeTo
			// with now. A null activeTo counts as 0 millis, so such an invite shows as expired.
			if (invite.getUsed()) {
				status = vc.getResources().getString(StringResourceIds5.invites_fragment_status_used);
			} else if (invite.getCancelled()) {
				status = vc.getResources().getString(StringResourceIds5.invites_fragment_status_canceled);
			} else {
				OffsetDateTime activeTo = invite.getActiveTo();
				long activeToMillis = activeTo != null ? activeTo.toInstant().toEpochMilli() : 0L;
				status = activeToMillis - System.currentTimeMillis() < 0L
						? vc.getResources().getString(StringResourceIds5.invites_fragment_status_expired)
						: vc.getResources().getString(StringResourceIds5.invites_fragment_status_created);
			}
			statusView.setText(status);

			// Linear search for the first user whose id equals the invite's userId. A null userId
			// matches no one and leaves candidate null.
			Iterator<UserInfo2> iterator = vc.users.iterator();
			Object candidate;
			while (true) {
				if (!iterator.hasNext()) {
					candidate = null;
					break;
				}
				candidate = iterator.next();
				int id = ((UserInfo2) candidate).getId();
				Integer userId = invite.getUserId();
				if (userId != null && id == userId.intValue()) {
					break;
				}
			}

			UserInfo2 user = (UserInfo2) candidate;
			// Label priority: the matched user's HTML-unescaped name, then a non-blank email, then
			// a non-blank meta name, then the key. Each label is wrapped whole in a URLSpan.
			if (user != null) {
				TextView nameView = binding.inviteItem;
				SpannableString unescapeHtml = new SpannableString(TextUtils2.unescapeHtml(user.getName()));

				unescapeHtml.setSpan(new URLSpan(""), 0, unescapeHtml.length(), 33);
				nameView.setText(unescapeHtml);
			} else {
				String email = invite.getEmail();
				if (email == null || StringsKt.isBlank(email)) {
					String name = invite.getMeta().getName();
					if (name == null || StringsKt.isBlank(name)) {
						TextView nameView = binding.inviteItem;
						String key = invite.getKey();
						SpannableString spannableString = new SpannableString(key);

						spannableString.setSpan(new URLSpan(""), 0, spannableString.length(), 33);
						nameView.setText(spannableString);
					} else {
						TextView nameView = binding.inviteItem;
						SpannableString spannableString = new SpannableString(invite.getMeta().getName());

						spannableString.setSpan(new URLSpan(""), 0, spannableString.length(), 33);
						nameView.setText(spannableString);
					}
				} else {
					TextView nameView = binding.inviteItem;
					SpannableString spannableString = new SpannableString(invite.getEmail());

					spannableString.setSpan(new URLSpan(""), 0, spannableString.length(), 33);
					nameView.setText(spannableString);
				}
			}

			// Listeners are reset on every bind, so a recycled row acts on the invite it currently
			// shows.
			it.itemView.setOnClickListener(view -> openInviteScreen(vc, invite, view));
			it.itemView.setOnCreateContextMenuListener((menu, view, info) -> populateContextMenu(invite, vc, it, menu, view, info));
			return Unit.INSTANCE;
		}

		private static final void openInviteScreen(InvitesFragment2 vc, Invite invite, View it) {
			vc.getPresenter().goToInviteScreen(invite);
		}

		private static final void populateContextMenu(Invite invite, InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder vh, ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

			// Copy and share appear only when the link is non-empty, and QR only when the QR link
			// is non-empty. Remove and cancel are always added.
			String link = invite.getLink();
			if (link != null && link.length() != 0) {
				menu.add(StringResourceIds5.invites_fragment_menu_copy).setOnMenuItemClickListener(item -> copyInviteLink(vc, vh, invite, item));
			}

			String link1 = invite.getLink();
			if (link1 != null && link1.length() != 0) {
				menu.add(StringResourceIds5.invites_fragment_menu_share).setOnMenuItemClickListener(item -> shareInviteLink(vc, vh, invite, item));
			}

			if (invite.getQrLink().length() > 0) {
				menu.add(StringResourceIds5.invites_fragment_menu_qr).setOnMenuItemClickListener(item -> showQrCode(vc, invite, item));
			}

			menu.add(StringResourceIds5.invites_fragment_menu_remove).setOnMenuItemClickListener(item -> removeInvite(invite, vc, item));

			menu.add(StringResourceIds5.dialog_cancel).setOnMenuItemClickListener(item -> dismissMenu(item));
		}

		/**
		 * Like the other menu handlers, this returns true to mark the click as handled.
		 */
		private static final boolean copyInviteLink(InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder vh, Invite invite, MenuItem it) {
			vc.getPresenter().onCopyInvite(vh.getContext(), invite.getLink());
			return true;
		}

		private static final boolean shareInviteLink(InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder vh, Invite invite, MenuItem it) {
			vc.getPresenter().onShareInvite(vh.getContext(), invite.getLink());
			return true;
		}

		private static final boolean showQrCode(InvitesFragment2 vc, Invite invite, MenuItem it) {
			vc.getPresenter().onShowQR(invite.getQrLink());
			return true;
		}

		private static final boolean removeInvite(Invite invite, InvitesFragment2 vc, MenuItem it) {
			// The invite to remove is identified to the presenter by its key alone.
			String key = invite.getKey();
			vc.getPresenter().onRemoveInvite(key);
			return true;
		}

		private static final boolean dismissMenu(MenuItem it) {
			// The cancel item takes the click and does nothing else.
			return true;
		}

		public static boolean callShareInviteLink(InvitesFragment2 vc, AdapterDelegateViewBindingViewHolder holder, Invite invite, MenuItem item) {
			return shareInviteLink(vc, holder, invite, item);
		}

		public static void callOpenInviteScreen(InvitesFragment2 vc, Invite invite, View view) {
			openInviteScreen(vc, invite, view);
		}

		public final AdapterDelegate<List<Object>> inviteDelegate() {
			// Wires the row delegate: the binding inflater, the Invite-only predicate, a
			// per-holder bind setup that captures the outer fragment, and an inflater taken from
			// the parent's context.
			return new DslViewBindingListAdapterDelegate<Invite, Object, ItemInviteBinding>(InvitesAdapter::inflateInviteBinding, new InviteItemPredicate(), holder -> bindInvite(InvitesFragment2.this, holder), InviteInflaterFactory.INSTANCE);
		}

		public final void submitList(List<Invite> invites) {
			// No commit callback is passed; the differ compares the new list with the current one
			// using diffUtilCallback.
			differ.submitList((List) invites, null);
		}
	}

	/**
	 * Exposes the shared diff callback to InvitesAdapter's constructor.
	 */
	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final DiffUtil.ItemCallback<Object> getDiffUtilCallback() {
			return InvitesFragment2.diffUtilCallback;
		}

		private Companion() {
		}
	}

	static {
		Companion = new Companion(null);
		$stable = 8;

		$$delegatedProperties = new KProperty[]{new PropertyReference1Impl(InvitesFragment2.class, "presenter", "getPresenter()Lio/ralravio/ui/invites/InvitesPresenter;", 0)};
		diffUtilCallback = new DiffUtil.ItemCallback<Object>() {
			@Override
			public boolean areItemsTheSame(Object oldItem, Object newItem) {
				// Posts match by chat id and post number, and invites match by key, where two null
				// keys also count as a match. Any other pair, including mixed types, is treated as
				// different items.
				if (oldItem instanceof Post && newItem instanceof Post) {
					Post oldPost = (Post) oldItem;
					Post newPost = (Post) newItem;
					if (oldPost.getChatId() == newPost.getChatId() && oldPost.getPostNo() == newPost.getPostNo()) {
						return true;
					}
				}
				if (oldItem instanceof Invite && newItem instanceof Invite) {
					return Objects.equals(((Invite) oldItem).getKey(), ((Invite) newItem).getKey());
				}

				return false;
			}

			@Override
			public boolean areContentsTheSame(Object oldItem, Object newItem) {
				// Contents count as unchanged when the hash codes are equal, so a row with an
				// equal hash is not redrawn.
				return oldItem.hashCode() == newItem.hashCode();
			}
		};
	}

	private static final Unit clearInputViews(FragmentInvitesBinding binding) {
		// Each setText fires its watcher, so the presenter receives empty invite text and an empty
		// name before focus is dropped.
		binding.inviteText.setText("");
		binding.inviteText.clearFocus();
		binding.nameTextInput.setText("");
		binding.nameTextInput.clearFocus();
		return Unit.INSTANCE;
	}

	private static final Unit fillCompleteUsers(List users, InvitesFragment2 vc, FragmentInvitesBinding binding) {
		binding.usersRecyclerView.setVisibility(View.VISIBLE);

		// The wrapper height is 400 when more than three users match and 0 otherwise: 5 matches
		// give 400, 3 give 0.
		binding.usersCompleteWrapper.getLayoutParams().height = users.size() > 3 ? 400 : 0;

		vc.getCompleteUsersAdapter().setData(users);

		return Unit.INSTANCE;
	}

	private static final Unit hideCompleteView(FragmentInvitesBinding binding) {
		binding.usersRecyclerView.setVisibility(View.GONE);

		return Unit.INSTANCE;
	}

	@Override
	public void clearInput() {
		onBinding(binding -> clearInputViews(binding));

		// Clearing also resets the selected user through the presenter and hides the keyboard.
		getPresenter().toggleUserSelection(null);

		hideKeyboard(getView());
	}

	private final TextWatcher nameChangeListener = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Each name change first updates the presenter's name and then starts completion for
			// the same text.
			InvitesFragment2.this.getPresenter().onNameTextChanged(String.valueOf(s));
			InvitesFragment2.this.getPresenter().tryComplete(String.valueOf(s));
		}
	};

	private final TextWatcher textChangeListener = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			InvitesFragment2.this.getPresenter().onInviteTextChanged(String.valueOf(s));
		}
	};

	@Override
	public void fillComplete(List<CompletionItem> users) {
		// The CompletionItem list goes unchanged to the completion adapter.
		onBinding(binding -> fillCompleteUsers(users, this, binding));
	}

	@Override
	public void hideComplete() {
		onBinding(binding -> hideCompleteView(binding));
	}

	@Override
	public void installModules(Scope scope) {
		super.installModules(scope);
		// Binds InvitesInteractor to InvitesInteractorImpl in this fragment's scope, after the
		// base class has installed its own modules.
		Module[] modules = new Module[1];
		Module module = modules[0] = new Module();
		module.bind(InvitesInteractor.class).to(InvitesInteractorImpl.class);
		scope.installModules(modules);
	}
}

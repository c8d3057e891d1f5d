/*
 * A bottom sheet that builds its rows when its view is created, from two optional arguments: a
 * list of MenuItem2 under "menu" and a menu resource id under "menu_res". List rows come first and
 * resource rows are appended after them. A tap reports to the target fragment through
 * onActivityResult, with request code request_show_context_menu and -1, which is
 * Activity.RESULT_OK; the extras depend on the row kind. The sheet is then dismissed. show is the
 * entry point for list menus: it copies the list into the arguments and sets the caller as target.
 */
package io.ralravio.core.presentation.menu;

import io.ralravio.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.ralravio.core.presentation.databinding.DialogBottomsheetMenuBinding;

import java.util.List;


import java.util.ArrayList;

import unnamed.BaseBottomSheetFragment;
import unnamed.QuickAccessItem;
import unnamed.ReactionItem;
import unnamed.ReactionsAdapter;
import unnamed.ViewIds;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuBottomSheetDialogFragment extends BaseBottomSheetFragment<DialogBottomsheetMenuBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Appends a full-width line one dp_1 high in colorPrimaryAlpha; getDimensionPixelSize rounds
     * that dimension to whole pixels.
     */
    public final void addDivider() {
        Context context = requireContext();
        View view = new View(context);
        view.setBackgroundResource(R.color.colorPrimaryAlpha);
        int dp_1 = R.dimen.dp_1;
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(dp_1);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dimensionPixelSize));
        // Rows and dividers appear in the container in the order they are added.
        this.binding.menu.addView(view);
    }

    /**
     * A null color keeps the style's text color. An icon is tinted base_font_title, or tint 0 when
     * the fragment has no context.
     */
    public final void addMenuItem(int id, String title, Drawable icon, View.OnClickListener onClickListener, Integer color,
            boolean isActive) {
        int fallbackColor = 0;
        TextView view = new TextView(requireContext(), null, 0,
                R.style.Widget_Ralravio_TextView_BottomSheet_Item);
        view.setId(id);
        view.setText(title);
        if (color != null) {
            view.setTextColor(color.intValue());
        }
        if (icon != null) {
            int base_font_title = R.color.base_font_title;
            Context context = getContext();
            icon.setTint(context != null ? context.getColor(base_font_title) : fallbackColor);
        } else {
            icon = null;
        }
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        view.setOnClickListener(onClickListener);
        // Inactive rows are only drawn at half opacity; the click listener is still set, so they
        // still report taps.
        view.setAlpha(isActive ? 1.0F : 0.5F);
        this.binding.menu.addView(view);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // One handler serves both plain list items and resource items. Rows are told apart by the
        // item id set as the view id.
        // The target fragment gets RESULT_OK with the clicked row's id under "menu item"; the sheet
        // is dismissed even when there is no target.
        View.OnClickListener itemClick = clicked -> {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null) {
                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                        new Intent().putExtra("menu item", clicked.getId()));
            }
            dismiss();
        };
        // An argument of the wrong type is treated the same as a missing one, so the sheet can be
        // built from either argument, both, or neither.
        BaseBundle arguments = getArguments();
        Object menuArgument;
        if (arguments != null) {
            menuArgument = arguments.get("menu");
        } else {
            menuArgument = null;
        }
        List menuItems;
        if (menuArgument instanceof List) {
            menuItems = (List) menuArgument;
        } else {
            menuItems = null;
        }
        BaseBundle menuResArguments = getArguments();
        Object menuResArgument;
        if (menuResArguments != null) {
            menuResArgument = menuResArguments.get("menu_res");
        } else {
            menuResArgument = null;
        }
        Number menuRes;
        if (menuResArgument instanceof Integer) {
            menuRes = (Integer) menuResArgument;
        } else {
            menuRes = null;
        }
        // Used only by the menu-resource loop below, which starts at the first resource item.
        int index = 0;
        if (menuItems != null) {
            // An unchecked cast: an element that is not a MenuItem2 fails with ClassCastException
            // here. Each branch below adds one view and continues.
            for (MenuItem2 item : (List<MenuItem2>) menuItems) {
                if (item instanceof MenuItem2.ReactionsList) {
                    List<ReactionItem> reactions = ((MenuItem2.ReactionsList) item).getList();
                    // Reaction taps send "reaction item" and "postNo" instead of "menu item", so
                    // the target can tell them apart from row taps.
                    Function1<ReactionItem, Unit> reactionClick = reaction -> {
                            MenuBottomSheetDialogFragment fragment = MenuBottomSheetDialogFragment.this;
                            Fragment targetFragment = fragment.getTargetFragment();
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                                        new Intent().putExtra("reaction item", reaction.getReaction())
                                        .putExtra("postNo", reaction.getReactionIsForPostNo()));
                            }
                            fragment.dismiss();
                            return Unit.INSTANCE;
                    };
                    ReactionsAdapter adapter = new ReactionsAdapter(reactionClick);
                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    int menu_bottom_sheet_reactions = R.layout.menu_bottom_sheet_reactions;
                    // Inflated without attaching so the parent only supplies layout params; the
                    // view is added explicitly below.
                    View inflated = inflater.inflate(menu_bottom_sheet_reactions,
                            ((DialogBottomsheetMenuBinding) this.binding).menu, false);
                    RecyclerView recyclerView = (RecyclerView) inflated;
                    recyclerView.setAdapter(adapter);
                    // Clips the list's content to the view's outline, so items follow the shape of
                    // its background.
                    recyclerView.setClipToOutline(true);
                    adapter.submitList(reactions);
                    ((DialogBottomsheetMenuBinding) this.binding).menu.addView(recyclerView);
                    continue;
                }
                if (item instanceof MenuItem2.QuickAccessList) {
                    List quickAccessItems = ((MenuItem2.QuickAccessList) item).getList();
                    // Quick-access taps reuse the "menu item" key with the quick-access item's id,
                    // so the target handles them like plain rows.
                    Function1<QuickAccessItem, Unit> quickAccessClick = clicked -> {
                            MenuBottomSheetDialogFragment fragment = MenuBottomSheetDialogFragment.this;
                            Fragment targetFragment = fragment.getTargetFragment();
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                                        new Intent().putExtra("menu item", clicked.getId()));
                            }
                            fragment.dismiss();
                            return Unit.INSTANCE;
                    };
                    // Weight 1 makes the spacers share the leftover width evenly. For example,
                    // four icons get three spacers, each taking a third of the free space.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    int menu_bottom_sheet_quick_access = R.layout.menu_bottom_sheet_quick_access;
                    View inflated = inflater.inflate(menu_bottom_sheet_quick_access,
                            ((DialogBottomsheetMenuBinding) this.binding).menu, false);
                    ViewGroup group = (LinearLayout) inflated;
                    for (QuickAccessItem quickAccessItem : (List<QuickAccessItem>) quickAccessItems) {
                        ImageView imageView = (ImageView) inflater.inflate(R.layout.menu_bottom_sheet_item_quick_access,
                                group, false);
                        imageView.setImageResource(quickAccessItem.getIcon());
                        // The item is captured directly, so the reported id comes from the
                        // QuickAccessItem and not from the view.
                        imageView.setOnClickListener(clicked -> quickAccessClick.invoke(quickAccessItem));
                        group.addView(imageView);
                        // spacers go between items, not after the last one
                        if (CollectionsKt.last((List<QuickAccessItem>) quickAccessItems) != quickAccessItem) {
                            View spacer = new View(imageView.getContext());
                            spacer.setLayoutParams(params);
                            group.addView(spacer);
                        }
                    }
                    this.binding.menu.addView(group);
                    continue;
                }
                if (item instanceof MenuItem2.BrokenItem) {
                    // Built inline rather than through addMenuItem: there is no color or alpha,
                    // and a tap adds "post uuid" next to "menu item".
                    MenuItem2.BrokenItem brokenItem = (MenuItem2.BrokenItem) item;
                    int id = brokenItem.getId();
                    String title = getString(brokenItem.getTitle());
                    int iconRes = brokenItem.getIcon();
                    Context context;
                    Drawable icon;
                    // Icon id 0 means no icon; a detached fragment also gets none.
                    if (iconRes != 0 && (context = getContext()) != null) {
                        icon = context.getDrawable(iconRes);
                    } else {
                        icon = null;
                    }
                    String postUuid = brokenItem.getPostUUID();
                    Function2<String, Integer, Unit> brokenMenuClick = (uuid, menuId) -> {
                            MenuBottomSheetDialogFragment fragment = MenuBottomSheetDialogFragment.this;
                            Fragment targetFragment = fragment.getTargetFragment();
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                                        new Intent().putExtra("menu item", menuId).putExtra("post uuid", uuid));
                            }
                            fragment.dismiss();
                            return Unit.INSTANCE;
                    };
                    TextView textView = new TextView(requireContext(), null, 0,
                            R.style.Widget_Ralravio_TextView_BottomSheet_Item);
                    textView.setId(id);
                    textView.setText(title);
                    if (icon != null) {
                        int base_font_title = R.color.base_font_title;
                        Context tintContext = getContext();
                        icon.setTint(tintContext != null ? tintContext.getColor(base_font_title) : 0);
                    } else {
                        icon = null;
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                    // The view id was set to the item's id, so menuId equals brokenItem.getId().
                    textView.setOnClickListener(clicked -> brokenMenuClick.invoke(postUuid, clicked.getId()));
                    this.binding.menu.addView(textView);
                    continue;
                }
                // Plain items use addMenuItem with the shared itemClick, carrying their color and
                // active flag.
                if (item instanceof MenuItem2.Item) {
                    MenuItem2.Item menuItem = (MenuItem2.Item) item;
                    int id = menuItem.getId();
                    String title = getString(menuItem.getTitle());
                    int iconRes = menuItem.getIcon();
                    Context context;
                    Drawable icon;
                    if (iconRes != 0 && (context = getContext()) != null) {
                        icon = context.getDrawable(iconRes);
                    } else {
                        icon = null;
                    }
                    addMenuItem(id, title, icon, itemClick, menuItem.getColor(), menuItem.isActive());
                    continue;
                }
                if (item instanceof MenuItem2.Separator) {
                    addDivider();
                    continue;
                }
                // Reached only by a MenuItem2 subtype that none of the branches above handles.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Resource rows are appended after any list rows when both arguments are present.
        if (menuRes != null) {
            int menuResId = menuRes.intValue();
            // The PopupMenu is never shown; it only inflates the resource into a Menu to read its
            // items.
            PopupMenu popupMenu = new PopupMenu(requireContext(), null);
            popupMenu.inflate(menuResId);
            Menu menu = popupMenu.getMenu();
            int size = menu.size();
            // Zero means no group has been seen yet. With group ids [1, 1, 2], a divider goes
            // before the third item. With [0, 1], none is added, because lastGroupId is still 0
            // when the second item is reached.
            int lastGroupId = 0;
            for (; index < size; index++) {
                android.view.MenuItem item = menu.getItem(index);
                // a new group starts after a divider
                if (lastGroupId != 0 && item.getGroupId() != lastGroupId) {
                    addDivider();
                }
                lastGroupId = item.getGroupId();
                // Every resource row is active with the style's color. String.valueOf turns a null
                // title into "null".
                addMenuItem(item.getItemId(), String.valueOf(item.getTitle()), item.getIcon(), itemClick, null, true);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Shows the sheet with [menuItems] over [fragment], which gets the pick through onActivityResult
     * (request_show_context_menu).
     */
    public static void show(Fragment fragment, List<? extends MenuItem2> menuItems) {
        // Copying into an ArrayList makes the argument Serializable; each MenuItem2 must also be
        // Serializable, or writing the bundle fails.
        MenuBottomSheetDialogFragment sheet = new MenuBottomSheetDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("menu", new ArrayList<>(menuItems));
        sheet.setArguments(arguments);
        sheet.setTargetFragment(fragment, ViewIds.request_show_context_menu);
        // Shown in the target fragment's parent manager under the tag "menu_bottom_sheet".
        sheet.show(fragment.getParentFragmentManager(), "menu_bottom_sheet");
    }
}

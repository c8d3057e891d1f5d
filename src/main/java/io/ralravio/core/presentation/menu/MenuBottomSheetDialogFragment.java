package io.ralravio.core.presentation.menu;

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

import unnamed.ActionWrapper;
import unnamed.BaseBottomSheetFragment;
import unnamed.BoundClickListener;
import unnamed.ClickDispatcher;
import unnamed.CollectionExtensionsKt;
import unnamed.ColorResourceIds;
import unnamed.DefaultConstructorMarker;
import unnamed.DimenResourceIds;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.FunctionReference;
import unnamed.LayoutResourceIds;
import unnamed.QuickAccessItem;
import unnamed.ReactionItem;
import unnamed.ReactionsAdapter;
import unnamed.ReferenceOwners;
import unnamed.StyleResourceIds;
import unnamed.Unit;
import unnamed.Unreachable;
import unnamed.ViewBinding;
import unnamed.ViewIds;
import unnamed.ViewUtils;

/**
 * Builds its rows at runtime from a "menu" list argument, a "menu_res" menu resource, or both.
 * Picks report to the target fragment through onActivityResult with request_show_context_menu and
 * -1 (Activity.RESULT_OK).
 */
public final class MenuBottomSheetDialogFragment extends BaseBottomSheetFragment<DialogBottomsheetMenuBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Full-width line, dp_1 high, with the primary alpha colour as background.
     */
    public final void addDivider() {
        Context context = requireContext();
        View view = new View(context);
        view.setBackgroundResource(ColorResourceIds.colorPrimaryAlpha);
        int dp_1 = DimenResourceIds.dp_1;
        int dimensionPixelSize = view.getResources().getDimensionPixelSize(dp_1);
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, dimensionPixelSize));
        ViewBinding binding = this.binding;
        ((DialogBottomsheetMenuBinding) binding).menu.addView(view);
    }

    /**
     * A null color keeps the style's text colour. Inactive rows are drawn at half alpha but still
     * get the click listener.
     */
    public final void addMenuItem(int id, String title, Drawable icon, ClickDispatcher onClickListener, Integer color,
            boolean isActive) {
        int fallbackColor = 0;
        TextView view = new TextView(requireContext(), null, 0,
                StyleResourceIds.Widget_Ralravio_TextView_BottomSheet_Item);
        view.setId(id);
        view.setText(title);
        if (color != null) {
            view.setTextColor(color.intValue());
        }
        if (icon != null) {
            int base_font_title = ColorResourceIds.base_font_title;
            Context context = getContext();
            // Without a context the tint falls back to 0.
            icon.setTint(context != null ? context.getColor(base_font_title) : fallbackColor);
        } else {
            icon = null;
        }
        // The icon goes on the left side of the text.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        view.setOnClickListener(onClickListener);
        view.setAlpha(isActive ? 1.0F : 0.5F);
        ViewBinding binding = this.binding;
        ((DialogBottomsheetMenuBinding) binding).menu.addView(view);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // One handler serves both plain list items and resource items. Rows are told apart by the
        // item id set as the view id.
        ClickDispatcher itemClick = new ClickDispatcher(this, 14);
        BaseBundle arguments = getArguments();
        Object menuArgument;
        if (arguments != null) {
            menuArgument = arguments.get("menu");
        } else {
            menuArgument = null;
        }
        List menuItems;
        // An argument of the wrong type counts as absent: a "menu" that is not a List, or a
        // "menu_res" that is not an Integer.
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
        // Only the menu_res loop below advances this index.
        int index = 0;
        if (menuItems != null) {
            // List rows come first, in list order, then any resource rows are appended after them.
            for (MenuItem item : (List<MenuItem>) menuItems) {
                if (item instanceof MenuItem.ReactionsList) {
                    List<ReactionItem> reactions = ((MenuItem.ReactionsList) item).getList();
                    final class ReactionClick extends FunctionReference implements Function1 {
                        @Override
                        public final Object invoke(Object argument) {
                            ReactionItem reaction = (ReactionItem) argument;
                            MenuBottomSheetDialogFragment fragment = MenuBottomSheetDialogFragment.this;
                            Fragment targetFragment = fragment.getTargetFragment();
                            // A result is sent only when a target fragment is set. The sheet is
                            // dismissed either way.
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                                        new Intent().putExtra("reaction item", reaction.getReaction())
                                        .putExtra("postNo", reaction.getReactionIsForPostNo()));
                            }
                            fragment.dismiss();
                            return Unit.INSTANCE;
                        }

                        public ReactionClick() {
                            super(1, ReferenceOwners.Local.class, "reactionClick",
                                    "onViewCreated$reactionClick(Lio/ralravio/core/presentation/menu/MenuBottomSheetDialogFragment;Lio/ralravio/core/model/reactions/ReactionItem;)V",
                                    0);
                        }
                    }
                    ReactionClick reactionClick = new ReactionClick();
                    ReactionsAdapter adapter = new ReactionsAdapter(new ActionWrapper(reactionClick, 6));
                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    int menu_bottom_sheet_reactions = LayoutResourceIds.menu_bottom_sheet_reactions;
                    ViewBinding binding = this.binding;
                    // The parent is passed only for layout params. attachToRoot is false because
                    // the view is added explicitly after setup.
                    View inflated = inflater.inflate(menu_bottom_sheet_reactions,
                            ((DialogBottomsheetMenuBinding) binding).menu, false);
                    RecyclerView recyclerView = (RecyclerView) inflated;
                    recyclerView.setAdapter(adapter);
                    recyclerView.setClipToOutline(true);
                    adapter.submitList(reactions);
                    ViewBinding currentBinding = this.binding;
                    ((DialogBottomsheetMenuBinding) currentBinding).menu.addView(recyclerView);
                    continue;
                }
                if (item instanceof MenuItem.QuickAccessList) {
                    List quickAccessItems = ((MenuItem.QuickAccessList) item).getList();
                    final class QuickAccessClick extends FunctionReference implements Function1 {
                        @Override
                        public final Object invoke(Object argument) {
                            QuickAccessItem clicked = (QuickAccessItem) argument;
                            MenuBottomSheetDialogFragment fragment = MenuBottomSheetDialogFragment.this;
                            Fragment targetFragment = fragment.getTargetFragment();
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                                        new Intent().putExtra("menu item", clicked.getId()));
                            }
                            fragment.dismiss();
                            return Unit.INSTANCE;
                        }

                        public QuickAccessClick() {
                            super(1, ReferenceOwners.Local.class, "quickAccessClick",
                                    "onViewCreated$quickAccessClick(Lio/ralravio/core/presentation/menu/MenuBottomSheetDialogFragment;Lio/ralravio/core/designsystem/menu/QuickAccessItem;)V",
                                    0);
                        }
                    }
                    QuickAccessClick quickAccessClick = new QuickAccessClick();
                    // Match width and weight 1, so spacers share the free row width equally
                    // between the icons.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0F);
                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                    int menu_bottom_sheet_quick_access = LayoutResourceIds.menu_bottom_sheet_quick_access;
                    ViewBinding binding = this.binding;
                    View inflated = inflater.inflate(menu_bottom_sheet_quick_access,
                            ((DialogBottomsheetMenuBinding) binding).menu, false);
                    ViewGroup group = (LinearLayout) inflated;
                    for (QuickAccessItem quickAccessItem : (List<QuickAccessItem>) quickAccessItems) {
                        ImageView imageView = (ImageView) ViewUtils.inflate(group,
                                LayoutResourceIds.menu_bottom_sheet_item_quick_access);
                        imageView.setImageResource(quickAccessItem.getIcon());
                        imageView.setOnClickListener(new BoundClickListener(22, quickAccessClick, quickAccessItem));
                        group.addView(imageView);
                        // spacers go between items, not after the last one
                        if (CollectionExtensionsKt.last(quickAccessItems) != quickAccessItem) {
                            View spacer = new View(imageView.getContext());
                            spacer.setLayoutParams(params);
                            group.addView(spacer);
                        }
                    }
                    ViewBinding currentBinding = this.binding;
                    ((DialogBottomsheetMenuBinding) currentBinding).menu.addView(group);
                    continue;
                }
                if (item instanceof MenuItem.BrokenItem) {
                    MenuItem.BrokenItem brokenItem = (MenuItem.BrokenItem) item;
                    int id = brokenItem.getId();
                    String title = getString(brokenItem.getTitle());
                    int iconRes = brokenItem.getIcon();
                    Context context;
                    Drawable icon;
                    // An icon id of 0 means no icon. No icon is loaded while detached either.
                    if (iconRes != 0 && (context = getContext()) != null) {
                        icon = context.getDrawable(iconRes);
                    } else {
                        icon = null;
                    }
                    String postUuid = brokenItem.getPostUUID();
                    final class BrokenMenuClick extends FunctionReference implements Function2 {
                        @Override
                        public final Object invoke(Object first, Object second) {
                            String uuid = (String) first;
                            int menuId = ((Number) second).intValue();
                            MenuBottomSheetDialogFragment fragment = MenuBottomSheetDialogFragment.this;
                            Fragment targetFragment = fragment.getTargetFragment();
                            if (targetFragment != null) {
                                targetFragment.onActivityResult(ViewIds.request_show_context_menu, -1,
                                        new Intent().putExtra("menu item", menuId).putExtra("post uuid", uuid));
                            }
                            fragment.dismiss();
                            return Unit.INSTANCE;
                        }

                        public BrokenMenuClick() {
                            super(2, ReferenceOwners.Local.class, "brokenMenuClick",
                                    "onViewCreated$brokenMenuClick(Lio/ralravio/core/presentation/menu/MenuBottomSheetDialogFragment;Ljava/lang/String;I)V",
                                    0);
                        }
                    }
                    BrokenMenuClick brokenMenuClick = new BrokenMenuClick();
                    TextView textView = new TextView(requireContext(), null, 0,
                            StyleResourceIds.Widget_Ralravio_TextView_BottomSheet_Item);
                    textView.setId(id);
                    textView.setText(title);
                    if (icon != null) {
                        int base_font_title = ColorResourceIds.base_font_title;
                        Context tintContext = getContext();
                        icon.setTint(tintContext != null ? tintContext.getColor(base_font_title) : 0);
                    } else {
                        icon = null;
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                    // The click is bound to this item's post UUID. The result carries both the
                    // menu id and that UUID.
                    textView.setOnClickListener(new BoundClickListener(23, brokenMenuClick, postUuid));
                    ViewBinding binding = this.binding;
                    ((DialogBottomsheetMenuBinding) binding).menu.addView(textView);
                    continue;
                }
                if (item instanceof MenuItem.Item) {
                    MenuItem.Item menuItem = (MenuItem.Item) item;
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
                if (item instanceof MenuItem.Separator) {
                    addDivider();
                    continue;
                }
                // Every MenuItem subtype must be handled by one of the branches above.
                Unreachable.unreachable();
                return;
            }
        }
        if (menuRes != null) {
            int menuResId = menuRes.intValue();
            // Used only to inflate the resource into a Menu. It is never shown.
            PopupMenu popupMenu = new PopupMenu(requireContext(), null);
            popupMenu.inflate(menuResId);
            Menu menu = popupMenu.getMenu();
            int size = menu.size();
            // 0 means no group seen yet, so switching away from group 0 adds no divider. Worked
            // example: groups 0,0,1,1,2 give a single divider, before the item in group 2.
            int lastGroupId = 0;
            for (; index < size; index++) {
                android.view.MenuItem item = menu.getItem(index);
                // a new group starts after a divider
                if (lastGroupId != 0 && item.getGroupId() != lastGroupId) {
                    addDivider();
                }
                lastGroupId = item.getGroupId();
                // Resource items are always active and keep the style's text colour.
                addMenuItem(item.getItemId(), String.valueOf(item.getTitle()), item.getIcon(), itemClick, null, true);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}

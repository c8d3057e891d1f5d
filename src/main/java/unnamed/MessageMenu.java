package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public final class MessageMenu {
    /**
     * Lays out a message menu as a column of quick actions, items and action items. If a reactions
     * section exists, it is emitted after the column in the same box.
     */
    public static final void MenuContent(List<? extends MenuItem2> menu, hd4<? super Integer, zfb> onMenuClick,
            hd4<? super ReactionItem, zfb> onReactionClick, vd4<? super Integer, ? super String, zfb> onActionClick,
            androidx.compose.runtime.a $composer, int $changed) {
        // A null callback fails here with NullPointerException before anything is composed.
        onMenuClick.getClass();
        onReactionClick.getClass();
        onActionClick.getClass();
        androidx.compose.runtime.c composer = $composer.h(-1513823382);
        mq applier = composer.a_4;
        // Each argument has its own slot: menu is 2 or 4, onMenuClick 16 or 32, onReactionClick
        // 128 or 256, onActionClick 1024 or 2048. The higher value of each pair marks that
        // argument as changed.
        int dirty = $changed | (composer.I(menu) ? 4 : 2) | (composer.v(onMenuClick) ? 32 : 16)
                | (composer.v(onReactionClick) ? 256 : 128) | (composer.v(onActionClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four argument slots. 1170 is 2 + 16 +
        // 128 + 1024, so the body is skipped only when all four arguments are marked same and bit
        // 0 is clear.
        if (composer.p(dirty & 1, (dirty & 0x493) != 1170)) {
            mc7 traceMarker = androidx.compose.runtime.b.a_4;
            // The expanded flag and the reactions height are built only when the slot reads back
            // as the empty marker. Expansion starts false and the height starts at 0.
            Object expanded = composer.u();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (expanded == empty) {
                expanded = androidx.compose.runtime.d.h(Boolean.FALSE);
                composer.q(expanded);
            }
            nt6 mutableState2 = (nt6) expanded;
            Object reactionsHeight = composer.u();
            if (reactionsHeight == empty) {
                reactionsHeight = androidx.compose.runtime.d.e(0);
                composer.q(reactionsHeight);
            }
            bs6 mutableIntState5 = (bs6) reactionsHeight;
            // This is true only when the menu slot reads 4. The reactions entry is then searched
            // again only for a changed list or an empty slot.
            boolean menuChanged = (dirty & 0xe) == 4;
            Object reactions = composer.u();
            if (menuChanged || reactions == empty) {
                ArrayList<MenuItem2> reactionLists = new ArrayList<>();
                for (MenuItem2 item : menu) {
                    if (item instanceof MenuItem2.ReactionsList) {
                        reactionLists.add(item);
                    }
                }
                reactions = (MenuItem2.ReactionsList) CollectionsUtil.I(reactionLists);
                composer.q(reactions);
            }
            MenuItem2.ReactionsList reactionsList2 = (MenuItem2.ReactionsList) reactions;
            // Top padding of the menu follows the measured height of the reactions section.
            float $this$px0 = ((p03) composer.j(ua2.h)).s1(mutableIntState5.l());
            sx3 modifierCompanion = v3a.a_4;
            ea.a_4.getClass();
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            mc7 traceMarker2 = androidx.compose.runtime.b.a_4;
            int compositeKeyHash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            ln6 boxModifier = n92.c(modifierCompanion, composer);
            i92.G.getClass();
            rq4 constructor = i92.a.b;
            // Without an applier, no box is emitted: cd.F() runs and the method ends by throwing.
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer, boxPolicy);
            p82 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            p82 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer, keyHash);
            n82 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composer);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composer, boxModifier);
            ln6 paddedModifier = cd.O(modifierCompanion, 0.0F, $this$px0, 0.0F, 0.0F, 13);
            long background = aq.a(composer).o;
            jv9 rectangleShape = ry8.a;
            ln6 columnModifier = ju6.g(paddedModifier, background, rectangleShape);
            x12 columnPolicy = v12.a(ar.c, ea.a.n, composer, 0);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            dq7 localMap1 = composer.S();
            ln6 columnModifier1 = n92.c(columnModifier, composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            khb.b(setMeasurePolicy, composer, columnPolicy);
            khb.b(setLocalMap, composer, localMap1);
            me2.h(compositeKeyHash1, composer, setKeyHash, composer, applyKeyHash);
            khb.b(setModifier, composer, columnModifier1);
            // Every branch below, even one that emits nothing, calls J with its own number and
            // then closes with X(false). Keep these pairs matched when adding a branch.
            composer.J(2113220205);
            for (MenuItem2 item : menu) {
                // Reactions are not drawn inside the column. They are emitted after it, in the
                // same box.
                if (item instanceof MenuItem2.ReactionsList) {
                    composer.J(-907361326);
                    composer.X(false);
                } else if (item instanceof MenuItem2.QuickActions) {
                    composer.J(-907282989);
                    for (PostQuickAction action : ((MenuItem2.QuickActions) item).getActions()) {
                        // An action whose menu id has no icon is skipped entirely, even though a
                        // title is picked for it.
                        int icon = iconForMenuId(action.getMenuId());
                        int title;
                        switch (action) {
                            case Reminder:
                                title = StringResourceIds.post_menu_add_reminder;
                                break;
                            case AddBookmark:
                                title = StringResourceIds.post_menu_add_bookmark;
                                break;
                            case RemoveBookmark:
                                title = StringResourceIds.post_menu_remove_bookmark;
                                break;
                            case AddPin:
                                title = StringResourceIds.post_menu_add_pin;
                                break;
                            case RemovePin:
                                title = StringResourceIds.post_menu_remove_pin;
                                break;
                            case CopyText:
                                title = StringResourceIds.post_menu_copy_text;
                                break;
                            default:
                                a73.f();
                                return;
                        }
                        if (icon != 0) {
                            composer.J(834690907);
                            // The click handler is rebuilt when onMenuClick is marked changed (its
                            // slot reads 32), when composer.d reports true for the action's
                            // ordinal, or when the slot is empty.
                            boolean changed = (dirty & 0x70) == 32 | composer.d(action.ordinal());
                            Object onClick = composer.u();
                            if (changed || onClick == empty) {
                                onClick = new x3(25, onMenuClick, action);
                                composer.q(onClick);
                            }
                            ed4 onClickAction = (ed4) onClick;
                            mh0.a(new nh0(icon, title, onClickAction, true), null, null, composer, 0, 6);
                            composer.X(false);
                        } else {
                            composer.J(835158914);
                            composer.X(false);
                        }
                    }
                    composer.X(false);
                } else if (item instanceof MenuItem2.Item) {
                    composer.J(-906480833);
                    MenuItem2.Item item2 = (MenuItem2.Item) item;
                    // An Item whose id maps to icon 0 emits nothing, title included.
                    int icon = iconForMenuId(item2.getId());
                    if (icon != 0) {
                        composer.J(-906381571);
                        int title = item2.getTitle();
                        // 0x70 is the onMenuClick slot, and 32 marks it changed. The handler is
                        // also rebuilt when composer.v(item) reports true.
                        boolean onMenuClickChanged = (dirty & 0x70) == 32;
                        boolean changed = composer.v(item) | onMenuClickChanged;
                        Object onClick = composer.u();
                        if (changed || onClick == empty) {
                            onClick = new gf0(onMenuClick, item2, 1);
                            composer.q(onClick);
                        }
                        ed4 onClickAction = (ed4) onClick;
                        nh0 button = new nh0(icon, title, onClickAction, true);
                        int id;
                        r02 tint;
                        // Destructive ids (delete, cancel broken, cancel upload) get the error
                        // color, and so does any Item with a non-null style. All other items keep
                        // the default tint, which is null.
                        if (item2.getStyle() == null && (id = item2.getId()) != ResourceIds3.menu_id_delete
                                && id != ResourceIds3.menu_id_cancel_broken && id != ResourceIds3.menu_id_cancel_upload) {
                            composer.J(-905897073);
                            composer.X(false);
                            tint = null;
                        } else {
                            composer.J(247871889);
                            long errorColor = aq.a(composer).l;
                            composer.X(false);
                            tint = new r02(errorColor);
                        }
                        mh0.a(button, null, tint, composer, 0, 2);
                        composer.X(false);
                    } else {
                        composer.J(-905836684);
                        composer.X(false);
                    }
                    composer.X(false);
                } else if (item instanceof MenuItem2.ActionItem) {
                    composer.J(-905745916);
                    MenuItem2.ActionItem actionItem = (MenuItem2.ActionItem) item;
                    int icon = iconForMenuId(actionItem.getId());
                    if (icon != 0) {
                        composer.J(-905646654);
                        int title = actionItem.getTitle();
                        // 0x1c00 is the onActionClick slot, and 2048 marks it changed.
                        boolean onActionClickChanged = (dirty & 0x1c00) == 2048;
                        boolean changed = composer.v(item) | onActionClickChanged;
                        Object onClick = composer.u();
                        if (changed || onClick == empty) {
                            onClick = new x3(26, onActionClick, actionItem);
                            composer.q(onClick);
                        }
                        ed4 onClickAction = (ed4) onClick;
                        nh0 button = new nh0(icon, title, onClickAction, true);
                        int id = actionItem.getId();
                        r02 tint;
                        // Unlike Item, ActionItem has no style check. Only the three destructive
                        // ids are tinted.
                        if (id != ResourceIds3.menu_id_delete && id != ResourceIds3.menu_id_cancel_broken
                                && id != ResourceIds3.menu_id_cancel_upload) {
                            composer.J(-905166961);
                            composer.X(false);
                            tint = null;
                        } else {
                            composer.J(247895441);
                            long errorColor = aq.a(composer).l;
                            composer.X(false);
                            tint = new r02(errorColor);
                        }
                        mh0.a(button, null, tint, composer, 0, 2);
                        composer.X(false);
                    } else {
                        composer.J(-905106572);
                        composer.X(false);
                    }
                    composer.X(false);
                } else {
                    // Divider emits nothing. Any other MenuItem2 subtype not handled above throws
                    // here, so a new subtype needs its own branch.
                    if (!(item instanceof MenuItem2.Divider)) {
                        throw ic6.k(composer, 247825349, false);
                    }
                    composer.J(-905040046);
                    composer.X(false);
                }
            }
            composer.X(false);
            composer.X(true);
            // With no reactions entry, only the column is emitted. The top padding then uses
            // whatever the height state holds, which is 0 from the start.
            if (reactionsList2 != null) {
                composer.J(781977695);
                List<ReactionItem> reactionItems = reactionsList2.getReactions();
                boolean isExpanded = (Boolean) mutableState2.getValue();
                Object onHeaderClick = composer.u();
                if (onHeaderClick == empty) {
                    // The header toggle is built once and captures only the expanded state. That
                    // is why it can be passed below with its slot already marked unchanged
                    // (0x180).
                    onHeaderClick = new xh(mutableState2, 4);
                    composer.q(onHeaderClick);
                }
                ed4 toggleExpanded = (ed4) onHeaderClick;
                ln6 sectionModifier = ju6.g(v3a.a_4, aq.a(composer).o, rectangleShape).g(new c4c(1.0F));
                Object onSizeChanged = composer.u();
                if (onSizeChanged == empty) {
                    // This is built once and receives both the expanded state and the height
                    // state. Through the height state it feeds the column's top padding.
                    onSizeChanged = new p(27, mutableState2, mutableIntState5);
                    composer.q(onSizeChanged);
                }
                // Shifting left by 3 moves the onReactionClick slot (128/256) onto the fourth slot
                // of ExpandableSection (1024/2048), so 256 becomes 2048. 0x180 fills the
                // header-click slot ahead of time, so ExpandableSection never compares
                // toggleExpanded, which is built only once.
                ExpandableSection(reactionItems, isExpanded, toggleExpanded, onReactionClick,
                        nrd.B(sectionModifier, (hd4) onSizeChanged), composer, dirty << 3 & 0x1c00 | 0x180);
                composer.X(false);
            } else {
                composer.J(782457234);
                composer.X(false);
            }
            composer.X(true);
            mc7 traceMarker3 = androidx.compose.runtime.b.a_4;
        } else {
            composer.B();
        }
        androidx.compose.runtime.f recomposeScope = composer.Z();
        if (recomposeScope != null) {
            // This captures the four arguments and the caller's $changed, not the locally computed
            // dirty.
            recomposeScope.d = new su(menu, onMenuClick, onReactionClick, onActionClick, $changed, 2);
        }
    }

    public static final void ReactionItemView(ReactionItem reaction, ed4<zfb> onClick, androidx.compose.runtime.a $composer,
            int $changed) {
        androidx.compose.runtime.c composer = $composer.h(-145813030);
        int dirty = (composer.I(reaction) ? 4 : 2) | $changed | (composer.v(onClick) ? 32 : 16);
        // 0x13 covers bit 0 and the low bit of both slots. 18 is 2 + 16, so the body is skipped
        // only when reaction and onClick are both marked same and bit 0 is clear.
        if (composer.p(dirty & 1, (dirty & 0x13) != 18)) {
            mc7 traceMarker = androidx.compose.runtime.b.a_4;
            long color;
            // Only this color differs between the current user's reactions and others. Size, shape
            // and click handling are the same for both.
            if (reaction.isReactionFromCurUser()) {
                composer.J(1607603454);
                color = aq.a(composer).a;
            } else {
                composer.J(1607604291);
                color = aq.a(composer).r;
            }
            composer.X(false);
            d73.a dpCompanion = d73.b;
            lc9 shape = mc9.a(4.0F);
            // onClick is attached on the outer tile, and the reaction text inside has no handler
            // of its own.
            ln6 modifier = jy1.c(ju6.g(ju6.m(og0.a(v3a.i(ln6.a.b, 40.0F), 1.0F, color, shape), shape),
                    aq.a(composer).o, ry8.a), false, null, null, onClick, 15);
            ea.a_4.getClass();
            lb6 boxPolicy = ai0.d(ea.a.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            ln6 materializedModifier = n92.c(modifier, composer);
            i92.G.getClass();
            rq4 constructor = i92.a.b;
            if (composer.a_4 == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            khb.b(i92.a.f, composer, boxPolicy);
            khb.b(i92.a.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            khb.b(i92.a.g, composer, keyHash);
            khb.a(i92.a.h, composer);
            khb.b(i92.a.d, composer, materializedModifier);
            qxa.b(reaction.getReaction(), null, 0L, u63.C(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24576, 0, 262126);
            composer.X(true);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f recomposeScope = composer.Z();
        if (recomposeScope != null) {
            // This captures the caller's $changed, not the locally computed dirty.
            recomposeScope.d = new iub(reaction, onClick, $changed, 9);
        }
    }

    /**
     * The caller owns the list and the expanded flag and flips the flag through onHeaderClick.
     * This method only reads both.
     */
    public static final void ExpandableSection(List reactions, boolean isExpanded, ed4 onHeaderClick, hd4 onReactionClick,
            ln6 modifier, androidx.compose.runtime.a $composer, int $changed) {
        androidx.compose.runtime.c composer = $composer.h(-613970690);
        mq applier = composer.a_4;
        int dirty;
        // A slot the caller already filled in $changed is kept as it is, and only empty slots are
        // checked here. MenuContent passes 0x180, so onHeaderClick is never compared when called
        // from there.
        if (($changed & 6) == 0) {
            // Bit 8 of $changed picks which of the two checks is applied to the list.
            dirty = ((($changed & 8) == 0 ? composer.I(reactions) : composer.v(reactions)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.a(isExpanded) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.v(onHeaderClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.v(onReactionClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.I(modifier) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192. The body is skipped only when all five arguments are
        // marked same and bit 0 is clear.
        if (composer.p(dirty & 1, (dirty & 0x2493) != 9362)) {
            mc7 traceMarker = androidx.compose.runtime.b.a_4;
            // The target is 180 while expanded and 0 while collapsed.
            cda arrowRotation = ek.b(isExpanded ? 180.0F : 0.0F, null, "arrowRotation", composer, 3072, 22);
            // Seven or more reactions count as long, while six still count as short. The flag goes
            // to the header content together with the expanded state.
            boolean isLongList = reactions.size() > 6;
            ar.k arrangement = ar.c;
            ea.a_4.getClass();
            x12 columnPolicy = v12.a(arrangement, ea.a.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            dq7 localMap = composer.S();
            ln6 columnModifier = n92.c(modifier, composer);
            i92.G.getClass();
            rq4 constructor = i92.a.b;
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            p82 setMeasurePolicy = i92.a.f;
            khb.b(setMeasurePolicy, composer, columnPolicy);
            p82 setLocalMap = i92.a.e;
            khb.b(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            p82 setKeyHash = i92.a.g;
            khb.b(setKeyHash, composer, keyHash);
            n82 applyKeyHash = i92.a.h;
            khb.a(applyKeyHash, composer);
            p82 setModifier = i92.a.d;
            khb.b(setModifier, composer, columnModifier);
            sx3 modifierCompanion = v3a.a_4;
            ln6 paddedModifier = cd.N(modifierCompanion, 12.0F, 16.0F, 12.0F, 12.0F);
            lb6 boxPolicy = ai0.d(ea.a.b, false);
            int compositeKeyHash1 = Long.hashCode(composer.T);
            dq7 localMap1 = composer.S();
            ln6 boxModifier = n92.c(paddedModifier, composer);
            if (applier == null) {
                cd.F();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(constructor);
            } else {
                composer.o();
            }
            khb.b(setMeasurePolicy, composer, boxPolicy);
            khb.b(setLocalMap, composer, localMap1);
            me2.h(compositeKeyHash1, composer, setKeyHash, composer, applyKeyHash);
            khb.b(setModifier, composer, boxModifier);
            ii0.a(ju6.g(modifierCompanion, aq.a(composer).n, mc9.a(6.0F)), null, false,
                    b52.b(-1914770964, new ta1(reactions, isLongList, onHeaderClick, isExpanded, onReactionClick,
                            arrowRotation, 0), composer),
                    composer, 3072, 6);
            composer.X(true);
            // This element is emitted only while expanded, below the padded header box.
            if (isExpanded) {
                composer.J(1945477195);
                e63.a(null, 0.5F, aq.a(composer).r, composer, 48, 1);
                composer.X(false);
            } else {
                composer.J(1945614618);
                composer.X(false);
            }
            composer.X(true);
        } else {
            composer.B();
        }
        androidx.compose.runtime.f recomposeScope = composer.Z();
        if (recomposeScope != null) {
            // This captures all five arguments and the caller's $changed, not dirty.
            recomposeScope.d = new ua1(reactions, isExpanded, onHeaderClick, onReactionClick, modifier, $changed);
        }
    }

    // Returns 0 when the menu id has no icon.
    public static final int iconForMenuId(int i) {
        // MenuContent skips any entry that maps to 0, so a new menu id needs a case here to appear
        // at all.
        int obj;
        int i3;
        // If two ids ever share a value, the first check wins. Several ids share an icon: add and
        // remove pin, add and remove bookmark, both save targets, resend and retry upload, and
        // both cancels. Share reuses the reply icon.
        obj = ResourceIds3.menu_id_reply;
        if (i == obj) {
            i3 = DrawableResourceIds._ic_reply_24;
        } else {
            obj = ResourceIds3.menu_id_edit_post;
            if (i == obj) {
                i3 = DrawableResourceIds._ic_pencil_24;
            } else {
                obj = ResourceIds3.menu_id_copy_text;
                if (i == obj) {
                    i3 = DrawableResourceIds._ic_copy_24;
                } else {
                    obj = ResourceIds3.menu_id_who_read;
                    if (i == obj) {
                        i3 = DrawableResourceIds._ic_eye_open_24;
                    } else {
                        obj = ResourceIds3.menu_id_menu_permalink;
                        if (i == obj) {
                            i3 = DrawableResourceIds._ic_link_24;
                        } else {
                            obj = ResourceIds3.menu_id_add_pin;
                            if (i == obj) {
                                i3 = DrawableResourceIds._ic_pin_24;
                            } else {
                                obj = ResourceIds3.menu_id_remove_pin;
                                if (i == obj) {
                                    i3 = DrawableResourceIds._ic_pin_24;
                                } else {
                                    obj = ResourceIds3.menu_id_add_bookmark;
                                    if (i == obj) {
                                        i3 = DrawableResourceIds._ic_bookmark_24;
                                    } else {
                                        obj = ResourceIds3.menu_id_remove_bookmark;
                                        if (i == obj) {
                                            i3 = DrawableResourceIds._ic_bookmark_24;
                                        } else {
                                            obj = ResourceIds3.menu_id_add_reminder;
                                            if (i == obj) {
                                                i3 = DrawableResourceIds._ic_add_calendar_24;
                                            } else {
                                                obj = ResourceIds3.menu_id_choose_paragraph;
                                                if (i == obj) {
                                                    i3 = DrawableResourceIds._ic_paragraph_24;
                                                } else {
                                                    obj = ResourceIds3.menu_id_select_multiple;
                                                    if (i == obj) {
                                                        i3 = DrawableResourceIds._ic_select_multiple_24;
                                                    } else {
                                                        obj = ResourceIds3.menu_id_forward;
                                                        if (i == obj) {
                                                            i3 = DrawableResourceIds._ic_forward_24;
                                                        } else {
                                                            obj = ResourceIds3.menu_id_save_to_downloads;
                                                            if (i == obj) {
                                                                i3 = DrawableResourceIds._ic_arrow_download_24;
                                                            } else {
                                                                obj = ResourceIds3.menu_id_save_to_gallery;
                                                                if (i == obj) {
                                                                    i3 = DrawableResourceIds._ic_arrow_download_24;
                                                                } else {
                                                                    obj = ResourceIds3.menu_id_share;
                                                                    if (i == obj) {
                                                                        i3 = DrawableResourceIds._ic_reply_24;
                                                                    } else {
                                                                        obj = ResourceIds3.menu_id_delete;
                                                                        if (i == obj) {
                                                                            i3 = DrawableResourceIds._ic_trash_24;
                                                                        } else {
                                                                            obj = ResourceIds3.menu_id_create_branch;
                                                                            if (i == obj) {
                                                                                i3 = DrawableResourceIds._ic_create_branch_24;
                                                                            } else {
                                                                                obj = ResourceIds3.menu_id_retract_vote;
                                                                                if (i == obj) {
                                                                                    i3 = DrawableResourceIds._ic_poll_24;
                                                                                } else {
                                                                                    obj = ResourceIds3.menu_id_resend;
                                                                                    if (i == obj) {
                                                                                        i3 = DrawableResourceIds._ic_retry_24;
                                                                                    } else {
                                                                                        obj = ResourceIds3.menu_id_copy_broken;
                                                                                        if (i == obj) {
                                                                                            i3 = DrawableResourceIds._ic_copy_24;
                                                                                        } else {
                                                                                            obj = ResourceIds3.menu_id_cancel_broken;
                                                                                            if (i == obj) {
                                                                                                i3 = DrawableResourceIds._ic_cancel_24;
                                                                                            } else {
                                                                                                obj = ResourceIds3.menu_id_retry_upload;
                                                                                                if (i == obj) {
                                                                                                    i3 = DrawableResourceIds._ic_retry_24;
                                                                                                } else {
                                                                                                    obj = ResourceIds3.menu_id_cancel_upload;
                                                                                                    if (i == obj) {
                                                                                                        i3 = DrawableResourceIds._ic_cancel_24;
                                                                                                    } else {
                                                                                                        i3 = 0;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return i3;
    }
}

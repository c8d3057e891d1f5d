/*
 * Turns a chat event into a list of ParsedTextToken values and renders them as rich text.
 * EventItem checks its arguments, fills defaulted parameters from changed1, and sends Call2 events
 * to CallEventItem and all other events to EventContent. EventContent picks a sentence layout for
 * each ChatEvent subtype and builds it from small token builders (actor, user, group and role
 * mentions, plain text and quoted bold text) joined by concatParts. It then copies the result into
 * an immutable list for RichTextContent. Both composables pack per-parameter flags into three-bit
 * slots of an int and remap those slots when they call down.
 */
package unnamed;

import io.ralravio.R;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

public final class EventMessageKt {
    /**
     * Shared ", " text token placed between consecutive user or group mentions; the same instance
     * is reused in every list built here.
     */
    public static final ParsedTextToken commaSeparator;
    /**
     * One-element list holding a single " " text token; concatParts inserts it between each pair
     * of non-empty parts.
     */
    public static final List<ParsedTextToken> spaceList;

    static {
        spaceList = CollectionsKt.listOf(new ParsedTextToken("text", " ", null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false));
        commaSeparator = new ParsedTextToken("text", ", ", null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false);
    }

    /**
     * Builds the token sentence for one event and draws it in baseTextStyle, forwarding the three
     * click callbacks to RichTextContent. Parameters take three-bit slots of changed and dirty in
     * declaration order: event bits 1-3, onUserClick 4-6, onGroupClick 7-9, onTextClick 10-12,
     * padding 13-15 and innerModifier 16-18.
     */
    public static final void EventContent(ChatEvent event, Function1 onUserClick, Function1 onGroupClick, Function1 onTextClick, PaddingValues padding, Modifier innerModifier, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.h(1309296987);
        // For each parameter whose slot in changed is clear, the code asks composer.I or
        // composer.v about that parameter. It stores the upper slot bit when the answer is true
        // and the lower bit otherwise: for event that is 4 or 2, and for onUserClick 0x20 or 16.
        int dirty = (changed & 6) == 0 ? (composer.I(event) ? 4 : 2) | changed : changed;
        if((changed & 0x30) == 0) {
            dirty |= (composer.v(onUserClick) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.v(onGroupClick) ? 0x100 : 0x80);
        }
        if((0xC00 & changed) == 0) {
            dirty |= (composer.v(onTextClick) ? 0x800 : 0x400);
        }
        if((0x6000 & changed) == 0) {
            dirty |= (composer.I(padding) ? 0x4000 : 0x2000);
        }
        if((0x30000 & changed) == 0) {
            dirty |= (composer.I(innerModifier) ? 0x20000 : 0x10000);
        }
        // 74898 is 0x12492, the OR of the lower values the checks above can store (2, 16, 0x80,
        // 0x400, 0x2000, 0x10000). The mask 0x12493 adds bit 0, so the second argument is false
        // only when bit 0 is clear and all six slots hold their lower bit.
        if(composer.p(dirty & 1, (dirty & 0x12493) != 74898)) {
            CompositionMarker sourceMarker = androidx.compose.runtime.b.a_4;
            AppTheme.INSTANCE.getClass();
            TextStyle bodyStyle = AppTypography.body;
            long textColor = AppTheme.INSTANCE.getColors(composer, 0).secondText;
            FontWeight.COMPANION.getClass();
            // Body typography recoloured with the theme's secondText colour and set to
            // FontWeight.EMPHASIZED; every event type shares this style.
            TextStyle baseTextStyle = TextStyle.copy(bodyStyle, textColor, 0L, null, null, 0L, FontWeight.EMPHASIZED, 0, 0L, null, null, 16744446);
            // Each branch below that completes assigns this; an event type not handled below
            // throws instead.
            List partsToRender;
            // Each branch brackets its work between a composer.J call with its own integer key and
            // a matching composer.X(false). Most sentences start with the actor mention, followed
            // by localized text and mentions.
            if(event instanceof ChatEvent.ThreadEntered) {
                composer.J(-1395856641);
                // Gives the actor mention, a space token, then the entered text.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(((ChatEvent.ThreadEntered)event).getActor()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_entered)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.NewThread) {
                composer.J(-1395852972);
                ChatEvent.Actor actor = ((ChatEvent.NewThread)event).getActor();
                // A new thread with no users stops after the new-thread text; otherwise the
                // and-added text and the comma-joined user mentions follow. This inner choice
                // nests its own J/X pair inside the outer one, so the branch ends with two
                // X(false) calls.
                if(((ChatEvent.NewThread)event).getUsers().isEmpty()) {
                    composer.J(-321750384);
                    partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_new_thread)));
                    composer.X(false);
                }
                else {
                    composer.J(-321648084);
                    partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_new_thread)), EventMessageKt.plainText(StringResources.get(composer, R.string.event_and_added_user)), EventMessageKt.userMentions(((ChatEvent.NewThread)event).getUsers()));
                    composer.X(false);
                }
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ThreadMembersAdded) {
                composer.J(-1395840592);
                ChatEvent.Actor actor = ((ChatEvent.ThreadMembersAdded)event).getActor();
                // Layout is actor, added text, users, then to-this-chat text. With users A and B
                // the tokens are actor, " ", text, " ", A, ", ", B, " ", text. An empty user list
                // is dropped by concatParts, so no double space appears.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_added_user)), EventMessageKt.userMentions(((ChatEvent.ThreadMembersAdded)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_to_this_chat)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ThreadMembersRemoved) {
                composer.J(-1395833233);
                ChatEvent.Actor actor = ((ChatEvent.ThreadMembersRemoved)event).getActor();
                // Mirrors the addition layout, using the removed and from-this-chat strings
                // instead.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_removed)), EventMessageKt.userMentions(((ChatEvent.ThreadMembersRemoved)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_from_this_chat)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.OrgMembersAdded) {
                composer.J(-1395826040);
                ChatEvent.Actor actor = ((ChatEvent.OrgMembersAdded)event).getActor();
                // Org membership sentences end with the org title as a bold token wrapped in
                // double quotes.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_added_user)), EventMessageKt.userMentions(((ChatEvent.OrgMembersAdded)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_to_team)), EventMessageKt.boldText(((ChatEvent.OrgMembersAdded)event).getOrgTitle()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.OrgMembersRemoved) {
                composer.J(-1395818009);
                ChatEvent.Actor actor = ((ChatEvent.OrgMembersRemoved)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_removed)), EventMessageKt.userMentions(((ChatEvent.OrgMembersRemoved)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_from_team)), EventMessageKt.boldText(((ChatEvent.OrgMembersRemoved)event).getOrgTitle()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.OrgQuit) {
                composer.J(-1395810411);
                ChatEvent.Actor actor = ((ChatEvent.OrgQuit)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_quit_team)), EventMessageKt.boldText(((ChatEvent.OrgQuit)event).getOrgTitle()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleMembersAdded) {
                composer.J(-1395804989);
                ChatEvent.Actor actor = ((ChatEvent.RoleMembersAdded)event).getActor();
                // Role grants name the role through roleMention, which emits the same
                // mention_group token type used for groups.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_made)), EventMessageKt.userMentions(((ChatEvent.RoleMembersAdded)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_role_member)), EventMessageKt.roleMention(((ChatEvent.RoleMembersAdded)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleAdminsAdded) {
                composer.J(-1395797182);
                ChatEvent.Actor actor = ((ChatEvent.RoleAdminsAdded)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_made)), EventMessageKt.userMentions(((ChatEvent.RoleAdminsAdded)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_role_admin)), EventMessageKt.roleMention(((ChatEvent.RoleAdminsAdded)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleMembersRemoved) {
                composer.J(-1395789308);
                ChatEvent.Actor actor = ((ChatEvent.RoleMembersRemoved)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_removed)), EventMessageKt.userMentions(((ChatEvent.RoleMembersRemoved)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_from_role)), EventMessageKt.roleMention(((ChatEvent.RoleMembersRemoved)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleCreated) {
                composer.J(-1395781450);
                ChatEvent.Actor actor = ((ChatEvent.RoleCreated)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_role_created)), EventMessageKt.roleMention(((ChatEvent.RoleCreated)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleDeleted) {
                composer.J(-1395777002);
                ChatEvent.Actor actor = ((ChatEvent.RoleDeleted)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_role_deleted)), EventMessageKt.roleMention(((ChatEvent.RoleDeleted)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleLeft) {
                composer.J(-1395772653);
                ChatEvent.Actor actor = ((ChatEvent.RoleLeft)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_role_left)), EventMessageKt.roleMention(((ChatEvent.RoleLeft)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.RoleUpdated) {
                composer.J(-1395768298);
                ChatEvent.Actor actor = ((ChatEvent.RoleUpdated)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_role_updated)), EventMessageKt.roleMention(((ChatEvent.RoleUpdated)event).getRole()));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ThreadAdminsAdded) {
                composer.J(-1395763814);
                ChatEvent.Actor actor = ((ChatEvent.ThreadAdminsAdded)event).getActor();
                // Admin changes place the user mentions between separate prefix and suffix
                // strings.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_admin_add_prefix)), EventMessageKt.userMentions(((ChatEvent.ThreadAdminsAdded)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_admin_add_suffix)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ThreadAdminsRemoved) {
                composer.J(-1395756166);
                ChatEvent.Actor actor = ((ChatEvent.ThreadAdminsRemoved)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_admin_del_prefix)), EventMessageKt.userMentions(((ChatEvent.ThreadAdminsRemoved)event).getUsers()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_admin_del_suffix)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ThreadGroupsAdded) {
                composer.J(-1395748589);
                ChatEvent.Actor actor = ((ChatEvent.ThreadGroupsAdded)event).getActor();
                // Group changes use groupMentions, so each group becomes a mention_group token
                // carrying its id and name.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_group_added)), EventMessageKt.groupMentions(((ChatEvent.ThreadGroupsAdded)event).getGroups()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_to_this_chat)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ThreadGroupsRemoved) {
                composer.J(-1395741161);
                ChatEvent.Actor actor = ((ChatEvent.ThreadGroupsRemoved)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.get(composer, R.string.event_group_removed)), EventMessageKt.groupMentions(((ChatEvent.ThreadGroupsRemoved)event).getGroups()), EventMessageKt.plainText(StringResources.get(composer, R.string.event_from_this_chat)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ChatTitleChanged) {
                composer.J(-1395733550);
                ChatEvent.Actor actor = ((ChatEvent.ChatTitleChanged)event).getActor();
                // Title, fork and transfer events insert the new title into the localized string
                // through StringResources.format instead of adding a separate bold token.
                // Everything after the actor is therefore one plain text token.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.format(R.string.event_chat_title, new Object[]{((ChatEvent.ChatTitleChanged)event).getNewTitle()}, composer)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ChatForked) {
                composer.J(-1395729263);
                ChatEvent.Actor actor = ((ChatEvent.ChatForked)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.format(R.string.event_forked, new Object[]{((ChatEvent.ChatForked)event).getToChatTitle()}, composer)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ChatTransferredToTeam) {
                composer.J(-1395724652);
                ChatEvent.Actor actor = ((ChatEvent.ChatTransferredToTeam)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.format(R.string.event_transfer_to, new Object[]{((ChatEvent.ChatTransferredToTeam)event).getTeamTitle()}, composer)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.ChatTransferredFromTeam) {
                composer.J(-1395719882);
                ChatEvent.Actor actor = ((ChatEvent.ChatTransferredFromTeam)event).getActor();
                partsToRender = EventMessageKt.concatParts(EventMessageKt.actorMention(actor), EventMessageKt.plainText(StringResources.format(R.string.event_transfer_from, new Object[]{((ChatEvent.ChatTransferredFromTeam)event).getTeamTitle()}, composer)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.WelcomeToOrg) {
                composer.J(-1395715422);
                // The welcome sentence has no actor, so concatParts receives a single non-empty
                // list and returns that same list.
                partsToRender = EventMessageKt.concatParts(EventMessageKt.plainText(StringResources.format(R.string.event_welcome_to_org, new Object[]{((ChatEvent.WelcomeToOrg)event).getOrgTitle()}, composer)));
                composer.X(false);
            }
            else if(event instanceof ChatEvent.Info) {
                composer.J(-1395711859);
                ChatEvent.Actor actor = ((ChatEvent.Info)event).getActor();
                List actorParts = EventMessageKt.actorMention(actor);
                // Info events share one actor mention and differ only in the trailing string; a
                // kind not listed here throws NoWhenBranchMatchedException.
                switch(((ChatEvent.Info)event).getKind()) {
                    case CHAT_AVATAR: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_chat_avatar)));
                        break;
                    }
                    case THREAD_LEFT: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_thread_left)));
                        break;
                    }
                    case POST_PINNED: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_post_pinned)));
                        break;
                    }
                    case POST_UNPINNED: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_post_unpinned)));
                        break;
                    }
                    case USER_DEACTIVATED: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_user_deactivated)));
                        break;
                    }
                    case BRANCH_CREATED: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_branch_created)));
                        break;
                    }
                    case BRANCH_CONVERTED: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_branch_converted)));
                        break;
                    }
                    case COMMON_CHAT_SET: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_common_chat_set)));
                        break;
                    }
                    case COMMON_CHAT_UNSET: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_common_chat_unset)));
                        break;
                    }
                    case SETTINGS_CHANGED: {
                        partsToRender = EventMessageKt.concatParts(actorParts, EventMessageKt.plainText(StringResources.get(composer, R.string.event_settings_changed)));
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                composer.X(false);
            }
            else if(event instanceof ChatEvent.Call2) {
                // Call2 renders no tokens. EventItem sends Call2 events to CallEventItem, so calls
                // coming from EventItem never reach this branch.
                composer.J(-1395709248);
                composer.X(false);
                partsToRender = EmptyList.INSTANCE;
            }
            else {
                // Raw is the last subtype handled; any other event ends in the throw built by
                // ComposeOutlines.noWhenBranch.
                if(!(event instanceof ChatEvent.Raw)) {
                    throw ComposeOutlines.noWhenBranch(composer, -1395853771, false);
                }
                // Raw closes its J/X pair before reading its content, so the fallback logic below
                // runs after that pair.
                composer.J(-317275379);
                composer.X(false);
                List list = ((ChatEvent.Raw)event).getTextParsed();
                if(list == null) {
                    partsToRender = EventMessageKt.plainText(((ChatEvent.Raw)event).getText());
                }
                else {
                    // A Raw event uses its pre-parsed tokens when they are present and non-empty.
                    // A null or empty parsed list falls back to one plain text token built from
                    // getText().
                    partsToRender = ((Collection)list).isEmpty() ? null : list;
                    if(partsToRender == null) {
                        partsToRender = EventMessageKt.plainText(((ChatEvent.Raw)event).getText());
                    }
                }
            }
            // Copies whichever list was chosen into an ImmutableList before handing it to
            // RichTextContent.
            ImmutableList parts = ImmutableCollectionsKt.copyToImmutableList(((Iterable)partsToRender));
            // Chains innerModifier, then BaseModifiers.DEFAULT, then the padding values, so the
            // padding comes last in the chain.
            final Modifier mod = ModifierExt.padding(innerModifier.then(BaseModifiers.DEFAULT), padding);
            // A new DefaultValueProvider2(4) is built and passed to composer.q only when
            // composer.u() returns the a_2.a sentinel; otherwise the returned object is used as
            // the callback. The second callback follows the same pattern with argument 5.
            Object firstCallback = composer.u();
            if(firstCallback == androidx.compose.runtime.a.a_2.a) {
                firstCallback = new DefaultValueProvider2(4);
                composer.q(firstCallback);
            }
            Object secondCallback = composer.u();
            if(secondCallback == androidx.compose.runtime.a.a_2.a) {
                secondCallback = new DefaultValueProvider2(5);
                composer.q(secondCallback);
            }
            // The flags move each forwarded slot to its position in RichTextContent. dirty << 6 &
            // 0x1C00 shifts onUserClick from bits 4-6 to 10-12, and dirty >> 3 & 0x380 shifts
            // onTextClick from bits 10-12 to 7-9. dirty << 21 & 0x70000000 shifts onGroupClick
            // from bits 7-9 to 28-30. 0x36000 sets fixed bits in the fifth and sixth slots for the
            // two callbacks.
            RichTextComposables.RichTextContent(parts, baseTextStyle, onTextClick, onUserClick, ((Function0)firstCallback), ((Function0)secondCallback), mod, null, null, onGroupClick, null, null, 0L, 0, null, composer, dirty << 6 & 0x1C00 | (dirty >> 3 & 0x380 | 0x36000) | dirty << 21 & 0x70000000, 0, 0x7D80);
        }
        else {
            composer.B();
        }
        // When composer.Z() returns a scope, its d field receives an Updater holding every
        // argument and the original changed value rather than dirty.
        androidx.compose.runtime.f scope = composer.Z();
        if(scope != null) {
            scope.d = new Updater(event, onUserClick, onGroupClick, onTextClick, padding, innerModifier, changed, 6);
        }
    }

    /**
     * Renders one event message row. Slots: eventMessage bits 1-3, onUserClick 4-6, onGroupClick
     * 7-9, onTextClick 10-12, modifier 13-15, padding 16-18, isInForward 19-21, onForwardClick
     * 22-24, isInSelection 25-27, onSelect 28-30. In changed1, bits 0x10, 0x20, 0x40 and 0x100
     * mark modifier, padding, isInForward and isInSelection as defaulted.
     */
    public static final void EventItem(ChatMessage.EventMessage eventMessage, Function1<? super Integer, Unit> onUserClick, Function1<? super Integer, Unit> onGroupClick, Function1<? super String, Unit> onTextClick, Modifier modifier, PaddingValues padding, boolean isInForward, Function0<Unit> onForwardClick, boolean isInSelection, Function0<Unit> onSelect, androidx.compose.runtime.a parentComposer, int changed, int changed1) {
        // Calling getClass() on each of the first four arguments throws NullPointerException if
        // any of them is null; the remaining parameters are not checked here.
        eventMessage.getClass();
        onUserClick.getClass();
        onGroupClick.getClass();
        onTextClick.getClass();
        androidx.compose.runtime.c composer = parentComposer.h(1580967143);
        int dirty = changed;
        if((changed & 6) == 0) {
            dirty |= (composer.I(eventMessage) ? 4 : 2);
        }
        if((changed & 0x30) == 0) {
            dirty |= (composer.v(onUserClick) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.v(onGroupClick) ? 0x100 : 0x80);
        }
        if((0xC00 & changed) == 0) {
            dirty |= (composer.v(onTextClick) ? 0x800 : 0x400);
        }
        // A defaulted parameter gets both bits of its slot (0x6000 is 0x4000 | 0x2000) without the
        // composer being consulted; its real value is filled in only after the composer.p check.
        if((changed1 & 0x10) != 0) {
            dirty |= 0x6000;
        }
        else if((0x6000 & changed) == 0) {
            dirty |= (composer.I(modifier) ? 0x4000 : 0x2000);
        }
        if((changed1 & 0x20) != 0) {
            dirty |= 0x30000;
        }
        else if((0x30000 & changed) == 0) {
            dirty |= (composer.I(padding) ? 0x20000 : 0x10000);
        }
        if((changed1 & 0x40) != 0) {
            dirty |= 0x180000;
        }
        else if((0x180000 & changed) == 0) {
            dirty |= (composer.a(isInForward) ? 0x100000 : 0x80000);
        }
        if((0xC00000 & changed) == 0) {
            dirty |= (composer.v(onForwardClick) ? 0x800000 : 0x400000);
        }
        if((changed1 & 0x100) != 0) {
            dirty |= 0x6000000;
        }
        else if((0x6000000 & changed) == 0) {
            dirty |= (composer.a(isInSelection) ? 0x4000000 : 0x2000000);
        }
        if((0x30000000 & changed) == 0) {
            dirty |= (composer.v(onSelect) ? 0x20000000 : 0x10000000);
        }
        // 306783378 is 0x12492492, the OR of the lower value each slot check can store (2, 16,
        // 0x80 up to 0x10000000). With bit 0 also in the mask, the second argument is false only
        // when bit 0 is clear and every slot's lower bit is set. Defaulted slots meet that
        // condition through their two-bit value.
        if(composer.p(1 & dirty, (0x12492493 & dirty) != 306783378)) {
            // Defaults are substituted only in this branch: Modifier.Companion.INSTANCE, padding
            // of 32 and 8 from ModifierExt.paddingValues, and false for both flags. onForwardClick
            // and onSelect have no default bit and are always used as passed.
            if((changed1 & 0x10) != 0) {
                modifier = Modifier.Companion.INSTANCE;
            }
            if((changed1 & 0x20) != 0) {
                ColorDefaults2.Companion unitCompanion = ColorDefaults2.COMPANION;
                padding = ModifierExt.paddingValues(32.0F, 8.0F);
            }
            if((changed1 & 0x40) != 0) {
                isInForward = false;
            }
            if((changed1 & 0x100) != 0) {
                isInSelection = false;
            }
            CompositionMarker sourceMarker = androidx.compose.runtime.b.a_4;
            ChatEvent event = eventMessage.getEvent();
            // Call2 events go to CallEventItem together with the forward and selection parameters;
            // every other event goes to EventContent, which does not take them.
            if(event instanceof ChatEvent.Call2) {
                composer.J(-1108981701);
                int shiftedLeft = dirty << 6;
                int shiftedRight = dirty >> 12;
                // dirty >> 15 & 0x3F0 moves isInForward and onForwardClick from bits 19-24 to 4-9,
                // and dirty << 6 & 0x1C00 moves onUserClick to 10-12. The two dirty >> 12 masks
                // move isInSelection from 25-27 to 13-15 and onSelect from 28-30 to 16-18. dirty
                // << 6 & 0x380000 moves modifier from 13-15 to 19-21. The event's own slot stays
                // zero.
                CallEventKt.CallEventItem(((ChatEvent.Call2)event), isInForward, onForwardClick, onUserClick, isInSelection, onSelect, modifier, composer, shiftedRight & 0x70000 | (dirty >> 15 & 0x3F0 | shiftedLeft & 0x1C00 | shiftedRight & 0xE000) | 0x380000 & shiftedLeft);
                composer.X(false);
            }
            else {
                composer.J(-1108971349);
                // dirty & 0x1FF0 keeps the three callback slots in place. dirty >> 3 & 0xE000
                // moves padding from bits 16-18 to 13-15, and dirty << 3 & 0x70000 moves modifier
                // from 13-15 to 16-18, matching EventContent's parameter order. The event slot
                // stays zero, so EventContent asks the composer about the event itself.
                EventMessageKt.EventContent(event, onUserClick, onGroupClick, onTextClick, padding, modifier, composer, dirty & 0x1FF0 | dirty >> 3 & 0xE000 | dirty << 3 & 0x70000);
                composer.X(false);
            }
        }
        else {
            composer.B();
        }
        // The EventItemRestart captures modifier, padding and the two flags as they stand here, so
        // any defaults substituted above are included, along with the unmodified changed and
        // changed1.
        androidx.compose.runtime.f scope = composer.Z();
        if(scope != null) {
            scope.d = new EventItemRestart(eventMessage, onUserClick, onGroupClick, onTextClick, modifier, padding, isInForward, onForwardClick, isInSelection, onSelect, changed, changed1);
        }
    }

    /**
     * Returns a one-token list of type mention carrying the actor's id and name; EventContent puts
     * it at the start of most sentences.
     */
    public static final List<ParsedTextToken> actorMention(ChatEvent.Actor actor) {
        return CollectionsKt.listOf(new ParsedTextToken("mention", null, null, actor.getId(), null, null, null, null, null, null, null, null, null, null, actor.getName(), false, false, false));
    }

    /**
     * Builds one mention_group token per group in iteration order, each carrying the group's id
     * and name. Groups X and Y give [X, ", ", Y]; an empty input gives an empty list, which
     * concatParts drops.
     */
    public static final ArrayList groupMentions(List groups) {
        int index = 0;
        ArrayList destination = new ArrayList();
        Iterator iterator = ((Iterable)groups).iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // index becomes negative only when the count overflows int;
            // CollectionsKt.throwIndexOverflow then raises an exception, so the throw null after
            // it is never reached.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChatEvent.Ref group = (ChatEvent.Ref)item;
            ParsedTextToken token = new ParsedTextToken("mention_group", null, null, group.getId(), null, null, null, null, null, null, null, null, null, null, group.getName(), false, false, false);
            // Every mention after the first is preceded by a comma separator.
            CollectionsKt.addAll(destination, ((Iterable)(index == 0 ? CollectionsKt.listOf(token) : CollectionsKt.listOf(new ParsedTextToken[]{EventMessageKt.commaSeparator, token}))));
            index = next;
        }
        return destination;
    }

    /**
     * Wraps the text in double quotes inside a bold token, so Design becomes "Design".
     */
    public static final List<ParsedTextToken> boldText(String text) {
        return CollectionsKt.listOf(new ParsedTextToken("bold", StringsKt.concat("\"", text, "\""), null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false));
    }

    /**
     * Uses the mention_group token type, the same as groupMentions, and carries the role's id and
     * name.
     */
    public static final List<ParsedTextToken> roleMention(ChatEvent.Ref ref) {
        return CollectionsKt.listOf(new ParsedTextToken("mention_group", null, null, ref.getId(), null, null, null, null, null, null, null, null, null, null, ref.getName(), false, false, false));
    }

    // Joins the non-empty parts, putting a space token between neighbours.
    public static final List<ParsedTextToken> concatParts(List<ParsedTextToken>... lists) {
        // For example, parts [A], [], [B, C] become [A, " ", B, C]. Each join builds a new list
        // through CollectionsKt.plus, and a single non-empty input is returned as that same list.
        List parts;
        ArrayList nonEmpty = new ArrayList();
        for(List<ParsedTextToken> it : lists) {
            if(!((Collection)it).isEmpty()) {
                nonEmpty.add(it);
            }
        }
        Iterator iterator = nonEmpty.iterator();
        // When every input is empty, parts stays null and the method returns EmptyList.INSTANCE.
        if(!iterator.hasNext()) {
            parts = null;
        }
        else {
            parts = (List)iterator.next();
            while(iterator.hasNext()) {
                List nextPart = (List)iterator.next();
                parts = CollectionsKt.plus(CollectionsKt.plus(((Collection)parts), ((Iterable)EventMessageKt.spaceList)), ((Iterable)nextPart));
            }
        }
        return parts == null ? EmptyList.INSTANCE : parts;
    }

    /**
     * Same shape as groupMentions but emits mention tokens; users A, B and C give [A, ", ", B, ",
     * ", C].
     */
    public static final ArrayList userMentions(List users) {
        int index = 0;
        ArrayList destination = new ArrayList();
        Iterator iterator = ((Iterable)users).iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChatEvent.Ref user = (ChatEvent.Ref)item;
            ParsedTextToken token = new ParsedTextToken("mention", null, null, user.getId(), null, null, null, null, null, null, null, null, null, null, user.getName(), false, false, false);
            CollectionsKt.addAll(destination, ((Iterable)(index == 0 ? CollectionsKt.listOf(token) : CollectionsKt.listOf(new ParsedTextToken[]{EventMessageKt.commaSeparator, token}))));
            index = next;
        }
        return destination;
    }

    /**
     * Wraps the text unchanged in a single text token; callers pass localized strings or a Raw
     * event's text.
     */
    public static final List<ParsedTextToken> plainText(String text) {
        return CollectionsKt.listOf(new ParsedTextToken("text", text, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false));
    }
}

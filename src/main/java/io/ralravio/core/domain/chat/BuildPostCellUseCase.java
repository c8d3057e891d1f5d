/*
 * Builds the display model for one chat post. buildPostCell first gathers shared chrome (post
 * thumbnail, author name, formatted created and edited times, own-post flag, reactions), forwarded
 * info, thread data looked up in the associated chats map and a link preview. It then returns
 * exactly one ChatMessage variant, tested in a fixed order: deleted (unless poll or event), robot,
 * event, poll, audio, files, and finally text, so a post matching several conditions takes the
 * first. Event posts are mapped from their type string into a ChatEvent, and whenever the expected
 * event data is absent the mapping falls back to ChatEventMapper.Companion.buildPostBody. Avatar
 * lists for thread users, poll voters and shared editors each hold at most three entries and are
 * returned as immutable lists.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.domain.link.BuildLinkPreviewUseCase;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.CacheRegistry;
import unnamed.Chat;
import unnamed.ChatEvent;
import unnamed.ChatMessage;
import unnamed.DecryptionResult;
import unnamed.EventData;
import unnamed.ForwardedInfo;
import unnamed.GroupsAndUsers;
import unnamed.ImageUrlProvider;
import unnamed.LinkPreview;
import unnamed.LinkPreviewSettings;
import unnamed.Meta;
import unnamed.MessageTextUtils;
import unnamed.MetaShareEditor;
import unnamed.ParsedTextToken;
import unnamed.Poll;
import unnamed.PollOption;
import unnamed.Post;
import unnamed.PostCellChrome;
import unnamed.PostEvent;
import unnamed.RalravioFile;
import unnamed.PostType;
import unnamed.SessionPreferences;
import unnamed.EventOrg;
import unnamed.MetaUser;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BuildPostCellUseCase {
    public static final int $stable;

    /**
     * Resolves URLs for audio files and for image files in file posts; every call here passes 0L
     * as the second argument.
     */
    public final ImageUrlProvider imageUrlProvider;
    /**
     * Only its user id is read, to mark which poll options the viewer voted for; the own-post flag
     * uses the chrome resolver's dispatchers instead.
     */
    public final SessionPreferences currentUser;
    /**
     * Its result is computed for every post but is passed on only to audio, file and text
     * messages.
     */
    public final BuildForwardedInfoUseCase forwardedInfoUseCase;
    /**
     * Supplies thumbnail URLs both for a whole post and for a bare user id. Its dispatchers field
     * also provides the user id compared against the post author.
     */
    public final PostCellChromeResolver chromeResolver;
    /**
     * Its preview is built for every post, but only robot and text messages receive it.
     */
    public final BuildLinkPreviewUseCase linkPreviewUseCase;

    static {
        $stable = 0;
        new Companion(null);
    }

    @Inject
    public BuildPostCellUseCase(@NotNull ImageUrlProvider imageUrlProvider, @NotNull SessionPreferences currentUser, @NotNull BuildForwardedInfoUseCase forwardedInfoUseCase, @NotNull ChatEventMapper chatEventMapper, @NotNull PostCellChromeResolver chromeResolver, @NotNull BuildLinkPreviewUseCase linkPreviewUseCase) {
        super();
        this.imageUrlProvider = imageUrlProvider;
        this.currentUser = currentUser;
        this.forwardedInfoUseCase = forwardedInfoUseCase;
        this.chromeResolver = chromeResolver;
        this.linkPreviewUseCase = linkPreviewUseCase;
    }

    /**
     * associatedChats is keyed by branch id and is read only to find the post's thread chat; a
     * missing entry simply yields zero posts and no thread avatars. The returned variant depends
     * only on the post's flags, type, file and meta, checked in the order below.
     */
    public final @NotNull ChatMessage buildPostCell(@NotNull Post post, @NotNull Map<Integer, Chat> associatedChats, @NotNull LinkPreviewSettings linkPreviewSettings) {
        PostCellChromeResolver chromeResolver = this.chromeResolver;
        String thumbUrl = chromeResolver.getThumbUrl(post);
        Meta meta = post.getMeta();
        // Starts empty and is reused twice: as the event actor's name, and later as the image URL
        // of a file post. It stays empty when neither value is found.
        String fallbackText = "";
        String userName;
        // The meta user's name is used only when it belongs to the post's author.
        resolveName: {
            // Example: a meta user with id 7 and a name on a post whose userId is 7 gives that
            // name. Id 8, a null id or a null name falls through to uniqueName, and a null
            // uniqueName gives an empty string.
            if (meta != null) {
                MetaUser user = meta.getUser();
                if (user != null) {
                    Integer id = user.getId();
                    int userId = post.getUserId();
                    // Discarding a mismatched meta user keeps another person's name off this
                    // post's header.
                    if (id == null || id.intValue() != userId) {
                        user = null;
                    }
                    if (user != null) {
                        userName = user.getName();
                        if (userName != null) {
                            break resolveName;
                        }
                    }
                }
            }
            userName = post.getUniqueName();
            if (userName == null) {
                userName = "";
            }
        }
        OffsetDateTime timeCreated = post.getTimeCreated();
        String createdText;
        if (timeCreated != null) {
            // Any missing timestamp, or a null formatted result, ends up as an empty string, so
            // the chrome never holds null times.
            createdText = CacheRegistry.formatTime(timeCreated, false);
        } else {
            createdText = null;
        }
        if (createdText == null) {
            createdText = "";
        }
        OffsetDateTime timeEdited = post.getTimeEdited();
        String editedText;
        if (timeEdited != null) {
            editedText = CacheRegistry.formatTime(timeEdited, false);
        } else {
            editedText = null;
        }
        if (editedText == null) {
            editedText = "";
        }
        // Compares the author with the id exposed by the chrome resolver's dispatchers, not with
        // currentUser.
        boolean isOwn = post.getUserId() == chromeResolver.dispatchers.getUserId();
        Meta reactionsMeta = post.getMeta();
        Map<String, List<Integer>> reactionUsers;
        ImmutableMap<String, List<Integer>> reactionMap;
        // Missing meta or a missing reactions map gives an empty persistent map, so messages
        // always receive a non-null map. Each key maps to a list of user ids.
        if (reactionsMeta != null && (reactionUsers = reactionsMeta.getReactions()) != null) {
            reactionMap = ExtensionsKt.toImmutableMap(reactionUsers);
        } else {
            reactionMap = ExtensionsKt.persistentMapOf();
        }
        // Bundles the header values so the branches below read them back from a single object.
        PostCellChrome result = new PostCellChrome(thumbUrl, userName, createdText, editedText, isOwn, reactionMap);
        ForwardedInfo forwardedInfo = forwardedInfoUseCase.buildForwardedInfo(post);
        Number branchId = post.getBranchId();
        Chat chat;
        if (branchId != null) {
            // The branch id is converted to an int and boxed again for the lookup, so it matches
            // the Integer keys of associatedChats.
            chat = associatedChats.get(branchId.intValue());
        } else {
            chat = null;
        }
        Integer chatPostsCount;
        int postsCount;
        // With no associated chat, or a chat without a count, the thread counter shows 0.
        if (chat != null && (chatPostsCount = chat.getPostsCount()) != null) {
            postsCount = chatPostsCount;
        } else {
            postsCount = 0;
        }
        ImmutableList threadAvatars;
        if (chat != null) {
            // Only the first three thread users are shown, in the order the chat lists them.
            Iterable firstUsers = (Iterable) CollectionsKt.take((Iterable) chat.getThreadUsersAll(), 3);
            // Returns the real size for collections and 10 for other iterables; it only presizes
            // the list.
            int capacity = CollectionsKt.collectionSizeOrDefault(firstUsers, 10);
            ArrayList avatars = new ArrayList<>(capacity);
            for (Number threadUserId : (Iterable<Number>) firstUsers) {
                avatars.add(chromeResolver.getThumbUrl(threadUserId.intValue()));
            }
            threadAvatars = ExtensionsKt.toImmutableList(avatars);
            if (threadAvatars == null) {
                threadAvatars = ExtensionsKt.persistentListOf();
            }
        } else {
            threadAvatars = ExtensionsKt.persistentListOf();
        }
        // Built before any branch is chosen, so a preview is computed even for posts that never
        // show it.
        LinkPreview linkPreview = linkPreviewUseCase.buildPreview(post, linkPreviewSettings);
        boolean deleted = post.isDeleted();
        // These five values are shared by most message variants below.
        String avatar = result.avatarUrl;
        String author = result.userName;
        String created = result.time;
        String edited = result.editedAtTime;
        boolean own = result.isOwnPost;
        // Deleted polls and events skip this branch and render through their own branches.
        if (deleted && !post.isPoll() && !post.isEvent()) {
            return new ChatMessage.DeletedMessage(post, avatar, author, created, own, edited, true);
        }
        // Robot posts are checked before events, so a robot post is never rendered as an event.
        if (post.isRobot()) {
            return new ChatMessage.RobotMessage(post, avatar, author, created, true, linkPreview);
        }
        if (post.isEvent()) {
            PostEvent event = post.getEvent();
            ChatEvent chatEvent;
            // An event flag without event data renders the post's plain body.
            if (event == null) {
                chatEvent = ChatEventMapper.Companion.buildPostBody(post);
            } else {
                EventData data = event.getData();
                Meta eventMeta = post.getMeta();
                MetaUser user;
                if (eventMeta != null) {
                    user = eventMeta.getUser();
                } else {
                    user = null;
                }
                Integer metaUserId;
                int actorId;
                // The actor id prefers the meta user's id without comparing it to the author,
                // unlike the name lookup at the top.
                if (user != null && (metaUserId = user.getId()) != null) {
                    actorId = metaUserId;
                } else {
                    actorId = post.getUserId();
                }
                String actorName;
                // Order: meta user name, then uniqueName; if both are null, fallbackText stays
                // empty. A meta user with a null name still falls back to uniqueName.
                if (user != null && (actorName = user.getName()) != null || (actorName = post.getUniqueName()) != null) {
                    fallbackText = actorName;
                }
                ChatEvent.Actor actor = new ChatEvent.Actor(actorId, fallbackText);
                // Every case either builds a specific ChatEvent or falls back to buildPostBody, so
                // chatEvent is always assigned before the return.
                switch (event.getType()) {
                    // Info events read no data; they carry only the actor and a fixed kind.
                    case "POST_UNPINNED":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.POST_UNPINNED);
                        break;
                    // Needs a non-empty groups_quit list; otherwise the post body is shown.
                    case "GROUPSQUIT_FROM_THREAD":
                        if (data != null) {
                            List<GroupsAndUsers> groupsQuit = data.getGroups_quit();
                            if (groupsQuit != null && !groupsQuit.isEmpty()) {
                                List<ChatEvent.Ref> groups = ChatEventMapper.Companion.toUserRefs(groupsQuit);
                                chatEvent = new ChatEvent.ThreadGroupsRemoved(actor, groups);
                                break;
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    // Six lists are tested in a fixed order and the first non-empty one wins.
                    // Example: data with both usersAdd and users_del produces only
                    // ThreadMembersAdded. If all six are null or empty, the post body is used.
                    case "EDIT_THREAD":
                        {
                            List<GroupsAndUsers> usersAdd = data != null ? data.getUsersAdd() : null;
                            if (usersAdd != null && !usersAdd.isEmpty()) {
                                List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getUsersAdd() : null);
                                chatEvent = new ChatEvent.ThreadMembersAdded(actor, members);
                                break;
                            }
                            List<GroupsAndUsers> usersDel = data != null ? data.getUsers_del() : null;
                            if (usersDel != null && !usersDel.isEmpty()) {
                                List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getUsers_del() : null);
                                chatEvent = new ChatEvent.ThreadMembersRemoved(actor, members);
                                break;
                            }
                            List<GroupsAndUsers> adminsAdd = data != null ? data.getAdmins_add() : null;
                            if (adminsAdd != null && !adminsAdd.isEmpty()) {
                                List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getAdmins_add() : null);
                                chatEvent = new ChatEvent.ThreadAdminsAdded(actor, members);
                                break;
                            }
                            List<GroupsAndUsers> adminsDel = data != null ? data.getAdmins_del() : null;
                            if (adminsDel != null && !adminsDel.isEmpty()) {
                                List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getAdmins_del() : null);
                                chatEvent = new ChatEvent.ThreadAdminsRemoved(actor, members);
                                break;
                            }
                            List<GroupsAndUsers> groupsAdd = data != null ? data.getGroups_add() : null;
                            if (groupsAdd != null && !groupsAdd.isEmpty()) {
                                List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getGroups_add() : null);
                                chatEvent = new ChatEvent.ThreadGroupsAdded(actor, members);
                                break;
                            }
                            List<GroupsAndUsers> groupsDel = data != null ? data.getGroups_del() : null;
                            if (groupsDel != null && !groupsDel.isEmpty()) {
                                List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getGroups_del() : null);
                                chatEvent = new ChatEvent.ThreadGroupsRemoved(actor, members);
                                break;
                            }
                            chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                            break;
                        }
                    case "CHANGE_SETTINGS":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.SETTINGS_CHANGED);
                        break;
                    case "ENTER_TO_THREAD":
                        chatEvent = new ChatEvent.ThreadEntered(actor);
                        break;
                    // A group reference is required. The role string then chooses the variant:
                    // "admin", "user" and "delete" carry members, and any other or null role gives
                    // RoleUpdated without members.
                    case "GROUP_UPDATED":
                        {
                            ChatEvent.Ref group = ChatEventMapper.Companion.toGroupRef(data);
                            if (group == null) {
                                chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                                break;
                            }
                            List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getUsers() : null);
                            String role;
                            if (data != null) {
                                role = data.getRole();
                            } else {
                                role = null;
                            }
                            if ("admin".equals(role)) {
                                chatEvent = new ChatEvent.RoleAdminsAdded(actor, members, group);
                            } else if ("user".equals(role)) {
                                chatEvent = new ChatEvent.RoleMembersAdded(actor, members, group);
                            } else if ("delete".equals(role)) {
                                chatEvent = new ChatEvent.RoleMembersRemoved(actor, members, group);
                            } else {
                                chatEvent = new ChatEvent.RoleUpdated(actor, group);
                            }
                            break;
                        }
                    case "CONVERSION_BRANCH_CHAT":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.BRANCH_CONVERTED);
                        break;
                    case "QUIT_FROM_THREAD":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.THREAD_LEFT);
                        break;
                    // Never falls back; the member list comes from usersAdd even when the event
                    // has no data.
                    case "NEW_THREAD":
                        {
                            List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data != null ? data.getUsersAdd() : null);
                            chatEvent = new ChatEvent.NewThread(actor, members);
                            break;
                        }
                    // Without a resolvable group reference, the post body is shown instead.
                    case "GROUP_CREATED":
                        {
                            ChatEvent.Ref group = ChatEventMapper.Companion.toGroupRef(data);
                            chatEvent = group != null ? new ChatEvent.RoleCreated(actor, group) : ChatEventMapper.Companion.buildPostBody(post);
                            break;
                        }
                    // Needs data with a non-empty users list; anything less renders the post body.
                    case "CALL":
                        if (data != null) {
                            List<GroupsAndUsers> users = data.getUsers();
                            if (users != null && !users.isEmpty()) {
                                // An open call stays active while someone has not left it yet.
                                boolean isActive = false;
                                // areEqual against TRUE makes a null is_open count as closed.
                                // Example: open with members whose leave values are null and 100
                                // gives an active call.
                                if (Intrinsics.areEqual(data.is_open(), Boolean.TRUE)) {
                                    for (GroupsAndUsers member : users) {
                                        if (member.getLeave() == null) {
                                            isActive = true;
                                            break;
                                        }
                                    }
                                }
                                OffsetDateTime callCreated = post.getTimeCreated();
                                // Start and end are epoch seconds; a missing created time gives a
                                // null start.
                                Long startedAt = callCreated != null ? Long.valueOf(callCreated.toEpochSecond()) : null;
                                Long endedAt;
                                // An active call has no end time yet.
                                if (isActive) {
                                    endedAt = null;
                                } else {
                                    ArrayList leaveTimes = new ArrayList<>();
                                    for (GroupsAndUsers member : users) {
                                        Long leave = member.getLeave();
                                        if (leave != null) {
                                            leaveTimes.add(leave);
                                        }
                                    }
                                    // The end is the latest leave time. Example: leaves 100 and
                                    // 150 give 150. With no leave times, the edited time is used,
                                    // or null if that is missing too.
                                    endedAt = CollectionsKt.maxOrNull((Iterable<Long>) (Iterable) leaveTimes);
                                    if (endedAt == null) {
                                        OffsetDateTime callEdited = post.getTimeEdited();
                                        endedAt = callEdited != null ? Long.valueOf(callEdited.toEpochSecond()) : null;
                                    }
                                }
                                ArrayList attendees = new ArrayList<>();
                                for (GroupsAndUsers member : users) {
                                    // Members with neither a join nor a leave time are dropped
                                    // from the participant list.
                                    if (member.getJoin() == null && member.getLeave() == null) {
                                        continue;
                                    }
                                    attendees.add(member);
                                }
                                int capacity = CollectionsKt.collectionSizeOrDefault(attendees, 10);
                                ArrayList participants = new ArrayList<>(capacity);
                                // Iterates by index over the filtered list, copying id, name, join
                                // and leave into each participant in order.
                                int size = attendees.size();
                                int index = 0;
                                while (index < size) {
                                    GroupsAndUsers member = (GroupsAndUsers) attendees.get(index);
                                    index++;
                                    int memberId = member.getId();
                                    String memberName = member.getName();
                                    Long join = member.getJoin();
                                    Long leave = member.getLeave();
                                    participants.add(new ChatEvent.CallParticipant(memberId, memberName, join, leave));
                                }
                                ImmutableList participantList = ExtensionsKt.toImmutableList((Iterable) participants);
                                chatEvent = new ChatEvent.Call(actor, isActive, startedAt, endedAt, participantList);
                                break;
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    // A null new_title renders the post body.
                    case "CHAT_TITLE":
                        if (data != null) {
                            String newTitle = data.getNew_title();
                            if (newTitle != null) {
                                chatEvent = new ChatEvent.ChatTitleChanged(actor, newTitle);
                                break;
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    // Same pattern as group creation: a group reference or the post body.
                    case "GROUP_LEAVED":
                        {
                            ChatEvent.Ref group = ChatEventMapper.Companion.toGroupRef(data);
                            chatEvent = group != null ? new ChatEvent.RoleLeft(actor, group) : ChatEventMapper.Companion.buildPostBody(post);
                            break;
                        }
                    // Same pattern again: a deletion event needs a resolvable group reference.
                    case "GROUP_DELETED":
                        {
                            ChatEvent.Ref group = ChatEventMapper.Companion.toGroupRef(data);
                            chatEvent = group != null ? new ChatEvent.RoleDeleted(actor, group) : ChatEventMapper.Companion.buildPostBody(post);
                            break;
                        }
                    case "NEW_COMMON_CHAT":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.COMMON_CHAT_SET);
                        break;
                    // The target chat's title is required; any missing level renders the body.
                    case "FORK_THREAD":
                        if (data != null) {
                            EventOrg toChat = data.getTo_chat();
                            if (toChat != null) {
                                String title = toChat.getTitle();
                                if (title != null) {
                                    chatEvent = new ChatEvent.ChatForked(actor, title);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    case "USER_DEACTIVATED":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.USER_DEACTIVATED);
                        break;
                    case "POST_PINNED":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.POST_PINNED);
                        break;
                    // The organization title is required. Added users win over removed users, and
                    // when both lists are empty the body is shown.
                    case "ORG_MEMBERS":
                        if (data != null) {
                            EventOrg organization = data.getOrganization();
                            if (organization != null) {
                                String title = organization.getTitle();
                                if (title != null) {
                                    List<GroupsAndUsers> addUsers = data.getAdd_users();
                                    if (addUsers != null && !addUsers.isEmpty()) {
                                        List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data.getAdd_users());
                                        chatEvent = new ChatEvent.OrgMembersAdded(actor, members, title);
                                        break;
                                    }
                                    List<GroupsAndUsers> delUsers = data.getDel_users();
                                    if (delUsers != null && !delUsers.isEmpty()) {
                                        List<ChatEvent.Ref> members = ChatEventMapper.Companion.toUserRefs(data.getDel_users());
                                        chatEvent = new ChatEvent.OrgMembersRemoved(actor, members, title);
                                        break;
                                    }
                                    chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    // A destination team title wins over a source team title; if neither exists,
                    // the body is used.
                    case "TRANSFER_CHAT":
                        {
                            EventOrg toTeam;
                            String toTeamTitle;
                            if (data != null && (toTeam = data.getTo_team()) != null) {
                                toTeamTitle = toTeam.getTitle();
                            } else {
                                toTeamTitle = null;
                            }
                            EventOrg fromTeam;
                            String fromTeamTitle;
                            if (data != null && (fromTeam = data.getFrom_team()) != null) {
                                fromTeamTitle = fromTeam.getTitle();
                            } else {
                                fromTeamTitle = null;
                            }
                            chatEvent = toTeamTitle != null ? new ChatEvent.ChatTransferredToTeam(actor, toTeamTitle)
                                    : fromTeamTitle != null ? new ChatEvent.ChatTransferredFromTeam(actor, fromTeamTitle) : ChatEventMapper.Companion.buildPostBody(post);
                            break;
                        }
                    case "NEW_BRANCH_CHAT":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.BRANCH_CREATED);
                        break;
                    case "DEL_COMMON_CHAT":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.COMMON_CHAT_UNSET);
                        break;
                    // WelcomeToOrg is the only event built without an actor.
                    case "WELCOME_TO_ORG":
                        if (data != null) {
                            EventOrg organization = data.getOrganization();
                            if (organization != null) {
                                String title = organization.getTitle();
                                if (title != null) {
                                    chatEvent = new ChatEvent.WelcomeToOrg(title);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    case "CHAT_AVATAR":
                        chatEvent = new ChatEvent.Info(actor, ChatEvent.Info.InfoKind.CHAT_AVATAR);
                        break;
                    case "ORG_QUIT":
                        if (data != null) {
                            EventOrg organization = data.getOrganization();
                            if (organization != null) {
                                String title = organization.getTitle();
                                if (title != null) {
                                    chatEvent = new ChatEvent.OrgQuit(actor, title);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                    // Unrecognised types render the post body.
                    default:
                        chatEvent = ChatEventMapper.Companion.buildPostBody(post);
                        break;
                }
            }
            // Event messages carry only the post and the event, with none of the chrome values.
            return new ChatMessage.EventMessage(post, chatEvent);
        }
        boolean isPoll = post.isPoll();
        ImmutableMap<String, List<Integer>> reactions = result.reactions;
        if (isPoll) {
            Meta pollMeta = post.getMeta();
            ImmutableList voterAvatars;
            if (pollMeta != null) {
                Poll vote = pollMeta.getVote();
                if (vote != null) {
                    List<PollOption> options = vote.getOptions();
                    if (options != null) {
                        // Collects voter ids across all options, then keeps distinct ids in
                        // first-seen order and takes three. Example: options voted by [1,2] and
                        // [2,3,4] give avatars for 1, 2 and 3.
                        ArrayList voterIds = new ArrayList<>();
                        for (PollOption option : options) {
                            CollectionsKt.addAll(voterIds, (Iterable) option.getVoteUsers());
                        }
                        Iterable firstVoters = (Iterable) CollectionsKt.take((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(voterIds)), 3);
                        int capacity = CollectionsKt.collectionSizeOrDefault(firstVoters, 10);
                        ArrayList avatars = new ArrayList<>(capacity);
                        for (Number voterId : (Iterable<Number>) firstVoters) {
                            avatars.add(chromeResolver.getThumbUrl(voterId.intValue()));
                        }
                        voterAvatars = ExtensionsKt.toImmutableList(avatars);
                        if (voterAvatars == null) {
                            voterAvatars = ExtensionsKt.persistentListOf();
                        }
                    } else {
                        voterAvatars = ExtensionsKt.persistentListOf();
                    }
                } else {
                    voterAvatars = ExtensionsKt.persistentListOf();
                }
            } else {
                voterAvatars = ExtensionsKt.persistentListOf();
            }
            // The viewer's id decides which options are marked as voted by the viewer.
            int userId = currentUser.getUserId();
            Meta answersMeta = post.getMeta();
            Poll poll;
            ImmutableList answers;
            if (answersMeta != null && (poll = answersMeta.getVote()) != null) {
                Integer totalAnswer = poll.getTotalAnswer();
                int total;
                // A missing total becomes 0, which forces every percentage to 0 and avoids
                // dividing by zero.
                if (totalAnswer != null) {
                    total = totalAnswer;
                } else {
                    total = 0;
                }
                List<PollOption> options = poll.getOptions();
                Iterable optionItems = (Iterable) (options == null ? CollectionsKt.emptyList() : options);
                int capacity = CollectionsKt.collectionSizeOrDefault(optionItems, 10);
                ArrayList choices = new ArrayList<>(capacity);
                for (PollOption option : (Iterable<PollOption>) optionItems) {
                    int optionId = option.getId();
                    String text = option.getText();
                    int count = option.getCount();
                    // Integer division truncates. Example: three options with one vote each out of
                    // 3 show 33 each, summing to 99.
                    int percent = total > 0 ? option.getCount() * 100 / total : 0;
                    boolean votedByMe = option.getVoteUsers().contains(userId);
                    choices.add(new ChatMessage.PollOptionUi(optionId, text, count, percent, votedByMe));
                }
                answers = ExtensionsKt.toImmutableList(choices);
            } else {
                answers = ExtensionsKt.persistentListOf();
            }
            // Polls carry reactions and voter avatars but no forwarded info or link preview.
            return new ChatMessage.PollMessage(post, avatar, author, created, own, edited, reactions, voterAvatars, answers, true);
        }
        RalravioFile file = post.getFile();
        ImageUrlProvider imageUrlProvider = this.imageUrlProvider;
        // Audio is checked before the general file branch, so an audio file never becomes a file
        // message.
        if (file != null && file.isAudio()) {
            RalravioFile audioFile = post.getFile();
            String audioGuid = audioFile.getGuid();
            // The audio URL comes from the same image URL provider used for image files.
            String audioUrl = imageUrlProvider.getImageUrl(audioFile, 0L).getUrl();
            return new ChatMessage.AudioMessage(post, avatar, author, created, own, edited, audioGuid, audioUrl, false, reactions, true, forwardedInfo);
        }
        // Any post with files that is not audio lands here, even when its main file is not an
        // image.
        if (post.hasFiles()) {
            RalravioFile imageFile = post.getFile();
            if (imageFile != null) {
                if (!imageFile.isImage()) {
                    imageFile = null;
                }
                // fallbackText becomes the image URL only for an image file with a non-null URL;
                // otherwise the message gets an empty string.
                if (imageFile != null) {
                    String url = imageUrlProvider.getImageUrl(imageFile, 0L).getUrl();
                    if (url != null) {
                        fallbackText = url;
                    }
                }
            }
            return new ChatMessage.FileMessage(post, avatar, author, created, own, edited, fallbackText, reactions, true, forwardedInfo);
        }
        // An encrypted post counts as undecrypted unless its decrypted text is a DecryptedData
        // result.
        boolean isUndecrypted = post.getPostType() == PostType.ENCRYPTED && !(post.getDecryptedText() instanceof DecryptionResult.DecryptedData);
        boolean isLong;
        // Text counts as long when its measured length exceeds five times the character limit.
        if (!post.isChecklist() && !isUndecrypted && post.getTextParsed() != null) {
            // Sums the measured length of each token, passing the next token or null for the last
            // one, so a token's length may depend on what follows it.
            List<ParsedTextToken> textParsed = post.getTextParsed();
            int length;
            if (textParsed != null) {
                length = 0;
                int index = 0;
                for (Object element : textParsed) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow before it is used in
                    // getOrNull.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    length += MessageTextUtils.INSTANCE.getLen((ParsedTextToken) element, CollectionsKt.getOrNull(textParsed, nextIndex));
                    index = nextIndex;
                }
            } else {
                length = 0;
            }
            // The comparison is strict, so text exactly at five times the limit is not long.
            if (length > MessageTextUtils.limitN * 5) {
                isLong = true;
            } else {
                isLong = false;
            }
        } else {
            isLong = false;
        }
        Meta editorsMeta = post.getMeta();
        List<MetaShareEditor> shareEditEditors;
        ImmutableList editorAvatars;
        if (editorsMeta != null && (shareEditEditors = editorsMeta.getShareEditEditors()) != null) {
            // Takes the last three editor entries, then removes repeats. Example: editors 5,7,5,9
            // give 7,5,9; editors 5,5,5 give a single avatar.
            Iterable lastEditors = (Iterable) CollectionsKt.takeLast(shareEditEditors, 3);
            int capacity = CollectionsKt.collectionSizeOrDefault(lastEditors, 10);
            ArrayList editorIds = new ArrayList<>(capacity);
            for (MetaShareEditor editor : (Iterable<MetaShareEditor>) lastEditors) {
                editorIds.add(Integer.valueOf(editor.getUserId()));
            }
            Iterable distinctIds = (Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(editorIds));
            int avatarCapacity = CollectionsKt.collectionSizeOrDefault(distinctIds, 10);
            ArrayList avatars = new ArrayList<>(avatarCapacity);
            for (Number editorId : (Iterable<Number>) distinctIds) {
                avatars.add(chromeResolver.getThumbUrl(editorId.intValue()));
            }
            editorAvatars = ExtensionsKt.toImmutableList(avatars);
        } else {
            editorAvatars = ExtensionsKt.persistentListOf();
        }
        // Chunks are computed only for long text; short text passes null.
        ImmutableList longTextChunks = isLong ? ExtensionsKt.toImmutableList((Iterable) MessageTextUtils.INSTANCE.truncateText(post)) : null;
        // Text is the final fallback, covering checklists and undecrypted posts as well as plain
        // text.
        return new ChatMessage.TextMessage(post, avatar, author, created, own, edited, reactions, postsCount, threadAvatars, editorAvatars, isLong, longTextChunks, true, forwardedInfo, linkPreview);
    }

    /**
     * Holds no members; the static initializer creates the only instance made in this class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}

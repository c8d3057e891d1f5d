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
import unnamed.CollectionHelpers;
import unnamed.CollectionSizes;
import unnamed.ConstructorMarker;
import unnamed.DecryptionResult;
import unnamed.EmptyItems;
import unnamed.EventData;
import unnamed.ForwardedInfo;
import unnamed.GroupMembership;
import unnamed.ImageUrlProvider;
import unnamed.ImmutableCollectionHelpers;
import unnamed.IndexHelpers;
import unnamed.ItemList;
import unnamed.LinkPreview;
import unnamed.LinkPreviewSettings;
import unnamed.ListFactory;
import unnamed.MessageMeta;
import unnamed.MessageTextUtils;
import unnamed.MetaShareEditor;
import unnamed.MutableCollectionHelpers;
import unnamed.Objects2;
import unnamed.ParsedText;
import unnamed.Poll;
import unnamed.PollOption;
import unnamed.Post;
import unnamed.PostCellChrome;
import unnamed.PostEvent;
import unnamed.PostFile;
import unnamed.PostType;
import unnamed.ReactionMap;
import unnamed.ReadOnlyList;
import unnamed.ReadOnlyMap;
import unnamed.SessionPreferences;
import unnamed.TitledRef;
import unnamed.UserInfo;

/**
 * Turns one Post into exactly one ChatMessage variant. The order of the checks in buildPostCell
 * decides which variant a post gets when several flags are set on it.
 */
public final class BuildPostCellUseCase {
    public static final int $stable;

    public final ImageUrlProvider imageUrlProvider;
    public final SessionPreferences currentUser;
    public final BuildForwardedInfoUseCase forwardedInfoUseCase;
    public final PostCellChromeResolver chromeResolver;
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
     * Variants are chosen in this order: deleted (unless poll or event), robot, event, poll,
     * audio, other files, then text. associatedChats is keyed by branch id. A post whose branch
     * has no entry gets a thread count of 0 and no thread avatars.
     */
    public final @NotNull ChatMessage buildPostCell(@NotNull Post post, @NotNull Map<Integer, Chat> associatedChats, @NotNull LinkPreviewSettings linkPreviewSettings) {
        PostCellChromeResolver chromeResolver = this.chromeResolver;
        String thumbUrl = chromeResolver.getThumbUrl2(post);
        MessageMeta meta = post.getMeta();
        String fallbackText = "";
        String userName;
        // The meta user's name is used only when it belongs to the post's author.
        resolveName: {
            if (meta != null) {
                UserInfo user = meta.getUser();
                if (user != null) {
                    Integer id = user.getId();
                    int userId = post.getUserId();
                    // The meta user is discarded when its id is missing or differs from the post's
                    // author. The name then comes from the post's unique name, or "" when that is
                    // null too.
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
        // A missing creation time, or one that formats to null, is shown as "".
        if (timeCreated != null) {
            createdText = CacheRegistry.formatTime(timeCreated, false);
        } else {
            createdText = null;
        }
        if (createdText == null) {
            createdText = "";
        }
        OffsetDateTime timeEdited = post.getTimeEdited();
        String editedText;
        // A missing edit time, or one that formats to null, is shown as "".
        if (timeEdited != null) {
            editedText = CacheRegistry.formatTime(timeEdited, false);
        } else {
            editedText = null;
        }
        if (editedText == null) {
            editedText = "";
        }
        // Ownership compares the post's author with the current user held by the chrome resolver.
        boolean isOwn = post.getUserId() == chromeResolver.currentUser.getUserId();
        MessageMeta reactionsMeta = post.getMeta();
        Map<String, List<Integer>> reactionUsers;
        ReactionMap reactionMap;
        // Posts without meta or without reactions get an empty reaction map, never null.
        if (reactionsMeta != null && (reactionUsers = reactionsMeta.getReactions()) != null) {
            reactionMap = ImmutableCollectionHelpers.toImmutableMap(reactionUsers);
        } else {
            reactionMap = ImmutableCollectionHelpers.emptyImmutableMap();
        }
        PostCellChrome result = new PostCellChrome(thumbUrl, userName, createdText, editedText, isOwn, reactionMap);
        // Forwarding info is used only by Audio, File and Text cells.
        ForwardedInfo forwardedInfo = forwardedInfoUseCase.buildForwardedInfo(post);
        Number branchId = post.getBranchId();
        Chat chat;
        if (branchId != null) {
            // The branch id selects the associated chat. A missing id or a missing map entry means
            // no chat.
            chat = associatedChats.get(branchId.intValue());
        } else {
            chat = null;
        }
        Integer chatPostsCount;
        int postsCount;
        if (chat != null && (chatPostsCount = chat.getPostsCount()) != null) {
            postsCount = chatPostsCount;
        } else {
            postsCount = 0;
        }
        ItemList threadAvatars;
        if (chat != null) {
            // At most the first three thread users get avatars, in the order the chat lists them.
            Iterable firstUsers = (Iterable) CollectionHelpers.take((Iterable) chat.getThreadUsersAll(), 3);
            int capacity = CollectionSizes.collectionSizeOrDefault(firstUsers, 10);
            ArrayList avatars = new ArrayList<>(capacity);
            for (Number threadUserId : (Iterable<Number>) firstUsers) {
                avatars.add(chromeResolver.getThumbUrlById(threadUserId.intValue()));
            }
            threadAvatars = ImmutableCollectionHelpers.toImmutableList(avatars);
            if (threadAvatars == null) {
                threadAvatars = ListFactory.empty();
            }
        } else {
            threadAvatars = ListFactory.empty();
        }
        // The link preview is built for every post but is used only by Robot and Text cells.
        LinkPreview linkPreview = linkPreviewUseCase.buildPreview(post, linkPreviewSettings);
        boolean deleted = post.isDeleted();
        String avatar = result.thumbUrl;
        String author = result.userName;
        String created = result.timeCreated;
        String edited = result.timeEdited;
        boolean own = result.isOwn;
        // Deleted polls and deleted events skip this branch and still render as a poll or an
        // event. Because this check comes first, a deleted robot post renders as Deleted, not
        // Robot.
        if (deleted && !post.isPoll() && !post.isEvent()) {
            return new ChatMessage.Deleted(post, avatar, author, created, own, edited, false, 64, null);
        }
        // This runs before the event check, so a post flagged both robot and event becomes Robot.
        if (post.isRobot()) {
            return new ChatMessage.Robot(post, avatar, author, created, false, linkPreview, 16, null);
        }
        if (post.isEvent()) {
            PostEvent event = post.getEvent();
            ChatEvent chatEvent;
            // An event post without event data renders as the generic fallback event.
            if (event == null) {
                chatEvent = ChatEventMapper.fallbackEvent(post);
            } else {
                EventData data = event.getData();
                MessageMeta eventMeta = post.getMeta();
                UserInfo user;
                if (eventMeta != null) {
                    user = eventMeta.getUser();
                } else {
                    user = null;
                }
                Integer metaUserId;
                int actorId;
                // Unlike the author name above, the meta user's id is taken here even when it
                // differs from the post's own user id. The post's user id is used only when the
                // meta user or its id is missing.
                if (user != null && (metaUserId = user.getId()) != null) {
                    actorId = metaUserId;
                } else {
                    actorId = post.getUserId();
                }
                String actorName;
                // The name comes from the meta user, else from the post's unique name, else it
                // stays "". The id and the name can come from different sources, for example a
                // meta user with an id but no name.
                if (user != null && (actorName = user.getName()) != null || (actorName = post.getUniqueName()) != null) {
                    fallbackText = actorName;
                }
                ChatEvent.Actor actor = new ChatEvent.Actor(actorId, fallbackText);
                switch (event.getType()) {
                    case "POST_UNPINNED":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.POST_UNPINNED);
                        break;
                    case "GROUPSQUIT_FROM_THREAD":
                        // A quit with an empty or missing group list falls back to the generic
                        // event.
                        if (data != null) {
                            List<GroupMembership> groupsQuit = data.getGroups_quit();
                            if (groupsQuit != null && !groupsQuit.isEmpty()) {
                                ArrayList groups = ChatEventMapper.toActors(groupsQuit);
                                chatEvent = new ChatEvent.GroupsRemoved(actor, groups);
                                break;
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    case "EDIT_THREAD":
                        {
                            // Only the first non-empty list is reported, checked in this order:
                            // users added, users removed, admins added, admins removed, groups
                            // added, groups removed. An edit that both adds and removes users
                            // shows only the additions. Empty lists count as absent.
                            List<GroupMembership> usersAdd = data != null ? data.getUsersAdd() : null;
                            if (usersAdd != null && !usersAdd.isEmpty()) {
                                ArrayList members = ChatEventMapper.toActors(data != null ? data.getUsersAdd() : null);
                                chatEvent = new ChatEvent.UsersAdded(actor, members);
                                break;
                            }
                            List<GroupMembership> usersDel = data != null ? data.getUsers_del() : null;
                            if (usersDel != null && !usersDel.isEmpty()) {
                                ArrayList members = ChatEventMapper.toActors(data != null ? data.getUsers_del() : null);
                                chatEvent = new ChatEvent.UsersRemoved(actor, members);
                                break;
                            }
                            List<GroupMembership> adminsAdd = data != null ? data.getAdmins_add() : null;
                            if (adminsAdd != null && !adminsAdd.isEmpty()) {
                                ArrayList members = ChatEventMapper.toActors(data != null ? data.getAdmins_add() : null);
                                chatEvent = new ChatEvent.AdminsAdded(actor, members);
                                break;
                            }
                            List<GroupMembership> adminsDel = data != null ? data.getAdmins_del() : null;
                            if (adminsDel != null && !adminsDel.isEmpty()) {
                                ArrayList members = ChatEventMapper.toActors(data != null ? data.getAdmins_del() : null);
                                chatEvent = new ChatEvent.AdminsRemoved(actor, members);
                                break;
                            }
                            List<GroupMembership> groupsAdd = data != null ? data.getGroups_add() : null;
                            if (groupsAdd != null && !groupsAdd.isEmpty()) {
                                ArrayList members = ChatEventMapper.toActors(data != null ? data.getGroups_add() : null);
                                chatEvent = new ChatEvent.GroupsAdded(actor, members);
                                break;
                            }
                            List<GroupMembership> groupsDel = data != null ? data.getGroups_del() : null;
                            if (groupsDel != null && !groupsDel.isEmpty()) {
                                ArrayList members = ChatEventMapper.toActors(data != null ? data.getGroups_del() : null);
                                chatEvent = new ChatEvent.GroupsRemoved(actor, members);
                                break;
                            }
                            chatEvent = ChatEventMapper.fallbackEvent(post);
                            break;
                        }
                    case "CHANGE_SETTINGS":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.SETTINGS_CHANGED);
                        break;
                    case "ENTER_TO_THREAD":
                        chatEvent = new ChatEvent.EnteredThread(actor);
                        break;
                    case "GROUP_UPDATED":
                        {
                            // A group update without a resolvable group falls back to the generic
                            // event.
                            ChatEvent.Group group = ChatEventMapper.toGroup(data);
                            if (group == null) {
                                chatEvent = ChatEventMapper.fallbackEvent(post);
                                break;
                            }
                            ArrayList members = ChatEventMapper.toActors(data != null ? data.getUsers() : null);
                            String role;
                            if (data != null) {
                                role = data.getRole();
                            } else {
                                role = null;
                            }
                            // Roles "admin", "user" and "delete" map to their member events. Any
                            // other role, including null, gives RoleUpdated with no member list.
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
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.BRANCH_CONVERTED);
                        break;
                    case "QUIT_FROM_THREAD":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.THREAD_LEFT);
                        break;
                    case "NEW_THREAD":
                        {
                            ArrayList members = ChatEventMapper.toActors(data != null ? data.getUsersAdd() : null);
                            chatEvent = new ChatEvent.ThreadCreated(actor, members);
                            break;
                        }
                    case "GROUP_CREATED":
                        {
                            ChatEvent.Group group = ChatEventMapper.toGroup(data);
                            chatEvent = group != null ? new ChatEvent.GroupCreated(actor, group) : ChatEventMapper.fallbackEvent(post);
                            break;
                        }
                    // A call event needs a non-empty user list. Without one it falls back to the
                    // generic event.
                    case "CALL":
                        if (data != null) {
                            List<GroupMembership> users = data.getUsers();
                            if (users != null && !users.isEmpty()) {
                                // An open call stays active while someone has not left it yet.
                                boolean isActive = false;
                                // A null or false open flag means the call is never active, even
                                // when some member has no leave time.
                                if (Objects2.areEqual(data.is_open(), Boolean.TRUE)) {
                                    for (GroupMembership member : users) {
                                        if (member.getLeave() == null) {
                                            isActive = true;
                                            break;
                                        }
                                    }
                                }
                                OffsetDateTime callCreated = post.getTimeCreated();
                                // Start time is the post's creation time in epoch seconds, or null
                                // when the post has no creation time.
                                Long startedAt = callCreated != null ? Long.valueOf(callCreated.toEpochSecond()) : null;
                                Long endedAt;
                                if (isActive) {
                                    endedAt = null;
                                } else {
                                    ArrayList leaveTimes = new ArrayList<>();
                                    for (GroupMembership member : users) {
                                        Long leave = member.getLeave();
                                        if (leave != null) {
                                            leaveTimes.add(leave);
                                        }
                                    }
                                    // The end time is the latest leave time. For example, leaves
                                    // at 100 and 250 give 250. If nobody has a leave time, the
                                    // post's edit time in epoch seconds is used instead, and
                                    // otherwise it is null. An active call always has a null end.
                                    endedAt = (Long) CollectionHelpers.maxOrNull(leaveTimes);
                                    if (endedAt == null) {
                                        OffsetDateTime callEdited = post.getTimeEdited();
                                        endedAt = callEdited != null ? Long.valueOf(callEdited.toEpochSecond()) : null;
                                    }
                                }
                                ArrayList attendees = new ArrayList<>();
                                for (GroupMembership member : users) {
                                    // Members with neither a join nor a leave time are left out of
                                    // the participant list. Members with only one of the two are
                                    // kept.
                                    if (member.getJoin() == null && member.getLeave() == null) {
                                        continue;
                                    }
                                    attendees.add(member);
                                }
                                int capacity = CollectionSizes.collectionSizeOrDefault(attendees, 10);
                                ArrayList participants = new ArrayList<>(capacity);
                                int size = attendees.size();
                                int index = 0;
                                while (index < size) {
                                    GroupMembership member = (GroupMembership) attendees.get(index);
                                    index++;
                                    int memberId = member.getId();
                                    String memberName = member.getName();
                                    Long join = member.getJoin();
                                    Long leave = member.getLeave();
                                    participants.add(new ChatEvent.CallParticipant(memberId, memberName, join, leave));
                                }
                                ReadOnlyList participantList = ImmutableCollectionHelpers.asReadOnlyList(participants);
                                chatEvent = new ChatEvent.Call(actor, isActive, startedAt, endedAt, participantList);
                                break;
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    case "CHAT_TITLE":
                        if (data != null) {
                            String newTitle = data.getNew_title();
                            if (newTitle != null) {
                                chatEvent = new ChatEvent.TitleChanged(actor, newTitle);
                                break;
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    case "GROUP_LEAVED":
                        {
                            ChatEvent.Group group = ChatEventMapper.toGroup(data);
                            chatEvent = group != null ? new ChatEvent.GroupLeft(actor, group) : ChatEventMapper.fallbackEvent(post);
                            break;
                        }
                    case "GROUP_DELETED":
                        {
                            ChatEvent.Group group = ChatEventMapper.toGroup(data);
                            chatEvent = group != null ? new ChatEvent.GroupDeleted(actor, group) : ChatEventMapper.fallbackEvent(post);
                            break;
                        }
                    case "NEW_COMMON_CHAT":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.COMMON_CHAT_SET);
                        break;
                    case "FORK_THREAD":
                        if (data != null) {
                            TitledRef toChat = data.getTo_chat();
                            if (toChat != null) {
                                String title = toChat.getTitle();
                                if (title != null) {
                                    chatEvent = new ChatEvent.ChatForked(actor, title);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    case "USER_DEACTIVATED":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.USER_DEACTIVATED);
                        break;
                    case "POST_PINNED":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.POST_PINNED);
                        break;
                    // A change to organization members needs the organization title. Added users
                    // win over removed users. If both lists are empty or missing, the post falls
                    // back to the generic event.
                    case "ORG_MEMBERS":
                        if (data != null) {
                            TitledRef organization = data.getOrganization();
                            if (organization != null) {
                                String title = organization.getTitle();
                                if (title != null) {
                                    List<GroupMembership> addUsers = data.getAdd_users();
                                    if (addUsers != null && !addUsers.isEmpty()) {
                                        ArrayList members = ChatEventMapper.toActors(data.getAdd_users());
                                        chatEvent = new ChatEvent.OrgMembersAdded(actor, members, title);
                                        break;
                                    }
                                    List<GroupMembership> delUsers = data.getDel_users();
                                    if (delUsers != null && !delUsers.isEmpty()) {
                                        ArrayList members = ChatEventMapper.toActors(data.getDel_users());
                                        chatEvent = new ChatEvent.OrgMembersRemoved(actor, members, title);
                                        break;
                                    }
                                    chatEvent = ChatEventMapper.fallbackEvent(post);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    case "TRANSFER_CHAT":
                        {
                            TitledRef toTeam;
                            String toTeamTitle;
                            if (data != null && (toTeam = data.getTo_team()) != null) {
                                toTeamTitle = toTeam.getTitle();
                            } else {
                                toTeamTitle = null;
                            }
                            TitledRef fromTeam;
                            String fromTeamTitle;
                            if (data != null && (fromTeam = data.getFrom_team()) != null) {
                                fromTeamTitle = fromTeam.getTitle();
                            } else {
                                fromTeamTitle = null;
                            }
                            // When both teams are present, the destination team takes precedence
                            // over the source team.
                            chatEvent = toTeamTitle != null ? new ChatEvent.ChatTransferredToTeam(actor, toTeamTitle)
                                    : fromTeamTitle != null ? new ChatEvent.ChatTransferredFromTeam(actor, fromTeamTitle) : ChatEventMapper.fallbackEvent(post);
                            break;
                        }
                    case "NEW_BRANCH_CHAT":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.BRANCH_CREATED);
                        break;
                    case "DEL_COMMON_CHAT":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.COMMON_CHAT_UNSET);
                        break;
                    case "WELCOME_TO_ORG":
                        if (data != null) {
                            TitledRef organization = data.getOrganization();
                            if (organization != null) {
                                String title = organization.getTitle();
                                if (title != null) {
                                    // This event carries only the organization title and no actor.
                                    chatEvent = new ChatEvent.WelcomeToOrg(title);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    case "CHAT_AVATAR":
                        chatEvent = new ChatEvent.Simple(actor, ChatEvent.Simple.Kind.CHAT_AVATAR);
                        break;
                    case "ORG_QUIT":
                        if (data != null) {
                            TitledRef organization = data.getOrganization();
                            if (organization != null) {
                                String title = organization.getTitle();
                                if (title != null) {
                                    chatEvent = new ChatEvent.OrgQuit(actor, title);
                                    break;
                                }
                            }
                        }
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                    // Unrecognised event types render as the generic fallback event.
                    default:
                        chatEvent = ChatEventMapper.fallbackEvent(post);
                        break;
                }
            }
            return new ChatMessage.Event(post, chatEvent);
        }
        boolean isPoll = post.isPoll();
        ReadOnlyMap<String, List<Integer>> reactions = result.reactions;
        if (isPoll) {
            MessageMeta pollMeta = post.getMeta();
            ItemList voterAvatars;
            if (pollMeta != null) {
                Poll vote = pollMeta.getVote();
                if (vote != null) {
                    List<PollOption> options = vote.getOptions();
                    if (options != null) {
                        ArrayList voterIds = new ArrayList<>();
                        for (PollOption option : options) {
                            MutableCollectionHelpers.addAll(voterIds, (Iterable) option.getVoteUsers());
                        }
                        // Voter ids are merged across all options and duplicates are removed
                        // before taking at most three. A user who voted for two options therefore
                        // gets one avatar.
                        Iterable firstVoters = (Iterable) CollectionHelpers.take((Iterable) CollectionHelpers.toList(CollectionHelpers.toMutableSet(voterIds)), 3);
                        int capacity = CollectionSizes.collectionSizeOrDefault(firstVoters, 10);
                        ArrayList avatars = new ArrayList<>(capacity);
                        for (Number voterId : (Iterable<Number>) firstVoters) {
                            avatars.add(chromeResolver.getThumbUrlById(voterId.intValue()));
                        }
                        voterAvatars = ImmutableCollectionHelpers.toImmutableList(avatars);
                        if (voterAvatars == null) {
                            voterAvatars = ListFactory.empty();
                        }
                    } else {
                        voterAvatars = ListFactory.empty();
                    }
                } else {
                    voterAvatars = ListFactory.empty();
                }
            } else {
                voterAvatars = ListFactory.empty();
            }
            int userId = currentUser.getUserId();
            MessageMeta answersMeta = post.getMeta();
            Poll poll;
            ItemList answers;
            if (answersMeta != null && (poll = answersMeta.getVote()) != null) {
                Integer totalAnswer = poll.getTotalAnswer();
                int total;
                if (totalAnswer != null) {
                    total = totalAnswer;
                } else {
                    total = 0;
                }
                List<PollOption> options = poll.getOptions();
                Iterable optionItems = (Iterable) (options == null ? EmptyItems.INSTANCE : options);
                int capacity = CollectionSizes.collectionSizeOrDefault(optionItems, 10);
                ArrayList choices = new ArrayList<>(capacity);
                for (PollOption option : (Iterable<PollOption>) optionItems) {
                    int optionId = option.getId();
                    String text = option.getText();
                    int count = option.getCount();
                    // Integer division truncates, so 1 vote of 3 gives 33, and the shares need not
                    // add up to 100. A missing or zero total gives 0 for every option and avoids
                    // dividing by zero.
                    int percent = total > 0 ? option.getCount() * 100 / total : 0;
                    boolean votedByMe = option.getVoteUsers().contains(userId);
                    choices.add(new ChatMessage.PollChoice(optionId, text, count, percent, votedByMe));
                }
                answers = ImmutableCollectionHelpers.toImmutableList(choices);
            } else {
                answers = ListFactory.empty();
            }
            return new ChatMessage.Poll(post, avatar, author, created, own, edited, reactions, voterAvatars, answers, false, 512, null);
        }
        PostFile file = post.getFile();
        ImageUrlProvider imageUrlProvider = this.imageUrlProvider;
        // Audio is checked before the general file case, so an audio attachment becomes Audio
        // rather than File.
        if (file != null && file.isAudio()) {
            PostFile audioFile = post.getFile();
            String audioGuid = audioFile.getGuid();
            String audioUrl = imageUrlProvider.getImageUrl(audioFile, 0L).getUrl();
            return new ChatMessage.Audio(post, avatar, author, created, own, edited, audioGuid, audioUrl, false, reactions, false, forwardedInfo, 1280, null);
        }
        // The File text is the URL of the primary file only when that file is an image; otherwise
        // it stays "". fallbackText still holds "" here, because the event branch that may change
        // it always returns.
        if (post.hasFiles()) {
            PostFile imageFile = post.getFile();
            if (imageFile != null) {
                if (!imageFile.isImage()) {
                    imageFile = null;
                }
                if (imageFile != null) {
                    String url = imageUrlProvider.getImageUrl(imageFile, 0L).getUrl();
                    if (url != null) {
                        fallbackText = url;
                    }
                }
            }
            return new ChatMessage.File(post, avatar, author, created, own, edited, fallbackText, reactions, false, forwardedInfo, 256, null);
        }
        // An encrypted post whose text is not a successful decryption counts as undecrypted. It is
        // never treated as long, so no chunks are built from its text.
        boolean isUndecrypted = post.getPostType() == PostType.ENCRYPTED && !(post.getDecryptedText() instanceof DecryptionResult.Decrypted);
        boolean isLong;
        // Text counts as long when its measured length exceeds five times the character limit.
        if (!post.isChecklist() && !isUndecrypted && post.getTextParsed() != null) {
            List<ParsedText> textParsed = post.getTextParsed();
            int length;
            if (textParsed != null) {
                length = 0;
                int index = 0;
                // Each parsed element is measured together with the element after it, and the last
                // one is paired with null. The running sum is the length compared below.
                for (Object element : textParsed) {
                    int nextIndex = index + 1;
                    // The index goes negative only after int overflow, which stops the loop before
                    // the count wraps.
                    if (index < 0) {
                        IndexHelpers.throwIndexOverflow();
                        throw null;
                    }
                    length += MessageTextUtils.measure((ParsedText) element, (ParsedText) CollectionHelpers.getOrNull(nextIndex, textParsed));
                    index = nextIndex;
                }
            } else {
                length = 0;
            }
            // The limit is strict. If charLimit were 1000, a length of 5000 would stay short and
            // 5001 would be long.
            if (length > MessageTextUtils.charLimit * 5) {
                isLong = true;
            } else {
                isLong = false;
            }
        } else {
            isLong = false;
        }
        MessageMeta editorsMeta = post.getMeta();
        List<MetaShareEditor> shareEditEditors;
        ItemList editorAvatars;
        if (editorsMeta != null && (shareEditEditors = editorsMeta.getShareEditEditors()) != null) {
            // Only the last three share-edit entries are read, then repeated ids are dropped. For
            // example, editors 5, 7, 5, 9 give last three 7, 5, 9 and three avatars. Editors 5, 7,
            // 7 give 5, 7 and two avatars.
            Iterable lastEditors = (Iterable) CollectionHelpers.takeLast(3, shareEditEditors);
            int capacity = CollectionSizes.collectionSizeOrDefault(lastEditors, 10);
            ArrayList editorIds = new ArrayList<>(capacity);
            for (MetaShareEditor editor : (Iterable<MetaShareEditor>) lastEditors) {
                editorIds.add(Integer.valueOf(editor.getUserId()));
            }
            Iterable distinctIds = (Iterable) CollectionHelpers.toList(CollectionHelpers.toMutableSet(editorIds));
            int avatarCapacity = CollectionSizes.collectionSizeOrDefault(distinctIds, 10);
            ArrayList avatars = new ArrayList<>(avatarCapacity);
            for (Number editorId : (Iterable<Number>) distinctIds) {
                avatars.add(chromeResolver.getThumbUrlById(editorId.intValue()));
            }
            editorAvatars = ImmutableCollectionHelpers.toImmutableList(avatars);
        } else {
            editorAvatars = ListFactory.empty();
        }
        // Chunks are built only for long text and are null otherwise.
        ItemList longTextChunks = isLong ? ImmutableCollectionHelpers.toImmutableList((Iterable) MessageTextUtils.splitIntoChunks(post)) : null;
        // Only Text cells carry the thread count, thread avatars and editor avatars that were
        // computed above.
        return new ChatMessage.Text(post, avatar, author, created, own, edited, reactions, postsCount, threadAvatars, editorAvatars, isLong, longTextChunks, false, forwardedInfo, linkPreview, 4096, null);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {}
    }
}

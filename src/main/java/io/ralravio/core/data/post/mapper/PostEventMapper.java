/*
 * Converts post events field by field in both directions, between the DTO form (PostEventDto,
 * PostEventDataDto and their nested DTOs) and the model form (PostEvent, EventData). toPostEvent
 * and toPostEventDto have one shape: copy the type string, then, when the data object is present,
 * rebuild each member list through toMemberModel or toMemberDto, rebuild each nested user, group
 * and org object, copy scalars as they are, and pass everything positionally to the target
 * constructor. All methods are static and keep no state, so calls need no order and an injected
 * instance carries nothing. Null is carried through at every level rather than replaced with empty
 * values.
 */
package io.ralravio.core.data.post.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.EventData;
import unnamed.EventGroup;
import unnamed.EventGroupDto;
import unnamed.EventOrg;
import unnamed.EventOrgDto;
import unnamed.EventUser;
import unnamed.EventUserDto;
import unnamed.GroupsAndUsers;
import unnamed.GroupsAndUsersDto;
import unnamed.PostEvent;
import unnamed.PostEventDataDto;
import unnamed.PostEventDto;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PostEventMapper {
    /**
     * The injector can supply an instance, but every conversion is static and can equally be
     * called on the class itself.
     */
    @Inject
    public PostEventMapper() {
    }

    /**
     * Builds a PostEvent from a DTO; postEventDto must be non-null, since getType is called on it
     * without a check. The type string passes through unchanged, and a missing data object gives a
     * PostEvent whose data is null rather than an empty EventData.
     */
    public static PostEvent toPostEvent(PostEventDto postEventDto) {
        final String type = postEventDto.getType();

        final PostEventDataDto eventData = postEventDto.getData();

        final EventData data;
        if (eventData != null) {
            // Each of the ten member lists follows this pattern: a null list stays null, an empty
            // list becomes a new empty ArrayList, and otherwise every element is converted in
            // order by toMemberModel, so two entries in give two entries out at the same
            // positions. Keeping null apart from empty lets later code tell an absent field from a
            // present but empty one.
            final List<GroupsAndUsersDto> _users_add = eventData.getUsers_add();
            final List<GroupsAndUsers> users_add;
            if (_users_add != null) {
                // collectionSizeOrDefault returns the size of a Collection and falls back to 10
                // only for other iterables, so a list of 3 members gets an ArrayList presized to
                // 3; the value sets only the initial capacity, never the contents.
                users_add = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_users_add, 10));
                // Elements must be non-null: a null entry reaches toMemberModel and throws
                // NullPointerException on its first getter call.
                for (GroupsAndUsersDto memberDto : _users_add) {
                    users_add
                            .add(toMemberModel(memberDto));
                }
            } else {
                users_add = null;
            }

            final List<GroupsAndUsersDto> _users_del = eventData.getUsers_del();
            final List<GroupsAndUsers> users_del;
            if (_users_del != null) {
                users_del = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_users_del, 10));
                for (GroupsAndUsersDto memberDto : _users_del) {
                    users_del
                            .add(toMemberModel(memberDto));
                }
            } else {
                users_del = null;
            }

            final List<GroupsAndUsersDto> _groups_add = eventData.getGroups_add();
            final List<GroupsAndUsers> groups_add;
            if (_groups_add != null) {
                groups_add = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_groups_add, 10));
                for (GroupsAndUsersDto memberDto : _groups_add) {
                    groups_add
                            .add(toMemberModel(memberDto));
                }
            } else {
                groups_add = null;
            }

            final List<GroupsAndUsersDto> _groups_del = eventData.getGroups_del();
            final List<GroupsAndUsers> groups_del;
            if (_groups_del != null) {
                groups_del = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_groups_del, 10));
                for (GroupsAndUsersDto memberDto : _groups_del) {
                    groups_del
                            .add(toMemberModel(memberDto));
                }
            } else {
                groups_del = null;
            }

            final List<GroupsAndUsersDto> _groups_quit = eventData.getGroups_quit();
            final List<GroupsAndUsers> groups_quit;
            if (_groups_quit != null) {
                groups_quit = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_groups_quit, 10));
                for (GroupsAndUsersDto memberDto : _groups_quit) {
                    groups_quit
                            .add(toMemberModel(memberDto));
                }
            } else {
                groups_quit = null;
            }

            // These Strings and the Boolean are copied by reference, and null values stay null; no
            // defaults are filled in.
            final String exit_type = eventData.getExit_type();
            final String enter_type = eventData.getEnter_type();
            final Boolean start_call = eventData.getStart_call();

            final List<GroupsAndUsersDto> _add_users = eventData.getAdd_users();
            final List<GroupsAndUsers> add_users;
            if (_add_users != null) {
                add_users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_add_users, 10));
                for (GroupsAndUsersDto memberDto : _add_users) {
                    add_users
                            .add(toMemberModel(memberDto));
                }
            } else {
                add_users = null;
            }

            final List<GroupsAndUsersDto> _del_users = eventData.getDel_users();
            final List<GroupsAndUsers> del_users;
            if (_del_users != null) {
                del_users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_del_users, 10));
                for (GroupsAndUsersDto memberDto : _del_users) {
                    del_users
                            .add(toMemberModel(memberDto));
                }
            } else {
                del_users = null;
            }

            final List<GroupsAndUsersDto> _admins_add = eventData.getAdmins_add();
            final List<GroupsAndUsers> admins_add;
            if (_admins_add != null) {
                admins_add = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_admins_add, 10));
                for (GroupsAndUsersDto memberDto : _admins_add) {
                    admins_add
                            .add(toMemberModel(memberDto));
                }
            } else {
                admins_add = null;
            }

            final List<GroupsAndUsersDto> _admins_del = eventData.getAdmins_del();
            final List<GroupsAndUsers> admins_del;
            if (_admins_del != null) {
                admins_del = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_admins_del, 10));
                for (GroupsAndUsersDto memberDto : _admins_del) {
                    admins_del
                            .add(toMemberModel(memberDto));
                }
            } else {
                admins_del = null;
            }

            final List<GroupsAndUsersDto> _users = eventData.getUsers();
            final List<GroupsAndUsers> users;
            if (_users != null) {
                users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_users, 10));
                for (GroupsAndUsersDto memberDto : _users) {
                    users
                            .add(toMemberModel(memberDto));
                }
            } else {
                users = null;
            }

            final String role = eventData.getRole();
            final EventUserDto user = eventData.getUser();
            final EventUser event_user;
            // The user DTO maps field for field into the three-argument EventUser; its unique_name
            // value lands in the third position, which the reverse method reads back with
            // getUniqueName.
            if (user != null) {
                event_user = new EventUser(user.getId(), user.getName(), user.getUnique_name());
            } else {
                event_user = null;
            }

            final EventGroupDto group = eventData.getGroup();
            final EventGroup event_group;
            if (group != null) {
                // The DTO holds the group id as a string and the model as an Integer: toIntOrNull
                // turns "42" into 42, while text that is not a number, such as "g42", or a value
                // beyond the int range, such as "9999999999", becomes null instead of throwing, so
                // an unreadable id turns into a missing one.
                event_group = new EventGroup((group.getId() != null ? StringsKt.toIntOrNull(group.getId()) : null), group.getName());
            } else {
                event_group = null;
            }

            // Organization and the four chat and team endpoints all use EventOrg and copy only id
            // and title, so the same two-field mapping repeats for each.
            final EventOrgDto organization = eventData.getOrganization();
            final EventOrg organization1;
            if (organization != null) {
                organization1 = new EventOrg(organization.getId(), organization.getTitle());
            } else {
                organization1 = null;
            }

            // user_id is an Integer on both sides and is copied as is, unlike the group id, which
            // needs parsing.
            final Integer user_id = eventData.getUser_id();
            final String new_title = eventData.getNew_title();
            final String old_title = eventData.getOld_title();
            final String welcome_text = eventData.getWelcome_text();

            // The four transfer endpoints are converted independently; any of them may be null
            // while the others are set.
            final EventOrgDto to_chat = eventData.getTo_chat();
            final EventOrg to_chat1;
            if (to_chat != null) {
                to_chat1 = new EventOrg(to_chat.getId(), to_chat.getTitle());
            } else {
                to_chat1 = null;
            }

            final EventOrgDto from_chat = eventData.getFrom_chat();
            final EventOrg from_chat1;
            if (from_chat != null) {
                from_chat1 = new EventOrg(from_chat.getId(), from_chat.getTitle());
            } else {
                from_chat1 = null;
            }

            final EventOrgDto to_team = eventData.getTo_team();
            final EventOrg to_team1;
            if (to_team != null) {
                to_team1 = new EventOrg(to_team.getId(), to_team.getTitle());
            } else {
                to_team1 = null;
            }

            final EventOrgDto from_team = eventData.getFrom_team();
            final EventOrg from_team1;
            if (from_team != null) {
                from_team1 = new EventOrg(from_team.getId(), from_team.getTitle());
            } else {
                from_team1 = null;
            }

            // is_open is a nullable Boolean and is passed through, so null stays null and is not
            // turned into false.
            final Boolean is_open = eventData.is_open();
            // Arguments are positional and many share the type List, so this order must match the
            // EventData constructor exactly; swapping two lists, such as users_add and add_users,
            // still compiles but files members under the wrong field.
            data = new EventData(
                    users_add,
                    users_del,
                    groups_add,
                    groups_del,
                    groups_quit,
                    exit_type,
                    enter_type,
                    start_call,
                    add_users,
                    del_users,
                    admins_add,
                    admins_del,
                    users,
                    role,
                    event_user,
                    event_group,
                    organization1,
                    user_id,
                    new_title,
                    old_title,
                    welcome_text,
                    to_chat1,
                    from_chat1,
                    to_team1,
                    from_team1,
                    is_open
            );
        } else {
            // Without data the resulting event carries only its type.
            data = null;
        }

        return new PostEvent(
                type,
                data
        );
    }

    /**
     * Mirrors toPostEvent in reverse with the same null handling and the same per-field steps;
     * postEvent must be non-null, since getType is called on it without a check.
     */
    public static PostEventDto toPostEventDto(PostEvent postEvent) {
        final String type = postEvent.getType();

        final EventData eventData = postEvent.getData();

        final PostEventDataDto data;
        if (eventData != null) {
            final List<GroupsAndUsers> _users_add = eventData.getUsersAdd();
            final List<GroupsAndUsersDto> users_add;
            if (_users_add != null) {
                // Same presizing and order as in toPostEvent: the new list starts with exactly the
                // source size and each element is converted in place by toMemberDto, which also
                // throws on a null entry.
                users_add = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_users_add, 10));
                for (GroupsAndUsers member : _users_add) {
                    users_add
                            .add(toMemberDto(member));
                }
            } else {
                users_add = null;
            }

            final List<GroupsAndUsers> _users_del = eventData.getUsers_del();
            final List<GroupsAndUsersDto> users_del;
            if (_users_del != null) {
                users_del = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_users_del, 10));
                for (GroupsAndUsers member : _users_del) {
                    users_del
                            .add(toMemberDto(member));
                }
            } else {
                users_del = null;
            }

            final List<GroupsAndUsers> _groups_add = eventData.getGroups_add();
            final List<GroupsAndUsersDto> groups_add;
            if (_groups_add != null) {
                groups_add = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_groups_add, 10));
                for (GroupsAndUsers member : _groups_add) {
                    groups_add
                            .add(toMemberDto(member));
                }
            } else {
                groups_add = null;
            }

            final List<GroupsAndUsers> _groups_del = eventData.getGroups_del();
            final List<GroupsAndUsersDto> groups_del;
            if (_groups_del != null) {
                groups_del = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_groups_del, 10));
                for (GroupsAndUsers member : _groups_del) {
                    groups_del
                            .add(toMemberDto(member));
                }
            } else {
                groups_del = null;
            }

            final List<GroupsAndUsers> _groups_quit = eventData.getGroups_quit();
            final List<GroupsAndUsersDto> groups_quit;
            if (_groups_quit != null) {
                groups_quit = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_groups_quit, 10));
                for (GroupsAndUsers member : _groups_quit) {
                    groups_quit
                            .add(toMemberDto(member));
                }
            } else {
                groups_quit = null;
            }

            final String exit_type = eventData.getExit_type();
            final String enter_type = eventData.getEnter_type();
            final Boolean start_call = eventData.getStart_call();

            final List<GroupsAndUsers> _add_users = eventData.getAdd_users();
            final List<GroupsAndUsersDto> add_users;
            if (_add_users != null) {
                add_users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_add_users, 10));
                for (GroupsAndUsers member : _add_users) {
                    add_users
                            .add(toMemberDto(member));
                }
            } else {
                add_users = null;
            }

            final List<GroupsAndUsers> _del_users = eventData.getDel_users();
            final List<GroupsAndUsersDto> del_users;
            if (_del_users != null) {
                del_users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_del_users, 10));
                for (GroupsAndUsers member : _del_users) {
                    del_users
                            .add(toMemberDto(member));
                }
            } else {
                del_users = null;
            }

            final List<GroupsAndUsers> _admins_add = eventData.getAdmins_add();
            final List<GroupsAndUsersDto> admins_add;
            if (_admins_add != null) {
                admins_add = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_admins_add, 10));
                for (GroupsAndUsers member : _admins_add) {
                    admins_add
                            .add(toMemberDto(member));
                }
            } else {
                admins_add = null;
            }

            final List<GroupsAndUsers> _admins_del = eventData.getAdmins_del();
            final List<GroupsAndUsersDto> admins_del;
            if (_admins_del != null) {
                admins_del = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_admins_del, 10));
                for (GroupsAndUsers member : _admins_del) {
                    admins_del
                            .add(toMemberDto(member));
                }
            } else {
                admins_del = null;
            }

            final List<GroupsAndUsers> _users = eventData.getUsers();
            final List<GroupsAndUsersDto> users;
            if (_users != null) {
                users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_users, 10));
                for (GroupsAndUsers member : _users) {
                    users
                            .add(toMemberDto(member));
                }
            } else {
                users = null;
            }

            final String role = eventData.getRole();
            final EventUser user = eventData.getUser();
            final EventUserDto user1;
            if (user != null) {
                // The model's getUniqueName value goes into the third EventUserDto position, the
                // same slot toPostEvent reads unique_name from.
                user1 = new EventUserDto(user.getId(), user.getName(), user.getUniqueName());
            } else {
                user1 = null;
            }

            final EventGroup group = eventData.getGroup();
            final EventGroupDto group1;
            if (group != null) {
                // The Integer id is written back as a decimal string, so an id that arrived as
                // "007" and was parsed to 7 leaves as "7", and an id that failed to parse stays
                // null. The third EventGroupDto argument is always null here, so that DTO field is
                // never filled on the way out.
                group1 = new EventGroupDto((group.getId() != null ? String.valueOf(group.getId().intValue()) : null), group.getName(), null);
            } else {
                group1 = null;
            }

            final EventOrg organization = eventData.getOrganization();
            final EventOrgDto organization1;
            if (organization != null) {
                organization1 = new EventOrgDto(organization.getId(), organization.getTitle());
            } else {
                organization1 = null;
            }

            final Integer user_id = eventData.getUser_id();
            final String new_title = eventData.getNew_title();
            final String old_title = eventData.getOld_title();
            final String welcome_text = eventData.getWelcome_text();

            final EventOrg to_chat = eventData.getTo_chat();
            final EventOrgDto to_chat1;
            if (to_chat != null) {
                to_chat1 = new EventOrgDto(to_chat.getId(), to_chat.getTitle());
            } else {
                to_chat1 = null;
            }

            final EventOrg from_chat = eventData.getFrom_chat();
            final EventOrgDto from_chat1;
            if (from_chat != null) {
                from_chat1 = new EventOrgDto(from_chat.getId(), from_chat.getTitle());
            } else {
                from_chat1 = null;
            }

            final EventOrg to_team = eventData.getTo_team();
            final EventOrgDto to_team1;
            if (to_team != null) {
                to_team1 = new EventOrgDto(to_team.getId(), to_team.getTitle());
            } else {
                to_team1 = null;
            }

            final EventOrg from_team = eventData.getFrom_team();
            final EventOrgDto from_team1;
            if (from_team != null) {
                from_team1 = new EventOrgDto(from_team.getId(), from_team.getTitle());
            } else {
                from_team1 = null;
            }

            final Boolean is_open = eventData.is_open();
            // Same positional rule as the EventData call: the order must match the
            // PostEventDataDto constructor and follows the order used in toPostEvent, so each
            // field lands on its counterpart.
            data = new PostEventDataDto(
                    users_add,
                    users_del,
                    groups_add,
                    groups_del,
                    groups_quit,
                    exit_type,
                    enter_type,
                    start_call,
                    add_users,
                    del_users,
                    admins_add,
                    admins_del,
                    users,
                    role,
                    user1,
                    group1,
                    organization1,
                    user_id,
                    new_title,
                    old_title,
                    welcome_text,
                    to_chat1,
                    from_chat1,
                    to_team1,
                    from_team1,
                    is_open
            );
        } else {
            data = null;
        }

        // A null data object yields a DTO with null data, matching the behaviour of toPostEvent.
        return new PostEventDto(
                type,
                data
        );
    }

    /**
     * Copies id, name, join and leave one to one with no conversion or checks; memberDto must be
     * non-null. The list loops in both directions rely on this method and toMemberDto for every
     * element.
     */
    public static GroupsAndUsers toMemberModel(GroupsAndUsersDto memberDto) {
        return new GroupsAndUsers(memberDto.getId(), memberDto.getName(), memberDto.getJoin(), memberDto.getLeave());
    }

    /**
     * Inverse of toMemberModel, passing the same four values in the same order with no conversion;
     * member must be non-null.
     */
    public static GroupsAndUsersDto toMemberDto(GroupsAndUsers member) {
        return new GroupsAndUsersDto(member.getId(), member.getName(), member.getJoin(), member.getLeave());
    }

}

/*
 * Declares the reads and writes of stored groups. The two bulk lookups take lists of Integer ids,
 * while getById takes a long.
 */
package unnamed;

import java.util.List;

/**
 * Room DAO of the groupentity table.
 */
public interface GroupDao {
    void insert(GroupEntity group);

    void insertGroups(List<GroupEntity> groups);

    void update(GroupEntity group);

    void delete(GroupEntity group);

    List<GroupEntity> getAll();

    GroupEntity getById(long id);

    List<GroupEntity> getLocalGroups();

    List<Integer> loadExistIds(List<Integer> ids);

    List<GroupEntity> loadGroupsByIds(List<Integer> ids);
}

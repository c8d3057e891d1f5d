package unnamed

/**
 * Репозиторий групп
 *
 */
interface GroupsLocalRepository {

    /**
     * Получить все группы
     */
    fun getAllGroups(): List<GroupEntity>

    /**
     * Получить группы по списку идентификаторов
     */
    fun getGroupsByIds(ids: List<Int> = emptyList()): List<GroupEntity>

    /**
     * Сохранить группы
     */
    fun saveGroups(groups: List<GroupEntity>)
}

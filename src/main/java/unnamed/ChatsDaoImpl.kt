package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

/**
 * Implements ChatsDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the chats table changes.
 */
class ChatsDaoImpl(
  private val __db: RoomDatabase,
) : ChatsDao {
  private val dateConverter: DateConverter = DateConverter()

  private val listIntConverter: ListIntConverter = ListIntConverter()

  private val __insertAdapterOfChatEntity = object : EntityInsertAdapter<ChatEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `chats` (`id`,`allowApi`,`customTitle`,`description`,`historyMode`,`historyStart`,`inviterId`,`isFavorite`,`lastMsg`,`lastReadPostNo`,`orgVisible`,`organizationId`,`pinned`,`postsCount`,`postsLiveTime`,`readOnly`,`threadAdmins`,`threadGroups`,`threadGuests`,`threadUsersAll`,`timeCreated`,`timeEdited`,`timeUpdated`,`title`,`isNewThread`,`showThread`,`twoStepRequired`,`userTimeEdited`,`parentId`,`type`,`readOnlyWithoutAdm`,`isAdmin`,`isVoice`,`denyGroups`,`denyVoiceMessage`,`forwardRule`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ChatEntity) = bindChatEntity(statement, entity)
  }

  private fun bindChatEntity(statement: SQLiteStatement, entity: ChatEntity) {
    statement.bindLong(1, entity.id.toLong())
    entity.allowApi?.let { statement.bindLong(2, if (it) 1L else 0L) } ?: statement.bindNull(2)
    entity.customTitle?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    entity.description?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    entity.historyMode?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.historyStart?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
    entity.inviterId?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
    entity.isFavorite?.let { statement.bindLong(8, if (it) 1L else 0L) } ?: statement.bindNull(8)
    entity.lastMsg?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    entity.lastReadPostNo?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
    entity.orgVisible?.let { statement.bindLong(11, if (it) 1L else 0L) } ?: statement.bindNull(11)
    entity.organizationId?.let { statement.bindLong(12, it.toLong()) } ?: statement.bindNull(12)
    listIntConverter.listToJson(entity.pinned)?.let { statement.bindText(13, it) } ?: statement.bindNull(13)
    entity.postsCount?.let { statement.bindLong(14, it.toLong()) } ?: statement.bindNull(14)
    entity.postsLiveTime?.let { statement.bindLong(15, it.toLong()) } ?: statement.bindNull(15)
    entity.readOnly?.let { statement.bindLong(16, if (it) 1L else 0L) } ?: statement.bindNull(16)
    listIntConverter.listToJson(entity.threadAdmins)?.let { statement.bindText(17, it) } ?: statement.bindNull(17)
    listIntConverter.listToJson(entity.threadGroups)?.let { statement.bindText(18, it) } ?: statement.bindNull(18)
    listIntConverter.listToJson(entity.threadGuests)?.let { statement.bindText(19, it) } ?: statement.bindNull(19)
    listIntConverter.listToJson(entity.threadUsersAll)?.let { statement.bindText(20, it) } ?: statement.bindNull(20)
    dateConverter.fromOffsetDateTime(entity.timeCreated)?.let { statement.bindText(21, it) } ?: statement.bindNull(21)
    dateConverter.fromOffsetDateTime(entity.timeEdited)?.let { statement.bindText(22, it) } ?: statement.bindNull(22)
    dateConverter.fromOffsetDateTime(entity.timeUpdated)?.let { statement.bindText(23, it) } ?: statement.bindNull(23)
    entity.title?.let { statement.bindText(24, it) } ?: statement.bindNull(24)
    entity.isNewThread?.let { statement.bindLong(25, if (it) 1L else 0L) } ?: statement.bindNull(25)
    entity.showThread?.let { statement.bindLong(26, if (it) 1L else 0L) } ?: statement.bindNull(26)
    entity.twoStepRequired?.let { statement.bindLong(27, if (it) 1L else 0L) } ?: statement.bindNull(27)
    dateConverter.fromOffsetDateTime(entity.userTimeEdited)?.let { statement.bindText(28, it) } ?: statement.bindNull(28)
    entity.parentId?.let { statement.bindLong(29, it.toLong()) } ?: statement.bindNull(29)
    statement.bindText(30, entity.type)
    statement.bindLong(31, if (entity.readOnlyWithoutAdm) 1L else 0L)
    statement.bindLong(32, if (entity.isAdmin) 1L else 0L)
    statement.bindLong(33, if (entity.isVoice) 1L else 0L)
    entity.denyGroups?.let { statement.bindLong(34, if (it) 1L else 0L) } ?: statement.bindNull(34)
    entity.denyVoiceMessage?.let { statement.bindLong(35, if (it) 1L else 0L) } ?: statement.bindNull(35)
    entity.forwardRule?.let { statement.bindText(36, it) } ?: statement.bindNull(36)
  }

  private fun readChatEntityList(stmt: SQLiteStatement): List<ChatEntity> {
    val _colId = getColumnIndexOrThrow(stmt, "id")
    val _colAllowApi = getColumnIndexOrThrow(stmt, "allowApi")
    val _colCustomTitle = getColumnIndexOrThrow(stmt, "customTitle")
    val _colDescription = getColumnIndexOrThrow(stmt, "description")
    val _colHistoryMode = getColumnIndexOrThrow(stmt, "historyMode")
    val _colHistoryStart = getColumnIndexOrThrow(stmt, "historyStart")
    val _colInviterId = getColumnIndexOrThrow(stmt, "inviterId")
    val _colIsFavorite = getColumnIndexOrThrow(stmt, "isFavorite")
    val _colLastMsg = getColumnIndexOrThrow(stmt, "lastMsg")
    val _colLastReadPostNo = getColumnIndexOrThrow(stmt, "lastReadPostNo")
    val _colOrgVisible = getColumnIndexOrThrow(stmt, "orgVisible")
    val _colOrganizationId = getColumnIndexOrThrow(stmt, "organizationId")
    val _colPinned = getColumnIndexOrThrow(stmt, "pinned")
    val _colPostsCount = getColumnIndexOrThrow(stmt, "postsCount")
    val _colPostsLiveTime = getColumnIndexOrThrow(stmt, "postsLiveTime")
    val _colReadOnly = getColumnIndexOrThrow(stmt, "readOnly")
    val _colThreadAdmins = getColumnIndexOrThrow(stmt, "threadAdmins")
    val _colThreadGroups = getColumnIndexOrThrow(stmt, "threadGroups")
    val _colThreadGuests = getColumnIndexOrThrow(stmt, "threadGuests")
    val _colThreadUsersAll = getColumnIndexOrThrow(stmt, "threadUsersAll")
    val _colTimeCreated = getColumnIndexOrThrow(stmt, "timeCreated")
    val _colTimeEdited = getColumnIndexOrThrow(stmt, "timeEdited")
    val _colTimeUpdated = getColumnIndexOrThrow(stmt, "timeUpdated")
    val _colTitle = getColumnIndexOrThrow(stmt, "title")
    val _colIsNewThread = getColumnIndexOrThrow(stmt, "isNewThread")
    val _colShowThread = getColumnIndexOrThrow(stmt, "showThread")
    val _colTwoStepRequired = getColumnIndexOrThrow(stmt, "twoStepRequired")
    val _colUserTimeEdited = getColumnIndexOrThrow(stmt, "userTimeEdited")
    val _colParentId = getColumnIndexOrThrow(stmt, "parentId")
    val _colType = getColumnIndexOrThrow(stmt, "type")
    val _colReadOnlyWithoutAdm = getColumnIndexOrThrow(stmt, "readOnlyWithoutAdm")
    val _colIsAdmin = getColumnIndexOrThrow(stmt, "isAdmin")
    val _colIsVoice = getColumnIndexOrThrow(stmt, "isVoice")
    val _colDenyGroups = getColumnIndexOrThrow(stmt, "denyGroups")
    val _colDenyVoiceMessage = getColumnIndexOrThrow(stmt, "denyVoiceMessage")
    val _colForwardRule = getColumnIndexOrThrow(stmt, "forwardRule")
    val result = mutableListOf<ChatEntity>()
    while (stmt.step()) {
      result.add(ChatEntity(
        id = stmt.getLong(_colId).toInt(),
        allowApi = if (stmt.isNull(_colAllowApi)) null else (stmt.getLong(_colAllowApi) != 0L),
        customTitle = if (stmt.isNull(_colCustomTitle)) null else stmt.getText(_colCustomTitle),
        description = if (stmt.isNull(_colDescription)) null else stmt.getText(_colDescription),
        historyMode = if (stmt.isNull(_colHistoryMode)) null else stmt.getText(_colHistoryMode),
        historyStart = if (stmt.isNull(_colHistoryStart)) null else stmt.getLong(_colHistoryStart).toInt(),
        inviterId = if (stmt.isNull(_colInviterId)) null else stmt.getLong(_colInviterId).toInt(),
        isFavorite = if (stmt.isNull(_colIsFavorite)) null else (stmt.getLong(_colIsFavorite) != 0L),
        lastMsg = if (stmt.isNull(_colLastMsg)) null else stmt.getText(_colLastMsg),
        lastReadPostNo = if (stmt.isNull(_colLastReadPostNo)) null else stmt.getLong(_colLastReadPostNo).toInt(),
        orgVisible = if (stmt.isNull(_colOrgVisible)) null else (stmt.getLong(_colOrgVisible) != 0L),
        organizationId = if (stmt.isNull(_colOrganizationId)) null else stmt.getLong(_colOrganizationId).toInt(),
        pinned = listIntConverter.jsonToList(if (stmt.isNull(_colPinned)) null else stmt.getText(_colPinned)),
        postsCount = if (stmt.isNull(_colPostsCount)) null else stmt.getLong(_colPostsCount).toInt(),
        postsLiveTime = if (stmt.isNull(_colPostsLiveTime)) null else stmt.getLong(_colPostsLiveTime).toInt(),
        readOnly = if (stmt.isNull(_colReadOnly)) null else (stmt.getLong(_colReadOnly) != 0L),
        threadAdmins = listIntConverter.jsonToList(if (stmt.isNull(_colThreadAdmins)) null else stmt.getText(_colThreadAdmins)),
        threadGroups = listIntConverter.jsonToList(if (stmt.isNull(_colThreadGroups)) null else stmt.getText(_colThreadGroups)),
        threadGuests = listIntConverter.jsonToList(if (stmt.isNull(_colThreadGuests)) null else stmt.getText(_colThreadGuests)),
        threadUsersAll = listIntConverter.jsonToList(if (stmt.isNull(_colThreadUsersAll)) null else stmt.getText(_colThreadUsersAll)),
        timeCreated = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTimeCreated)) null else stmt.getText(_colTimeCreated)),
        timeEdited = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTimeEdited)) null else stmt.getText(_colTimeEdited)),
        timeUpdated = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTimeUpdated)) null else stmt.getText(_colTimeUpdated)),
        title = if (stmt.isNull(_colTitle)) null else stmt.getText(_colTitle),
        isNewThread = if (stmt.isNull(_colIsNewThread)) null else (stmt.getLong(_colIsNewThread) != 0L),
        showThread = if (stmt.isNull(_colShowThread)) null else (stmt.getLong(_colShowThread) != 0L),
        twoStepRequired = if (stmt.isNull(_colTwoStepRequired)) null else (stmt.getLong(_colTwoStepRequired) != 0L),
        userTimeEdited = dateConverter.toOffsetDateTime(if (stmt.isNull(_colUserTimeEdited)) null else stmt.getText(_colUserTimeEdited)),
        parentId = if (stmt.isNull(_colParentId)) null else stmt.getLong(_colParentId).toInt(),
        type = stmt.getText(_colType),
        readOnlyWithoutAdm = stmt.getLong(_colReadOnlyWithoutAdm) != 0L,
        isAdmin = stmt.getLong(_colIsAdmin) != 0L,
        isVoice = stmt.getLong(_colIsVoice) != 0L,
        denyGroups = if (stmt.isNull(_colDenyGroups)) null else (stmt.getLong(_colDenyGroups) != 0L),
        denyVoiceMessage = if (stmt.isNull(_colDenyVoiceMessage)) null else (stmt.getLong(_colDenyVoiceMessage) != 0L),
        forwardRule = if (stmt.isNull(_colForwardRule)) null else stmt.getText(_colForwardRule),
      ))
    }
    return result
  }

  private fun query(connection: SQLiteConnection, sql: String, args: List<Number>): List<ChatEntity> =
    connection.prepare(sql).use { stmt ->
      args.forEachIndexed { index, arg -> stmt.bindLong(index + 1, arg.toLong()) }
      readChatEntityList(stmt)
    }

  private fun read(sql: String, vararg args: Number): List<ChatEntity> =
    performBlocking(__db, true, false) { query(it, sql, args.toList()) }

  private fun observe(sql: String, vararg args: Number): Flow<List<ChatEntity>> =
    createFlow(__db, false, arrayOf("chats")) { query(it, sql, args.toList()) }

  private fun inIds(prefix: String, count: Int): String =
    StringBuilder(prefix).also { appendPlaceholders(it, count) }.append(")").toString()

  override fun getByIdMayBe(chatId: Int): ChatEntity? =
    read("SELECT * FROM chats WHERE id = ?", chatId).firstOrNull()

  override fun getByIdFlowable(chatId: Int): Flowable<ChatEntity> =
    getByIdFlowableSafe(chatId).filter { it.isNotEmpty() }.map { it.first() }

  override fun getByIdFlowableSafe(chatId: Int): Flowable<List<ChatEntity>> =
    observe("SELECT * FROM chats WHERE id = ?", chatId).asFlowable()

  override fun getAllChats(): List<ChatEntity> = read("SELECT * FROM chats")

  override fun getChatListFlow(): Flow<List<ChatEntity>> = observe("SELECT * FROM chats")

  override fun getChatListFlowable(): Flowable<List<ChatEntity>> = getChatListFlow().asFlowable()

  override fun getChatsByIds(chatIds: List<Int>): List<ChatEntity> =
    read(inIds("SELECT * FROM chats WHERE id IN (", chatIds.size), *chatIds.toTypedArray())

  override fun getByIdsFlowable(chatIds: List<Long>): Flowable<List<ChatEntity>> =
    observe(inIds("SELECT * FROM chats WHERE id IN (", chatIds.size), *chatIds.toTypedArray()).asFlowable()

  override fun getPmChats(): List<ChatEntity> =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM chats WHERE type = ?").use { stmt ->
        stmt.bindText(1, ChatSectionKeys.PM)
        readChatEntityList(stmt)
      }
    }

  override fun getBranchesByChatId(chatId: Int): Flow<List<ChatEntity>> =
    observe("SELECT * FROM chats WHERE parentId = ?", chatId)

  override fun getBranchesByParentIdFlow(parentId: Int): Flow<List<ChatEntity>> =
    observe("SELECT * FROM chats WHERE parentId = ?", parentId)

  override fun getBranchesByParentIdFlowableRx(parentId: Int): Flowable<List<ChatEntity>> =
    getBranchesByParentIdFlow(parentId).asFlowable()

  override fun insertChats(chats: List<ChatEntity>): List<Long> =
    performBlocking(__db, false, true) { __insertAdapterOfChatEntity.insertAndReturnIdsList(it, chats) }

  override fun deleteChats(chatIds: List<Int>) {
    performBlocking(__db, false, true) { connection ->
      connection.prepare(inIds("DELETE FROM chats WHERE id IN (", chatIds.size)).use { stmt ->
        chatIds.forEachIndexed { index, id -> stmt.bindLong(index + 1, id.toLong()) }
        stmt.step()
      }
    }
  }

  override fun showChat(chatId: Int) {
    performBlocking(__db, false, true) { connection ->
      connection.prepare("UPDATE chats SET showThread = 1 WHERE id = ?").use { stmt ->
        stmt.bindLong(1, chatId.toLong())
        stmt.step()
      }
    }
  }

  override fun applyUpdateToChats(updates: List<ChatUpdateEntity>) {
    performBlocking(__db, false, true) { connection ->
      for (update in updates) {
        val chat = query(connection, "SELECT * FROM chats WHERE id = ?", listOf(update.id)).firstOrNull() ?: continue
        __insertAdapterOfChatEntity.insert(connection, chat.applyUpdate(update))
      }
    }
  }

  override fun applyUpdateToChats2(updates: List<ChatUpdateStatusEntity>) {
    performBlocking(__db, false, true) { connection ->
      for (update in updates) {
        val chat = query(connection, "SELECT * FROM chats WHERE id = ?", listOf(update.id)).firstOrNull() ?: continue
        __insertAdapterOfChatEntity.insert(connection, chat.applyUpdate(update))
      }
    }
  }

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

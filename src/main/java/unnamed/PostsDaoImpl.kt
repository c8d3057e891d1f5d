/*
 * Implements the PostsDaoV2 operations on the posts, posts_sending and draftpostentity tables
 * through the RoomDatabase passed in. The init block builds the insert and update adapters once.
 * All of these adapters and every reader share the two converter fields, which turn JSON elements
 * and OffsetDateTime values into text on the way in and back on the way out. Writes use
 * performSuspending on a writable connection inside a transaction, and one-shot reads use a
 * read-only connection without one. The methods named *FlowInternal wrap their query in
 * createFlow, so it runs again whenever its table changes.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The RoomDatabase given here supplies every connection used below and the table-change tracking
 * behind the flow methods. No method opens a connection on its own.
 */
@Suppress("UNCHECKED_CAST")
public class PostsDaoImpl(
  private val __db: RoomDatabase,
) : PostsDaoV2() {
  /**
   * Upserts a full 14-column posts row. It is built once in init and reused by every
   * insertPostsRaw call.
   */
  private val __insertAdapterOfPostEntity: EntityInsertAdapter<PostEntity>

  /**
   * Upserts a posts_sending row, which has no ver or status column. Only insertSending uses it.
   */
  private val __insertAdapterOfPostSendingEntity: EntityInsertAdapter<PostSendingEntity>

  /**
   * Holds a DraftPostInsertAdapter, which needs neither converter. Only insertDraftPost uses it.
   */
  private val __insertAdapterOfDraftPostEntity: EntityInsertAdapter<DraftPostEntity>

  /**
   * Rewrites every column of an existing posts row, found by its chat_id and post_no. Only
   * updatePost uses it.
   */
  private val __updateAdapterOfPostEntity: EntityDeleteOrUpdateAdapter<PostEntity>

  /**
   * Turns the event, meta and text_parsed columns into text and back. It is declared before the
   * init block, so it is already assigned when the adapters that call it are built.
   */
  private val jsonElementConverter: JsonArrayConverter = JsonArrayConverter()

  /**
   * Turns time_created and time_edited into text for storage and back into OffsetDateTime when
   * reading. All three adapters and every post reader share this one instance.
   */
  private val dateConverter: DateConverter = DateConverter()

  /**
   * Kotlin runs property initializers and init blocks in declaration order, so both converters
   * exist before any adapter object is created. The adapters only call them later, when bind runs.
   */
  init {
    this.__insertAdapterOfPostEntity = object : EntityInsertAdapter<PostEntity>() {
      public override fun createQuery(): String {
        // With INSERT OR REPLACE, SQLite deletes an existing row that violates a unique or
        // primary-key constraint and then inserts the new one, so a conflicting post replaces the
        // stored post instead of raising an error. The 14 placeholders match the bind indices
        // below, in order.
        return "INSERT OR REPLACE INTO `posts` (`chat_id`,`post_no`,`event`,`meta`,`reply_no`,`uuid`,`text`,`text_parsed`,`time_created`,`time_edited`,`unique_name`,`user_id`,`ver`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      public override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        // Bind indices are 1-based and must stay in step with the column list in createQuery. If
        // one is shifted, values land in the wrong columns without any error.
        statement.bindLong(1, entity.chat_id.toLong())
        statement.bindLong(2, entity.post_no.toLong())
        // The JSON value goes through the converter first. Whenever the converter yields null, the
        // column is set to SQL NULL instead of text.
        val _tmp: String? = jsonElementConverter.toJsonArray(entity.event)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        // meta follows the same rule as event, at index 4.
        val _tmp_1: String? = jsonElementConverter.toJsonArray(entity.meta)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        // A null reply_no has to be bound with bindNull, because bindLong takes a non-null value.
        if (entity.reply_no == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.reply_no.toLong())
        }
        // uuid and text are non-null fields, so they are bound directly with no null branch.
        statement.bindText(6, entity.uuid)
        statement.bindText(7, entity.text)
        val _tmp_2: String? = jsonElementConverter.toJsonArray(entity.text_parsed)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        // Timestamps are stored as the converter's text, not as numbers. A null text result
        // becomes SQL NULL.
        val _tmp_3: String? = dateConverter.fromOffsetDateTime(entity.time_created)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        val _tmp_4: String? = dateConverter.fromOffsetDateTime(entity.time_edited)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        // unique_name and status (index 14) are the only nullable plain-text columns in this
        // statement.
        if (entity.unique_name == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.unique_name)
        }
        // user_id and ver are non-null Int fields, widened to Long because SQLite binds integers
        // as 64-bit values.
        statement.bindLong(12, entity.user_id.toLong())
        statement.bindLong(13, entity.ver.toLong())
        if (entity.status == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.status)
        }
      }
    }
    // Same binding rules as the posts adapter, but the statement targets posts_sending and stops
    // at user_id.
    this.__insertAdapterOfPostSendingEntity = object : EntityInsertAdapter<PostSendingEntity>() {
      public override fun createQuery(): String {
        // This statement has 12 placeholders: the posts column layout without ver and status.
        return "INSERT OR REPLACE INTO `posts_sending` (`chat_id`,`post_no`,`event`,`meta`,`reply_no`,`uuid`,`text`,`text_parsed`,`time_created`,`time_edited`,`unique_name`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      public override fun bind(statement: SQLiteStatement, entity: PostSendingEntity) {
        statement.bindLong(1, entity.chat_id.toLong())
        statement.bindLong(2, entity.post_no.toLong())
        val _tmp: String? = jsonElementConverter.toJsonArray(entity.event)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmp_1: String? = jsonElementConverter.toJsonArray(entity.meta)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        if (entity.reply_no == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.reply_no.toLong())
        }
        statement.bindText(6, entity.uuid)
        statement.bindText(7, entity.text)
        val _tmp_2: String? = jsonElementConverter.toJsonArray(entity.text_parsed)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmp_3: String? = dateConverter.fromOffsetDateTime(entity.time_created)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        val _tmp_4: String? = dateConverter.fromOffsetDateTime(entity.time_edited)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        if (entity.unique_name == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.unique_name)
        }
        // This is the last bind. Indices 13 and 14 do not exist in this statement, so binding them
        // would fail.
        statement.bindLong(12, entity.user_id.toLong())
      }
    }
    // The draft adapter is a standalone class, not an inline object, because it needs no access to
    // the converter fields.
    this.__insertAdapterOfDraftPostEntity = DraftPostInsertAdapter()
    // This update adapter binds the same 14 SET values as the posts insert adapter, then adds the
    // key values for the WHERE clause.
    this.__updateAdapterOfPostEntity = object : EntityDeleteOrUpdateAdapter<PostEntity>() {
      public override fun createQuery(): String {
        // SET takes indices 1 to 14 and WHERE takes 15 and 16. With OR ABORT, a constraint
        // violation undoes only this statement and raises an error; it does not replace a row.
        return "UPDATE OR ABORT `posts` SET `chat_id` = ?,`post_no` = ?,`event` = ?,`meta` = ?,`reply_no` = ?,`uuid` = ?,`text` = ?,`text_parsed` = ?,`time_created` = ?,`time_edited` = ?,`unique_name` = ?,`user_id` = ?,`ver` = ?,`status` = ? WHERE `chat_id` = ? AND `post_no` = ?"
      }

      public override fun bind(statement: SQLiteStatement, entity: PostEntity) {
        statement.bindLong(1, entity.chat_id.toLong())
        statement.bindLong(2, entity.post_no.toLong())
        val _tmp: String? = jsonElementConverter.toJsonArray(entity.event)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmp_1: String? = jsonElementConverter.toJsonArray(entity.meta)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        if (entity.reply_no == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.reply_no.toLong())
        }
        statement.bindText(6, entity.uuid)
        statement.bindText(7, entity.text)
        val _tmp_2: String? = jsonElementConverter.toJsonArray(entity.text_parsed)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        val _tmp_3: String? = dateConverter.fromOffsetDateTime(entity.time_created)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
        val _tmp_4: String? = dateConverter.fromOffsetDateTime(entity.time_edited)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
        if (entity.unique_name == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.unique_name)
        }
        statement.bindLong(12, entity.user_id.toLong())
        statement.bindLong(13, entity.ver.toLong())
        if (entity.status == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, entity.status)
        }
        // The WHERE values come from the same entity as the SET values, so the row is found by its
        // own key. For example, a PostEntity with chat_id 3 and post_no 42 touches only row (3,
        // 42). If that row is absent, zero rows change.
        statement.bindLong(15, entity.chat_id.toLong())
        statement.bindLong(16, entity.post_no.toLong())
      }
    }
  }

  public companion object {
    /**
     * Type converters this DAO requires; none.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * Runs the superclass's savePosts inside one transaction, so all writes it makes through this
   * DAO commit together. If it throws, they all roll back together.
   */
  public override suspend fun savePosts(posts: List<PostEntity>): List<Long> =
      performInTransactionSuspending(__db) {
    val _result: List<Long> = super@PostsDaoImpl.savePosts(posts)
    _result
  }

  /**
   * The arguments false and true mean a writable connection inside a transaction. The returned
   * list holds one row ID per input post, in input order, and an empty input gives an empty list.
   */
  public override suspend fun insertPostsRaw(posts: List<PostEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfPostEntity.insertAndReturnIdsList(_connection, posts)
    _result
  }

  /**
   * handle reports how many rows were affected, but that count is discarded. A post with no
   * matching row therefore goes unnoticed by the caller.
   */
  public override suspend fun updatePost(post: PostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfPostEntity.handle(_connection, post)
  }

  /**
   * Upserts one pending post in a write transaction. A row that conflicts on a key is replaced,
   * and no row ID is returned.
   */
  public override suspend fun insertSending(post: PostSendingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPostSendingEntity.insert(_connection, post)
  }

  /**
   * Upserts one draft in a write transaction. A draft that conflicts on the table's key replaces
   * the stored draft.
   */
  public override suspend fun insertDraftPost(draft: DraftPostEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDraftPostEntity.insert(_connection, draft)
  }

  /**
   * Emits every draftpostentity row, with no filter, and emits the full list again each time
   * draftpostentity changes. The statement is prepared inside the block, so each run gets a fresh
   * one.
   */
  public override fun getDraftPostsFlowInternal(): Flow<List<DraftPostEntity>> {
    val _sql: String = "SELECT * FROM draftpostentity"
    // false means the query runs without a transaction. The array names the tables whose changes
    // re-run it; only draftpostentity is watched.
    return createFlow(__db, false, arrayOf("draftpostentity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because SELECT * does not fix their positions in this
        // code. A column that is missing throws here, rather than reading the wrong slot.
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chatId")
        val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "replyNo")
        val _columnIndexOfIsEdit: Int = getColumnIndexOrThrow(_stmt, "isEdit")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<DraftPostEntity> = mutableListOf()
        // step() returns false after the last row, so an empty table emits an empty list.
        while (_stmt.step()) {
          val _item: DraftPostEntity
          val _tmpChatId: Int
          // The integer comes back as Long and is narrowed to Int to match the entity field.
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpReplyNo: Int?
          if (_stmt.isNull(_columnIndexOfReplyNo)) {
            _tmpReplyNo = null
          } else {
            _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
          }
          val _tmpIsEdit: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsEdit).toInt()
          // Any non-zero stored value reads back as true, the reverse of the 1/0 that
          // DraftPostInsertAdapter writes.
          _tmpIsEdit = _tmp != 0
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          // Arguments are positional and must follow DraftPostEntity's constructor order: chat,
          // reply, edit flag, text, timestamp.
          _item = DraftPostEntity(_tmpChatId, _tmpReplyNo, _tmpIsEdit, _tmpText, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading or converting a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the posts of one chat whose post_no is in postNos. The SQL is built once per call, sized
   * to the set, and the query runs again inside the flow whenever posts changes.
   */
  public override fun getPostsByNumsFlowInternal(chatId: Int, postNos: Set<Int>): Flow<List<PostEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM posts WHERE chat_id = ? AND post_no IN (")
    val _inputSize: Int = postNos.size
    // Appends one placeholder per element. For example, postNos {5, 7, 9} gives "post_no IN
    // (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Only posts is watched, so changes to posts_sending or drafts do not re-run this query.
    return createFlow(__db, false, arrayOf("posts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // chatId takes index 1 and the set elements follow from index 2. With {5, 7, 9}: 5 binds
        // at 2, 7 at 3 and 9 at 4. The set is walked again on each run of the flow.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        _argIndex = 2
        for (_item: Int in postNos) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfPostNo: Int = getColumnIndexOrThrow(_stmt, "post_no")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "reply_no")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTextParsed: Int = getColumnIndexOrThrow(_stmt, "text_parsed")
        val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
        val _columnIndexOfTimeEdited: Int = getColumnIndexOrThrow(_stmt, "time_edited")
        val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt, "unique_name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfVer: Int = getColumnIndexOrThrow(_stmt, "ver")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        // There is no ORDER BY, so rows come in whatever order SQLite returns them, not in the
        // order of postNos. A number with no stored post is simply left out.
        val _result: MutableList<PostEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: PostEntity
          val _tmpChatId: Int
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpPostNo: Int
          _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
          // Each JSON column is read as nullable text and passed to the converter. SQL NULL
          // reaches the converter as null, so the converter decides the resulting field value.
          val _tmpEvent: com.google.gson.JsonElement?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEvent)
          }
          _tmpEvent = jsonElementConverter.fromJsonArray(_tmp)
          val _tmpMeta: com.google.gson.JsonElement?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfMeta)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMeta)
          }
          _tmpMeta = jsonElementConverter.fromJsonArray(_tmp_1)
          val _tmpReplyNo: Int?
          if (_stmt.isNull(_columnIndexOfReplyNo)) {
            _tmpReplyNo = null
          } else {
            _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpTextParsed: com.google.gson.JsonElement?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfTextParsed)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTextParsed)
          }
          _tmpTextParsed = jsonElementConverter.fromJsonArray(_tmp_2)
          val _tmpTimeCreated: OffsetDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTimeCreated)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeCreated)
          }
          // Timestamps are parsed back from the text form the adapters wrote with
          // fromOffsetDateTime. A SQL NULL is passed on as null.
          _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp_3)
          val _tmpTimeEdited: OffsetDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTimeEdited)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTimeEdited)
          }
          _tmpTimeEdited = dateConverter.toOffsetDateTime(_tmp_4)
          val _tmpUniqueName: String?
          if (_stmt.isNull(_columnIndexOfUniqueName)) {
            _tmpUniqueName = null
          } else {
            _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpVer: Int
          _tmpVer = _stmt.getLong(_columnIndexOfVer).toInt()
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          // Arguments are positional and must follow PostEntity's constructor order, which is also
          // the column order of the adapters' statements.
          _item_1 = PostEntity(_tmpChatId, _tmpPostNo, _tmpEvent, _tmpMeta, _tmpReplyNo, _tmpUuid, _tmpText, _tmpTextParsed, _tmpTimeCreated, _tmpTimeEdited, _tmpUniqueName, _tmpUserId, _tmpVer, _tmpStatus)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the pending rows of one chat from posts_sending, and emits them again whenever
   * posts_sending changes.
   */
  public override fun getSendingPostsFlowInternal(chatId: Int): Flow<List<PostSendingEntity>> {
    // ORDER BY rowid ASC sorts rows by their SQLite rowid. The list order is then set by the table
    // itself, not by the query plan, and stays consistent from one emission to the next.
    val _sql: String = "SELECT * FROM posts_sending WHERE chat_id = ? ORDER BY rowid ASC"
    return createFlow(__db, false, arrayOf("posts_sending")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        // posts_sending has no ver or status column, so only 12 column indices are looked up.
        val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
        val _columnIndexOfPostNo: Int = getColumnIndexOrThrow(_stmt, "post_no")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
        val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "reply_no")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfTextParsed: Int = getColumnIndexOrThrow(_stmt, "text_parsed")
        val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
        val _columnIndexOfTimeEdited: Int = getColumnIndexOrThrow(_stmt, "time_edited")
        val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt, "unique_name")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _result: MutableList<PostSendingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PostSendingEntity
          val _tmpChatId: Int
          _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
          val _tmpPostNo: Int
          _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
          val _tmpEvent: com.google.gson.JsonElement?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfEvent)
          }
          _tmpEvent = jsonElementConverter.fromJsonArray(_tmp)
          val _tmpMeta: com.google.gson.JsonElement?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfMeta)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfMeta)
          }
          _tmpMeta = jsonElementConverter.fromJsonArray(_tmp_1)
          val _tmpReplyNo: Int?
          if (_stmt.isNull(_columnIndexOfReplyNo)) {
            _tmpReplyNo = null
          } else {
            _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
          }
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpTextParsed: com.google.gson.JsonElement?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfTextParsed)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfTextParsed)
          }
          _tmpTextParsed = jsonElementConverter.fromJsonArray(_tmp_2)
          val _tmpTimeCreated: OffsetDateTime?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfTimeCreated)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimeCreated)
          }
          _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp_3)
          val _tmpTimeEdited: OffsetDateTime?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTimeEdited)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTimeEdited)
          }
          _tmpTimeEdited = dateConverter.toOffsetDateTime(_tmp_4)
          val _tmpUniqueName: String?
          if (_stmt.isNull(_columnIndexOfUniqueName)) {
            _tmpUniqueName = null
          } else {
            _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
          }
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          // Positional arguments must follow PostSendingEntity's 12-field constructor order.
          _item = PostSendingEntity(_tmpChatId, _tmpPostNo, _tmpEvent, _tmpMeta, _tmpReplyNo, _tmpUuid, _tmpText, _tmpTextParsed, _tmpTimeCreated, _tmpTimeEdited, _tmpUniqueName, _tmpUserId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The arguments true and false mean a read-only connection without a transaction. The method
   * returns one post, or null when the chat has no post with that number.
   */
  public override suspend fun getPost(chatId: Int, postNo: Int): PostEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM posts WHERE chat_id = ? AND post_no = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, postNo.toLong())
      val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
      val _columnIndexOfPostNo: Int = getColumnIndexOrThrow(_stmt, "post_no")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
      val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "reply_no")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfTextParsed: Int = getColumnIndexOrThrow(_stmt, "text_parsed")
      val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
      val _columnIndexOfTimeEdited: Int = getColumnIndexOrThrow(_stmt, "time_edited")
      val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt, "unique_name")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfVer: Int = getColumnIndexOrThrow(_stmt, "ver")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _result: PostEntity?
      if (_stmt.step()) {
        val _tmpChatId: Int
        _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
        val _tmpPostNo: Int
        _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
        val _tmpEvent: com.google.gson.JsonElement?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfEvent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfEvent)
        }
        _tmpEvent = jsonElementConverter.fromJsonArray(_tmp)
        val _tmpMeta: com.google.gson.JsonElement?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfMeta)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMeta)
        }
        _tmpMeta = jsonElementConverter.fromJsonArray(_tmp_1)
        val _tmpReplyNo: Int?
        if (_stmt.isNull(_columnIndexOfReplyNo)) {
          _tmpReplyNo = null
        } else {
          _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
        }
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpTextParsed: com.google.gson.JsonElement?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTextParsed)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTextParsed)
        }
        _tmpTextParsed = jsonElementConverter.fromJsonArray(_tmp_2)
        val _tmpTimeCreated: OffsetDateTime?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfTimeCreated)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfTimeCreated)
        }
        _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp_3)
        val _tmpTimeEdited: OffsetDateTime?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfTimeEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfTimeEdited)
        }
        _tmpTimeEdited = dateConverter.toOffsetDateTime(_tmp_4)
        val _tmpUniqueName: String?
        if (_stmt.isNull(_columnIndexOfUniqueName)) {
          _tmpUniqueName = null
        } else {
          _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
        }
        val _tmpUserId: Int
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
        val _tmpVer: Int
        _tmpVer = _stmt.getLong(_columnIndexOfVer).toInt()
        val _tmpStatus: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        }
        _result = PostEntity(_tmpChatId, _tmpPostNo, _tmpEvent, _tmpMeta, _tmpReplyNo, _tmpUuid, _tmpText, _tmpTextParsed, _tmpTimeCreated, _tmpTimeEdited, _tmpUniqueName, _tmpUserId, _tmpVer, _tmpStatus)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * One-shot version of getPostsByNumsFlowInternal: same SQL, binding and mapping, but run once on
   * a read-only connection. Numbers with no stored post are missing from the result, and the order
   * is not tied to postNos.
   */
  public override suspend fun getPostsByNums(chatId: Int, postNos: Set<Int>): List<PostEntity> = performSuspending(__db, true, false) { _connection ->
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM posts WHERE chat_id = ? AND post_no IN (")
    val _inputSize: Int = postNos.size
    // One placeholder per set element. Here the SQL is built before the connection is taken, so
    // its size matches the set passed in this call.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatId.toLong())
      _argIndex = 2
      // Indices continue from 2 after chatId, one per element, in the set's iteration order.
      for (_item: Int in postNos) {
        _stmt.bindLong(_argIndex, _item.toLong())
        _argIndex++
      }
      val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
      val _columnIndexOfPostNo: Int = getColumnIndexOrThrow(_stmt, "post_no")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
      val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "reply_no")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfTextParsed: Int = getColumnIndexOrThrow(_stmt, "text_parsed")
      val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
      val _columnIndexOfTimeEdited: Int = getColumnIndexOrThrow(_stmt, "time_edited")
      val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt, "unique_name")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfVer: Int = getColumnIndexOrThrow(_stmt, "ver")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _result: MutableList<PostEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: PostEntity
        val _tmpChatId: Int
        _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
        val _tmpPostNo: Int
        _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
        val _tmpEvent: com.google.gson.JsonElement?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfEvent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfEvent)
        }
        _tmpEvent = jsonElementConverter.fromJsonArray(_tmp)
        val _tmpMeta: com.google.gson.JsonElement?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfMeta)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMeta)
        }
        _tmpMeta = jsonElementConverter.fromJsonArray(_tmp_1)
        val _tmpReplyNo: Int?
        if (_stmt.isNull(_columnIndexOfReplyNo)) {
          _tmpReplyNo = null
        } else {
          _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
        }
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpTextParsed: com.google.gson.JsonElement?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTextParsed)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTextParsed)
        }
        _tmpTextParsed = jsonElementConverter.fromJsonArray(_tmp_2)
        val _tmpTimeCreated: OffsetDateTime?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfTimeCreated)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfTimeCreated)
        }
        _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp_3)
        val _tmpTimeEdited: OffsetDateTime?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfTimeEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfTimeEdited)
        }
        _tmpTimeEdited = dateConverter.toOffsetDateTime(_tmp_4)
        val _tmpUniqueName: String?
        if (_stmt.isNull(_columnIndexOfUniqueName)) {
          _tmpUniqueName = null
        } else {
          _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
        }
        val _tmpUserId: Int
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
        val _tmpVer: Int
        _tmpVer = _stmt.getLong(_columnIndexOfVer).toInt()
        val _tmpStatus: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        }
        _item_1 = PostEntity(_tmpChatId, _tmpPostNo, _tmpEvent, _tmpMeta, _tmpReplyNo, _tmpUuid, _tmpText, _tmpTextParsed, _tmpTimeCreated, _tmpTimeEdited, _tmpUniqueName, _tmpUserId, _tmpVer, _tmpStatus)
        _result.add(_item_1)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Finds one pending post by uuid on a read-only connection. It returns null when no row has that
   * uuid, and only the first row if several do.
   */
  public override suspend fun getSendingPost(uuid: String): PostSendingEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM posts_sending WHERE uuid = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // uuid is the single placeholder and is bound as text, so the match is an exact string
      // comparison.
      _stmt.bindText(_argIndex, uuid)
      val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
      val _columnIndexOfPostNo: Int = getColumnIndexOrThrow(_stmt, "post_no")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
      val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "reply_no")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfTextParsed: Int = getColumnIndexOrThrow(_stmt, "text_parsed")
      val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
      val _columnIndexOfTimeEdited: Int = getColumnIndexOrThrow(_stmt, "time_edited")
      val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt, "unique_name")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _result: PostSendingEntity?
      if (_stmt.step()) {
        val _tmpChatId: Int
        _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
        val _tmpPostNo: Int
        _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
        val _tmpEvent: com.google.gson.JsonElement?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfEvent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfEvent)
        }
        _tmpEvent = jsonElementConverter.fromJsonArray(_tmp)
        val _tmpMeta: com.google.gson.JsonElement?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfMeta)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMeta)
        }
        _tmpMeta = jsonElementConverter.fromJsonArray(_tmp_1)
        val _tmpReplyNo: Int?
        if (_stmt.isNull(_columnIndexOfReplyNo)) {
          _tmpReplyNo = null
        } else {
          _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
        }
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpTextParsed: com.google.gson.JsonElement?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTextParsed)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTextParsed)
        }
        _tmpTextParsed = jsonElementConverter.fromJsonArray(_tmp_2)
        val _tmpTimeCreated: OffsetDateTime?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfTimeCreated)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfTimeCreated)
        }
        _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp_3)
        val _tmpTimeEdited: OffsetDateTime?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfTimeEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfTimeEdited)
        }
        _tmpTimeEdited = dateConverter.toOffsetDateTime(_tmp_4)
        val _tmpUniqueName: String?
        if (_stmt.isNull(_columnIndexOfUniqueName)) {
          _tmpUniqueName = null
        } else {
          _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
        }
        val _tmpUserId: Int
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
        _result = PostSendingEntity(_tmpChatId, _tmpPostNo, _tmpEvent, _tmpMeta, _tmpReplyNo, _tmpUuid, _tmpText, _tmpTextParsed, _tmpTimeCreated, _tmpTimeEdited, _tmpUniqueName, _tmpUserId)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both bounds are inclusive. For example, fromPostNo 10 and toPostNo 12 return the stored rows
   * with post_no 10, 11 or 12 in that chat. If fromPostNo is greater than toPostNo, no row meets
   * both conditions and the list is empty. There is no ORDER BY, so the order is not guaranteed.
   */
  public override suspend fun getPostsRange(
    chatId: Int,
    fromPostNo: Int,
    toPostNo: Int,
  ): List<PostEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM posts WHERE chat_id = ? AND post_no >= ? AND post_no <= ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatId.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, fromPostNo.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, toPostNo.toLong())
      val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
      val _columnIndexOfPostNo: Int = getColumnIndexOrThrow(_stmt, "post_no")
      val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
      val _columnIndexOfMeta: Int = getColumnIndexOrThrow(_stmt, "meta")
      val _columnIndexOfReplyNo: Int = getColumnIndexOrThrow(_stmt, "reply_no")
      val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfTextParsed: Int = getColumnIndexOrThrow(_stmt, "text_parsed")
      val _columnIndexOfTimeCreated: Int = getColumnIndexOrThrow(_stmt, "time_created")
      val _columnIndexOfTimeEdited: Int = getColumnIndexOrThrow(_stmt, "time_edited")
      val _columnIndexOfUniqueName: Int = getColumnIndexOrThrow(_stmt, "unique_name")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfVer: Int = getColumnIndexOrThrow(_stmt, "ver")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _result: MutableList<PostEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: PostEntity
        val _tmpChatId: Int
        _tmpChatId = _stmt.getLong(_columnIndexOfChatId).toInt()
        val _tmpPostNo: Int
        _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
        val _tmpEvent: com.google.gson.JsonElement?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfEvent)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfEvent)
        }
        _tmpEvent = jsonElementConverter.fromJsonArray(_tmp)
        val _tmpMeta: com.google.gson.JsonElement?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfMeta)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfMeta)
        }
        _tmpMeta = jsonElementConverter.fromJsonArray(_tmp_1)
        val _tmpReplyNo: Int?
        if (_stmt.isNull(_columnIndexOfReplyNo)) {
          _tmpReplyNo = null
        } else {
          _tmpReplyNo = _stmt.getLong(_columnIndexOfReplyNo).toInt()
        }
        val _tmpUuid: String
        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpTextParsed: com.google.gson.JsonElement?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfTextParsed)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfTextParsed)
        }
        _tmpTextParsed = jsonElementConverter.fromJsonArray(_tmp_2)
        val _tmpTimeCreated: OffsetDateTime?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfTimeCreated)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfTimeCreated)
        }
        _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp_3)
        val _tmpTimeEdited: OffsetDateTime?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfTimeEdited)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfTimeEdited)
        }
        _tmpTimeEdited = dateConverter.toOffsetDateTime(_tmp_4)
        val _tmpUniqueName: String?
        if (_stmt.isNull(_columnIndexOfUniqueName)) {
          _tmpUniqueName = null
        } else {
          _tmpUniqueName = _stmt.getText(_columnIndexOfUniqueName)
        }
        val _tmpUserId: Int
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
        val _tmpVer: Int
        _tmpVer = _stmt.getLong(_columnIndexOfVer).toInt()
        val _tmpStatus: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        }
        _item = PostEntity(_tmpChatId, _tmpPostNo, _tmpEvent, _tmpMeta, _tmpReplyNo, _tmpUuid, _tmpText, _tmpTextParsed, _tmpTimeCreated, _tmpTimeEdited, _tmpUniqueName, _tmpUserId, _tmpVer, _tmpStatus)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns only the post number and creation time of every post in a chat. The JSON columns are
   * never decoded.
   */
  public override suspend fun getPostTimes(chatId: Int): List<PostsDaoV2.PostTime> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT post_no, time_created FROM posts WHERE chat_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatId.toLong())
      // Fixed indices are valid because the SELECT names exactly two columns, in this order:
      // post_no at 0 and time_created at 1. Changing the column list means changing these indices
      // too.
      val _columnIndexOfPostNo: Int = 0
      val _columnIndexOfTimeCreated: Int = 1
      val _result: MutableList<PostsDaoV2.PostTime> = mutableListOf()
      while (_stmt.step()) {
        val _item: PostsDaoV2.PostTime
        val _tmpPostNo: Int
        _tmpPostNo = _stmt.getLong(_columnIndexOfPostNo).toInt()
        val _tmpTimeCreated: OffsetDateTime?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfTimeCreated)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfTimeCreated)
        }
        // A NULL time_created reaches the converter as null, and PostTime gets whatever the
        // converter returns for it.
        _tmpTimeCreated = dateConverter.toOffsetDateTime(_tmp)
        _item = PostsDaoV2.PostTime(_tmpPostNo, _tmpTimeCreated)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the posts_sending rows whose uuid is in the list, inside a write transaction. The SQL
   * is sized to the list before the connection is taken. A uuid listed twice gets two placeholders
   * that match the same row, which is deleted once.
   */
  public override suspend fun removeSending(uuids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts_sending WHERE uuid IN (")
    val _inputSize: Int = uuids.size
    // With uuids [a, b], the SQL ends "uuid IN (?,?)"; a binds at index 1 and b at index 2, since
    // there is no leading parameter.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in uuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // One step() runs the DELETE. It produces no result rows, so the return value is not
        // checked, and zero matching rows is not an error.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every draft row stored for this chat in a write transaction. If the chat has no draft,
   * nothing is deleted and no error is raised.
   */
  public override suspend fun removeDraftPost(chatId: Int) {
    val _sql: String = "DELETE FROM draftpostentity WHERE chatId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatId.toLong())
        // One step() runs the DELETE, and its result is ignored.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds and runs the same DELETE as removeSending, with the same placeholder sizing, binding
   * and write transaction. It behaves identically, including for uuids that match no row.
   */
  public override suspend fun removeSendingByUuids(uuids: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM posts_sending WHERE uuid IN (")
    val _inputSize: Int = uuids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in uuids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // As in removeSending, one step() runs the delete, and the statement is closed in finally
        // even if binding throws.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }
}

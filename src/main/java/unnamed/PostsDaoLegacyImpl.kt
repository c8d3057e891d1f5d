/*
 * Stores and reads chat posts and the posts waiting to be sent, in SQLite through Room's
 * connection API. Each public read builds its SQL and passes it with numeric arguments to
 * readPosts, observePosts or observeSending. Those helpers bind every argument as a long by
 * position and map rows with readPostEntityList or readPostSendingEntityList. Writes go through
 * the insert and update adapters, or through write, which runs one statement in a transaction and
 * then asks SQLite how many rows it changed. The JSON and date converters are shared by the
 * binders and the readers, so the text each writes must be what the other parses.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

/**
 * Implements PostsDaoLegacy against __db. Reads run on a read-only connection, writes in a
 * transaction; the Flow and Flowable reads run their query again each time their table changes.
 */
class PostsDaoLegacyImpl(
  private val __db: RoomDatabase,
) : PostsDaoLegacy {
  /**
   * Turns the event, meta and text_parsed values into JSON array text and back; where toJsonArray
   * gives null, the binders store SQL NULL, and a NULL column is passed to fromJsonArray as null.
   */
  private val jsonConverter: JsonArrayConverter = JsonArrayConverter()

  /**
   * Writes time_created and time_edited as text and parses them back to OffsetDateTime;
   * removePostsLessThenTime needs those parsed values to compare ages.
   */
  private val dateConverter: DateConverter = DateConverter()

  /**
   * INSERT OR REPLACE deletes any row that would break a uniqueness constraint and writes the new
   * one, so storing a post that is already there overwrites it instead of failing.
   */
  private val __insertAdapterOfPostEntity = object : EntityInsertAdapter<PostEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `posts` (`chat_id`,`post_no`,`event`,`meta`,`reply_no`,`uuid`,`text`,`text_parsed`,`time_created`,`time_edited`,`unique_name`,`user_id`,`ver`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Delegates to bindPostEntity so that the update adapter binds the same fourteen positions in
    // the same way.
    override fun bind(statement: SQLiteStatement, entity: PostEntity) = bindPostEntity(statement, entity)
  }

  /**
   * Binds positions 1 to 14 in the order of the INSERT's column list; the UPDATE's SET list has
   * the same order, and its key goes at 15 and 16. Nullable fields bind SQL NULL when absent,
   * while uuid and text are always bound as text.
   */
  private fun bindPostEntity(statement: SQLiteStatement, entity: PostEntity) {
    statement.bindLong(1, entity.chat_id.toLong())
    statement.bindLong(2, entity.post_no.toLong())
    jsonConverter.toJsonArray(entity.event)?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    jsonConverter.toJsonArray(entity.meta)?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    // A missing reply number is stored as NULL, not 0, so the reader can give null back.
    entity.reply_no?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
    statement.bindText(6, entity.uuid)
    statement.bindText(7, entity.text)
    jsonConverter.toJsonArray(entity.text_parsed)?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
    dateConverter.fromOffsetDateTime(entity.time_created)?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    dateConverter.fromOffsetDateTime(entity.time_edited)?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    entity.unique_name?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
    statement.bindLong(12, entity.user_id.toLong())
    statement.bindLong(13, entity.ver.toLong())
    entity.status?.let { statement.bindText(14, it) } ?: statement.bindNull(14)
  }

  /**
   * Finds each column's index by name once, before stepping, so any SELECT * works whatever the
   * column order; a missing column throws. A query with no rows gives an empty list. Integer
   * columns are read as longs and narrowed with toInt.
   */
  private fun readPostEntityList(stmt: SQLiteStatement): List<PostEntity> {
    val _colChat_id = getColumnIndexOrThrow(stmt, "chat_id")
    val _colPost_no = getColumnIndexOrThrow(stmt, "post_no")
    val _colEvent = getColumnIndexOrThrow(stmt, "event")
    val _colMeta = getColumnIndexOrThrow(stmt, "meta")
    val _colReply_no = getColumnIndexOrThrow(stmt, "reply_no")
    val _colUuid = getColumnIndexOrThrow(stmt, "uuid")
    val _colText = getColumnIndexOrThrow(stmt, "text")
    val _colText_parsed = getColumnIndexOrThrow(stmt, "text_parsed")
    val _colTime_created = getColumnIndexOrThrow(stmt, "time_created")
    val _colTime_edited = getColumnIndexOrThrow(stmt, "time_edited")
    val _colUnique_name = getColumnIndexOrThrow(stmt, "unique_name")
    val _colUser_id = getColumnIndexOrThrow(stmt, "user_id")
    val _colVer = getColumnIndexOrThrow(stmt, "ver")
    val _colStatus = getColumnIndexOrThrow(stmt, "status")
    val result = mutableListOf<PostEntity>()
    // Each step moves to the next row; the loop ends when none is left.
    while (stmt.step()) {
      result.add(PostEntity(
        chat_id = stmt.getLong(_colChat_id).toInt(),
        post_no = stmt.getLong(_colPost_no).toInt(),
        event = jsonConverter.fromJsonArray(if (stmt.isNull(_colEvent)) null else stmt.getText(_colEvent)),
        meta = jsonConverter.fromJsonArray(if (stmt.isNull(_colMeta)) null else stmt.getText(_colMeta)),
        reply_no = if (stmt.isNull(_colReply_no)) null else stmt.getLong(_colReply_no).toInt(),
        uuid = stmt.getText(_colUuid),
        text = stmt.getText(_colText),
        text_parsed = jsonConverter.fromJsonArray(if (stmt.isNull(_colText_parsed)) null else stmt.getText(_colText_parsed)),
        time_created = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_created)) null else stmt.getText(_colTime_created)),
        time_edited = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_edited)) null else stmt.getText(_colTime_edited)),
        unique_name = if (stmt.isNull(_colUnique_name)) null else stmt.getText(_colUnique_name),
        user_id = stmt.getLong(_colUser_id).toInt(),
        ver = stmt.getLong(_colVer).toInt(),
        status = if (stmt.isNull(_colStatus)) null else stmt.getText(_colStatus),
      ))
    }
    return result
  }

  /**
   * posts_sending has no ver or status columns, so this adapter binds twelve values; it too
   * replaces a clashing row instead of failing.
   */
  private val __insertAdapterOfPostSendingEntity = object : EntityInsertAdapter<PostSendingEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `posts_sending` (`chat_id`,`post_no`,`event`,`meta`,`reply_no`,`uuid`,`text`,`text_parsed`,`time_created`,`time_edited`,`unique_name`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: PostSendingEntity) = bindPostSendingEntity(statement, entity)
  }

  /**
   * Uses the same positions 1 to 12 as bindPostEntity.
   */
  private fun bindPostSendingEntity(statement: SQLiteStatement, entity: PostSendingEntity) {
    statement.bindLong(1, entity.chat_id.toLong())
    statement.bindLong(2, entity.post_no.toLong())
    jsonConverter.toJsonArray(entity.event)?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    jsonConverter.toJsonArray(entity.meta)?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    entity.reply_no?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
    statement.bindText(6, entity.uuid)
    statement.bindText(7, entity.text)
    jsonConverter.toJsonArray(entity.text_parsed)?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
    dateConverter.fromOffsetDateTime(entity.time_created)?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    dateConverter.fromOffsetDateTime(entity.time_edited)?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    entity.unique_name?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
    statement.bindLong(12, entity.user_id.toLong())
  }

  /**
   * Same lookup and loop as readPostEntityList, without ver and status.
   */
  private fun readPostSendingEntityList(stmt: SQLiteStatement): List<PostSendingEntity> {
    val _colChat_id = getColumnIndexOrThrow(stmt, "chat_id")
    val _colPost_no = getColumnIndexOrThrow(stmt, "post_no")
    val _colEvent = getColumnIndexOrThrow(stmt, "event")
    val _colMeta = getColumnIndexOrThrow(stmt, "meta")
    val _colReply_no = getColumnIndexOrThrow(stmt, "reply_no")
    val _colUuid = getColumnIndexOrThrow(stmt, "uuid")
    val _colText = getColumnIndexOrThrow(stmt, "text")
    val _colText_parsed = getColumnIndexOrThrow(stmt, "text_parsed")
    val _colTime_created = getColumnIndexOrThrow(stmt, "time_created")
    val _colTime_edited = getColumnIndexOrThrow(stmt, "time_edited")
    val _colUnique_name = getColumnIndexOrThrow(stmt, "unique_name")
    val _colUser_id = getColumnIndexOrThrow(stmt, "user_id")
    val result = mutableListOf<PostSendingEntity>()
    while (stmt.step()) {
      result.add(PostSendingEntity(
        chat_id = stmt.getLong(_colChat_id).toInt(),
        post_no = stmt.getLong(_colPost_no).toInt(),
        event = jsonConverter.fromJsonArray(if (stmt.isNull(_colEvent)) null else stmt.getText(_colEvent)),
        meta = jsonConverter.fromJsonArray(if (stmt.isNull(_colMeta)) null else stmt.getText(_colMeta)),
        reply_no = if (stmt.isNull(_colReply_no)) null else stmt.getLong(_colReply_no).toInt(),
        uuid = stmt.getText(_colUuid),
        text = stmt.getText(_colText),
        text_parsed = jsonConverter.fromJsonArray(if (stmt.isNull(_colText_parsed)) null else stmt.getText(_colText_parsed)),
        time_created = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_created)) null else stmt.getText(_colTime_created)),
        time_edited = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_edited)) null else stmt.getText(_colTime_edited)),
        unique_name = if (stmt.isNull(_colUnique_name)) null else stmt.getText(_colUnique_name),
        user_id = stmt.getLong(_colUser_id).toInt(),
      ))
    }
    return result
  }

  /**
   * Matches the row by the entity's own chat_id and post_no, bound again at 15 and 16 after the
   * fourteen SET values. The key columns are therefore set to the values they already have, and if
   * no row has that key, nothing changes. OR ABORT ends the statement on a constraint error.
   */
  private val __updateAdapterOfPostEntity = object : EntityDeleteOrUpdateAdapter<PostEntity>() {
    override fun createQuery(): String =
      "UPDATE OR ABORT `posts` SET `chat_id` = ?,`post_no` = ?,`event` = ?,`meta` = ?,`reply_no` = ?,`uuid` = ?,`text` = ?,`text_parsed` = ?,`time_created` = ?,`time_edited` = ?,`unique_name` = ?,`user_id` = ?,`ver` = ?,`status` = ? WHERE `chat_id` = ? AND `post_no` = ?"

    override fun bind(statement: SQLiteStatement, entity: PostEntity) {
      bindPostEntity(statement, entity)
      statement.bindLong(15, entity.chat_id.toLong())
      statement.bindLong(16, entity.post_no.toLong())
    }
  }

  /**
   * Appends count placeholders joined by commas, then the suffix. For example, the prefix "... IN
   * (" with count 3 gives "... IN (?,?,?)".
   */
  private fun inList(prefix: String, count: Int, suffix: String = ")"): String =
    StringBuilder(prefix).also { appendPlaceholders(it, count) }.append(suffix).toString()

  /**
   * Binds the arguments as longs at positions 1, 2, 3 and so on, in list order, so callers must
   * pass them in the order the question marks appear. use closes the statement even if reading
   * throws.
   */
  private fun queryPosts(connection: SQLiteConnection, sql: String, args: List<Number>): List<PostEntity> =
    connection.prepare(sql).use { stmt ->
      args.forEachIndexed { index, arg -> stmt.bindLong(index + 1, arg.toLong()) }
      readPostEntityList(stmt)
    }

  /**
   * Runs on a read-only connection without a transaction and blocks the calling thread until the
   * list is built.
   */
  private fun readPosts(sql: String, vararg args: Number): List<PostEntity> =
    performBlocking(__db, true, false) { queryPosts(it, sql, args.toList()) }

  /**
   * The Flow runs the same SQL with the same captured arguments again and emits a fresh list each
   * time the posts table changes.
   */
  private fun observePosts(sql: String, vararg args: Number): Flow<List<PostEntity>> =
    createFlow(__db, false, arrayOf("posts")) { queryPosts(it, sql, args.toList()) }

  private fun querySending(connection: SQLiteConnection, sql: String, args: List<Number>): List<PostSendingEntity> =
    connection.prepare(sql).use { stmt ->
      args.forEachIndexed { index, arg -> stmt.bindLong(index + 1, arg.toLong()) }
      readPostSendingEntityList(stmt)
    }

  /**
   * Same as observePosts, but watches posts_sending.
   */
  private fun observeSending(sql: String, vararg args: Number): Flow<List<PostSendingEntity>> =
    createFlow(__db, false, arrayOf("posts_sending")) { querySending(it, sql, args.toList()) }

  /**
   * changes() gives the rows touched by the last INSERT, UPDATE or DELETE on its connection, so it
   * must run on the same connection, inside the same performBlocking, right after the statement.
   * If the SELECT gives no row, 0 is returned.
   */
  private fun write(sql: String, args: List<Number>): Int =
    performBlocking(__db, false, true) { connection ->
      connection.prepare(sql).use { stmt ->
        args.forEachIndexed { index, arg -> stmt.bindLong(index + 1, arg.toLong()) }
        // For a DELETE, step returns no row, so its result is not used.
        stmt.step()
      }
      connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }
    }

  /**
   * Sorts by post_no descending and binds count to LIMIT. For example, with posts 1 to 10 and
   * count 3, the result is 10, 9, 8.
   */
  override fun getPostList(chatId: Int, count: Int): List<PostEntity> =
    readPosts("SELECT * FROM posts WHERE chat_id = ? ORDER BY post_no DESC LIMIT ?", chatId, count)

  /**
   * BETWEEN includes both ends and the result is ascending: 5 and 7 give posts 5, 6 and 7, while
   * from 7 to 5 gives nothing.
   */
  override fun getPostListRange(chatId: Int, fromPostNo: Int, toPostNo: Int): List<PostEntity> =
    readPosts("SELECT * FROM posts WHERE chat_id = ? AND post_no BETWEEN ? AND ? ORDER BY post_no", chatId, fromPostNo, toPostNo)

  /**
   * Returns the first matching row, or null when the chat has no post with that number.
   */
  override fun getPost(chatId: Int, postNo: Int): PostEntity? =
    readPosts("SELECT * FROM posts WHERE chat_id = ? AND post_no = ?", chatId, postNo).firstOrNull()

  /**
   * Runs the same query as getPost.
   */
  override fun getPostByNo(chatId: Int, postNo: Int): PostEntity? = getPost(chatId, postNo)

  /**
   * Converts the observed Flow to an Rx Flowable; each emission is a list of zero or one post.
   */
  override fun getPostByNumFlowable(chatId: Int, postNo: Int): Flowable<List<PostEntity>> =
    observePosts("SELECT * FROM posts WHERE chat_id = ? AND post_no = ?", chatId, postNo).asFlowable()

  /**
   * Uses one placeholder per set element and binds chatId first, then the numbers in the set's
   * iteration order. For example, {4, 9} gives "IN (?,?)" bound as chatId, 4, 9. With no ORDER BY,
   * the order of the rows is not fixed.
   */
  override fun getPostsByNums(chatId: Int, postNos: Set<Int>): List<PostEntity> =
    readPosts(inList("SELECT * FROM posts WHERE chat_id = ? AND post_no IN (", postNos.size), chatId, *postNos.toTypedArray())

  /**
   * Same query as getPostsByNums, re-run on each change to posts.
   */
  override fun getPostsByNumsFlowable(chatId: Int, postNos: Set<Int>): Flowable<List<PostEntity>> =
    observePosts(inList("SELECT * FROM posts WHERE chat_id = ? AND post_no IN (", postNos.size), chatId, *postNos.toTypedArray())
      .asFlowable()

  /**
   * The comparison is strict, so a post stored with exactly ver is not included.
   */
  override fun getExpiredPosts(chatId: Int, ver: Int): List<PostEntity> =
    readPosts("SELECT * FROM posts WHERE chat_id = ? AND ver < ?", chatId, ver)

  /**
   * Binds chatId, knownVer, then each post number, reads whole rows and keeps only each row's chat
   * id and post number.
   */
  override fun postsWithExpiredVer(chatId: Int, knownVer: Int, postNos: Set<Long>): List<PostsDaoLegacy.PostUidProjection> =
    readPosts(inList("SELECT * FROM posts WHERE chat_id = ? AND ver < ? AND post_no IN (", postNos.size), chatId, knownVer, *postNos.toTypedArray())
      .map { PostsDaoLegacy.PostUidProjection(it.chat_id, it.post_no.toLong()) }

  /**
   * Inserts the whole list in one write transaction and returns the ids that
   * insertAndReturnIdsList reports.
   */
  override fun insertPosts(posts: List<PostEntity>): List<Long> =
    performBlocking(__db, false, true) { __insertAdapterOfPostEntity.insertAndReturnIdsList(it, posts) }

  override fun update(post: PostEntity) {
    performBlocking(__db, false, true) { __updateAdapterOfPostEntity.handle(it, post) }
  }

  /**
   * Puts chatId in front of the post numbers so that the bindings line up with the SQL. For
   * example, chat 7 with [3, 5] binds 7, 3, 5. Returns the deleted count from changes().
   */
  override fun removePosts(chatId: Int, postNos: List<Int>): Int =
    write(inList("DELETE FROM posts WHERE chat_id = ? AND post_no IN (", postNos.size), listOf(chatId) + postNos)

  override fun removePostsLessThenTime(chatId: Int, ttlSeconds: Int): Int {
    // time_created is ISO text, so the age is compared here rather than in SQL.
    val oldest = OffsetDateTime.now().minusSeconds(ttlSeconds.toLong())
    // Loads every post of the chat. A post whose time_created is null is never counted as expired.
    val expired = readPosts("SELECT * FROM posts WHERE chat_id = ?", chatId)
      .filter { post -> post.time_created?.isBefore(oldest) == true }
      .map { it.post_no }
    // Each chunk from chunkedForSqlIn is deleted through removePosts in its own transaction, so
    // earlier chunks stay deleted if a later one fails. The total is the sum of the counts
    // reported for the chunks.
    return expired.chunkedForSqlIn().sumOf { removePosts(chatId, it) }
  }

  /**
   * A map holds one post number per chat id, and each entry is deleted in its own write
   * transaction; the counts are ignored.
   */
  override fun removeTimeLimitPosts(postsByChat: Map<Int, Int>) {
    for ((chatId, postNo) in postsByChat) {
      write("DELETE FROM posts WHERE chat_id = ? AND post_no = ?", listOf(chatId, postNo))
    }
  }

  /**
   * Binds the uuid as text and returns the first matching row, or null.
   */
  override fun getSendingPost(uuid: String): PostSendingEntity? =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM posts_sending WHERE uuid = ?").use { stmt ->
        stmt.bindText(1, uuid)
        readPostSendingEntityList(stmt).firstOrNull()
      }
    }

  /**
   * Emits the whole posts_sending table again on each change to it.
   */
  override fun getAllSendingPostsFlow(): Flow<List<PostSendingEntity>> = observeSending("SELECT * FROM posts_sending")

  override fun getSendingPostsFlow(chatId: Int): Flow<List<PostSendingEntity>> =
    observeSending("SELECT * FROM posts_sending WHERE chat_id = ?", chatId)

  /**
   * Reads every row of posts_sending once, blocking, with no arguments to bind.
   */
  override fun getUnsendedPosts(): List<PostSendingEntity> =
    performBlocking(__db, true, false) { querySending(it, "SELECT * FROM posts_sending", emptyList()) }

  /**
   * Converts the coroutine Flow to an Rx Flowable, so both forms run the same query.
   */
  override fun getSendingPostsFlowable(): Flowable<List<PostSendingEntity>> = getAllSendingPostsFlow().asFlowable()

  override fun getSendingPostListFlowable(chatId: Int): Flowable<List<PostSendingEntity>> =
    getSendingPostsFlow(chatId).asFlowable()

  /**
   * Writes one row in a write transaction; a row clashing on a unique key is replaced.
   */
  override fun insertSending(post: PostSendingEntity) {
    performBlocking(__db, false, true) { __insertAdapterOfPostSendingEntity.insert(it, post) }
  }

  /**
   * Binds each uuid as text, one placeholder per uuid, in one write transaction; the deleted count
   * is not returned.
   */
  override fun removeSending(uuids: List<String>) {
    performBlocking(__db, false, true) { connection ->
      connection.prepare(inList("DELETE FROM posts_sending WHERE uuid IN (", uuids.size)).use { stmt ->
        uuids.forEachIndexed { index, uuid -> stmt.bindText(index + 1, uuid) }
        stmt.step()
      }
    }
  }

  companion object {
    /**
     * Returns an empty list, so no converter has to be supplied from outside; the two converters
     * are created as fields.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

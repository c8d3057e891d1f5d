/*
 * Maps rows of pararamuserentity to and from RalravioUserEntity. One bind function fills the
 * eleven columns for both the insert and the update statement, one reader turns any SELECT *
 * result into entities, and queryIn expands and binds the IN lists of the id-based reads. The two
 * converters are made once per DAO and shared by binding and reading, so organizations and the
 * timestamps round-trip through the same text forms.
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
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

/**
 * Implements RalravioUserDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the pararamuserentity table changes.
 */
class RalravioUserDaoImpl(
  private val __db: RoomDatabase,
) : RalravioUserDao {
  private val dateConverter: DateConverter = DateConverter()

  private val listIntConverter: ListIntConverter = ListIntConverter()

  private val __insertAdapterOfRalravioUserEntity = object : EntityInsertAdapter<RalravioUserEntity>() {
    // With OR REPLACE, a row that clashes with an existing one on a uniqueness constraint replaces
    // it, so inserting known users refreshes them instead of failing; within one list, a later
    // duplicate wins.
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `pararamuserentity` (`id`,`active`,`deleted`,`info`,`name`,`name_trans`,`organizations`,`time_created`,`time_updated`,`unique_name`,`is_bot`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: RalravioUserEntity) = bindRalravioUserEntity(statement, entity)
  }

  /**
   * Positions 1 to 11 follow the column order of both the INSERT list and the UPDATE SET list, and
   * booleans go in as 1 or 0.
   */
  private fun bindRalravioUserEntity(statement: SQLiteStatement, entity: RalravioUserEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, if (entity.active) 1L else 0L)
    statement.bindLong(3, if (entity.deleted) 1L else 0L)
    // bindText returns Unit, so the elvis branch runs only when the value, or a converter's result
    // below, is null, and then binds SQL NULL.
    entity.info?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    entity.name?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.nameTrans?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    listIntConverter.listToJson(entity.organizations)?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
    dateConverter.fromOffsetDateTime(entity.timeCreated)?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
    dateConverter.fromOffsetDateTime(entity.time_updated)?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    entity.unique_name?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    statement.bindLong(11, if (entity.isBot) 1L else 0L)
  }

  /**
   * Column indexes are looked up by name once, before stepping, so column order does not matter,
   * but every column must be present or getColumnIndexOrThrow throws; loadExistIds selects only
   * id, so it reads its own result instead.
   */
  private fun readRalravioUserEntityList(stmt: SQLiteStatement): List<RalravioUserEntity> {
    val _colId = getColumnIndexOrThrow(stmt, "id")
    val _colActive = getColumnIndexOrThrow(stmt, "active")
    val _colDeleted = getColumnIndexOrThrow(stmt, "deleted")
    val _colInfo = getColumnIndexOrThrow(stmt, "info")
    val _colName = getColumnIndexOrThrow(stmt, "name")
    val _colNameTrans = getColumnIndexOrThrow(stmt, "name_trans")
    val _colOrganizations = getColumnIndexOrThrow(stmt, "organizations")
    val _colTimeCreated = getColumnIndexOrThrow(stmt, "time_created")
    val _colTime_updated = getColumnIndexOrThrow(stmt, "time_updated")
    val _colUnique_name = getColumnIndexOrThrow(stmt, "unique_name")
    val _colIsBot = getColumnIndexOrThrow(stmt, "is_bot")
    val result = mutableListOf<RalravioUserEntity>()
    // An empty result gives an empty list.
    while (stmt.step()) {
      result.add(RalravioUserEntity(
        id = stmt.getLong(_colId).toInt(),
        active = stmt.getLong(_colActive) != 0L,
        deleted = stmt.getLong(_colDeleted) != 0L,
        info = if (stmt.isNull(_colInfo)) null else stmt.getText(_colInfo),
        name = if (stmt.isNull(_colName)) null else stmt.getText(_colName),
        nameTrans = if (stmt.isNull(_colNameTrans)) null else stmt.getText(_colNameTrans),
        organizations = listIntConverter.jsonToList(if (stmt.isNull(_colOrganizations)) null else stmt.getText(_colOrganizations)),
        timeCreated = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTimeCreated)) null else stmt.getText(_colTimeCreated)),
        time_updated = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_updated)) null else stmt.getText(_colTime_updated)),
        unique_name = if (stmt.isNull(_colUnique_name)) null else stmt.getText(_colUnique_name),
        isBot = stmt.getLong(_colIsBot) != 0L,
      ))
    }
    return result
  }

  /**
   * With UPDATE OR ABORT, a constraint violation aborts the statement and the write fails; an
   * entity whose id has no row matches nothing and changes nothing.
   */
  private val __updateAdapterOfRalravioUserEntity = object : EntityDeleteOrUpdateAdapter<RalravioUserEntity>() {
    override fun createQuery(): String =
      "UPDATE OR ABORT `pararamuserentity` SET `id` = ?,`active` = ?,`deleted` = ?,`info` = ?,`name` = ?,`name_trans` = ?,`organizations` = ?,`time_created` = ?,`time_updated` = ?,`unique_name` = ?,`is_bot` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: RalravioUserEntity) {
      bindRalravioUserEntity(statement, entity)
      // Position 12 is the WHERE id, the same value as position 1, so the row keeps its id.
      statement.bindLong(12, entity.id.toLong())
    }
  }

  /**
   * For example, a prefix ending in "IN (" with count 3 gives "... IN (?,?,?)", while count 0
   * gives "IN ()".
   */
  private fun inList(prefix: String, count: Int): String =
    StringBuilder(prefix).also { appendPlaceholders(it, count) }.append(")").toString()

  /**
   * Binds the ids 1-based in list order and closes the statement once read returns or throws, so
   * read must build its whole result before it returns.
   */
  private fun <T> queryIn(connection: SQLiteConnection, sql: String, ids: List<Int>, read: (SQLiteStatement) -> T): T =
    connection.prepare(inList(sql, ids.size)).use { stmt ->
      ids.forEachIndexed { index, id -> stmt.bindLong(index + 1, id.toLong()) }
      read(stmt)
    }

  /**
   * There is no ORDER BY, so the row order is whatever SQLite returns.
   */
  override fun getAll(): List<RalravioUserEntity> =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM pararamuserentity").use { readRalravioUserEntityList(it) }
    }

  override fun getLocalUsers(): List<RalravioUserEntity> = getAll()

  /**
   * Ids without a row are simply missing from the result, which need not follow the input order.
   */
  override fun loadExistIds(ids: List<Int>): List<Int> =
    performBlocking(__db, true, false) { connection ->
      queryIn(connection, "SELECT id FROM pararamuserentity WHERE id IN (", ids) { stmt ->
        val result = mutableListOf<Int>()
        while (stmt.step()) result.add(stmt.getLong(0).toInt())
        result
      }
    }

  override fun loadUsersByIds(ids: List<Int>): List<RalravioUserEntity> =
    performBlocking(__db, true, false) { connection ->
      queryIn(connection, "SELECT * FROM pararamuserentity WHERE id IN (", ids) { readRalravioUserEntityList(it) }
    }

  /**
   * The ids list is captured, and each table change rebinds the same ids and emits the full result
   * again.
   */
  override fun loadUsersByIdsFlow(ids: List<Int>): Flow<List<RalravioUserEntity>> =
    createFlow(__db, false, arrayOf("pararamuserentity")) { connection ->
      queryIn(connection, "SELECT * FROM pararamuserentity WHERE id IN (", ids) { readRalravioUserEntityList(it) }
    }

  override fun loadUsersByIdsFlowable(ids: List<Int>): Flowable<List<RalravioUserEntity>> =
    loadUsersByIdsFlow(ids).asFlowable()

  /**
   * Rows whose unique_name is NULL never match the IN list.
   */
  override fun getUsersByUnique(uniqueNames: List<String>): List<RalravioUserEntity> =
    performBlocking(__db, true, false) { connection ->
      connection.prepare(inList("SELECT * FROM pararamuserentity WHERE unique_name IN (", uniqueNames.size)).use { stmt ->
        uniqueNames.forEachIndexed { index, name -> stmt.bindText(index + 1, name) }
        readRalravioUserEntityList(stmt)
      }
    }

  /**
   * All users go in within one transaction, so a failure partway through leaves none of them
   * inserted.
   */
  override fun insertUsers(users: List<RalravioUserEntity>) {
    performBlocking(__db, false, true) { __insertAdapterOfRalravioUserEntity.insert(it, users) }
  }

  override fun update(user: RalravioUserEntity) {
    performBlocking(__db, false, true) { __updateAdapterOfRalravioUserEntity.handle(it, user) }
  }

  companion object {
    /**
     * The list is empty because the converters above are built by the DAO itself.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

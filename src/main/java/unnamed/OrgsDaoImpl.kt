/*
 * Maps orgentity rows to OrgEntity objects and back through one bind helper and one read helper.
 * Every read goes through readOrgEntityList, which finds columns by name, so the table's column
 * order does not matter, but a missing column throws. Writes run in a write transaction through
 * performBlocking: insertOrgs replaces clashing rows, and deleteOrgs removes rows by a list of
 * ids. Dates and int lists pass through the two converters in both directions, so stored text must
 * be in the form those converters read.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import io.reactivex.Flowable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlowable

/**
 * Implements OrgsDao against __db. Reads run on a read-only connection, writes in a transaction;
 * the Flow and Flowable reads run their query again each time the orgentity table changes.
 */
class OrgsDaoImpl(
  private val __db: RoomDatabase,
) : OrgsDao {
  /**
   * Turns time_created and time_updated into text and back for the insert and the reads.
   */
  private val dateConverter: DateConverter = DateConverter()

  /**
   * Turns the admins, users, guests and groups lists into JSON text and back.
   */
  private val listIntConverter: ListIntConverter = ListIntConverter()

  private val __insertAdapterOfOrgEntity = object : EntityInsertAdapter<OrgEntity>() {
    // With OR REPLACE, a row that breaks a uniqueness rule replaces the stored row instead of
    // failing the insert.
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `orgentity` (`id`,`cover_path`,`guest_thread_id`,`inviter_id`,`is_active`,`state`,`time_created`,`time_updated`,`email_domain`,`default_thread_id`,`slug`,`admins`,`users`,`guests`,`groups`,`title`,`description`,`two_step_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: OrgEntity) = bindOrgEntity(statement, entity)
  }

  /**
   * Binds the 18 placeholders of the insert in order, starting at 1. Each index must match its
   * position in the column list of createQuery, or values land in the wrong column.
   */
  private fun bindOrgEntity(statement: SQLiteStatement, entity: OrgEntity) {
    statement.bindLong(1, entity.id.toLong())
    // For a nullable field, let binds only when a value is present, because the bind returns Unit,
    // not null; the elvis binds NULL when the field is null.
    entity.cover_path?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
    entity.guest_thread_id?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
    entity.inviter_id?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
    // Booleans are stored as 1 or 0, and the reads turn any non-zero value back into true.
    statement.bindLong(5, if (entity.is_active) 1L else 0L)
    entity.state?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
    // Dates are stored as the converter's text, and a null from the converter stores NULL.
    dateConverter.fromOffsetDateTime(entity.time_created)?.let { statement.bindText(7, it) } ?: statement.bindNull(7)
    dateConverter.fromOffsetDateTime(entity.time_updated)?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
    entity.email_domain?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    entity.default_thread_id?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
    entity.slug?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
    // Each list is stored as the converter's JSON text, and a null from the converter stores NULL.
    listIntConverter.listToJson(entity.admins)?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
    listIntConverter.listToJson(entity.users)?.let { statement.bindText(13, it) } ?: statement.bindNull(13)
    listIntConverter.listToJson(entity.guests)?.let { statement.bindText(14, it) } ?: statement.bindNull(14)
    listIntConverter.listToJson(entity.groups)?.let { statement.bindText(15, it) } ?: statement.bindNull(15)
    // title and description are bound with no null branch, as the entity holds them as plain
    // Strings.
    statement.bindText(16, entity.title)
    statement.bindText(17, entity.description)
    statement.bindLong(18, if (entity.two_step_required) 1L else 0L)
  }

  /**
   * Steps a prepared statement to its end and builds one OrgEntity per row. The caller owns the
   * statement and closes it.
   */
  private fun readOrgEntityList(stmt: SQLiteStatement): List<OrgEntity> {
    // Column indexes are looked up by name once, before stepping, so SELECT * works whatever the
    // column order.
    val _colId = getColumnIndexOrThrow(stmt, "id")
    val _colCover_path = getColumnIndexOrThrow(stmt, "cover_path")
    val _colGuest_thread_id = getColumnIndexOrThrow(stmt, "guest_thread_id")
    val _colInviter_id = getColumnIndexOrThrow(stmt, "inviter_id")
    val _colIs_active = getColumnIndexOrThrow(stmt, "is_active")
    val _colState = getColumnIndexOrThrow(stmt, "state")
    val _colTime_created = getColumnIndexOrThrow(stmt, "time_created")
    val _colTime_updated = getColumnIndexOrThrow(stmt, "time_updated")
    val _colEmail_domain = getColumnIndexOrThrow(stmt, "email_domain")
    val _colDefault_thread_id = getColumnIndexOrThrow(stmt, "default_thread_id")
    val _colSlug = getColumnIndexOrThrow(stmt, "slug")
    val _colAdmins = getColumnIndexOrThrow(stmt, "admins")
    val _colUsers = getColumnIndexOrThrow(stmt, "users")
    val _colGuests = getColumnIndexOrThrow(stmt, "guests")
    val _colGroups = getColumnIndexOrThrow(stmt, "groups")
    val _colTitle = getColumnIndexOrThrow(stmt, "title")
    val _colDescription = getColumnIndexOrThrow(stmt, "description")
    val _colTwo_step_required = getColumnIndexOrThrow(stmt, "two_step_required")
    val result = mutableListOf<OrgEntity>()
    // step() returns false after the last row, so an empty result gives an empty list, not null.
    while (stmt.step()) {
      // Ids are read as Long and narrowed to Int, the reverse of the bind. Each nullable column is
      // tested with isNull first, because getLong on NULL yields 0.
      result.add(OrgEntity(
        id = stmt.getLong(_colId).toInt(),
        cover_path = if (stmt.isNull(_colCover_path)) null else stmt.getText(_colCover_path),
        guest_thread_id = if (stmt.isNull(_colGuest_thread_id)) null else stmt.getLong(_colGuest_thread_id).toInt(),
        inviter_id = if (stmt.isNull(_colInviter_id)) null else stmt.getLong(_colInviter_id).toInt(),
        is_active = stmt.getLong(_colIs_active) != 0L,
        state = if (stmt.isNull(_colState)) null else stmt.getText(_colState),
        time_created = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_created)) null else stmt.getText(_colTime_created)),
        time_updated = dateConverter.toOffsetDateTime(if (stmt.isNull(_colTime_updated)) null else stmt.getText(_colTime_updated)),
        email_domain = if (stmt.isNull(_colEmail_domain)) null else stmt.getText(_colEmail_domain),
        default_thread_id = if (stmt.isNull(_colDefault_thread_id)) null else stmt.getLong(_colDefault_thread_id).toInt(),
        slug = if (stmt.isNull(_colSlug)) null else stmt.getText(_colSlug),
        admins = listIntConverter.jsonToList(if (stmt.isNull(_colAdmins)) null else stmt.getText(_colAdmins)),
        users = listIntConverter.jsonToList(if (stmt.isNull(_colUsers)) null else stmt.getText(_colUsers)),
        guests = listIntConverter.jsonToList(if (stmt.isNull(_colGuests)) null else stmt.getText(_colGuests)),
        groups = listIntConverter.jsonToList(if (stmt.isNull(_colGroups)) null else stmt.getText(_colGroups)),
        title = stmt.getText(_colTitle),
        description = stmt.getText(_colDescription),
        two_step_required = stmt.getLong(_colTwo_step_required) != 0L,
      ))
    }
    return result
  }

  /**
   * Shared by getAll and getAllFlow. use closes the statement even when reading throws.
   */
  private fun query(connection: SQLiteConnection): List<OrgEntity> =
    connection.prepare("SELECT * FROM orgentity").use { readOrgEntityList(it) }

  /**
   * Blocks the calling thread; the flags ask for a read-only connection and no transaction.
   */
  override fun getAll(): List<OrgEntity> = performBlocking(__db, true, false) { query(it) }

  /**
   * Emits the whole table when collected and again each time orgentity is invalidated. false runs
   * the query outside a transaction.
   */
  override fun getAllFlow(): Flow<List<OrgEntity>> = createFlow(__db, false, arrayOf("orgentity")) { query(it) }

  /**
   * Bridges the Flow to RxJava 2, so the Flowable follows the same table changes.
   */
  override fun getAllFlowable(): Flowable<List<OrgEntity>> = getAllFlow().asFlowable()

  override fun getById(id: Int): OrgEntity? =
    performBlocking(__db, true, false) { connection ->
      connection.prepare("SELECT * FROM orgentity WHERE id = ?").use { stmt ->
        stmt.bindLong(1, id.toLong())
        // Gives the first matching row, or null when no row has the id.
        readOrgEntityList(stmt).firstOrNull()
      }
    }

  override fun insertOrgs(orgs: List<OrgEntity>) {
    // The whole list goes in within one write transaction, so a failure part-way leaves none of it
    // written.
    performBlocking(__db, false, true) { __insertAdapterOfOrgEntity.insert(it, orgs) }
  }

  override fun deleteOrgs(ids: List<Int>) {
    performBlocking(__db, false, true) { connection ->
      val sql = StringBuilder("DELETE FROM orgentity WHERE id IN (").also { appendPlaceholders(it, ids.size) }.append(")").toString()
      connection.prepare(sql).use { stmt ->
        ids.forEachIndexed { index, id -> stmt.bindLong(index + 1, id.toLong()) }
        // One step runs the DELETE, which returns no rows.
        stmt.step()
      }
    }
  }

  companion object {
    /**
     * No converter has to be supplied from outside, because this class creates both of its own.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Room data-access object for the `richstatus` table, which holds one JSON cache per user id.
 * Writes go through an insert adapter that turns the cache to JSON text, or to NULL when the
 * converter returns null. The three read methods run the same select by user id and convert each
 * row back with the same converter. Blocking reads use a read-only, non-transactional call, and
 * the insert uses a writable transaction. The flow read re-runs the query whenever the
 * `richstatus` table changes. Each public method hands a lambda to Room, and the lambda calls a
 * static bridge that takes the DAO and the connection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;
import com.google.gson.JsonElement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;

public final class RichStatusDao implements RichStatusCacheDao {
   public static final Companion Companion = new Companion(null);
   /**
    * One converter serves both directions, so a change to its JSON format affects stored and read
    * rows alike.
    */
   private final JsonArrayConverter __jsonElementConverter;
   private final RoomDatabase __db;
   private final EntityInsertAdapter<UserRichStatusEntity> __insertAdapterOfUserRichStatusEntity;

   public RichStatusDao(RoomDatabase roomDatabase) {
      // `getClass` here serves only as a null check, throwing `NullPointerException` for a null
      // database.
      roomDatabase.getClass();
      this.__jsonElementConverter = new JsonArrayConverter();
      this.__db = roomDatabase;
      this.__insertAdapterOfUserRichStatusEntity = new EntityInsertAdapter<UserRichStatusEntity>() {
         @Override
         public void bind(SQLiteStatement statement, UserRichStatusEntity entity) {
            statement.getClass();
            entity.getClass();
            // Parameter 1 is the user id and parameter 2 the cache text, matching the column order
            // in `createQuery`.
            statement.bindLong(1, entity.getUserId());
            JsonElement cache = entity.getCache();
            String json = RichStatusDao.this.__jsonElementConverter.toJsonArray(cache);
            if (json == null) {
               statement.bindNull(2);
               return;
            }
            statement.bindText(2, json);
         }

         @Override
         public String createQuery() {
            // `INSERT OR REPLACE` means a second insert for the same `userId` overwrites the row
            // instead of failing.
            return "INSERT OR REPLACE INTO `richstatus` (`userId`,`cache`) VALUES (?,?)";
         }
      };
   }

   /**
    * The three bridges pass the same SQL, so "by id", plain and flow reads all return every row
    * for that `userId`.
    */
   public static List runGetRichStatusCacheById(int userId, RichStatusDao dao, SQLiteConnection connection) {
      return getRichStatusCacheById$lambda$0("SELECT * FROM richstatus WHERE userId=? ", userId, dao, connection);
   }

   public static List runGetRichStatusCache(int userId, RichStatusDao dao, SQLiteConnection connection) {
      return getRichStatusCache$lambda$0("SELECT * FROM richstatus WHERE userId=? ", userId, dao, connection);
   }

   public static List runGetRichStatusCacheFlow(int userId, RichStatusDao dao, SQLiteConnection connection) {
      return getRichStatusCacheFlow$lambda$0("SELECT * FROM richstatus WHERE userId=? ", userId, dao, connection);
   }

   public static Unit runInsertRichStatusCache(RichStatusDao dao, UserRichStatusEntity entity, SQLiteConnection connection) {
      return insertRichStatusCache$lambda$0(dao, entity, connection);
   }

   /**
    * Prepares the statement, binds `userId` to the single placeholder, and finds columns by name,
    * throwing if either is missing. It then steps through every row, building an entity from each
    * one.
    */
   private static final List getRichStatusCache$lambda$0(String sql, int userId, RichStatusDao dao, SQLiteConnection _connection) {
      try {
         _connection.getClass();
         SQLiteStatement _stmt = _connection.prepare(sql);
         ArrayList _result;
         try {
            _stmt.bindLong(1, userId);
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            int _columnIndexOfCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cache");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               // Stored as a long and narrowed to int, so values outside the int range would wrap.
               int _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
               // A SQL NULL reaches the converter as a null string, which decides the resulting
               // element.
               String _tmpCache = _stmt.isNull(_columnIndexOfCache) ? null : _stmt.getText(_columnIndexOfCache);
               JsonElement cache = dao.__jsonElementConverter.fromJsonArray(_tmpCache);
               _result.add(new UserRichStatusEntity(_tmpUserId, cache));
            }
         } finally {
            // Closing in `finally` releases the statement even when binding, reading or conversion
            // throws.
            _stmt.close();
         }
         return _result;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   private static final List getRichStatusCacheById$lambda$0(String sql, int userId, RichStatusDao dao, SQLiteConnection _connection) {
      try {
         _connection.getClass();
         SQLiteStatement _stmt = _connection.prepare(sql);
         ArrayList _result;
         try {
            _stmt.bindLong(1, userId);
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            int _columnIndexOfCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cache");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               int _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
               String _tmpCache = _stmt.isNull(_columnIndexOfCache) ? null : _stmt.getText(_columnIndexOfCache);
               JsonElement cache = dao.__jsonElementConverter.fromJsonArray(_tmpCache);
               _result.add(new UserRichStatusEntity(_tmpUserId, cache));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   private static final List getRichStatusCacheFlow$lambda$0(String sql, int userId, RichStatusDao dao, SQLiteConnection _connection) {
      try {
         _connection.getClass();
         SQLiteStatement _stmt = _connection.prepare(sql);
         ArrayList _result;
         try {
            _stmt.bindLong(1, userId);
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            int _columnIndexOfCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cache");
            _result = new ArrayList<>();
            while (_stmt.step()) {
               int _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
               String _tmpCache = _stmt.isNull(_columnIndexOfCache) ? null : _stmt.getText(_columnIndexOfCache);
               JsonElement cache = dao.__jsonElementConverter.fromJsonArray(_tmpCache);
               _result.add(new UserRichStatusEntity(_tmpUserId, cache));
            }
         } finally {
            _stmt.close();
         }
         return _result;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   private static final Unit insertRichStatusCache$lambda$0(RichStatusDao dao, UserRichStatusEntity entity, SQLiteConnection _connection) {
      _connection.getClass();
      // The adapter binds the entity and runs the replace insert on the given connection.
      dao.__insertAdapterOfUserRichStatusEntity.insert(_connection, entity);
      return Unit.INSTANCE;
   }

   @Override
   public List<UserRichStatusEntity> getRichStatusCache(int userId) {
      // The arguments mean read-only and no transaction; the call blocks the caller until the list
      // is built.
      return DBUtil.performBlocking(this.__db, true, false, connection -> runGetRichStatusCache(userId, this, connection));
   }

   @Override
   public List<UserRichStatusEntity> getRichStatusCacheById(int userId) {
      return DBUtil.performBlocking(this.__db, true, false, connection -> runGetRichStatusCacheById(userId, this, connection));
   }

   @Override
   public Flow<List<UserRichStatusEntity>> getRichStatusCacheFlow(int userId) {
      // Watching only "richstatus", the flow emits a fresh list each time that table changes.
      return FlowUtil.createFlow(this.__db, false, new String[]{"richstatus"}, connection -> runGetRichStatusCacheFlow(userId, this, connection));
   }

   @Override
   public void insertRichStatusCache(UserRichStatusEntity entity) {
      entity.getClass();
      // Runs as a writable transaction and blocks until the row is written.
      DBUtil.performBlocking(this.__db, false, true, connection -> runInsertRichStatusCache(this, entity, connection));
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The DAO declares no required type converters.
       */
      public final List<KClass<?>> getRequiredConverters() {
         return EmptyList.INSTANCE;
      }

      private Companion() {
      }
   }
}

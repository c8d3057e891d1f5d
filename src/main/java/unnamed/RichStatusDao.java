package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the richstatus table, with columns userId and cache. cache is stored as JSON
 * text through JsonArrayConverter.
 */
public final class RichStatusDao implements RichStatusCacheDao {
   public static final Companion Companion = new Companion(null);
   private final JsonArrayConverter __jsonElementConverter;
   private final hb9 __db;
   private final yl3<UserRichStatusEntity> __insertAdapterOfUserRichStatusEntity;

   public RichStatusDao(hb9 roomDatabase) {
      // getClass() throws NullPointerException on null, so a null database fails here.
      roomDatabase.getClass();
      this.__jsonElementConverter = new JsonArrayConverter();
      this.__db = roomDatabase;
      this.__insertAdapterOfUserRichStatusEntity = new yl3<UserRichStatusEntity>() {
         @Override
         public void bind(be9 statement, UserRichStatusEntity entity) {
            statement.getClass();
            entity.getClass();
            // Bind indexes are 1-based and follow the column order in createQuery.
            statement.q(1, entity.getUserId());
            qf5 cache = entity.getCache();
            String json = RichStatusDao.this.__jsonElementConverter.toJsonArray(cache);
            // A null conversion result binds SQL NULL rather than a string.
            if (json == null) {
               statement.s(2);
               return;
            }
            statement.O(2, json);
         }

         @Override
         public String createQuery() {
            // OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
            return "INSERT OR REPLACE INTO `richstatus` (`userId`,`cache`) VALUES (?,?)";
         }
      };
   }

   /**
    * These three helpers run the same query with userId as the only argument.
    */
   public static List runGetRichStatusCacheById(int userId, RichStatusDao dao, zd9 connection) {
      return getRichStatusCacheById$lambda$0("SELECT * FROM richstatus WHERE userId=? ", userId, dao, connection);
   }

   public static List runGetRichStatusCache(int userId, RichStatusDao dao, zd9 connection) {
      return getRichStatusCache$lambda$0("SELECT * FROM richstatus WHERE userId=? ", userId, dao, connection);
   }

   public static List runGetRichStatusCacheFlow(int userId, RichStatusDao dao, zd9 connection) {
      return getRichStatusCacheFlow$lambda$0("SELECT * FROM richstatus WHERE userId=? ", userId, dao, connection);
   }

   public static zfb runInsertRichStatusCache(RichStatusDao dao, UserRichStatusEntity entity, zd9 connection) {
      return insertRichStatusCache$lambda$0(dao, entity, connection);
   }

   /**
    * Binds userId and finds columns by name, so column order does not matter. No matching row
    * gives an empty list.
    */
   private static final List getRichStatusCache$lambda$0(String sql, int userId, RichStatusDao dao, zd9 _connection) {
      try {
         _connection.getClass();
         be9 _stmt = _connection.H1(sql);
         ArrayList _result;
         try {
            _stmt.q(1, userId);
            int _columnIndexOfUserId = u63.v(_stmt, "userId");
            int _columnIndexOfCache = u63.v(_stmt, "cache");
            _result = new ArrayList<>();
            while (_stmt.D1()) {
               // userId is read as a long and narrowed to int.
               int _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
               // A NULL cache reaches the converter as null.
               String _tmpCache = _stmt.isNull(_columnIndexOfCache) ? null : _stmt.d1(_columnIndexOfCache);
               qf5 cache = dao.__jsonElementConverter.fromJsonArray(_tmpCache);
               _result.add(new UserRichStatusEntity(_tmpUserId, cache));
            }
         } finally {
            // The statement is closed even when reading or converting a row throws.
            _stmt.close();
         }
         return _result;
      } catch (Throwable undeclared$) {
         // Rethrows any Throwable unchanged, checked ones included, without declaring it.
         throw rethrow$(undeclared$);
      }
   }

   private static final List getRichStatusCacheById$lambda$0(String sql, int userId, RichStatusDao dao, zd9 _connection) {
      try {
         _connection.getClass();
         be9 _stmt = _connection.H1(sql);
         ArrayList _result;
         try {
            _stmt.q(1, userId);
            int _columnIndexOfUserId = u63.v(_stmt, "userId");
            int _columnIndexOfCache = u63.v(_stmt, "cache");
            _result = new ArrayList<>();
            while (_stmt.D1()) {
               int _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
               String _tmpCache = _stmt.isNull(_columnIndexOfCache) ? null : _stmt.d1(_columnIndexOfCache);
               qf5 cache = dao.__jsonElementConverter.fromJsonArray(_tmpCache);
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

   private static final List getRichStatusCacheFlow$lambda$0(String sql, int userId, RichStatusDao dao, zd9 _connection) {
      try {
         _connection.getClass();
         be9 _stmt = _connection.H1(sql);
         ArrayList _result;
         try {
            _stmt.q(1, userId);
            int _columnIndexOfUserId = u63.v(_stmt, "userId");
            int _columnIndexOfCache = u63.v(_stmt, "cache");
            _result = new ArrayList<>();
            while (_stmt.D1()) {
               int _tmpUserId = (int) _stmt.getLong(_columnIndexOfUserId);
               String _tmpCache = _stmt.isNull(_columnIndexOfCache) ? null : _stmt.d1(_columnIndexOfCache);
               qf5 cache = dao.__jsonElementConverter.fromJsonArray(_tmpCache);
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

   private static final zfb insertRichStatusCache$lambda$0(RichStatusDao dao, UserRichStatusEntity entity, zd9 _connection) {
      _connection.getClass();
      dao.__insertAdapterOfUserRichStatusEntity.insert(_connection, entity);
      return zfb.a;
   }

   @Override
   public List<UserRichStatusEntity> getRichStatusCache(int userId) {
      return (List) cd.Q(this.__db, true, false, new y99(userId, this, 0));
   }

   @Override
   public List<UserRichStatusEntity> getRichStatusCacheById(int userId) {
      return (List) cd.Q(this.__db, true, false, new y99(userId, this, 2));
   }

   @Override
   public t14<List<UserRichStatusEntity>> getRichStatusCacheFlow(int userId) {
      // The table name given here must match the queried table, or changes to it are not observed.
      return (t14<List<UserRichStatusEntity>>) (t14) km8.k(this.__db, new String[]{"richstatus"}, new y99(userId, this, 1));
   }

   @Override
   public void insertRichStatusCache(UserRichStatusEntity entity) {
      // A null entity throws here, before any database work.
      entity.getClass();
      cd.Q(this.__db, false, true, new hl8(10, this, entity));
   }

   /**
    * Throws the given Throwable as is; the return type only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion(cu2 marker) {
         this();
      }

      public final List<oh5<?>> getRequiredConverters() {
         return qh3.a;
      }

      private Companion() {
      }
   }
}

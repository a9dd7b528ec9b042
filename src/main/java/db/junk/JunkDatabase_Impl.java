/*
 * Implements the abstract JunkDatabase on Room's runtime. It builds the SQLite open helper, whose
 * delegate creates, drops and validates a two-table schema at version 1, and it sets up an
 * invalidation tracker over two table names. It also clears data inside a transaction. Every SQL
 * statement, table name, column name and error prefix is produced at run time by a decryptString
 * call rather than written inline. The two DAO accessors lazily build one ItemDao and one EmptyDao
 * per database object and share its monitor for that.
 */
package db.junk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.contract.EmptyDao;
import app.contract.ItemDao;
import app.contract.ItemLookup;
import app.contract.Marker;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class JunkDatabase_Impl extends JunkDatabase {
  /**
   * Cached DAO, created on the first call to junkDbDao. It is volatile so the unsynchronized first
   * check in that method sees a fully built object published by another thread.
   */
  private volatile ItemLookup _junkDbDao;

  /**
   * Cached Marker, built as an EmptyDao on the first call to junkVersionDao and published the same
   * way as _junkDbDao.
   */
  private volatile Marker _junkVersionDao;

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both statements run in one transaction, so on any throwable neither of them is committed.
      _db.execSQL(StringDecoder.decryptString(new byte[] {}, 49));
      _db.execSQL(StringDecoder.decryptString(new byte[] {}, 211));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The failure path uses its own encoded statements before rethrowing.
      super.endTransaction();
      // Ending the transaction without setTransactionSuccessful rolls the work back. The cursor
      // from this query is closed at once, so only the query's effect on the database matters.
      _db.query(StringDecryptor.decryptString(new byte[] {}, 177)).close();
      // The follow-up statement is skipped while an enclosing transaction is still open on this
      // connection, for example one a caller opened around clearAllTables.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecryptor.decryptString(new byte[] {}, 137));
      }
      // Rethrowing a caught Throwable compiles without a throws clause because of Java's precise
      // rethrow. The try body can raise only unchecked exceptions, so only those reach this point.
      throw e;
    }
    // On success the transaction is committed here, after the try block, so each path ends it
    // exactly once.
    super.endTransaction();
    // Same post-transaction pattern as the failure path, but with its own pair of statements. The
    // cursor is closed immediately, and the second statement is skipped inside an outer
    // transaction.
    _db.query(StringDecoder.decryptString(new byte[] {}, 43)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(StringDecoder.decryptString(new byte[] {}, 10));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The last two arguments name the tables whose changes are tracked. The empty maps mean no
    // shadow tables and no views are mapped onto them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decryptString(new byte[] {}, 68), StringDecryptor.decryptString(new byte[] {}, 48));
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's argument is schema version 1, which RoomOpenHelper compares with the stored
    // version to choose creation, migration or destructive recreation. It also checks the two hash
    // strings passed after the delegate against the identity stored in the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mCallbacks holds callbacks added on the builder and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialized before user callbacks run, so a
        // callback that queries through this database finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this before the delegate's onCreate, so user onCreate callbacks see
        // every object these nine statements make, run in this order.
        db.execSQL(StringDecryptor.decryptString(new byte[] {}, 234));
        db.execSQL(StringDecryptor.decryptString(new byte[] {}, 228));
        db.execSQL(StringDecryptor.decryptString(new byte[] {}, 212));
        db.execSQL(StringDecryptor.decryptString(new byte[] {}, 126));
        db.execSQL(StringDecoder.decryptString(new byte[] {}, 233));
        db.execSQL(StringDecoder.decryptString(new byte[] {}, 48));
        db.execSQL(StringDecryptor.decryptString(new byte[] {}, 212));
        db.execSQL(StringDecoder.decryptString(new byte[] {}, 26));
        db.execSQL(StringDecoder.decryptString(new byte[] {}, 86));
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Room removes the sync triggers of full-text-search tables before any migration runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Two statements run, then every registered callback receives onDestructiveMigration.
        db.execSQL(StringDecoder.decryptString(new byte[] {}, 26));
        db.execSQL(StringDecryptor.decryptString(new byte[] {}, 232));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Expected shape of the first table; the map is sized for its ten columns.
        final HashMap<String, TableInfo.Column> _columnsFirstTable = new HashMap<String, TableInfo.Column>(10);
        // Column takes name, type, notNull, primary-key position, default value and origin. Here
        // notNull is false everywhere, and position 1 marks the single primary-key column while 0
        // marks the other nine.
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 171), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 79), StringDecryptor.decryptString(new byte[] {}, 254), false, 1, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 149), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 234), StringDecryptor.decryptString(new byte[] {}, 236), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 83), new TableInfo.Column(StringDecryptor.decryptString(new byte[] {}, 79), StringDecryptor.decryptString(new byte[] {}, 174), false, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 183), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 185), StringDecoder.decryptString(new byte[] {}, 191), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 6), new TableInfo.Column(StringDecryptor.decryptString(new byte[] {}, 89), StringDecryptor.decryptString(new byte[] {}, 22), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 121), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 190), StringDecoder.decryptString(new byte[] {}, 111), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 167), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 45), StringDecryptor.decryptString(new byte[] {}, 111), false, 0, null, 1));
        _columnsFirstTable.put(StringDecryptor.decryptString(new byte[] {}, 255), new TableInfo.Column(StringDecryptor.decryptString(new byte[] {}, 63), StringDecryptor.decryptString(new byte[] {}, 241), false, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 12), new TableInfo.Column(StringDecryptor.decryptString(new byte[] {}, 79), StringDecryptor.decryptString(new byte[] {}, 117), false, 0, null, 1));
        _columnsFirstTable.put(StringDecoder.decryptString(new byte[] {}, 117), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 6), StringDecryptor.decryptString(new byte[] {}, 234), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirstTable = new HashSet<TableInfo.ForeignKey>(0);
        // Five non-unique indices are expected. TableInfo equality also compares index sets, so an
        // index that is absent from the file fails validation.
        final HashSet<TableInfo.Index> _indicesFirstTable = new HashSet<TableInfo.Index>(5);
        _indicesFirstTable.add(new TableInfo.Index(StringDecryptor.decryptString(new byte[] {}, 107), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(StringDecoder.decryptString(new byte[] {}, 123), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(StringDecoder.decryptString(new byte[] {}, 194), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(StringDecryptor.decryptString(new byte[] {}, 134), false, Arrays.asList()));
        _indicesFirstTable.add(new TableInfo.Index(StringDecoder.decryptString(new byte[] {}, 147), false, Arrays.asList()));
        final TableInfo _infoFirstTable = new TableInfo(StringDecryptor.decryptString(new byte[] {}, 201), _columnsFirstTable, _foreignKeysFirstTable, _indicesFirstTable);
        // TableInfo.read queries SQLite's own metadata for the named table, giving the schema
        // actually on disk.
        final TableInfo _existingFirstTable = TableInfo.read(db, StringDecryptor.decryptString(new byte[] {}, 180));
        // Any difference in columns, foreign keys or indices ends validation at the first table.
        // The second table is then not checked, and the message joins a prefix, the expected info,
        // a separator and the found info.
        if (! _infoFirstTable.equals(_existingFirstTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new byte[] {}, 157) + _infoFirstTable + StringDecryptor.decryptString(new byte[] {}, 45) + _existingFirstTable);
        }
        // Four columns, one of them the primary key at position 1, with no foreign keys and no
        // indices.
        final HashMap<String, TableInfo.Column> _columnsSecondTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSecondTable.put(StringDecoder.decryptString(new byte[] {}, 28), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 24), StringDecoder.decryptString(new byte[] {}, 35), false, 1, null, 1));
        _columnsSecondTable.put(StringDecoder.decryptString(new byte[] {}, 206), new TableInfo.Column(StringDecryptor.decryptString(new byte[] {}, 191), StringDecryptor.decryptString(new byte[] {}, 199), false, 0, null, 1));
        _columnsSecondTable.put(StringDecryptor.decryptString(new byte[] {}, 212), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 75), StringDecryptor.decryptString(new byte[] {}, 56), false, 0, null, 1));
        _columnsSecondTable.put(StringDecryptor.decryptString(new byte[] {}, 41), new TableInfo.Column(StringDecoder.decryptString(new byte[] {}, 227), StringDecryptor.decryptString(new byte[] {}, 187), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondTable = new TableInfo(StringDecryptor.decryptString(new byte[] {}, 62), _columnsSecondTable, _foreignKeysSecondTable, _indicesSecondTable);
        final TableInfo _existingSecondTable = TableInfo.read(db, StringDecoder.decryptString(new byte[] {}, 29));
        if (! _infoSecondTable.equals(_existingSecondTable)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decryptString(new byte[] {}, 190) + _infoSecondTable + StringDecoder.decryptString(new byte[] {}, 86) + _existingSecondTable);
        }
        // Reached only when both tables match. RoomOpenHelper throws on a false result, so a
        // schema that differs from these expectations stops the open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after migrations.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
      }
    }, StringDecoder.decryptString(new byte[] {}, 134), StringDecoder.decryptString(new byte[] {}, 150));
    // config.name becomes the file name; the framework helper treats a null name as an in-memory
    // database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory supplied in the configuration builds the concrete helper. The file is opened
    // only when a readable or writable database is first requested from it.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO type is mapped to the converter classes returned by its own emptyClassList, which
    // Room checks against converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemLookup.class, ItemDao.emptyClassList());
    _typeConvertersMap.put(Marker.class, EmptyDao.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  public ItemLookup junkDbDao() {
    // Double-checked lazy creation: once the field is set, the fast path skips locking. The second
    // null check under the lock stops two racing threads from each building a DAO.
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        if(_junkDbDao == null) {
          _junkDbDao = new ItemDao(this);
        }
        return _junkDbDao;
      }
    }
  }

  /**
   * Uses the same lock on this database object as junkDbDao, so building one DAO briefly blocks
   * building the other.
   */
  @Override
  public Marker junkVersionDao() {
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new EmptyDao(this);
        }
        return _junkVersionDao;
      }
    }
  }
}

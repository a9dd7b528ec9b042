/*
 * Implements PhraseDatabase with Room: it builds the SQLite open helper, creates, drops and
 * validates a schema of one table and four views, and hands out one lazily built EntryStore backed
 * by PageQueries. RoomOpenHelper drives the delegate, calling createAllTables on a fresh file,
 * dropAllTables on a destructive migration and onValidateSchema before the database is used.
 * onOpen links the connection to the tracker from createInvalidationTracker. Every SQL text and
 * schema name here is produced at run time by StringDecoder.decode or
 * StringDecryptor.decryptString.
 */
package app.phrase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.EntryStore;
import app.cache.dao.PageQueries;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;

@SuppressWarnings("deprecation")
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Cached DAO instance. It is volatile so that a value written inside the synchronized block in
     * phraseDao is seen fully built by threads that read it without the lock.
     */
    private volatile EntryStore _phraseDao;

    /**
     * Empties the database in one transaction. On failure it runs the same follow-up steps before
     * rethrowing, so the transaction is ended on both paths.
     */
    @Override
    public void clearAllTables() {
        // Fails fast when called from the main thread, unless the builder allowed main-thread
        // queries, since clearing the tables blocks on disk I/O.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // One statement does the clearing inside the transaction.
            _db.execSQL(StringDecryptor.decryptString(new byte[]{}, 106));
            // Marks success so endTransaction commits. If execSQL throws, this line is skipped and
            // the endTransaction in the catch rolls the work back.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // Same cleanup as the normal path below, then rethrow
            super.endTransaction();
            // The cursor is closed at once; only the query's effect on the connection matters, not
            // its rows.
            _db.query(StringDecoder.decode(new byte[]{}, 127)).close();
            // The follow-up statement runs only outside any transaction, because endTransaction
            // may close just a nested level while an outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 123));
            }
            // Rethrows the original Throwable after cleanup. Since the try body throws only
            // unchecked exceptions, Java's precise rethrow needs no throws clause here.
            throw e;
        }
        super.endTransaction();
        // Same run-and-close step as in the catch block, now on the success path.
        _db.query(StringDecoder.decode(new byte[]{}, 246)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 172));
        }
    }

    /**
     * Tells Room which tables and views to watch, so observers learn when the data behind them
     * changes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty: no table here has shadow tables that must be mapped back to a parent table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        // Four views, each built on one underlying table. A write to that table also marks its
        // view as changed.
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(4);
        final HashSet<String> _set_0 = new HashSet<>(1);
        _set_0.add(StringDecryptor.decryptString(new byte[]{}, 247));
        _viewTables.put(StringDecryptor.decryptString(new byte[]{}, 250), _set_0);
        final HashSet<String> _set_1 = new HashSet<>(1);
        _set_1.add(StringDecoder.decode(new byte[]{}, 37));
        _viewTables.put(StringDecryptor.decryptString(new byte[]{}, 177), _set_1);
        final HashSet<String> _set_2 = new HashSet<>(1);
        _set_2.add(StringDecoder.decode(new byte[]{}, 19));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 34), _set_2);
        final HashSet<String> _set_3 = new HashSet<>(1);
        _set_3.add(StringDecoder.decode(new byte[]{}, 25));
        _viewTables.put(StringDecryptor.decryptString(new byte[]{}, 149), _set_3);
        // The trailing argument lists the tables tracked directly; here there is one.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 216));
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 given to Delegate is the schema version. The two strings after the delegate are
        // the identity hash and legacy hash that RoomOpenHelper compares with the values stored in
        // the database to detect a schema mismatch.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mCallbacks is null when the builder registered no callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The connection is stored before the tracker is set up and callbacks run, so
                // callbacks that use the database find it set.
                mDatabase = db;
                // Installs the tracker's bookkeeping on this connection before any user callback
                // runs.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Eleven statements run in this order on a new database; an exception from any of
                // them stops the rest.
                db.execSQL(StringDecoder.decode(new byte[]{}, 175));
                db.execSQL(StringDecoder.decode(new byte[]{}, 219));
                db.execSQL(StringDecoder.decode(new byte[]{}, 237));
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 176));
                db.execSQL(StringDecoder.decode(new byte[]{}, 96));
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 14));
                db.execSQL(StringDecoder.decode(new byte[]{}, 87));
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 244));
                db.execSQL(StringDecoder.decode(new byte[]{}, 58));
                db.execSQL(StringDecoder.decode(new byte[]{}, 139));
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 41));
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops Room's FTS sync triggers before a migration runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Five drop statements. After them, each callback's onDestructiveMigration runs,
                // which happens only when Room chooses to discard data instead of migrating it.
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 116));
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 72));
                db.execSQL(StringDecryptor.decryptString(new byte[]{}, 28));
                db.execSQL(StringDecoder.decode(new byte[]{}, 99));
                db.execSQL(StringDecoder.decode(new byte[]{}, 50));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Compares the live schema with the expected one and stops at the first mismatch. A
            // false result makes Room raise an error with the message instead of opening the
            // database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Seven expected columns. The boolean is not-null, the next number is the
                // primary-key position (1 for the key column, 0 otherwise), and no default value
                // is expected.
                final HashMap<String, TableInfo.Column> _columnsPhraseEntity = new HashMap<>(7);
                _columnsPhraseEntity.put(StringDecryptor.decryptString(new byte[]{}, 124), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 98), true, 1, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 247), new TableInfo.Column(StringDecryptor.decryptString(new byte[]{}, 228), StringDecryptor.decryptString(new byte[]{}, 62), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecryptor.decryptString(new byte[]{}, 56), new TableInfo.Column(StringDecryptor.decryptString(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 66), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 78), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 161), StringDecryptor.decryptString(new byte[]{}, 99), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 19), new TableInfo.Column(StringDecryptor.decryptString(new byte[]{}, 146), StringDecoder.decode(new byte[]{}, 230), true, 0, null, 1));
                _columnsPhraseEntity.put(StringDecryptor.decryptString(new byte[]{}, 221), new TableInfo.Column(StringDecryptor.decryptString(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 165), true, 0, null, 1));
                // The only nullable column of the seven.
                _columnsPhraseEntity.put(StringDecoder.decode(new byte[]{}, 53), new TableInfo.Column(StringDecryptor.decryptString(new byte[]{}, 21), StringDecoder.decode(new byte[]{}, 158), false, 0, null, 1));
                // No foreign keys are expected, so any found in the file fails the comparison.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhraseEntity = new HashSet<>(0);
                // Four non-unique indices are expected.
                final HashSet<TableInfo.Index> _indicesPhraseEntity = new HashSet<>(4);
                _indicesPhraseEntity.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 114), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 237))));
                _indicesPhraseEntity.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 26), false, Arrays.asList()));
                _indicesPhraseEntity.add(new TableInfo.Index(StringDecryptor.decryptString(new byte[]{}, 118), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 226))));
                _indicesPhraseEntity.add(new TableInfo.Index(StringDecryptor.decryptString(new byte[]{}, 161), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 136))));
                final TableInfo _infoPhraseEntity = new TableInfo(StringDecoder.decode(new byte[]{}, 14), _columnsPhraseEntity, _foreignKeysPhraseEntity, _indicesPhraseEntity);
                final TableInfo _existingPhraseEntity = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 189));
                if (!_infoPhraseEntity.equals(_existingPhraseEntity)) {
                    // The message joins the expected and the found description so the mismatch can
                    // be read from the error.
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decryptString(new byte[]{}, 158) + _infoPhraseEntity + StringDecryptor.decryptString(new byte[]{}, 26) + _existingPhraseEntity);
                }
                // Views are checked by name and SQL text; the four view checks follow the same
                // pattern, each returning on its own mismatch.
                final ViewInfo _infoPhraseEntity_1 = new ViewInfo(StringDecryptor.decryptString(new byte[]{}, 206), StringDecoder.decode(new byte[]{}, 109));
                final ViewInfo _existingPhraseEntity_1 = ViewInfo.read(db, StringDecryptor.decryptString(new byte[]{}, 164));
                if (!_infoPhraseEntity_1.equals(_existingPhraseEntity_1)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 86) + _infoPhraseEntity_1 + StringDecoder.decode(new byte[]{}, 191) + _existingPhraseEntity_1);
                }
                final ViewInfo _infoPhraseEntity_2 = new ViewInfo(StringDecoder.decode(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 119));
                final ViewInfo _existingPhraseEntity_2 = ViewInfo.read(db, StringDecryptor.decryptString(new byte[]{}, 180));
                if (!_infoPhraseEntity_2.equals(_existingPhraseEntity_2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecryptor.decryptString(new byte[]{}, 225) + _infoPhraseEntity_2 + StringDecoder.decode(new byte[]{}, 193) + _existingPhraseEntity_2);
                }
                final ViewInfo _infoPhraseEntity_3 = new ViewInfo(StringDecoder.decode(new byte[]{}, 112), StringDecryptor.decryptString(new byte[]{}, 200));
                final ViewInfo _existingPhraseEntity_3 = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 181));
                if (!_infoPhraseEntity_3.equals(_existingPhraseEntity_3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 19) + _infoPhraseEntity_3 + StringDecryptor.decryptString(new byte[]{}, 78) + _existingPhraseEntity_3);
                }
                final ViewInfo _infoPhraseEntity_4 = new ViewInfo(StringDecoder.decode(new byte[]{}, 135), StringDecryptor.decryptString(new byte[]{}, 165));
                final ViewInfo _existingPhraseEntity_4 = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 200));
                if (!_infoPhraseEntity_4.equals(_existingPhraseEntity_4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 48) + _infoPhraseEntity_4 + StringDecryptor.decryptString(new byte[]{}, 82) + _existingPhraseEntity_4);
                }
                // All five checks passed, so no message is given.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }
        }, StringDecryptor.decryptString(new byte[]{}, 108), StringDecryptor.decryptString(new byte[]{}, 172));
        // Carries Room's context and file name into the SQLite configuration and sets the
        // RoomOpenHelper as callback, so the delegate above sees each create, migration and open.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The factory supplied in Room's configuration builds the actual helper.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Declares that EntryStore needs the converters PageQueries lists, so Room can check during
     * initialization that they were supplied.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(EntryStore.class, PageQueries.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the first read skips the lock, and the second check under the lock
     * lets only one PageQueries be created when two threads race.
     */
    @Override
    public EntryStore phraseDao() {
        if (_phraseDao != null) {
            return _phraseDao;
        } else {
            synchronized(this) {
                if(_phraseDao == null) {
                    _phraseDao = new PageQueries(this);
                }
                return _phraseDao;
            }
        }
    }
}

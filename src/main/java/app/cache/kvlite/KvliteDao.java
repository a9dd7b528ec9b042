/*
 * Stores and reads KvItem rows in the kvlite SQLite table through Room. The constructor builds
 * three statement adapters (insert-or-replace, delete by key, update by key) that share one
 * RoomDatabase. insert, delete, update and insertAndReturn each wrap their work in a transaction,
 * which rolls back if an exception escapes before it is marked successful. getByKey runs a direct
 * query and maps at most one row back into a KvItem, or returns null.
 */
package app.cache.kvlite;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class KvliteDao extends KvliteDao_Impl {
    /**
     * Single database handle used by every adapter, transaction and query below.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<KvItem> __insertionAdapterOfKvItem;
    public final EntityDeletionOrUpdateAdapter<KvItem> __deletionAdapterOfKvItem;
    public final EntityDeletionOrUpdateAdapter<KvItem> __updateAdapterOfKvItem;
    public KvliteDao(final RoomDatabase __db) {
        this.__db = __db;
        // Bind positions 1 to 6 must follow the column order in the SQL text. keys and text1 may
        // be null and are bound as NULL; the four numeric fields are always bound as longs.
        this.__insertionAdapterOfKvItem = new EntityInsertionAdapter<KvItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a constraint conflict overwrite the existing row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final KvItem entity) {
                if (entity.getKeys() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeys());
                }
                if (entity.getText1() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText1());
                }
                statement.bindLong(3, entity.getInt1());
                statement.bindLong(4, entity.getInt2());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getUpdateAt());
            }
        };
        this.__deletionAdapterOfKvItem = new EntityDeletionOrUpdateAdapter<KvItem>(__db) {
            @Override
            public String createQuery() {
                // A null key binds NULL, and `keys = NULL` is never true in SQL, so such an item
                // deletes nothing.
                return "DELETE FROM `kvlite` WHERE `keys` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final KvItem entity) {
                if (entity.getKeys() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeys());
                }
            }
        };
        this.__updateAdapterOfKvItem = new EntityDeletionOrUpdateAdapter<KvItem>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement, so the exception
                // reaches update and the transaction rolls back. The key is both set and matched,
                // so this cannot move a row to a new key.
                return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
            }

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final KvItem entity) {
                if (entity.getKeys() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKeys());
                }
                if (entity.getText1() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText1());
                }
                statement.bindLong(3, entity.getInt1());
                statement.bindLong(4, entity.getInt2());
                statement.bindLong(5, entity.getCreatedAt());
                statement.bindLong(6, entity.getUpdateAt());
                // Position 7 fills the WHERE clause with the same key bound at position 1.
                if (entity.getKeys() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getKeys());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to a String or a number.
        return Collections.emptyList();
    }

    @Override
    public void insert(final KvItem kv) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfKvItem.insert(kv);
            // Runs only if the insert did not throw; otherwise endTransaction rolls the write
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int delete(final KvItem kv) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows removed, so 0 means no row had that key.
            final int _total = __deletionAdapterOfKvItem.handle(kv);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final KvItem kv) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is discarded, so updating a missing key returns silently.
            __updateAdapterOfKvItem.handle(kv);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public KvItem insertAndReturn(final KvItem kv) {
        // Unlike the other write methods, this one does not call assertNotSuspendingTransaction
        // before opening its transaction.
        __db.beginTransaction();
        try {
            super.insertAndReturn(kv);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // the passed item itself is handed back
        return kv;
    }

    @Override
    public KvItem getByKey(final String key) {
        // LIMIT 1 keeps at most one row, so only the first match is read even if several rows
        // share a key.
        final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks for no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the result set lacks that column, so a schema mismatch fails
            // here instead of reading a wrong index.
            final int _cursorIndexOfKeys = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
            final int _cursorIndexOfText1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text1");
            final int _cursorIndexOfInt1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "int1");
            final int _cursorIndexOfInt2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
            final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdateAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
            final KvItem _result;
            if (_cursor.moveToFirst()) {
                final String _tmpKeys;
                if (_cursor.isNull(_cursorIndexOfKeys)) {
                    _tmpKeys = null;
                } else {
                    _tmpKeys = _cursor.getString(_cursorIndexOfKeys);
                }
                final String _tmpText1;
                if (_cursor.isNull(_cursorIndexOfText1)) {
                    _tmpText1 = null;
                } else {
                    _tmpText1 = _cursor.getString(_cursorIndexOfText1);
                }
                final int _tmpInt1;
                // int1 is read with getInt, which narrows the stored value to an int, while int2
                // and the timestamps are read as longs.
                _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
                final long _tmpInt2;
                _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdateAt;
                _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result = new KvItem(_tmpKeys,_tmpText1,_tmpInt1,_tmpInt2,_tmpCreatedAt,_tmpUpdateAt);
            } else {
                // No matching row, including any call with a null key, yields null instead of an
                // exception.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement back to Room's pool run on both the
            // return and the exception paths.
            _cursor.close();
            _statement.release();
        }
    }
}

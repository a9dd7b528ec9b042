/*
 * Answers random-pick queries over the StoreEntry table for Room. getDefaultEntry takes any row.
 * Each find method takes a row, other than the named one, that shares a value in one column:
 * scope, owner, kind or source. Each list method gives distinct values of one column. All of these
 * go through findAt or listAt, which put the column name into the SQL, bind the values through
 * bindText and run the query via DBUtil, always closing the cursor and releasing the statement in
 * finally.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.store.model.StoreEntry;

/**
 * The idiom table's queries ([EntryStore]) as app.phrase.PhraseDatabase_Impl makes them. A row is
 * one four-character idiom ({@link StoreEntry}): its characters are the columns scope, owner, kind
 * and source (0..3). The packaged database's own table and column names are hidden; the queries
 * use Room's default names for the entity as the code declares it (the class and field names).
 */
public final class PageQueries implements EntryStore {
    /**
     * The database passed in at construction; every query here runs against it.
     */
    private final RoomDatabase __db;

    public PageQueries(final RoomDatabase __db) {
        this.__db = __db;
    }

    /** No type converters: every field maps to a plain SQLite type. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public StoreEntry getDefaultEntry() {
        // No bind arguments; RANDOM() with LIMIT 1 picks one row, or none on an empty table, and
        // then queryEntry returns null.
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT * FROM `StoreEntry` ORDER BY RANDOM() LIMIT 1", 0);
        return queryEntry(_statement);
    }

    @Override
    public StoreEntry findEntry(final String scope, final String name) {
        return findAt("scope", scope, name);
    }

    @Override
    public StoreEntry createEntry(final String scope, final String name) {
        return findAt("owner", scope, name);
    }

    @Override
    public StoreEntry updateEntry(final String scope, final String name) {
        return findAt("kind", scope, name);
    }

    @Override
    public StoreEntry removeEntry(final String scope, final String name) {
        return findAt("source", scope, name);
    }

    @Override
    public List<String> listEntries(final String scope, final int limit) {
        // Gives distinct values of the scope column; listItems, listKeys and listValues do the
        // same for owner, kind and source.
        return listAt("scope", scope, limit);
    }

    @Override
    public List<String> listItems(final String scope, final int limit) {
        return listAt("owner", scope, limit);
    }

    @Override
    public List<String> listKeys(final String scope, final int limit) {
        return listAt("kind", scope, limit);
    }

    @Override
    public List<String> listValues(final String scope, final int limit) {
        return listAt("source", scope, limit);
    }

    /** A random idiom other than [name] whose character in [column] is [character], or null. */
    private StoreEntry findAt(final String column, final String character, final String name) {
        // The column name is joined into the SQL text, so it must be one of the four fixed
        // literals the callers pass; the character and name are bound. With character "a" and name
        // "abcd", this picks a random row whose column holds "a" and whose name is not "abcd".
        final String _sql = "SELECT * FROM `StoreEntry` WHERE `" + column + "` = ? AND `name` != ?"
                + " ORDER BY RANDOM() LIMIT 1";
        // Two placeholders: index 1 is the character and index 2 the excluded name, in the bind
        // order below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        bindText(_statement, 1, character);
        bindText(_statement, 2, name);
        return queryEntry(_statement);
    }

    /** Up to [limit] different characters found in [column], none of them [character], in random order. */
    private List<String> listAt(final String column, final String character, final int limit) {
        // GROUP BY keeps each value once, != ? drops the given one, and LIMIT caps the count after
        // random ordering. For example, values x, x, y, z with character y and limit 5 give x and
        // z in some order. A limit of 0 gives an empty list, and in SQLite a negative limit means
        // no cap.
        final String _sql = "SELECT `" + column + "` FROM `StoreEntry` WHERE `" + column + "` != ?"
                + " GROUP BY `" + column + "` ORDER BY RANDOM() LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        bindText(_statement, 1, character);
        _statement.bindLong(2, limit);
        // Room rejects this blocking query if it is called inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getCount sizes the list up front; NULL values are skipped, so the result can hold
            // fewer items than the cursor has rows.
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(0)) {
                    _result.add(_cursor.getString(0));
                }
            }
            return _result;
        } finally {
            // Running this in finally returns the statement to Room's pool even when reading the
            // cursor throws.
            _cursor.close();
            _statement.release();
        }
    }

    private static void bindText(final RoomSQLiteQuery statement, final int index, final String value) {
        // A null is bound as SQL NULL, and comparing with NULL is never true. So findAt returns
        // null and listAt returns an empty list.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private StoreEntry queryEntry(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are looked up by name before the cursor moves, so a table lacking any
            // of these columns throws even when no row matches.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "digest");
            // When no row matches, the method returns null rather than throwing.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Only digest is checked for NULL before it is read; the other columns are passed
            // straight from the cursor.
            return new StoreEntry(
                    _cursor.getLong(_cursorIndexOfTimestamp),
                    _cursor.getString(_cursorIndexOfName),
                    _cursor.getString(_cursorIndexOfScope),
                    _cursor.getString(_cursorIndexOfOwner),
                    _cursor.getString(_cursorIndexOfKind),
                    _cursor.getString(_cursorIndexOfSource),
                    _cursor.isNull(_cursorIndexOfDigest) ? null : _cursor.getString(_cursorIndexOfDigest));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

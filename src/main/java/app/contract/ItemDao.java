/*
 * Runs a Room query that matches a list of slugs and maps each result row to a Book. lookup builds
 * the statement text with one placeholder per slug and binds the slugs in order. It then runs the
 * query on the held database and reads ten nullable columns from each row. The cursor and
 * statement are released before the method returns.
 */
package app.contract;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model2.Book;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

public final class ItemDao implements ItemLookup {
    /**
     * Database that every lookup call queries; it is set once by the constructor.
     */
    public final RoomDatabase database;

    public ItemDao(RoomDatabase database) {
        this.database = database;
    }

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Blocking query; the result list follows cursor row order, and it is empty when no row
     * matches.
     */
    @Override
    public List<Book> lookup(List<String> slugs) {
        StringBuilder xyz = StringUtil.newStringBuilder();
        xyz.append(StringDecryptor.decryptString(new byte[] {}, 151));
        int ijk = slugs.size();
        // The placeholder count equals the slug count; for three slugs this appends "?,?,?".
        StringUtil.appendPlaceholders(xyz, ijk);
        xyz.append(StringDecryptor.decryptString(new byte[] {}, 178));
        // The declared argument count must match the placeholders, so three slugs give three bind
        // slots.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(xyz.toString(), ijk + 0);
        // Room bind indices start at 1, not 0.
        int mno = 1;
        for (String _item : slugs) {
            // A null slug is bound as SQL NULL rather than being skipped, so the bind positions
            // stay aligned with the placeholders.
            if (_item == null) {
                statement.bindNull(mno);
            } else {
                statement.bindString(mno, _item);
            }
            mno++;
        }
        // Room throws here if a suspending transaction is open on this thread.
        database.assertNotSuspendingTransaction();
        Cursor pqr = DBUtil.query(database, statement, false, null);
        try {
            // Each column index is resolved once before the loop, and the call throws if the
            // result lacks the column.
            int abc = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 18));
            int def = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 62));
            int ghi = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 71));
            int jkl = CursorUtil.getColumnIndexOrThrow(pqr, StringDecryptor.decryptString(new byte[] {}, 85));
            int mno2 = CursorUtil.getColumnIndexOrThrow(pqr, StringDecryptor.decryptString(new byte[] {}, 1));
            int pqrs = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 201));
            int tuv = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 133));
            int wxy = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 196));
            int zz = CursorUtil.getColumnIndexOrThrow(pqr, StringDecryptor.decryptString(new byte[] {}, 235));
            int yyy = CursorUtil.getColumnIndexOrThrow(pqr, StringDecoder.decryptString(new byte[] {}, 230));
            // The list is sized from the row count to avoid regrowth.
            List<Book> yellowstone = new ArrayList<Book>(pqr.getCount());
            while (pqr.moveToNext()) {
                // A SQL NULL leaves the boxed value null instead of giving 0 or an empty string.
                Long left = null;
                if (!pqr.isNull(abc)) {
                    left = pqr.getLong(abc);
                }
                String left2 = null;
                if (!pqr.isNull(def)) {
                    left2 = pqr.getString(def);
                }
                String left3 = null;
                if (!pqr.isNull(ghi)) {
                    left3 = pqr.getString(ghi);
                }
                Integer left4 = null;
                if (!pqr.isNull(jkl)) {
                    left4 = pqr.getInt(jkl);
                }
                Integer left5 = null;
                if (!pqr.isNull(mno2)) {
                    left5 = pqr.getInt(mno2);
                }
                String left6 = null;
                if (!pqr.isNull(pqrs)) {
                    left6 = pqr.getString(pqrs);
                }
                String left7 = null;
                if (!pqr.isNull(tuv)) {
                    left7 = pqr.getString(tuv);
                }
                String left8 = null;
                if (!pqr.isNull(wxy)) {
                    left8 = pqr.getString(wxy);
                }
                Integer left9 = null;
                if (!pqr.isNull(zz)) {
                    left9 = pqr.getInt(zz);
                }
                String left10 = null;
                if (!pqr.isNull(yyy)) {
                    left10 = pqr.getString(yyy);
                }
                // The constructor arguments follow the column index order above.
                yellowstone.add(new Book(left, left2, left3, left4, left5, left6, left7, left8, left9, left10));
            }
            return yellowstone;
        } finally {
            // This runs even when a column lookup throws, so the cursor is always closed and the
            // statement is always returned to Room's pool.
            pqr.close();
            statement.release();
        }
    }
}

package db.junk;

import androidx.room.RoomDatabase;

import app.contract.ItemLookup;
import app.contract.Marker;

/**
 * The junk-rule database: the rule table ({@link #junkDbDao()}) and its version table
 * ({@link #junkVersionDao()}). Room's generated {@link JunkDatabase_Impl} builds it.
 */
public abstract class JunkDatabase extends RoomDatabase {

    public abstract ItemLookup junkDbDao();

    public abstract Marker junkVersionDao();
}

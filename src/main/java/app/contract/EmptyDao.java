/*
 * Implements Marker with a constructor that ignores its database argument, plus an immutable empty
 * class list.
 */
package app.contract;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class EmptyDao implements Marker {
    public EmptyDao(RoomDatabase database) {}

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}

package app.db.function;

/**
 * Marks an activity whose first resume starts the remote config sync
 * (app.lifecycle.component.ActivityTracker).
 */
public interface Marker {
}

package app.contract;

/** Marker for the junk database's version DAO ({@link EmptyDao}). */
public interface Marker {
}

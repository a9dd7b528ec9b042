/*
 * Functional interface mapping three arguments to a result through invoke, not apply.
 */
package app.db.function;

@FunctionalInterface
public interface TriFunction<T, U, V, R> {
    R invoke(T t, U u, V v);
}

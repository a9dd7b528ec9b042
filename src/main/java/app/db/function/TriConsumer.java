/*
 * Functional interface taking three arguments and returning nothing, usable as a lambda.
 */
package app.db.function;

@FunctionalInterface
public interface TriConsumer<T, U, V> {
    void accept(T t, U u, V v);
}

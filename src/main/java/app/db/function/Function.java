/*
 * Functional interface mapping one argument to a result, usable as a lambda.
 */
package app.db.function;

@FunctionalInterface
public interface Function<T, R> {
    R apply(T t);
}

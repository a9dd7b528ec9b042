/*
 * Functional interface taking two arguments and returning nothing, usable as a lambda.
 */
package app.db.function;

@FunctionalInterface
public interface BiConsumer<T, U> {
    void accept(T t, U u);
}

/*
 * Functional interface taking one argument and returning nothing, usable as a lambda.
 */
package app.db.function;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T t);
}

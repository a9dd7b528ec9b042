package unnamed;

/**
 * Java gives it only the implicit public no-argument constructor.
 */
public class EmptyHolder {
    // Это пустой класс
}

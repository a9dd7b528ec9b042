/*
 * Three int constants set in a static block, so they are not compile-time constants.
 */
package app.databinding2;

public class IndexConstants {

    public static final int VALUE_NINE;
    public static final int VALUE_ZERO;
    public static final int VALUE_FIVE;

    static {
        VALUE_NINE = 9;
        VALUE_ZERO = 0;
        VALUE_FIVE = 5;
    }

}

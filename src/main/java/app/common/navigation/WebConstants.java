/*
 * Two integer mode constants, a default of zero and a maximum of nine.
 */
package app.common.navigation;

public class WebConstants {

    public static final int DEFAULT_MODE = 0;

    public static final int MAX_MODE = 9;

}

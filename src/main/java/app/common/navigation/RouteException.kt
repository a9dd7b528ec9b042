package app.common.navigation

/**
 * An exception carrying an error code.
 *
 * @property code the error code.
 * @param message the error message.
 */
public open class RouteException : RuntimeException {

    /** The error-code for this exception. */
    public val code: Int

    /**
     * @param code the error code.
     * @param message the error message.
     */
    public constructor(code: Int, message: String) : super(message) {
        this.code = code
    }

}

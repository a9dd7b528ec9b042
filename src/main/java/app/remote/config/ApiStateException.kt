package app.remote.config

/**
 * 携带整型状态码的状态异常。
 */
class ApiStateException : IllegalStateException() {
    /** 状态码。 */
    var code: Int = 0
}

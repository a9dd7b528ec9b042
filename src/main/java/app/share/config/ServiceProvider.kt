/*
 * Defines a memberless provider interface and a shared do-nothing NO_OP instance.
 */
package app.share.config

interface ServiceProvider {
    companion object {
        val NO_OP: ServiceProvider = NoOpServiceProvider()

        class NoOpServiceProvider : ServiceProvider
    }
}

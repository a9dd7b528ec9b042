/*
 * One no-argument callback that implementers run through onFinished.
 */
package app.common.navigation

public interface Callback2 {

    public fun onFinished()
}

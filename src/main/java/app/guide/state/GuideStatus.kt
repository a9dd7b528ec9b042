/*
 * Holds an integer type and a lambda that is asked for visibility on each call.
 */
package app.guide.state

data class GuideStatus(
    val type: Int,
    val visibilityFlow: () -> Boolean,
){
    companion object
}

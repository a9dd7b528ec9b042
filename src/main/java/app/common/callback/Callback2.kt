package app.common.callback

/**
 * The result callback a scene screen is created with (AnimFragment.newInstance): the screen keeps
 * it, and the first commit shows nothing being called on it, so it declares no member.
 */
interface Callback2<T>

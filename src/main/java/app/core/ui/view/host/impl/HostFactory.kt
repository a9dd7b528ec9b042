/*
 * Wraps the given ViewGroup in a ViewGroupHost with no further setup.
 */
package app.core.ui.view.host.impl

import android.view.ViewGroup

fun createHostFromGroup(group: ViewGroup): ViewGroupHost = ViewGroupHost(group)

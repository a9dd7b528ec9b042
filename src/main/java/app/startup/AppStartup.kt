/*
 * Once startup reports ready, stores a NewsNavigator in ServiceGateway's value holder, then calls
 * runUpdateIfEnabled on WorkScheduler.
 */
package app.startup

import app.network.gateway.ServiceGateway
import app.news.nav.NewsNavigator
import app.news.appwidget.hot.worker.WorkScheduler
import app.base.StartupTask

class AppStartup : StartupTask() {

    override fun onReady() {
        ServiceGateway.valueHolder.value = NewsNavigator()
        val workScheduler: WorkScheduler = WorkScheduler
        workScheduler.runUpdateIfEnabled()
    }
}

/*
 * Exposes the shared ContainerActivity under a fullscreen container route for ARouter navigation.
 */
package com.tz.dln.hft.ui

import app.container2.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class ContentActivity : ContainerActivity() {
}

package com.ui.camera.feature.config

import app.ads.nativead.view.ViewFactory

/**
 * How a native ad of the camera screens is loaded: the view template it is drawn with, or none
 * for the ad SDK's own.
 */
class LoadOptions(val factory: ViewFactory? = null)

package app.ads.config.remote.params

import app.sdk.param.manager.AdParamManager

/** The app's answer to the ad SDK's requests for extra ad parameters: it adds none. */
class AdParamProvider : AdParamManager.ADParamCallback

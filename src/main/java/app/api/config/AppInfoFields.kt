package app.api.config

import app.sdk.common.info.AppInfo

/* The AppInfo values that the request parameters are built from, read as properties. */

val AppInfo.appKey: String get() = getAppKey()
val AppInfo.token: String get() = getToken()
val AppInfo.sdkVersion: String get() = getSdkVersion()
val AppInfo.appId: String get() = getAppId()
val AppInfo.projectId: String get() = getProjectId()
val AppInfo.channel: String get() = getChannel()
val AppInfo.deviceId: String get() = getDeviceId()
val AppInfo.oaid: String get() = getOaid()
val AppInfo.lsn: String get() = getLsn()

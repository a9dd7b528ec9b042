package com.feed.news.core.config.model

import api.AppProxy
import app.ads.config.AdConfig
import java.util.Locale

/**
 * The parameters the news SDK is started and asked with: its keys from the news config and
 * the app's own identity (app id, token, channel) from [AppProxy].
 */
class PresenterHandler(private val config: AdConfig) {

    fun getSdkId(): String = config.appId

    fun getSdkKey(): String = config.appKey

    fun getSdkSecret(): String = config.code

    fun getAppId(): String = AppProxy.getAppInfo().getAppId()

    fun getToken(): String = AppProxy.getAppInfo().getToken()

    fun getType(): String = config.sdkType

    fun getChannel(): String = AppProxy.getAppInfo().getChannel()

    fun getPosition(): String = config.listMsg

    fun getLocale(): String = Locale.getDefault().toLanguageTag()
}

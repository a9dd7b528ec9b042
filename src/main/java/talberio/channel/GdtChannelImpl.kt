/*
 * Implements AppInfo by passing most app and device queries to Utils, and gates identity lookups
 * behind a one-time init. init registers an AppContextHolder listener. Its callback refreshes two
 * buy-channel strings and publishes a derived enabled flag through LiveData. Until init has run,
 * getDeviceId, getOaid, getLsn and getSessionId log a message and return an empty string. getToken
 * and getSdkVersion return the cached buy-channel values, which stay empty until the callback
 * runs.
 */
package talberio.channel

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.nat.vmn.Utils
import app.sdk.common.info.AppInfo
import app.sdk.common.info.BaseMarker
import api.EventDispatcher
import app.ads.core.AdSdk
import app.sdk.common.internal.channel.AppContextHolder
import app.sdk.common.internal.channel.ChannelType
import app.sdk.flags.FlagManager
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.logging.Logger
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData

internal class GdtChannelImpl : AppInfo {

  companion object {
    /**
     * Runs once, when the class is first initialized, before any instance exists.
     */
    init {
      StringDecoder.decryptString(byteArrayOf(), 141)
    }
  }

  /**
   * Only the first init call sets this, and the identity getters read it to decide whether to
   * answer.
   */
  private val initialized = AtomicBoolean(false)

  /**
   * Cached in the AppContextHolder callback and returned by getToken; it is empty until that
   * callback runs.
   */
  private var buyChannel = ""

  /**
   * Second buy-channel value, returned by getSdkVersion; it is also empty until the callback runs.
   */
  private var buyChannel2 = ""

  private val config = EmptyConfig()

  /**
   * Holds no value until the first callback sets it; getLoginStatus hands out this same object.
   */
  private val enabledLiveData = MutableLiveData<Boolean>()

  override fun getSdkVersion(): String {
    return buyChannel2
  }

  override fun init(context: Context) {
    // compareAndSet makes any second or concurrent call return at once, so SDK init and listener
    // registration happen once per instance.
    if (!initialized.compareAndSet(false, true)) return
    EventDispatcher.trackView(StringDecoder.decryptString(byteArrayOf(), 37))
    AdSdk.getInstance().initWithContext(context)
    AppContextHolder.getInstance().addListener(object : AppContextHolder.Listener {
      override fun onCallback(first: String?, second: String?) {
        // A null from Utils becomes an empty string, and an empty buyChannel makes enabled false.
        buyChannel = Utils.getBuyChannel() ?: ""
        buyChannel2 = Utils.getBuyChannel2() ?: ""
        // Enabled only for a non-empty buy channel that is neither of the two excluded values
        val enabled =
          buyChannel.isNotEmpty() && buyChannel != StringDecryptor.decryptString(byteArrayOf(), 42) &&
            buyChannel != StringDecryptor.decryptString(byteArrayOf(), 166)
        // LiveData.setValue throws when called off the main thread.
        enabledLiveData.setValue(enabled)
        Logger.log(
          StringDecryptor.decryptString(byteArrayOf(), 172) + buyChannel + StringDecryptor.decryptString(byteArrayOf(),
            27) + buyChannel2 + StringDecryptor.decryptString(byteArrayOf(), 57) + enabled
        )
      }
    })
  }

  override fun getPackageName(): String {
    return Utils.get_package_name()
  }

  override fun getAppName(): String {
    return Utils.get_appname()
  }

  override fun getAppId(): String {
    return Utils.get_appid()
  }

  override fun getAppKey(): String {
    return Utils.get_appkey()
  }

  override fun getAppVersion(): String {
    return Utils.get_app_ver()
  }

  override fun getProjectId(): String {
    return Utils.get_prjid()
  }

  override fun getChannel(): String {
    return Utils.getChannel()
  }

  override fun getDeviceId(): String {
    // Before init this logs and returns an empty string without touching Utils.
    if (!initialized.get()) {
      Logger.logWithTag(StringDecoder.decryptString(byteArrayOf(), 252), StringDecoder.decryptString(byteArrayOf(), 84))
      return ""
    }
    return Utils.get_fixImei() ?: ""
  }

  override fun getOaid(): String {
    if (!initialized.get()) {
      Logger.logWithTag(StringDecryptor.decryptString(byteArrayOf(), 175), StringDecoder.decryptString(byteArrayOf(), 29))
      return ""
    }
    return Utils.get_oaid()
  }

  override fun setLsn(value: String) {
    AppContextHolder.getInstance().setLsn(value)
  }

  override fun getLsn(): String {
    if (!initialized.get()) {
      Logger.logWithTag(StringDecoder.decryptString(byteArrayOf(), 172), StringDecoder.decryptString(byteArrayOf(), 173))
      return ""
    }
    var lsn: String? = ""
    // get_c_lsn is tried first; if it throws or returns null or empty, the code falls through to
    // get_lsn.
    try {
      lsn = Utils.get_c_lsn()
    } catch (ignored: Exception) {
    }
    if (!lsn.isNullOrEmpty()) {
      return lsn
    }
    return Utils.get_lsn()
  }

  override fun getSessionId(): String {
    if (!initialized.get()) {
      Logger.logWithTag(StringDecryptor.decryptString(byteArrayOf(), 250), StringDecoder.decryptString(byteArrayOf(), 191))
      return ""
    }
    // Returns get_lsn directly and skips the get_c_lsn preference that getLsn applies.
    return Utils.get_lsn()
  }

  override fun reset() {
    // Resets the AppContextHolder instance, not any state held in this class.
    getSdkInstance().reset()
  }

  override fun clearCache() {
    getSdkInstance().clearCache()
  }

  override fun setLogLevel(level: Int) {
    val flagManager: FlagManager = FlagManager.getInstance()
    // The level goes to FlagManager unchanged as the active flag.
    flagManager.setActiveFlag(level)
  }

  override fun getLoginStatus(): MutableLiveData<Boolean> {
    return enabledLiveData
  }

  override fun getToken(): String {
    return buyChannel
  }

  override fun getIdentityInfo(): BaseMarker {
    // Returns the same EmptyConfig that was created with this instance on every call.
    return config
  }

  override fun getWidth(): Int {
    // The four layout getters return fixed ChannelTypes codes: width 0, height 3, marginLeft 1,
    // marginTop 2.
    return ChannelTypes.toChannelType(ChannelType.CTYPE_MM)
  }

  override fun getHeight(): Int {
    return ChannelTypes.toChannelType(ChannelType.CTYPE_GAME)
  }

  override fun getMarginLeft(): Int {
    return ChannelTypes.toChannelType(ChannelType.CTYPE_AD)
  }

  override fun getMarginTop(): Int {
    return ChannelTypes.toChannelType(ChannelType.CTYPE_XYX)
  }

  /**
   * The activity hooks have empty bodies.
   */
  override fun attachActivity(activity: Activity?) {

  }

  override fun onActivityResumed(activity: Activity?) {

  }

  override fun onActivityStopped(activity: Activity?) {

  }

  /**
   * Uses the same AppContextHolder.getInstance() call that setLsn and init make.
   */
  fun getSdkInstance(): AppContextHolder {
    return AppContextHolder.getInstance()
  }
}

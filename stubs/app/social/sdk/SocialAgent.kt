// Stand-in for the social share SDK (not served by Maven Central) that the change-background share
// helper (app.share.ShareHelper) hands a picture to. No social platform is reachable here: no share
// type is supported, so the helper shows its "not supported" toast and shares nothing.
package app.social.sdk

class SocialAgent private constructor() {

    /** Whether share type [type] (1: the share helper's only one) can be used: never here. */
    fun isSupportSocialAgent(type: Int): Boolean = false

    /** Shares what [params] describes; nothing is reachable, so nothing is sent. */
    fun share(params: HashMap<String, String>) {
    }

    companion object {
        private val shared: SocialAgent by lazy { SocialAgent() }

        @JvmStatic
        fun getInstance(): SocialAgent = shared
    }
}

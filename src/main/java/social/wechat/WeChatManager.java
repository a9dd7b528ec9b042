/*
 * Wraps the WeChat open SDK for login, sharing and mini-program launch through one shared manager
 * whose app credentials are static fields. init builds the IWXAPI, reads appid and key from a
 * bundled wxids XML asset matching the package, then whenInitialized loads config JSON from
 * SharedPreferences or the config server, and parseConfig overwrites the credentials and drains
 * waiting InitCallbacks. Login runs through startLogin, which reuses, refreshes or replaces the
 * cached token; a new authorization sends SendAuth with a random state that onAuthResponse checks
 * before AccessTokenTask trades the code for a token. Share methods check readiness, store their
 * callback and hand a media object to sendMessage, while onShareResponse maps a reply code to a
 * ShareResult.
 */
package social.wechat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.vmn.Utils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lib.sdk.core.app.base.AppContextHolder;
import lib.sdk.core.common.net.HttpClient;
import lib.sdk.core.common.utils.BackgroundExecutor;
import lib.sdk.core.common.utils.ImageUtil;
import lib.sdk.core.common.utils.ResultParser;
import lib.sdk.core.common.utils.UiThreadHelper;
import lib.sdk.core.common.utils.UrlEncoder;
import ad.sdk.common.base.util.WxLog;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Wechat auth and share manager.
 */
public final class WeChatManager {
    /**
     * SDK handle created in init; registerWxApi, isWxInstalled once registered, and every send
     * dereference it, so init must run before any of them.
     */
    public IWXAPI api;

    /**
     * Last result whose token exchange or refresh succeeded; startLogin works on this object
     * itself, so later status and message changes there also change what is stored here.
     */
    public AuthResult lastAuthResult = null;

    /**
     * Set by requestUserInfo only when the reply parses; startLogin clears it on every login.
     */
    public WxUserInfo userInfo = null;

    /**
     * Callback of the most recent startLogin; onAuthResponse, AccessTokenTask and TokenRefresher
     * all report here, so a newer login redirects where pending results go.
     */
    public AuthCallback authCallback = null;

    /**
     * Set on the UI thread by each share method just before it sends; onShareResponse reports to
     * whichever was stored last.
     */
    public ShareCallback shareCallback = null;

    /**
     * Set true by init once credentials come from the XML asset or from a successful config load;
     * checkShareAvailable blocks sharing while it is false, and a later init reports ready at
     * once.
     */
    public boolean authResult = false;

    /**
     * State string sent with the latest SendAuth request; onAuthResponse consumes it once and
     * accepts success only when the reply carries the same value.
     */
    private String pendingAuthState = null;

    /**
     * Gets status 1 on success, 2 on cancel and 0 on failure, each with a message.
     */
    public interface AuthCallback {
        void onAuthResult(AuthResult result);
    }

    /**
     * Gets status 1 on success, 2 on cancel and 0 on failure or denial.
     */
    public interface ShareCallback {
        void onShareResult(ShareResult result);
    }

    /**
     * Called on the UI thread by requestUserInfo even when no profile was fetched, so the receiver
     * must check the contents.
     */
    public interface UserInfoCallback {
        void onUserInfo(WxUserInfo info);
    }

    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    public static WeChatManager instance = null;

    /**
     * init fills appId and appSecret from the XML asset; parseConfig replaces all five at once
     * from cached or downloaded config.
     */
    public static String appId = "";
    public static String mchId = "";
    public static String apiKey = "";
    public static String appSecret = "";
    public static String notifyUrl = "";

    public static WeChatManager getInstance() {
        if (instance == null) {
            instance = new WeChatManager();
        }

        return instance;
    }

    /**
     * Passes false so a token still in date is reused and one up to 30 days old is refreshed
     * before a new authorization is asked for.
     */
    public void login(AuthCallback callback) {
        startLogin(false, callback);

        Log.i("WeChatApi", "Wxlogin");
    }

    /**
     * 是否已经初始化完成
     */
    public boolean registered = false;
    /**
     * 账户信息获取状态
     */
    public int wxInitState = 0;
    /**
     * 账号初始化等待回调列表
     */
    public List<InitCallback> pendingInitCallbacks = new ArrayList<InitCallback>();
    /**
     * 是否已经开始从服务器下载微信配置
     */
    public boolean configFetched = false;

    /**
     * 向微信注册应用
     */
    public boolean registerWxApi() {
        WxLog.debug("WeChatApi", " initWXInfo ");
        // Calls registerApp only the first time; registered is set either way and the method
        // returns true on every path, so callers' checks of its result always pass.
        if (!registered) {
            api.registerApp(appId);
        }
        registered = true;
        return true;
    }

    /**
     * 判断微信是否安装
     */
    public boolean isWxInstalled() {
        // WeChat is not asked before registration, so an unregistered manager reports it as not
        // installed.
        if (!registered) {
            return false;
        }

        return api.isWXAppInstalled();
    }

    public boolean isRegistered() {
        return registered;
    }

    /**
     * 请求用户信息
     */
    public void requestUserInfo(final UserInfoCallback callback) {
        // The HTTP call runs on a new thread; the callback is always posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This fresh object is delivered whether or not the fetch works, so a failed fetch
                // yields an empty profile rather than null.
                final WxUserInfo userInfo = new WxUserInfo();

                // With no stored auth no request is made and the empty profile goes straight back.
                if (null != lastAuthResult) {
                    String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            lastAuthResult.getTokenInfo().accessToken, lastAuthResult.getTokenInfo().openId);

                    HttpClient httpClient = new HttpClient();
                    String content = httpClient.get(url).getBody();
                    // Only a parsed profile replaces the stored one, and it keeps the access token
                    // that fetched it.
                    if (userInfo.parse(content)) {
                        WeChatManager.this.userInfo = userInfo;
                        WeChatManager.this.userInfo.setAccessToken(lastAuthResult.getTokenInfo().accessToken);
                    }
                }

                UiThreadHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUserInfo(userInfo);
                    }
                });
            }
        }).start();
    }

    public void loadUserInfo(final UserInfoCallback callback) {
        // No auth, or one with status 0, triggers a login first; any other status goes straight to
        // the profile request without an expiry check.
        if (null == lastAuthResult || 0 == lastAuthResult.getStatus()) {
            login(new AuthCallback() {
                @Override
                public void onAuthResult(AuthResult result) {
                    // Only status 1 continues to the fetch; cancel (2) and failure both produce a
                    // profile with status 0 and a login-failed message.
                    if (null != result && 1 == result.getStatus()) {
                        requestUserInfo(callback);
                    } else {
                        WxUserInfo fail = new WxUserInfo();
                        fail.setStatus(0);
                        fail.setMessage("更新用户信息错误，登录失败");
                        callback.onUserInfo(fail);
                    }
                }
            });
        } else {
            requestUserInfo(callback);
        }
    }

    public void onAuthResponse(BaseResp resp) {
        // Replies that arrive while no login callback is stored are dropped.
        if (null == authCallback) {
            return;
        }

        // A new result is built per reply; lastAuthResult changes only after AccessTokenTask gets
        // a token.
        AuthResult authResult = new AuthResult();
        AuthData authData = authResult.getAuthData();

        // Any reply that is not an auth reply counts as failure and also starts a config download.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;

            // An empty code leaves authData.code unset; success is still decided by errCode and
            // the state check below.
            if (!TextUtils.isEmpty(authResp.code)) {
                Log.d("WeChatApi", "resp token received");

                authData.code = authResp.code;
            }

            authData.state = authResp.state;
            authData.url = authResp.url;
            authData.lang = authResp.lang;
            authData.country = authResp.country;
        } else {
            authData.setStatus(0);
            authResult.setStatus(0);
            authResult.setMessage("授权登录发生错误");
            authCallback.onAuthResult(authResult);

            // fetchWxConfig does nothing if a download already started and did not end with an
            // empty body.
            fetchWxConfig(false);
            return;
        }

        Log.d("WeChatApi", "resp.errCode:" + resp.errCode);

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The expected state is cleared before comparing, so each request can match at
                // most one reply; a reply with no pending request or with another state fails.
                String expectedState = pendingAuthState;
                pendingAuthState = null;
                if (expectedState == null || !expectedState.equals(authData.state)) {
                    authData.setStatus(0);
                    authResult.setStatus(0);
                    authResult.setMessage("授权登录失败");
                    authCallback.onAuthResult(authResult);
                    break;
                }

                authData.setStatus(1);
                authResult.setStatus(1);
                authResult.setMessage("授权登录成功，加载微信用户参数");

                // 异步获取 access token
                if (Build.VERSION.SDK_INT >= 11) {
                    // From API 11 the task is put on the thread pool executor explicitly; below
                    // that only execute exists. The callback fires later from onPostExecute.
                    new AccessTokenTask(authResult).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    new AccessTokenTask(authResult).execute();
                }
                break;

            // Cancel reports status 2 and, unlike failures, does not start a config download.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                authData.setStatus(2);
                authResult.setStatus(2);
                authResult.setMessage("授权登录取消");
                authCallback.onAuthResult(authResult);
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            // Denial and every other error code report failure and start a config download.
            default:
                authData.setStatus(0);
                authData.setStatus(0);
                authResult.setMessage("授权登录失败");
                authCallback.onAuthResult(authResult);

                fetchWxConfig(false);
                break;
        }
    }

    public void onShareResponse(BaseResp resp) {
        // Starts at failure so every code gets a status; the default label placed before
        // ERR_AUTH_DENIED still catches only codes without their own case.
        ShareResult result = new ShareResult();

        result.setStatus(0);

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result.setStatus(1);
                result.setMessage("分享成功");
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result.setStatus(2);
                result.setMessage("分享取消");
                break;

            default:
                result.setStatus(0);
                result.setMessage("分享失败");
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result.setStatus(0);
                result.setMessage("分享被拒绝");
                break;
        }

        // With no stored share callback the result is discarded.
        if (null != shareCallback) {
            shareCallback.onShareResult(result);
        }
    }

    /**
     * Safe to call again in the sense that the XML scan runs only while unregistered and a
     * finished setup just reports ready; the Context is used only for assets.
     */
    public void init(Context context, ReadyCallback readyCallback, boolean bDevelopers) {
        // The SDK handle is rebuilt on every call from the holder's context rather than the passed
        // one.
        WxLog.debug("WeChatApi", " init ");

        //创建api接口
        api = WXAPIFactory.createWXAPI(AppContextHolder.getInstance().getContext(), null);

        // 读取本地XML
        boolean bInitWxIdsXml = false;
        // Scans each .xml under assets/wxids and takes appid and appkey from a file whose package
        // element equals the app package, ignoring case; a later matching file overwrites an
        // earlier one.
        if (!registered) {
            try {
                String pkg = Utils.get_package_name();

                String[] xmls = context.getAssets().list("wxids");
                if (xmls != null && xmls.length > 0) {
                    for (String xml : xmls) {
                        if (xml.endsWith(".xml")) {
                            // The stream is closed in finally so a parse error does not leave it
                            // open; the exception then reaches the catches below and ends the
                            // scan.
                            final InputStream inputStream = context.getAssets().open("wxids/" + xml);
                            final Document document;
                            try {
                                DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                                document = builder.parse(inputStream);
                            } finally {
                                inputStream.close();
                            }
                            final Element root = document.getDocumentElement();
                            if (root != null) {
                                // Only the first element of each tag counts; item(0) gives null
                                // when the tag is absent, which the checks handle.
                                final Element pkgElm = (Element) root.getElementsByTagName("package").item(0);
                                if (pkgElm != null && pkgElm.getTextContent().equalsIgnoreCase(pkg)) {
                                    final Element appIdElm = (Element) root.getElementsByTagName("appid").item(0);
                                    if (appIdElm != null) {
                                        // An appid alone marks the XML as used; appkey is optional
                                        // and, when present, becomes appSecret.
                                        appId = appIdElm.getTextContent();
                                        final Element appKeyElm = (Element) root.getElementsByTagName("appkey").item(0);
                                        if (appKeyElm != null) {
                                            appSecret = appKeyElm.getTextContent();
                                        }
                                        bInitWxIdsXml = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        }

        WxLog.debug("WeChatApi", " init    mIsInited = " + authResult);

        // A finished earlier init skips all setup and only reports ready.
        if (!authResult) {
            // wxids.xml读取
            if (bInitWxIdsXml) {
                // With XML credentials the app is registered and ready is reported now, without
                // waiting for server config.
                if (registerWxApi()) {
                    authResult = true;
                    if (readyCallback != null) {
                        readyCallback.onReady(true);
                    }
                }
            }

            // Copied into a final local so the anonymous callback can capture it.
            final boolean finalBInitWxIdsXml = bInitWxIdsXml;
            // Config is loaded either way. If the XML gave nothing, registration and the ready
            // callback wait for a successful load; if the XML already reported ready, a later load
            // only sets authResult, so ready fires once. onInit is only ever called with true, so
            // readyCallback never hears false.
            whenInitialized(new InitCallback() {
                @Override
                public void onInit(boolean success) {
                    if (success) {
                        authResult = true;
                        if (!finalBInitWxIdsXml) {
                            if (registerWxApi()) {
                                if (readyCallback != null) {
                                    readyCallback.onReady(true);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            if (readyCallback != null) {
                readyCallback.onReady(true);
            }
        }
    }

    /**
     * 解析JSON配置
     */
    public final boolean parseConfig(String configJson) {
        // ResultParser returning null, or a missing or non-zero resultCode, rejects the config; a
        // non-numeric resultCode makes parseInt throw NumberFormatException out of this method.
        Map<String, String> jsonData = ResultParser.parse(configJson);
        if (jsonData == null) {
            return false;
        }
        String resultCodeString = jsonData.get("resultCode");
        if (resultCodeString == null || Integer.parseInt(resultCodeString) != 0) {
            return false;
        }
        String appIdString = jsonData.get("appid");
        String mchIdString = jsonData.get("mchid");
        String apiKeyString = jsonData.get("apikey");
        String appSecretString = jsonData.get("appsecret");
        String notifyUrlString = jsonData.get("notifyurl");
        // All five keys must be present; otherwise nothing changes and no waiter runs, and the
        // method returns true all the same, so whenInitialized judges success by wxInitState, not
        // by this result.
        if (appIdString != null && mchIdString != null && apiKeyString != null && appSecretString != null
                && notifyUrlString != null) {
            // Uses the lock whenInitialized uses, so a callback is either queued before the state
            // reaches 2, and drained below, or sees 2 and runs at once.
            synchronized (WeChatManager.this) {
                //服务端的信息优先替换apk内部的信息 空值不处理
                appId = appIdString;
                mchId = mchIdString;
                apiKey = apiKeyString;
                appSecret = appSecretString;
                notifyUrl = notifyUrlString;
                wxInitState = 2;
            }

            UiThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Drained on the UI thread: each non-null waiter is called once with true and
                    // every entry is removed, so a second parse calls nobody twice.
                    Iterator<InitCallback> it = pendingInitCallbacks.iterator();
                    while (it.hasNext()) {
                        InitCallback callback = it.next();
                        if (callback != null) {
                            callback.onInit(true);
                        }
                        it.remove();
                    }
                }
            });
        }
        return true;
    }

    /**
     * 检查第三方账号是否初始化完成
     */
    public void whenInitialized(InitCallback callback) {
        // State 2 calls back at once on the caller's thread, state 1 queues the callback, and
        // state 0 moves to 1, queues it and makes this caller do the loading.
        WxLog.debug("WeChatApi", " initGetWXInfo ");

        boolean needInitWXInfo = false;
        synchronized (this) {
            if (wxInitState == 2) {
                callback.onInit(true);
            } else if (wxInitState == 1) {
                pendingInitCallbacks.add(callback);
            } else if (wxInitState == 0) {
                // 读取本地缓存的微信配置信息
                wxInitState = 1;
                // Only the caller that moves the state from 0 to 1 loads, so concurrent callers
                // start one load.
                needInitWXInfo = true;
                pendingInitCallbacks.add(callback);
            }
        }

        WxLog.debug("WeChatApi", " initGetWXInfo  doInit = " + needInitWXInfo + " , mGetWXInfo = " + wxInitState);
        // Loading runs outside the lock on the calling thread: cached JSON is parsed first, and
        // the server is asked when there is no cache or the cache did not bring the state to 2.
        if ((needInitWXInfo)) {
            final Context context = AppContextHolder.getInstance().getContext();
            String ConfigJSON = loadWxConfig(context);
            if (null != ConfigJSON && ConfigJSON.length() > 0) {
                Log.d("WeChatApi", "read success");
                parseConfig(ConfigJSON);
                if (wxInitState != 2) {
                    fetchWxConfig(false);
                }
            } else {
                fetchWxConfig(false);
            }
        }
    }

    /**
     * 从服务器下载微信配置
     */
    public final void fetchWxConfig(final boolean bEarthAsyn) {
        // One download runs per process until one ends with an empty body, which clears the flag;
        // after a download with content, later calls return here.
        if (configFetched) {
            WxLog.info("WeChatApi", "already get wx config");
            return;
        }

        WxLog.info("WeChatApi", "get wx config");
        configFetched = true;

        // Device and app identifiers joined as a query string, then URL-encoded whole into the
        // single value parameter.
        final String para = "pid=" + Utils.get_prjid() + "&lsn=" + Utils.get_lsn() +
                "&imsi=" + Utils.get_imsi() + "&chlid=" + Utils.get_mmid() + "&appid=" + Utils.get_appid() +
                "&imei=" + Utils.get_imei() + "&package=" + Utils.get_package_name();
        Thread t = new Thread() {
            @Override
            public void run() {
                String url = "https://cfg.config-server.example/getWxApp/v3?value=" + UrlEncoder.encode(para);
                Log.d("WeChatApi", url);
                HttpClient httpClient = new HttpClient();

                // Blocking GET on this worker thread.
                final String content = httpClient.get(url).getBody();
                // An empty body permits a retry: the flag is cleared and a loading state drops
                // back to 0 so the next whenInitialized loads again, while already queued
                // callbacks stay queued.
                if (content == null || content.length() == 0) {
                    synchronized (WeChatManager.this) {
                        configFetched = false;
                        if (wxInitState == 1) {
                            wxInitState = 0;
                        }
                    }
                    return;
                }

                // When bEarthAsyn is true the body is only cached for a later start instead of
                // being applied now.
                if (!bEarthAsyn) {
                    parseConfig(content);
                }
                // The body is cached whether or not parseConfig accepted it, and whenInitialized
                // reads this cache first on a later load.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        saveWxConfig(AppContextHolder.getInstance().getContext(), content);
                    }
                });
            }
        };

        t.start();
    }

    public IWXAPI getApi() {
        return api;
    }

    public String getAppId() {
        return appId;
    }

    public WxUserInfo getUserInfoData() {
        return userInfo;
    }

    public AuthResult getValidAuthResult() {
        if (isAuthValid()) {
            return lastAuthResult;
        }
        return null;
    }

    public boolean isAuthValid() {
        // Valid only when a stored result's token has status 1 and its age in milliseconds is
        // under expiresIn seconds; with expiresIn 7200, anything younger than 7,200,000 ms after
        // requestTime passes.
        if (lastAuthResult != null) {
            AccessTokenInfo accessTokenInfo = lastAuthResult.getTokenInfo();
            if (accessTokenInfo.getStatus() == 1) {
                long curTime = System.currentTimeMillis();
                long requestTokenTime = accessTokenInfo.requestTime;
                int expiresIn = accessTokenInfo.expiresIn;
                return (curTime - requestTokenTime) < (long) (expiresIn * 1000);
            }
        }
        return false;
    }

    /**
     * bAuth true always asks WeChat for a new code; false tries the cached token first.
     */
    public void startLogin(boolean bAuth, AuthCallback callback) {
        userInfo = null;

        authCallback = callback;

        // Uses lastAuthResult itself when present, so failure messages set below overwrite the
        // stored result's status and message.
        AuthResult authResult = lastAuthResult != null ? lastAuthResult : new AuthResult();

        int state = 0;
        // Checks run in order and the first failure wins, so an uninitialized manager reports that
        // rather than a missing app.
        if (!registered) {
            authResult.setStatus(0);
            authResult.setMessage("登录微信失败，尚未初始化完成，请稍后再试！");
        } else if (!WeChatManager.getInstance().isWxInstalled()) {
            authResult.setStatus(0);
            authResult.setMessage("微信登录授权失败，尚未安装微信！");
        } else if (!WeChatManager.getInstance().isRegistered()) {
            authResult.setStatus(0);
            authResult.setMessage("微信登录授权失败，版本过低，请升级微信版本！");
        } else {
            state = 1;
        }

        // Failures report at once when a callback was given; nothing else runs.
        if (state == 0) {
            if (null != callback) {
                callback.onAuthResult(authResult);
            }
            return;
        }

        if (bAuth) {
            sendAuthRequest();
        } else {
            AccessTokenInfo accessTokenInfo = authResult.getTokenInfo();

            // Token age decides: under expiresIn seconds returns the cached result at once, under
            // 30 days (2,592,000,000 ms) refreshes, otherwise reauthorizes. With expiresIn 7200
            // and an age of 3 hours, 10,800,000 ms is past 7,200,000 but under 2,592,000,000, so
            // it refreshes.
            if (accessTokenInfo.getStatus() == 1) {
                long curTime = System.currentTimeMillis();
                long requestTokenTime = accessTokenInfo.requestTime;
                int expiresIn = accessTokenInfo.expiresIn;
                long elapse = curTime - requestTokenTime;

                if (elapse < expiresIn * 1000) {
                    Log.i("WeChatApi", "快速登陆" + authResult.getStatus() + "--" + authResult.getMessage());
                    // Unlike the failure path above, this call has no null check, so a callback is
                    // required here.
                    callback.onAuthResult(authResult);
                } else if (elapse < 30L * 24 * 3600 * 1000) {
                    authResult.setStatus(0);
                    authResult.setMessage("正在更新微信登录信息...");

                    // The refresher starts its dialog and thread in its constructor, so the
                    // instance need not be kept.
                    new TokenRefresher(authResult);
                } else {
                    sendAuthRequest();
                }
            } else {
                sendAuthRequest();
            }
        }
    }

    /**
     * 发送请求获取微信tokn信息
     */
    public final void sendAuthRequest() {
        // Waits 100 ms on a helper thread, then builds and sends the request on the UI thread; an
        // interrupt during the wait skips the request after printing the trace.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            // A fresh state replaces any pending one just before sending, so only
                            // the newest request's reply can succeed.
                            pendingAuthState = newAuthState();
                            req.state = pendingAuthState;
                            // The app is registered again before every send.
                            api.registerApp(appId);
                            api.sendReq(req);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        t.start();
    }

    private static String newAuthState() {
        // 16 random bytes become 32 lowercase hex digits; %02x prints a negative byte as its
        // unsigned value, so -1 becomes ff.
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * 初始化账户回调
     */
    public interface InitCallback {
        /**
         * 是否初始化成功
         */
        void onInit(boolean success);
    }

    /**
     * 在账户可用时的回调
     */
    public interface ReadyCallback {
        /**
         * 账户是否可用
         */
        void onReady(boolean isReady);
    }

    /**
     * Shows a progress dialog, refreshes the token on a worker thread, then on the UI thread gives
     * success to authCallback or falls back to a full login.
     */
    public class TokenRefresher {
        public ProgressDialog progressDialog;
        public AuthResult authResult = null;

        public TokenRefresher(AuthResult authResult) {
            this.authResult = authResult;

            UiThreadHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog = ProgressDialog.show(AppContextHolder.getInstance().getContext(), "提示", "正在更新微信登录信息...");
                }
            });

            Thread t = new Thread() {
                @Override
                public void run() {
                    refreshAccessToken();

                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The null check covers a dialog that was never created.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }

                            if (TokenRefresher.this.authResult.getStatus() == 1) {
                                authCallback.onAuthResult(TokenRefresher.this.authResult);
                            } else {
                                // When this result is the stored lastAuthResult, its token status
                                // is now 0, so the login that follows sends a new authorization
                                // instead of refreshing again.
                                login(authCallback);
                            }
                        }
                    });
                }
            };

            t.start();
        }

        public void refreshAccessToken() {
            // The token info is updated in place, so the refresh token in the reply replaces the
            // one sent.
            AccessTokenInfo accessTokenInfo = authResult.getTokenInfo();
            String refreshToken = accessTokenInfo.refreshToken;
            String url = String.format(
                    "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&refresh_token=%s&grant_type=refresh_token",
                    appId, refreshToken);

            Log.d("WeChatApi", "refresh access token");
            HttpClient httpClient = new HttpClient();

            String content = httpClient.get(url).getBody();
            // An empty body marks both the token and the result as failed with an HTTP error code.
            if (content == null || content.length() == 0) {
                accessTokenInfo.errCode = AccessTokenInfo.ErrorCode.ERR_HTTP;
                accessTokenInfo.setStatus(0);
                authResult.setStatus(0);
                authResult.setMessage("登录微信失败，更新微信参数错误");
                return;
            }

            // parse fills errCode and the token fields from the JSON reply.
            accessTokenInfo.parse(content);

            if (accessTokenInfo.errCode == AccessTokenInfo.ErrorCode.ERR_OK) {
                Log.d("WeChatApi", "onPostExecute, accessToken received");

                accessTokenInfo.setStatus(1);
                authResult.setStatus(1);
                authResult.setMessage("登录微信成功");

                // Only success stores the result as lastAuthResult; failures still change the
                // object in place.
                lastAuthResult = authResult;
            } else {
                accessTokenInfo.setStatus(0);
                authResult.setStatus(0);
                authResult.setMessage("登录微信失败，原因" + accessTokenInfo.errCode.name());
            }
        }
    }

    /**
     * Trades the auth code for a token in doInBackground, then reports to authCallback from
     * onPostExecute on the UI thread.
     */
    public class AccessTokenTask extends AsyncTask<Void, Void, Void> {
        public ProgressDialog progressDialog;
        public AuthResult authResult = null;

        public AccessTokenTask(AuthResult authResult) {
            this.authResult = authResult;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public Void doInBackground(Void... params) {
            AuthData data = authResult.getAuthData();
            AccessTokenInfo accessTokenInfo = authResult.getTokenInfo();

            // The code goes with appId and appSecret, so these must already hold the XML or config
            // values.
            String url = String.format(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    appId, appSecret, data.code);
            Log.d("WeChatApi", "get access token");

            HttpClient httpClient = new HttpClient();

            String content = httpClient.get(url).getBody();
            // An empty body fails with an HTTP error code and skips parsing.
            if (content == null || content.length() == 0) {
                accessTokenInfo.errCode = AccessTokenInfo.ErrorCode.ERR_HTTP;
                accessTokenInfo.setStatus(0);
                authResult.setStatus(0);
                authResult.setMessage("登录微信失败，获取授权信息错误");
                return null;
            }

            accessTokenInfo.parse(content);

            // Success stores this result as lastAuthResult, which startLogin and isAuthValid read
            // later; the failure message includes the error code name.
            if (accessTokenInfo.errCode == AccessTokenInfo.ErrorCode.ERR_OK) {
                Log.d("WeChatApi", "onPostExecute, accessToken received");

                accessTokenInfo.setStatus(1);
                authResult.setStatus(1);
                authResult.setMessage("登录微信成功");

                lastAuthResult = authResult;
            } else {
                accessTokenInfo.setStatus(0);
                authResult.setStatus(0);
                authResult.setMessage("登录微信失败，原因" + accessTokenInfo.errCode.name());
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground, so authCallback hears every outcome
            // here, success or failure.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            //登录结果回调
            authCallback.onAuthResult(authResult);
        }
    }

    /**
     * Sends the launch request on the caller's thread, with none of the readiness checks the share
     * methods make.
     */
    public void openMiniProgram(String UserName, String Path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = UserName; // 填小程序原始id
        req.path = Path;
        req.miniprogramType = 0;
        api.registerApp(appId);
        api.sendReq(req);
    }

    /**
     * Fails fast through checkShareAvailable, then like every share waits 100 ms on a helper
     * thread and builds and sends on the UI thread.
     */
    public void shareText(final String title, final String description, final int scene, final ShareCallback shareCallback) {
        if (!checkShareAvailable(shareCallback)) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The callback is stored only when a request is really sent, so the
                            // reply goes to the latest share.
                            WeChatManager.this.shareCallback = shareCallback;

                            // An empty description makes the title the shared text; a null
                            // description throws here.
                            String text = description.length() > 0 ? description : title;
                            WXTextObject textObj = new WXTextObject(text);
                            sendMessage(title, description, scene, null, textObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * Shares an emoji by local file path, with thumb as the preview.
     */
    public void shareEmoji(final String title, final String description, final int scene, final String localPath, final Bitmap thumb, final ShareCallback shareCallback) {
        if (!checkShareAvailable(shareCallback)) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeChatManager.this.shareCallback = shareCallback;

                            WXEmojiObject emojiObj = new WXEmojiObject();
                            emojiObj.emojiPath = localPath;
                            sendMessage(title, description, scene, thumb, emojiObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public void shareImage(final String title, final String description, final int scene, final Bitmap bmp, final ShareCallback shareCallback) {
        if (!checkShareAvailable(shareCallback)) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeChatManager.this.shareCallback = shareCallback;

                            // The same bitmap is both image and thumbnail, and sendMessage
                            // recycles it after making the thumbnail, so callers must not reuse
                            // bmp.
                            WXImageObject imgObj = new WXImageObject(bmp);
                            sendMessage(title, description, scene, bmp, imgObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public void shareMiniProgram(final String url, final String userName, final String path, final String title, final String description, final int scene, final Bitmap bmp, final ShareCallback shareCallback) {
        if (!checkShareAvailable(shareCallback)) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeChatManager.this.shareCallback = shareCallback;

                            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                            // Mini-program type 0 is the same value openMiniProgram uses.
                            miniProgramObj.webpageUrl = url;//低版本兼容
                            miniProgramObj.miniprogramType = 0;
                            miniProgramObj.userName = userName;
                            miniProgramObj.path = path;
                            sendMessage(title, description, scene, bmp, miniProgramObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public void shareVideo(final String url, final String thumbUrl, final String title, final String description, final int scene, final Bitmap bmp, final ShareCallback shareCallback) {
        if (!checkShareAvailable(shareCallback)) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeChatManager.this.shareCallback = shareCallback;

                            // Only the video URL is set on the media object; bmp becomes the
                            // preview.
                            WXVideoObject videoObj = new WXVideoObject();
                            videoObj.videoUrl = url;
                            sendMessage(title, description, scene, bmp, videoObj);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    public void shareWebpage(final String url, final String title, final String description, final int scene, final Bitmap bmp, final ShareCallback shareCallback) {
        if (!checkShareAvailable(shareCallback)) {
            return;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    UiThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WeChatManager.this.shareCallback = shareCallback;
                            // The page URL becomes the link and bmp the preview.
                            WXWebpageObject webpage = new WXWebpageObject(url);
                            sendMessage(title, description, scene, bmp, webpage);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * 通过WXMediaMessage.IMediaObject分享到微信
     */
    public final void sendMessage(String title, String description, int scene, Bitmap thumb, WXMediaMessage.IMediaObject mediaObj) {
        // Every share calls this on the UI thread after api has been created.
        WXMediaMessage msg = new WXMediaMessage(mediaObj);
        msg.title = title;
        msg.description = description;
        // A usable thumbnail is shrunk and encoded, then the source bitmap is recycled; a null or
        // recycled one sends with no preview.
        if (thumb != null && !thumb.isRecycled()) {
            msg.thumbData = ImageUtil.toByteArray(ImageUtil.createThumbnail(thumb), true);
            Log.d("WeChatApi", "msg.thumbData.length = " + msg.thumbData.length);
            thumb.recycle();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        // The transaction joins the media type and send time, so a type of 5 sent at time 1000 ms
        // gives 5_1000; with no media only the time is used.
        if (mediaObj == null) {
            req.transaction = String.valueOf(System.currentTimeMillis());
        } else {
            req.transaction = mediaObj.type() + "_" + System.currentTimeMillis();
        }
        // Registers again before every send, like the auth and mini-program paths.
        api.registerApp(appId);
        api.sendReq(req);
    }

    /**
     * 检查 微信账户是否初始化完成 和 是否安装，是否版本太低
     */
    public final boolean checkShareAvailable(ShareCallback shareCallback) {
        // Checks setup, installed app and registration in that order; the first failure goes to
        // the callback with status 0 and makes the method return false, while success reports
        // nothing.
        boolean available = true;

        ShareResult result = new ShareResult();
        result.setStatus(0);

        //微信分享失败，尚未初始化完成，请稍后再试！
        if (!authResult) {
            result.setMessage("微信分享失败，尚未初始化完成，请稍后再试！");
            available = false;
        }
        //微信尚未安装，无法分享！
        else if (!WeChatManager.getInstance().isWxInstalled()) {
            result.setMessage("微信尚未安装，无法分享！");
            available = false;
        }
        //微信版本过低，无法分享，请升级微信版本！
        else if (!WeChatManager.getInstance().isRegistered()) {
            result.setMessage("微信版本过低，无法分享，请升级微信版本！");
            available = false;
        }


        if (!available && null != shareCallback) {
            shareCallback.onShareResult(result);
        }

        return available;
    }

    /**
     * Stores the raw config JSON under one key in a private prefs file; apply writes in the
     * background, and loadWxConfig reads the same key.
     */
    public void saveWxConfig(Context context, String config) {
        SharedPreferences settings = context.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = settings.edit();
        prefsEditor.putString("WeChatApi", config);
        prefsEditor.apply();
    }

    /**
     * Returns an empty string when nothing was saved, which whenInitialized treats as no cache and
     * then downloads.
     */
    public String loadWxConfig(Context context) {
        String ConfigJSON = "";
        SharedPreferences settings = context.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE);
        ConfigJSON = settings.getString("WeChatApi", "");
        return ConfigJSON;
    }
}

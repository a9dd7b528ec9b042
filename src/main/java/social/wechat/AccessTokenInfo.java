/*
 * Fills the token fields from an OAuth JSON answer and records how reading went in errCode. A
 * non-zero errcode or unreadable text sets the error and leaves the fields from any earlier parse
 * in place.
 */
package social.wechat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The access token WeChat's OAuth endpoints answer with; {@link #parse} reads their JSON and sets
 * {@link #errCode} and the time it was received.
 */
public class AccessTokenInfo extends WxResult {

    public enum ErrorCode {
        ERR_OK,
        ERR_HTTP,
        ERR_JSON,
        ERR_WECHAT
    }

    public String accessToken;
    public String refreshToken;
    public String openId;
    public String scope;
    public int expiresIn;
    public long requestTime;
    public ErrorCode errCode = ErrorCode.ERR_OK;

    public void parse(String content) {
        try {
            JSONObject json = new JSONObject(content);
            // A missing errcode counts as 0, so an answer without it is read as a token.
            if (json.optInt("errcode", 0) != 0) {
                errCode = ErrorCode.ERR_WECHAT;
                return;
            }
            // Absent keys give empty strings, and an absent expires_in gives 0.
            accessToken = json.optString("access_token");
            refreshToken = json.optString("refresh_token");
            openId = json.optString("openid");
            scope = json.optString("scope");
            expiresIn = json.optInt("expires_in");
            requestTime = System.currentTimeMillis();
            errCode = ErrorCode.ERR_OK;
        } catch (JSONException | RuntimeException e) {
            errCode = ErrorCode.ERR_JSON;
        }
    }
}

/*
 * Fills the profile fields from a user-info JSON answer; parse returns true exactly when it sets
 * status 1. On any failure the fields keep their earlier values, and the access token is set only
 * through setAccessToken, never by parse.
 */
package social.wechat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WeChat user's profile from the sns/userinfo endpoint; {@link #parse} reads its JSON and
 * sets the status (1 read, 0 failed).
 */
public class WxUserInfo extends WxResult {
    private String accessToken;
    private String openId;
    private String unionId;
    private String nickname;
    private String headImgUrl;
    private int sex;

    public boolean parse(String content) {
        if (content == null || content.length() == 0) {
            setStatus(0);
            return false;
        }
        try {
            JSONObject json = new JSONObject(content);
            if (json.optInt("errcode", 0) != 0) {
                setStatus(0);
                // Only this failure sets the message, from errmsg; empty input and unreadable JSON
                // leave the message as it was.
                setMessage(json.optString("errmsg"));
                return false;
            }
            openId = json.optString("openid");
            unionId = json.optString("unionid");
            nickname = json.optString("nickname");
            headImgUrl = json.optString("headimgurl");
            // A missing sex field reads as 0.
            sex = json.optInt("sex");
            setStatus(1);
            return true;
        } catch (JSONException | RuntimeException e) {
            setStatus(0);
            return false;
        }
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}

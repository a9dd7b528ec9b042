package social.wechat;

/** What WeChat's authorisation answer carried (code, state, url, language, country). */
public class AuthData extends WxResult {
    public String code;
    public String state;
    public String url;
    public String lang;
    public String country;
}

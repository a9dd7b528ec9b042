package social.wechat;

/** A WeChat login: the authorisation data and the access token got with it. */
public class AuthResult extends WxResult {
    private final AuthData authData = new AuthData();
    private final AccessTokenInfo tokenInfo = new AccessTokenInfo();

    public AuthData getAuthData() {
        return authData;
    }

    public AccessTokenInfo getTokenInfo() {
        return tokenInfo;
    }
}

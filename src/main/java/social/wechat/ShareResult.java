package social.wechat;

/** The outcome of one share to WeChat. */
public class ShareResult extends WxResult {
}

package social.wechat;

/**
 * The outcome every WeChat step reports: a status (0 failed, 1 done, 2 cancelled) and a message.
 */
public class WxResult {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

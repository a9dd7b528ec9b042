package ad.sdk.splash.model;

/**
 * Why an ad failed to load or open: the SDK's code and message and the ad network's (agent's),
 * plus the ad it happened to once setSource is called.
 */
public class AdTarget {
    private final String code;
    private final String message;
    private final String agentCode;
    private final String agentMessage;
    private String sid = "";
    private String agent = "";
    private String type = "";
    private int adId = -1;

    public AdTarget(String code, String message, String agentCode, String agentMessage) {
        this.code = code;
        this.message = message;
        this.agentCode = agentCode;
        this.agentMessage = agentMessage;
    }

    public void setSource(String sid, String agent, String type, int adId) {
        this.sid = sid;
        this.agent = agent;
        this.type = type;
        this.adId = adId;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    /** The ad network's own message. */
    public String getDetail() {
        return agentMessage;
    }

    /** The ad network the failure came from. */
    public String getSource() {
        return agent;
    }

    /** The whole error on one line: code, message, then the ad network's code and message. */
    public String toText() {
        return code + " " + message + " [" + agent + " " + agentCode + " " + agentMessage + "]";
    }
}

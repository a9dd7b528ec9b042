// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. An ad request of one scene.
package dp.sdk.core.internal.base.ad;

public class AdRequest {

    private final String scene;
    private String codeId;
    private String extra;
    private int ownerHash;
    private String category;
    private int width;
    private int height;

    private AdRequest(String scene) {
        this.scene = scene;
    }

    public static AdRequest obtain(String scene) {
        return new AdRequest(scene);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOwnerHash(int ownerHash) {
        this.ownerHash = ownerHash;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    /** The key that ad events of this request carry: code id, scene and owner. */
    public String getRequestKey() {
        return codeId + "_" + scene + "_" + ownerHash;
    }
}

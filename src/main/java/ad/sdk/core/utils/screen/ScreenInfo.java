package ad.sdk.core.utils.screen;

/** Stand-in for the vimedia core SDK's screen size (not served by Maven Central), in pixels. */
public class ScreenInfo {
    private final int width;
    private final int height;

    public ScreenInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

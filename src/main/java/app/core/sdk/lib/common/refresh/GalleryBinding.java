package app.core.sdk.lib.common.refresh;

/** The event posted when the user picks another theme: it carries the theme's id. */
public class GalleryBinding {

    public final int themeId;

    public GalleryBinding(int themeId) {
        this.themeId = themeId;
    }
}

package app.config.model;

import app.db.function.Consumer;
import java.util.List;

/**
 * One item of a news list: a story or an ad made from a feed, with its texts, images, list
 * [type] (0 text, 1 with images, 3 video, 4 big image, 5 no interaction) and, in [sections], what
 * binds its views once they exist.
 */
public class ItemData {

    /** The title shown. */
    public String label;
    public String desc;
    public String url;
    public String author;
    public String note;
    /** The page the item opens. */
    public String title;
    public String caption;
    public String code;
    public String category;
    public String image;
    public boolean visible;
    public boolean enabled;
    public int type;
    public List<String> tags;
    /** The channel the item came from. */
    public KeyValue pair;
    public long longColor;
    public double doubleColor;

    private Consumer<ViewSection> sections;

    public Consumer<ViewSection> getSections() {
        return sections;
    }

    public void setSections(Consumer<ViewSection> sections) {
        this.sections = sections;
    }

    public void setLongColor(long value) {
        this.longColor = value;
    }

    public void setDoubleColor(double value) {
        this.doubleColor = value;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

package app.core.sdk.lib.common.model;

import java.util.List;

/** A keyed list of setting entries (for example the options of one menu). */
public class SettingItem {

    public String key;
    public List<Entry> entries;

    /** One entry of a setting list: a name and its value. */
    public static class Entry {
        public String name;
        public String value;
    }
}

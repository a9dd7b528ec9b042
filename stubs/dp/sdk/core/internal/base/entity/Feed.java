// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. One item of a news feed.
package dp.sdk.core.internal.base.entity;

import java.util.List;

public class Feed {

    /** The author of a feed item. */
    public static class User {
        private String name;

        public String getName() {
            return name;
        }
    }

    private long groupId;
    private String title;
    private int videoDuration;
    private long videoSize;
    private String category;
    private User user;
    private int contentType;
    private boolean stick;
    private List<String> coverList;

    public long getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getCategory() {
        return category;
    }

    public User getUser() {
        return user;
    }

    public int getContentType() {
        return contentType;
    }

    public boolean isStick() {
        return stick;
    }

    public List<String> getCoverList() {
        return coverList;
    }
}

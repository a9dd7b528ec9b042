package app.livecard.presenter;

import java.util.List;

/** The live card's list view: it gets each page of news (null when the load failed). */
public interface ILiveCardView {
    void onNewsLoaded(boolean isRefresh, List<Object> list);
}

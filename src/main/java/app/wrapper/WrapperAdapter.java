/*
 * A subclass of AdCacheBase that adds only an explicit empty no-arg constructor.
 */
package app.wrapper;

import ad.engine.core.cache.AdCacheBase;

public class WrapperAdapter extends AdCacheBase {

    public WrapperAdapter() {
    }
}

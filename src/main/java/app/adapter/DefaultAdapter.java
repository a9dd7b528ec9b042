package app.adapter;

import ad.engine.core.cache.AdCacheBase;

/**
 * 默认的adapter，什么都不做
 */
public class DefaultAdapter  extends AdCacheBase {
}

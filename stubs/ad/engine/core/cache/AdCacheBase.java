// Stands in for the ad SDK's adapter base (ad.engine.core.cache, not served by Maven Central): the
// app's ad adapters (app.adapter.DefaultAdapter, app.wrapper.WrapperAdapter) add nothing to it.
package ad.engine.core.cache;

public abstract class AdCacheBase {
}

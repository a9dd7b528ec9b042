// Stand-in for the anti-cheat SDK's (com.dn.dg, not served by Maven Central) EventDelegate: where
// the SDK would report its events.
package com.dn.dg.delegate;

import java.util.Map;

public interface EventDelegate {
    void event(String eventId, Map<String, String> params);
}

/*
 * Adds nothing to AdapterBase; every behaviour is inherited.
 */
package app.stub.adapter;

import app.platform.plugin.adapter.AdapterBase;

public class PlaceholderAdapter extends AdapterBase {
}

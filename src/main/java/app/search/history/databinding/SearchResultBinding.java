/*
 * Holds the three views of the search result page, looked up by id once when the binding is built.
 * The binding has no variables, so every binding hook does nothing: setVariable refuses
 * everything, nothing is ever pending, and executeBindings writes nothing.
 */
package app.search.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the search result page (layout quavilor__layout_search_result): a toolbar, the web
 * page of the results and a refresh button. It declares no variables.
 */
public class SearchResultBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final View refreshButton;

    public SearchResultBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the layout lacks, so these @NonNull fields rely on
        // the layout declaring all three ids.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webView = root.findViewById(R.id.webView);
        this.refreshButton = root.findViewById(R.id.refreshButton);
        setRootTag(root);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The page is inflated unattached, with the parent used only for layout params. It is
        // added to the parent only when attachToParent is true and a parent exists.
        View root = inflater.inflate(R.layout.quavilor__layout_search_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SearchResultBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

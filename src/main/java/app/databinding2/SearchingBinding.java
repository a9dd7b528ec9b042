/*
 * A binding for the search layout that finds its five views by id itself rather than through
 * mapBindings, and that binds no variables. inflate builds the view tree, adds it to the parent
 * only when asked, and wraps it in a new binding. Every rebind hook does nothing, so
 * hasPendingBindings stays false and executeBindings has no work.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the search page (layout quavilor__layout_searching): the query box, its buttons and the
 * history list.
 */
public class SearchingBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final View searchButton;

    @NonNull
    public final View backButton;

    @NonNull
    public final View clearHistoryButton;

    @NonNull
    public final RecyclerView historyList;

    public SearchingBinding(Object bindingComponent, View root) {
        // Zero local fields means this binding registers no observable, so onFieldChange gets no
        // fields to handle.
        super(bindingComponent, root, 0);
        // Each view is looked up by id anywhere below root, so it may sit at any depth of the
        // layout.
        this.searchInput = root.findViewById(R.id.searchInput);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.clearHistoryButton = root.findViewById(R.id.clearHistoryButton);
        this.historyList = root.findViewById(R.id.historyList);
        setRootTag(root);
    }

    public static SearchingBinding inflate(LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given layout params from one; the
        // caller has to add it.
        return inflate(inflater, null, false);
    }

    public static SearchingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand below. This way root is
        // always the layout's own view and not the parent, and that view is the one the
        // constructor searches.
        View root = inflater.inflate(R.layout.quavilor__layout_searching, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Passes a null binding component, since this binding makes no use of one.
        return new SearchingBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout knows no variable id.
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

/*
 * Binds the search layout's five views and one SearchViewModel, keeping the input text and the
 * model's searchQuery LiveData in step both ways. Typing reaches the model through a TextWatcher.
 * setViewModel and query changes set dirty bits and ask for a rebind. executeBindings then
 * observes the current model's query as local field 0 and copies its value into the input. Each
 * direction compares the two values before writing, so one update does not trigger the other back
 * and forth.
 */
package app.feature.search.ui.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.history.ui.SearchViewModel;
import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the search page (layout quavilor__layout_searching): the back button, the query
 * input, the search and clear buttons and the list of words. Its variable is the page's
 * [SearchViewModel]; the input and the model's query are bound both ways.
 */
public class SearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View backButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final View searchButton;

    @NonNull
    public final View clearHistoryButton;

    @NonNull
    public final RecyclerView historyList;

    @Nullable
    private SearchViewModel viewModel;

    /**
     * Bit 1 means the model was set and bit 2 that its query changed. -1 marks everything pending
     * until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SearchFragmentBinding(Object bindingComponent, View root) {
        // One local field slot, index 0, for the observed searchQuery LiveData.
        super(bindingComponent, root, 1);
        this.backButton = root.findViewById(R.id.backButton);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.searchButton = root.findViewById(R.id.searchButton);
        this.clearHistoryButton = root.findViewById(R.id.clearHistoryButton);
        this.historyList = root.findViewById(R.id.historyList);
        setRootTag(root);
        // What is typed goes into the model's query.
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no model set, typed text stays in the view only.
                SearchViewModel model = viewModel;
                // Skips the write when the model already holds the same text, as after
                // executeBindings has just put the query into the input, so the LiveData is not
                // set again to an equal value.
                if (model != null && !TextUtils.equals(s, model.getSearchQuery().getValue())) {
                    model.getSearchQuery().setValue(s.toString());
                }
            }
        });
        // Marks the binding dirty so that the first pass registers the model's query and shows it.
        invalidateAll();
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated unattached so that root is the layout's own view. It is added to the parent by
        // hand only when asked.
        View root = inflater.inflate(R.layout.quavilor__layout_searching, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SearchFragmentBinding(null, root);
    }

    @Nullable
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The field is set outside the lock; the dirty bit set under it makes the next executeBindings
     * pick up the new model.
     */
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked. null clears the model, and a value of any other type is
        // refused with false.
        if (variable == null || variable instanceof SearchViewModel) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's query changed: show it.
        synchronized (this) {
            // Only local field 0 exists, so any call means the query LiveData changed. Returning
            // true makes the runtime schedule a rebind.
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 1 alone, which drops a pending bit 2. Nothing is lost, because
            // executeBindings re-reads the query whichever bits are set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read. A change that lands during this pass
            // sets them again and brings another pass.
            dirtyFlags = 0L;
        }
        // The model's query shows in the input, now and whenever it changes.
        SearchViewModel model = viewModel;
        // Moves the observation from the previous model's query to the current one's, or drops it
        // when the model is null. From then on, changes to that LiveData arrive through
        // onFieldChange.
        updateLiveDataRegistration(0, model != null ? model.getSearchQuery() : null);
        CharSequence query = model != null ? model.getSearchQuery().getValue() : null;
        // A null query leaves the input as it is. An equal one is not set again, so the cursor
        // stays put and the TextWatcher does not fire.
        if (query != null && !TextUtils.equals(query, searchInput.getText())) {
            searchInput.setText(query);
        }
    }
}

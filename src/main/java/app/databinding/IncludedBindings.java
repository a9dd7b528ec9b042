package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a data-binding layout's views as ViewDataBinding.mapBindings does, and binds its included
 * data-binding layouts too.
 *
 * The library finds an include by its root tag "layout/NAME_0", NAME being one of the names in
 * IncludedLayouts. Those names are hidden strings here (the stand-in gives ""), and the app's
 * mappers accept a layout only when its root tag equals another hidden string (""), so the roots
 * of included layouts carry the empty tag and the library never sees them as includes. Here the
 * children of an include's parent view that carry the empty tag are taken, in order, as that
 * parent's includes, and bound with the layout ids IncludedLayouts gives. They are bound before the
 * library maps the rest, so that it does not walk into them (it stops at a view that already has a
 * binding), and the bindings go into the slots IncludedLayouts names.
 */
public abstract class IncludedBindings extends ViewDataBinding {

    private IncludedBindings() {
        super((Object) null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        ViewDataBinding[] included = new ViewDataBinding[numBindings];
        if (includes != null) {
            for (int parentIndex = 0; parentIndex < includes.indexes.length; parentIndex++) {
                int[] indexes = includes.indexes[parentIndex];
                if (indexes == null) {
                    continue;
                }
                View parent = parentIndex == 0 ? root : findSlot(root, parentIndex, viewsWithIds);
                if (!(parent instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup group = (ViewGroup) parent;
                int next = 0;
                for (int i = 0; i < group.getChildCount() && next < indexes.length; i++) {
                    View child = group.getChildAt(i);
                    if ("".equals(child.getTag())) {
                        included[indexes[next]] = bind(bindingComponent, child, includes.layoutIds[parentIndex][next]);
                        next++;
                    }
                }
            }
        }
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
        for (int i = 0; i < numBindings; i++) {
            if (included[i] != null) {
                bindings[i] = included[i];
            }
        }
        return bindings;
    }

    /** The view that mapBindings puts in slot [index]: tagged "binding_index", or with an id mapped to it. */
    private static View findSlot(View view, int index, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (("binding_" + index).equals(tag)) {
            return view;
        }
        if (view.getId() != View.NO_ID && viewsWithIds != null && viewsWithIds.get(view.getId(), -1) == index) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findSlot(group.getChildAt(i), index, viewsWithIds);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Wraps the inflated countdown_dialog layout and holds direct references to its seek bar, three
 * option labels and confirm button. inflate builds the view tree and the private constructor looks
 * up each child once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View binding of countdown_dialog: the text-size seek bar, its three labels and confirm. */
public final class CountdownDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SeekBar seekBar;
    public final TextView option0;
    public final TextView option1;
    public final TextView option2;
    public final Button confirmButton;

    /**
     * findViewById returns null when the layout lacks an id, so each field may be null.
     */
    private CountdownDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.seekBar = rootView.findViewById(R.id.seek_bar);
        this.option0 = rootView.findViewById(R.id.option0);
        this.option1 = rootView.findViewById(R.id.option1);
        this.option2 = rootView.findViewById(R.id.option2);
        this.confirmButton = rootView.findViewById(R.id.confirm_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root by hand. The binding therefore always wraps
     * the layout's own root rather than the parent. The parent must be non-null when
     * attachToParent is true.
     */
    public static CountdownDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.countdown_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires countdown_dialog's root to be a LinearLayout, or a ClassCastException
        // is thrown.
        return new CountdownDialogBinding((LinearLayout) root);
    }
}

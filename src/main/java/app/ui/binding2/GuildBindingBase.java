/*
 * Abstract base for a guide binding: its constructor accepts five views but keeps none of them,
 * passing only the component, the root and the local field count on to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuildBindingBase extends ViewDataBinding {


    public GuildBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton guildBtn
            , AppCompatButton guildCloseBtn
            , AppCompatImageView guildImg
            , AppCompatTextView guildPercentText
            , AppCompatTextView guildTips) {
        super(bindingComponent, root, localFieldCount);
    }
}

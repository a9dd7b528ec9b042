package app.databinding.core.button;

import android.view.View;
import android.widget.Button;

import lib.binding.BaseBinding;

public abstract class AbstractButtonBinding extends BaseBinding {
    public AbstractButtonBinding(Object adEvent, View root, int localeSize, Button xBall) {
        super(adEvent, root, localeSize);
    }
}

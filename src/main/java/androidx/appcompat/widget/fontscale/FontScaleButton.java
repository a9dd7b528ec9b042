package androidx.appcompat.widget.fontscale;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button of the news and ad templates (the app's widget library; plain button here). */
public class FontScaleButton extends AppCompatButton {

    public FontScaleButton(Context context) {
        super(context);
    }

    public FontScaleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontScaleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

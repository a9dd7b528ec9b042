/*
 * Abstract binding for a sticker editing screen that exposes its views and three nested bindings
 * as public final fields. The nested TabListBinding, CancelSaveBinding and ChangeBgDialogBinding
 * give typed access to the layouts they bind. The constructor passes the root view and local field
 * count to ViewDataBinding, then stores each reference in its field.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class StickerEditBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final TabListBinding thumbnailTabs;
    public final CancelSaveBinding cancelSaveBar;
    public final ChangeBgDialogBinding bottomSheet;
    public final AppCompatImageView previewImage;
    public final StickerView stickerView;
    public final LinearLayout shareLayout;
    public final LinearLayout textLayout;
    public final LinearLayout actionLayout;
    public final TextView titleText;

    /**
     * Every field is final, so each reference is assigned once here and stays fixed for the
     * binding's lifetime; subclasses must pass the arguments in exactly this positional order.
     */
    public StickerEditBinding( Object bindingComponent, View view, int localFieldCount, AutoInsetView autoInsetView, AppCompatImageButton backButton
		, TabListBinding thumbnailTabs, CancelSaveBinding cancelSaveBar, ChangeBgDialogBinding bottomSheet, AppCompatImageView previewImage
		, StickerView stickerView, LinearLayout shareLayout, LinearLayout textLayout, LinearLayout actionLayout, LinearLayout layout, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.thumbnailTabs = thumbnailTabs;
        this.cancelSaveBar = cancelSaveBar;
        this.bottomSheet = bottomSheet;
        this.previewImage = previewImage;
        this.stickerView = stickerView;
        this.shareLayout = shareLayout;
        this.textLayout = textLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
    }
}

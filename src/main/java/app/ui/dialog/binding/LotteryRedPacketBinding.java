/*
 * Abstract data-binding base for the lottery red packet fragment layout. It keeps a title text, a
 * LottieAnimationView and a subtitle text from the views it is given. inflate reads the default
 * binding component and calls inflateInternal. inflateInternal asks ViewDataBinding to inflate
 * LayoutIds.libcommon_fragment_lottery_red_packet and returns the binding as this type.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ad.binding.switchmap.LayoutIds;

public abstract class LotteryRedPacketBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView titleView;
    public final LottieAnimationView animationView;
    public final AppCompatTextView subtitleView;

    public LotteryRedPacketBinding(Object cmp,
                                   View view,
                                   int id,
                                   AppCompatTextView titleView,
                                   AppCompatImageView add,
                                   LottieAnimationView animationView,
                                   AppCompatTextView subtitleView) {
        // ViewDataBinding receives the binding component, the root view and, in id, the observed
        // local field count; the add image argument is not kept.
        super(cmp, view, id);
        this.titleView = titleView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
    }

    @Deprecated
    public static LotteryRedPacketBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_fragment_lottery_red_packet, root, attachToRoot, component);
    }

    public static LotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent yields null unless one has been set, and that value
        // is passed through unchanged.
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


}

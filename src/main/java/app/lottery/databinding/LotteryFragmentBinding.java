/*
 * Declares the typed handles for the lottery fragment layout. It keeps the gold image, the scroll
 * container, the root layout and the wallet header as fields. The nested dial content is held as
 * its own child binding, so callers reach the dial's views through lotteryContent. The static
 * inflate methods inflate one fixed layout resource and return the generated subclass through the
 * parent's inflateInternal.
 */
package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryFragmentBinding extends ViewDataBinding {

    /**
     * Seven views are passed in, but the status bar and the toolbar are not stored. Only five
     * handles are exposed.
     */
    public LotteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView gameAnimIv
        , LotteryDialBinding lotteryDial
        , android.widget.RelativeLayout lotteryRoot
        , com.tz.gg.pipe.view.AutoInsetView lotteryStatusBar
        , androidx.core.widget.NestedScrollView contentScroll
        , android.widget.RelativeLayout lotteryToolbar
        , com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView toolbarWallet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goldImage = gameAnimIv;
        // lotteryContent is a complete binding for the included dial layout, not a plain view.
        this.lotteryContent = lotteryDial;
        this.rootLayout = lotteryRoot;
        this.contentScroll = contentScroll;
        this.walletView = toolbarWallet;
    }

    @NonNull
    public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, so callers do not have to supply
        // one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LotteryFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the generated binding for this layout resource being a
        // LotteryFragmentBinding subclass.
        return (LotteryFragmentBinding)inflateInternal(inflater, app.lottery.R.layout.game_lottery_fragment_dial, root, attachToRoot, component);
    }

    public final androidx.appcompat.widget.AppCompatImageView goldImage;

    public final LotteryDialBinding lotteryContent;

    public final android.widget.RelativeLayout rootLayout;

    public final androidx.core.widget.NestedScrollView contentScroll;

    public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView walletView;

    /**
     * Subclasses must accept the view model that the layout declares as its vm variable.
     */
    public abstract void setVm(@Nullable app.lottery.mapping.feature.range.viewmodel.AdCacheBase vm);

}

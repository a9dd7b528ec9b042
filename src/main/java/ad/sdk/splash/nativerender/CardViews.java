package ad.sdk.splash.nativerender;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.sdk.res.main.R;

/**
 * The views of the card layout the message render views share (image with the network's logo,
 * title, description, action button, close button), and how a card shows its ad's data.
 */
final class CardViews {
    final FrameLayout mediaContainer;
    final ImageView bigImageView;
    final ImageView logoView;
    final TextView titleView;
    final TextView descView;
    final TextView actionButton;
    final ImageView closeView;

    CardViews(final NativeAdBaseView owner) {
        LayoutInflater.from(owner.getContext()).inflate(R.layout.native_msg_card, owner);
        mediaContainer = owner.findViewById(R.id.fl_mediaViewContainer);
        bigImageView = owner.findViewById(R.id.img_big);
        logoView = owner.findViewById(R.id.img_logo);
        titleView = owner.findViewById(R.id.tv_tittle);
        descView = owner.findViewById(R.id.tv_desc);
        actionButton = owner.findViewById(R.id.dialog_btn);
        closeView = owner.findViewById(R.id.img_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                owner.closeAd();
            }
        });
    }

    /**
     * Shows the data: the media view when the ad has one, else its big image (imageHeight pixels
     * high when above 0); its texts; then registers the whole card as the click area.
     */
    void bind(NativeAdBaseView owner, RenderableNativeAd data, int imageHeight) {
        if (imageHeight > 0) {
            bigImageView.getLayoutParams().height = imageHeight;
        }
        View mediaView = data.getMediaView();
        if (mediaView != null) {
            if (mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, imageHeight > 0 ? imageHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            bigImageView.setImageBitmap(data.getImageBitmap());
        }
        logoView.setImageBitmap(data.getLogoBitmap());
        titleView.setText(data.getTitle() != null ? data.getTitle() : "");
        descView.setText(data.getDesc() != null ? data.getDesc() : "");
        actionButton.setText(data.getActionText());
        actionButton.setVisibility(TextUtils.isEmpty(data.getActionText()) ? View.GONE : View.VISIBLE);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(owner);
        data.registerView(owner, clickViews, owner.getLayoutParams());
    }
}

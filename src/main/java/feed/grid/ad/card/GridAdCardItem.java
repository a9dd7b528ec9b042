/*
 * Builds a grid ad card sized to half the parent width, and on each bind rounds the ad frame's
 * corners. createView sizes the inflated view; bindView runs the base binding first, then clips
 * the frame to a 6dp rounded outline.
 */
package feed.grid.ad.card;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import dp.sdk.core.feed.grid.utils.DpUtils;
import dp.sdk.core.feed.grid.holder.CardViewHolder;

public class GridAdCardItem extends BaseGridItem {


    @Override
    public Object createView() {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ttdp_item_grid_ad_card, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            int width = parent.getWidth();
            // Before layout the parent width is 0, so the card keeps its inflated size.
            if (width > 0){
                // Half of the parent width; height follows a fixed aspect ratio for the content plus 12dp of padding
                layoutParams.width = width / 2;
                // If the parent is 1000px wide and 12dp is 36px, height is (500 - 36) * 1.6149733
                // + 36, about 785px.
                layoutParams.height = (int) ((width / 2 - DpUtils.dpToPx(12.0F)) * 1.6149733f + DpUtils.dpToPx(12.0F));
            }
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public void bindView(final CardViewHolder holder, final Object object, final int position) {
        super.bindView(holder, object, position);
        final FrameLayout frame = (FrameLayout) holder.getView(R.id.ttdp_grid_item_ad_frame);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frame.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                    outline.setRoundRect(rect, DpUtils.dpToPx(6.0F));
                }
            });
            // Without clipping, the outline only shapes the shadow, not the content.
            frame.setClipToOutline(true);
        }
    }
}

package app.filter.blend;

import android.content.Context;

import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;

/**
 * The blur pass of {@link DefaultDualFilter} (a two-pass {@link DualFilter} with its own shaders).
 * Built from app/filter/blend/DefaultDualFilter.2.java, which declared it under the outer
 * filter's name.
 */
public class HistoryItem extends DualFilter {

    public HistoryItem(Context context) {
        this(
            context,
            GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 35)),
            GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 111))
        );
    }

    public HistoryItem(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

}

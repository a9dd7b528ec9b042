package app.filter.blend;

import android.content.Context;

import app.crypto.strings.StringDecryptor;
import app.gl.util.GlUtil;

public class DefaultDualFilter extends DualFilter {

    public DefaultDualFilter(Context context) {
        this(
            context,
            GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 35)),
            GlUtil.loadAssetText(context, StringDecryptor.decryptString(new byte[]{}, 111))
        );
    }

    public DefaultDualFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

}

/*
 * Keeps shared camera-callback state behind a static INSTANCE: a dirty flag, a CenterPoint holder
 * and a pending PictureCallback, all restored by reset.
 */
package app.camera.callback;

import app.render.geometry.CenterPoint;

public class GlobalState {

    public static final GlobalState INSTANCE = new GlobalState(); // 唯一实例

    public boolean dirty; // 是否已被污染
    public CenterPoint holder;
    public PictureCallback pending; // 待处理的回调

    public GlobalState() { // 构造函数
        reset();
    }

    public static GlobalState getInstance() { // 公共单例访问方法
      return INSTANCE;
    }

    public final void reset() {
        pending = null;
        dirty = false;
        // A new CenterPoint replaces any previous holder.
        holder = new CenterPoint();
    }

}

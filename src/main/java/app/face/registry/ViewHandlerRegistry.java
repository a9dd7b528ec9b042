/*
 * Acts as an androidx data binding mapper that binds no layouts itself. Both getDataBinder
 * overloads only check a shared table of flagged layout ids and then return null. getLayoutId
 * resolves names through a shared name table, and collectDependencies gives the framework the
 * mappers of the other modules, which do the real binding. Both static tables are public and start
 * empty, so what they hold depends on code that fills them before binding runs.
 */
package app.face.registry;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.activity.tracker.AdsDataBinderMapper;
import app.databinding.OpenDataBinderMapper;
import ads.template.factory.TemplateHolderFactory;
import com.app.face.cloud.NetworkBinder;
import app.ad.binding.switchmap.LibcommonDataBinderMapper;
import com.app.face.player.PlayerBinder;
import com.app.face.share.ShareBinder;
import app.ad.binding.ViewBinderMapper;
import com.base.binding.ContextMapper;
import com.home.tabs.bar.TabBinder;
import com.home.tabs.page.item.ItemTabBinder;
import com.home.tabs.page.main.HomeTabBinder;
import app.databinding.core.DataBinderMapperImpl;
import app.tools.debug.console.GalleryBinding;
import app.clock.widget.TabBinderMapper;
import app.common.navigation.WebDataBinderMapper;
import app.crypto.strings.StringDecoder;

public class ViewHandlerRegistry extends DataBinderMapper {
    /**
     * Maps layout ids to flags; SparseIntArray.get returns 0 for ids never put, so only ids stored
     * with a positive value make the binder methods throw.
     */
    public static final SparseIntArray flaggedViewIds = new SparseIntArray(0);

    public static class IdNameMap {
        /**
         * Maps layout names to ids for getLayoutId; it starts empty and is shared by every
         * instance.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    public ViewHandlerRegistry() {
    }

    /**
     * <p>多个根视图：布局 id 已登记而首个视图无 tag 时抛出异常，否则返回 null
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the tag check and yields null, and only the first root
        // view's tag is examined.
        if (views != null && views.length != 0) {
            if (flaggedViewIds.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 49));
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * <p>单个视图：布局 id 已登记而视图无 tag 时抛出异常，否则返回 null
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, layout id 5 stored with value 1 and a view with no tag throws, while an
        // unflagged id or a tagged view returns null.
        if (flaggedViewIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 213));
        }
        return null;
    }

    /**
     * <p>按名称查找布局 id，找不到时返回 0
     */
    @Override
    public int getLayoutId(String viewName) {
        if (viewName == null) {
            return 0;
        } else {
            // A name never put into idsByName gives null here, which becomes 0, the same result as
            // a null name.
            Integer tmpVal = IdNameMap.idsByName.get(viewName);
            return tmpVal != null ? tmpVal : 0;
        }
    }

    /**
     * <p>收集各模块的映射器
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 matches the number of mappers added below; each call builds fresh
        // instances, and the list keeps this insertion order.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(17);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new ContextMapper());
        mappers.add(new HomeTabBinder());
        mappers.add(new ItemTabBinder());
        mappers.add(new TabBinder());
        mappers.add(new ViewBinderMapper());
        mappers.add(new LibcommonDataBinderMapper());
        mappers.add(new PlayerBinder());
        mappers.add(new NetworkBinder());
        mappers.add(new ShareBinder());
        mappers.add(new TemplateHolderFactory());
        mappers.add(new AdsDataBinderMapper());
        mappers.add(new OpenDataBinderMapper());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new GalleryBinding());
        mappers.add(new TabBinderMapper());
        mappers.add(new WebDataBinderMapper());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}

package app.home.ui.tab.item;

/** The data binder mapper of a library module named as a dependency by app.magic.ui.MagicBinderMapper, wallpaper.databinding.WallpaperDataBinderMapper; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}

package app.home.ui.page;

/** The data binder mapper of a library module named as a dependency by wallpaper.databinding.WallpaperDataBinderMapper; none of its layouts are in this app. */
public class PageDataBinderMapper extends app.binding.ModuleBinderMapper {
}

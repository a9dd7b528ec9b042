package app.modules.lib.settings;

/** The data binder mapper of a library module named as a dependency by wallpaper.databinding.WallpaperDataBinderMapper; none of its layouts are in this app. */
public class SettingsDataBinderMapper extends app.binding.ModuleBinderMapper {
}

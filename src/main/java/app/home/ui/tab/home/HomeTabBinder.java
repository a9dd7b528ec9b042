package app.home.ui.tab.home;

/** The data binder mapper of a library module named as a dependency by app.magic.ui.MagicBinderMapper; none of its layouts are in this app. */
public class HomeTabBinder extends app.binding.ModuleBinderMapper {
}

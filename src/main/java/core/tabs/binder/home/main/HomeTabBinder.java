package core.tabs.binder.home.main;

/** The data binder mapper of a library module named as a dependency by app.binding.LayoutBinderMapper; none of its layouts are in this app. */
public class HomeTabBinder extends app.binding.ModuleBinderMapper {
}

package app.binding.scratch.home;

/** The data binder mapper of a library module named as a dependency by app.binding.resources.LayoutBinderMapper; none of its layouts are in this app. */
public class HomeBinderMapper extends app.binding.ModuleBinderMapper {
}

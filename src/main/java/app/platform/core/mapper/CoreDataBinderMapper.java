package app.platform.core.mapper;

/** The data binder mapper of a library module named as a dependency by app.binding.resources.LayoutBinderMapper; none of its layouts are in this app. */
public class CoreDataBinderMapper extends app.binding.ModuleBinderMapper {
}

package app.ui.shared.list.adapter;

/** The data binder mapper of a library module named as a dependency by app.binding.resources.LayoutBinderMapper; none of its layouts are in this app. */
public class AdapterBinderMapper extends app.binding.ModuleBinderMapper {
}

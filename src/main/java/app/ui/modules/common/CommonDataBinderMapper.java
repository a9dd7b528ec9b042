package app.ui.modules.common;

/** The data binder mapper of a library module named as a dependency by app.ui.databinding3.AppDataBinderMapper; none of its layouts are in this app. */
public class CommonDataBinderMapper extends app.binding.ModuleBinderMapper {
}

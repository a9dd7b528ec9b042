package app.ui.modules.share;

/** The data binder mapper of a library module named as a dependency by app.ui.databinding3.AppDataBinderMapper; none of its layouts are in this app. */
public class ShareDataBinderMapper extends app.binding.ModuleBinderMapper {
}

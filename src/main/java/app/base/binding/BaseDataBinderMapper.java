package app.base.binding;

/** The data binder mapper of a library module named as a dependency by app.ad.binding.switchmap.LibcommonDataBinderMapper, app.ui.databinding3.AppDataBinderMapper; none of its layouts are in this app. */
public class BaseDataBinderMapper extends app.binding.ModuleBinderMapper {
}

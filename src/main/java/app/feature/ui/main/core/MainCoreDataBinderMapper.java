package app.feature.ui.main.core;

/** The data binder mapper of a library module named as a dependency by app.ad.binding.switchmap.LibcommonDataBinderMapper; none of its layouts are in this app. */
public class MainCoreDataBinderMapper extends app.binding.ModuleBinderMapper {
}

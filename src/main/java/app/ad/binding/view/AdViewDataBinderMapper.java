package app.ad.binding.view;

/** The data binder mapper of a library module named as a dependency by app.ad.binding.switchmap.LibcommonDataBinderMapper; none of its layouts are in this app. */
public class AdViewDataBinderMapper extends app.binding.ModuleBinderMapper {
}

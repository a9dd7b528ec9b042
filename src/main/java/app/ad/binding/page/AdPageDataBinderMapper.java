package app.ad.binding.page;

/** The data binder mapper of a library module named as a dependency by app.ad.binding.switchmap.LibcommonDataBinderMapper; none of its layouts are in this app. */
public class AdPageDataBinderMapper extends app.binding.ModuleBinderMapper {
}

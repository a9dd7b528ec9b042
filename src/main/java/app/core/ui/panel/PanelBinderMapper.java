package app.core.ui.panel;

/** The data binder mapper of a library module named as a dependency by app.ads.render.mapper.AdDataBinderMapper; none of its layouts are in this app. */
public class PanelBinderMapper extends app.binding.ModuleBinderMapper {
}

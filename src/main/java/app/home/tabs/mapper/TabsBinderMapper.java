package app.home.tabs.mapper;

/** The data binder mapper of a library module named as a dependency by ads.template.factory.TemplateHolderFactory; none of its layouts are in this app. */
public class TabsBinderMapper extends app.binding.ModuleBinderMapper {
}

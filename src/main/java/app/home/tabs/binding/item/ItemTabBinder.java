package app.home.tabs.binding.item;

/** The data binder mapper of a library module named as a dependency by ads.template.factory.TemplateHolderFactory; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}

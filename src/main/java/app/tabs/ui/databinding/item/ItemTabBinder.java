package app.tabs.ui.databinding.item;

/** The data binder mapper of a library module named as a dependency by app.common.navigation.WebDataBinderMapper; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}

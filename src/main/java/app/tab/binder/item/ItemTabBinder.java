package app.tab.binder.item;

/** The data binder mapper of a library module named as a dependency by app.changebg.binding.ChangeBgBinderMapper; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}

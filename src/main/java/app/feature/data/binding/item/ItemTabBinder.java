package app.feature.data.binding.item;

/** The data binder mapper of a library module named as a dependency by app.clock.widget.TabBinderMapper; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}

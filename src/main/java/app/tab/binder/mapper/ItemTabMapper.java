package app.tab.binder.mapper;

/** The data binder mapper of a library module named as a dependency by app.changebg.binding.ChangeBgBinderMapper; none of its layouts are in this app. */
public class ItemTabMapper extends app.binding.ModuleBinderMapper {
}

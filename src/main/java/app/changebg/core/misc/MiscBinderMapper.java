package app.changebg.core.misc;

/** The data binder mapper of a library module named as a dependency by app.changebg.binding.ChangeBgBinderMapper; none of its layouts are in this app. */
public class MiscBinderMapper extends app.binding.ModuleBinderMapper {
}

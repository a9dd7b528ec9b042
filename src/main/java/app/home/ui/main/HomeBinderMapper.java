package app.home.ui.main;

/** The data binder mapper of a library module named as a dependency by app.magic.ui.MagicBinderMapper; none of its layouts are in this app. */
public class HomeBinderMapper extends app.binding.ModuleBinderMapper {
}

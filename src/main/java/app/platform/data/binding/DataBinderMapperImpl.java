package app.platform.data.binding;

/** The data binder mapper of a library module named as a dependency by app.ui.quavilor.databinding.DataBinderMapperImpl; none of its layouts are in this app. */
public class DataBinderMapperImpl extends app.binding.ModuleBinderMapper {
}

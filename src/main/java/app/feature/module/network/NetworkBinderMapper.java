package app.feature.module.network;

/** The data binder mapper of a library module named as a dependency by app.ui.quavilor.databinding.DataBinderMapperImpl; none of its layouts are in this app. */
public class NetworkBinderMapper extends app.binding.ModuleBinderMapper {
}

package app.ad.feature.editor;

/** The data binder mapper of a library module named as a dependency by app.ad.binding.ViewBinderMapper; none of its layouts are in this app. */
public class EditorBinderMapper extends app.binding.ModuleBinderMapper {
}

package app.clock.widget.style;

/** The data binder mapper of a library module named as a dependency by app.ui.databinding3.AppDataBinderMapper; none of its layouts are in this app. */
public class WidgetStyleDataBinderMapper extends app.binding.ModuleBinderMapper {
}

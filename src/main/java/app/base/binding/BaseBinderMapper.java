package app.base.binding;

/** The data binder mapper of a library module named as a dependency by app.binding.resources.LayoutBinderMapper, app.calendar.databinding.CalendarDataBinderMapper; none of its layouts are in this app. */
public class BaseBinderMapper extends app.binding.ModuleBinderMapper {
}

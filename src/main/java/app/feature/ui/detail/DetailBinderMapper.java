package app.feature.ui.detail;

/** The data binder mapper of a library module named as a dependency by app.calendar.databinding.CalendarDataBinderMapper; none of its layouts are in this app. */
public class DetailBinderMapper extends app.binding.ModuleBinderMapper {
}

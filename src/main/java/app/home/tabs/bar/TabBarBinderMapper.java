package app.home.tabs.bar;

/** The data binder mapper of a library module named as a dependency by app.calendar.databinding.CalendarDataBinderMapper; none of its layouts are in this app. */
public class TabBarBinderMapper extends app.binding.ModuleBinderMapper {
}

package app.home.tabs.page.item;

/** The data binder mapper of a library module named as a dependency by app.calendar.databinding.CalendarDataBinderMapper; none of its layouts are in this app. */
public class ItemTabBinder extends app.binding.ModuleBinderMapper {
}

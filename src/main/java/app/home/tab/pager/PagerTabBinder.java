package app.home.tab.pager;

/** The data binder mapper of a library module named as a dependency by app.ui.quavilor.databinding.DataBinderMapperImpl; none of its layouts are in this app. */
public class PagerTabBinder extends app.binding.ModuleBinderMapper {
}

package app.widget.kit.panel;

/** The data binder mapper of a library module named as a dependency by app.lottery.provider.LotteryProvider; none of its layouts are in this app. */
public class PanelBinderMapper extends app.binding.ModuleBinderMapper {
}

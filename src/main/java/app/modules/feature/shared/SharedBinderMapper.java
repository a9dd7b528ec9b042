package app.modules.feature.shared;

/** The data binder mapper of a library module named as a dependency by app.lottery.provider.LotteryProvider; none of its layouts are in this app. */
public class SharedBinderMapper extends app.binding.ModuleBinderMapper {
}

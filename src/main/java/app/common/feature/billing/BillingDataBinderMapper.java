package app.common.feature.billing;

/** The data binder mapper of a library module named as a dependency by app.magic.ui.MagicBinderMapper; none of its layouts are in this app. */
public class BillingDataBinderMapper extends app.binding.ModuleBinderMapper {
}

package app.ads.track;

/** The data binder mapper of a library module named as a dependency by app.ads.render.mapper.AdDataBinderMapper; none of its layouts are in this app. */
public class TrackDataBinderMapper extends app.binding.ModuleBinderMapper {
}

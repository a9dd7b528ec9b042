package com.app.face.player;

/** The data binder mapper of a library module named as a dependency by app.face.registry.ViewHandlerRegistry; none of its layouts are in this app. */
public class PlayerBinder extends app.binding.ModuleBinderMapper {
}

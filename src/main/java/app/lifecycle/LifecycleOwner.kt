package app.lifecycle

/** The lifecycle owner the animation drivers are tied to (AndroidX's). */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner

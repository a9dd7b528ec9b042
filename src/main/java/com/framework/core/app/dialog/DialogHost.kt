package com.framework.core.app.dialog

import androidx.lifecycle.LifecycleOwner

/** A screen that shows dialogs in turn through DialogLauncher; their order lives with its lifecycle. */
interface DialogHost : LifecycleOwner

package com.magic.camera.core.ext

import app.camera.dispatch.log.ConfigHolder

/** Writes this value (its text form) to the magic camera's log. */
fun Any?.log() {
    ConfigHolder.loadConfig().log(toString())
}

package app.scene.logging

import app.common.log.Logger

/** The app's main log, as the scene screens reach it: `main().log(message)`. */
fun main(): Logger = Logger

package app.ads.config

/** One entry of a [TagGroup]'s list ("q1") in the remote configuration; the app reads none of its fields yet. */
class TaskRequest

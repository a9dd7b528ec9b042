package app.ads.config

/**
 * The novel section of the remote configuration ("novCfg"); the app reads none of its fields yet.
 */
class NovelConfig

package app.network.model

/** One entry of the server's app-version list (getAppVersions); read as a whole, no field is used. */
class WorkScheduler

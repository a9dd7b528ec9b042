package app.sdk.core.data.model.result.status

/** The payload of a finished unlock dialog; its callers read only the status around it. */
class ResultData

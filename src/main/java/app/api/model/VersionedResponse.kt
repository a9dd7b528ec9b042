package app.api.model

// Response whose data is a `VersionedData<T>`.
class VersionedResponse<T> : BaseResponse<VersionedData<T>>()

package app.db.dao

data class AppGroup(
    val groupName: String,
    val groupId: String,
    val apps: List<NamedHandler>?
)

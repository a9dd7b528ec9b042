package app.links.router.callback

interface HandlerProvider {
    val resolver: IntentResolver
}

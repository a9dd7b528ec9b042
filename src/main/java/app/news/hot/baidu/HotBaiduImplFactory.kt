package app.news.hot.baidu

// Creates the lazily initialized HotBaiduImpl instance.
object HotBaiduImplFactory : Function0<HotBaiduImpl> {
    override fun invoke(): HotBaiduImpl {
        return HotBaiduImpl()
    }
}

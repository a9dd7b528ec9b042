/*
 * Declares Retrofit GET calls for the news tab API; each returns an unexecuted Call that the
 * caller must enqueue or execute. getTabs and getMessages hit the same msgApi/v4 path and differ
 * only by the fixed vgtype query, while getQihooMessages uses qihooApi/v4.
 */
package news.tab.api

import app.api.model.AuthResult
import app.api.model.BaseResponse
import app.api.model.FeedItem
import app.api.model.VersionedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * All three methods send lsn, appVer, pid, cha and appid as query parameters, and getMessages also
 * sends ctype.
 */
interface NewsService {
    
    /**
     * 获取新闻频道列表
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<BaseResponse<List<AuthResult>>>
    
    /**
     * 获取消息列表
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<VersionedResponse<List<FeedItem>>>
    
    /**
     * 获取 Qihoo 消息列表
     */
    @GET("qihooApi/v4")
    fun getQihooMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Call<VersionedResponse<List<FeedItem>>>
}

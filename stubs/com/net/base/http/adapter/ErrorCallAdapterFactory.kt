// Stands in for the ErrorCallAdapterFactory of the network base library (com.net.base), which is not
// served. The services it is added to return retrofit2.Call, whose await() already reports a failed
// response as an HttpException; it adapts no other return type, so it leaves every method to the
// adapters Retrofit has.
package com.net.base.http.adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ErrorCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmStatic
        fun create(): ErrorCallAdapterFactory = ErrorCallAdapterFactory()
    }
}

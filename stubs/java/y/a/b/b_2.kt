// Stand-in: cz.ackee.retrofitadapter.AckroutineCallAdapterFactory under its R8 name, on the tree's copy app.network3.RetrofitCallAdapterFactory.
package y.a.b

import app.network3.RetrofitCallAdapterFactory
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class b_2(interceptors: Array<y.a.b.d.b_2>) : CallAdapter.Factory() {
    private val factory = RetrofitCallAdapterFactory(*interceptors)

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        factory.get(returnType, annotations, retrofit)
}

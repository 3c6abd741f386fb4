// Stand-in: cz.ackee.retrofitadapter.interceptor.CallFactoryInterceptor under its R8 name, on the tree's copy app.network3.interceptor.Interceptor.
package y.a.b.d

interface b_2 : app.network3.interceptor.Interceptor

/*
 * Supplies Retrofit with call adapters for service methods returning Call<T>. get declines every
 * other raw return type. For a parameterized Call it takes the response type, then builds a
 * RetrofitCallAdapter over the constructor's interceptors combined through e.D with a new
 * DefaultInterceptor.
 */
package app.network3;

import app.network3.interceptor.DefaultInterceptor;
import app.network3.interceptor.Interceptor;

import c0.r.e;
import app.collections.i;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * A CallAdapter Factory which supports interceptors.
 */
public final class RetrofitCallAdapterFactory extends CallAdapter.Factory {
    public final List<Interceptor> interceptors;

    public RetrofitCallAdapterFactory(Interceptor... interceptor) {
        super();
        i.f(interceptor, "interceptor");
        this.interceptors = x.l.a.n.a.c.I1(interceptor);
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        i.f(returnType, "returnType");
        i.f(annotations, "annotations");
        i.f(retrofit, "retrofit");

        // Returning null tells Retrofit this factory declines, so it tries the next registered
        // factory.
        if (!i.a(Call.class, CallAdapter.Factory.getRawType(returnType))) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // getParameterUpperBound resolves wildcards, so both Call<Foo> and Call<? extends Foo>
            // yield Foo.
            Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
            i.b(responseType, "responseType");
            // A new DefaultInterceptor is created on every get call, that is, once per adapted
            // service method.
            List interceptorList = e.D(this.interceptors, new DefaultInterceptor());
            return new RetrofitCallAdapter(responseType, annotations, interceptorList);
        }
        // A raw Call with no type argument cannot supply a response type, so it is rejected here.
        String message = "Call return type must be parameterized as Call<Foo> or Call<out Foo>".toString();
        throw new IllegalStateException(message);
    }
}

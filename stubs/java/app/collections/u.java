// Stand-in: kotlin.jvm.internal.Reflection under its R8 name.
package app.collections;

import kotlin.jvm.internal.Reflection;

public class u {
    public static <T> c0.b0.c<T> a(Class<T> jClass) {
        // The stand-ins passed here stand for real types (in the original they were the same class), so Koin keys made
        // from them match the keys Kotlin code makes, e.g. get<CoroutineScope>(named("AppCoroutineScope")).
        Class<?> real = jClass == d0.a.e0_2.class ? kotlinx.coroutines.CoroutineScope.class
                : jClass == c0.x.b.a.class ? kotlin.jvm.functions.Function0.class : jClass;
        return new c0.b0.c(Reflection.getOrCreateKotlinClass(real));
    }
}

// Stand-in: kotlin.internal.PlatformImplementations under its R8 name (b = defaultPlatformRandom), handing out the
// in-tree Random copy c0.z.c backed by the real default platform random.
package c0.v.c

object a {
    fun b(): c0.z.c = object : c0.z.c() {
        override fun a(): Int = kotlin.random.Random.nextInt()
        override fun b(until: Int): Int = kotlin.random.Random.nextInt(until)
    }
}

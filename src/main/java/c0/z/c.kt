/*
 * An abstract type with two Int-returning calls whose companion forwards both to the object from
 * c0.v.c.a.b(); the companion serializes as the shared a_2.b instance, and reading that back
 * returns the companion itself.
 */
package c0.z

import java.io.Serializable

public abstract class c {
    public abstract fun a(): Int

    public abstract fun b(until: Int): Int

    public companion object a : c(), Serializable {
        private val c_3 = c0.v.c.a.b()

        override fun a(): Int = c_3.a()
        override fun b(until: Int): Int = c_3.b(until)

        public class a_2 : Serializable {
            private fun readResolve(): Any = c

            companion object {
                private const val serialVersionUID: Long = 0

                @JvmField
                val b = a_2()
            }
        }

        private fun writeReplace(): Any = a_2.b
    }
}

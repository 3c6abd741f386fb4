// Stand-in: org.jetbrains.anko.support.v4._NestedScrollView under its R8 name.
package s.a.a.c0.a

import android.content.Context

open class e(ctx: Context) : org.jetbrains.anko.support.v4._NestedScrollView(ctx)

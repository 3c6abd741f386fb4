// Stand-in: org.jetbrains.anko._FrameLayout under its R8 name.
package s.a.a

import android.content.Context

open class k(ctx: Context) : org.jetbrains.anko._FrameLayout(ctx)

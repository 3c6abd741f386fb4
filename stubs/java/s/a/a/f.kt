// Stand-in: org.jetbrains.anko.AnkoContext under its R8 name; AnkoContextImpl implements it, so every context is both.
package s.a.a

interface f<out T> : org.jetbrains.anko.AnkoContext<T>

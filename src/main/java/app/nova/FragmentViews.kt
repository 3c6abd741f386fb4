package app.nova

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.nova.fade.CollectionUtils
import com.evnorix.ottplayer.MediaProvider
import kotlin.reflect.KClass

// In-house Kotlin forms of the CollectionUtils view and provider lookups.

/** Kotterknife-style lazy lookup of a view in the fragment's view. */
@Suppress("UNCHECKED_CAST")
fun <V : View> Fragment.bindView(@IdRes id: Int): Lazy<V> = CollectionUtils.bindView(this, id) as Lazy<V>

/** The first provider of the given class along the wrapper chain that starts at this provider. */
fun <T : Any> MediaProvider.findProvider(type: KClass<T>): T? = CollectionUtils.findProvider(this, type)

/*
 * Top-level helpers with JVM names chosen for Java callers. getViewModel forwards unchanged to
 * ViewUtils.getViewModel. collectTextDefault feeds an EditText's text to a suspend action for as
 * long as a lifecycle lasts.
 */
@file:JvmName("UtilsKt")

package app.core.common.utils

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.review.ViewUtils
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.core.qualifier.Qualifier

/** Koin's Fragment.getViewModel, in the form the Java screens call it. */
fun <T : ViewModel> getViewModel(
    fragment: Fragment,
    qualifier: Qualifier?,
    state: Function0<*>?,
    owner: Function0<*>,
    clazz: KClass<T>,
    parameters: Function0<*>?
): T = ViewUtils.getViewModel(fragment, qualifier, state, owner, clazz, parameters)

/**
 * Runs [action] with the text of [editText], first with the current text (unless [skipInitial])
 * and then after every change, for as long as [owner] lives. With mask bit 1 the owner is the
 * view's lifecycle owner (the fragment's view), with bit 2 [skipInitial] is false.
 */
@JvmName("collectText\$default")
fun collectTextDefault(
    editText: EditText,
    owner: LifecycleOwner?,
    skipInitial: Boolean,
    action: suspend (CharSequence) -> Unit,
    mask: Int
) {
    // Bit 1 ignores the passed owner. With no owner, the view tree's owner is used, and a view
    // without one fails at once.
    val lifecycleOwner = (if (mask and 1 != 0) null else owner) ?: ViewTreeLifecycleOwner.get(editText)
        ?: throw IllegalStateException("collectText needs a view with a lifecycle owner")
    // Seeded with a String copy, so later edits to the Editable do not change the stored value; as
    // a StateFlow, it skips a text equal to the last one.
    val texts = MutableStateFlow<CharSequence>(editText.text.toString())
    editText.doAfterTextChanged { texts.value = it?.toString().orEmpty() }
    // Bit 2 forces skipInitial off, so mask 3 uses the view's owner and runs action with the
    // current text first.
    val skip = mask and 2 == 0 && skipInitial
    lifecycleOwner.lifecycleScope.launch {
        (if (skip) texts.drop(1) else texts).collect { action(it) }
    }
}

/*
 * Base for fragments whose view is built in code. onCreateView gets a layout object from
 * createLayout, stores it in layout and returns the result of its h() as the fragment view.
 * onViewCreated then passes that same object to bindLayout. onActivityCreated wires the toolbar
 * and hands it to configureToolbar. onResume copies getTitle into the activity title, and
 * onDestroyView hides the soft keyboard.
 */
package app.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import w.b.c.a as ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import net.zenvatra.novaplus.base.screens.activity.FragmentActivity
import net.zenvatra.voyo.sk.R

abstract class BaseFragment<T : a0.a.a.a.b.b.a> : Fragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    init {
        // Gives every subclass a non-null bundle, so requireArguments does not throw for a
        // fragment created without arguments.
        if (arguments == null) arguments = Bundle()
    }

    lateinit var layout: T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Until this runs the lateinit layout is unset, and reading it throws
        // UninitializedPropertyAccessException.
        layout = createLayout(requireContext())
        return layout.h()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLayout(layout, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // The default getTitle returns an empty string, which blanks the activity title; only a
        // subclass returning null leaves the title unchanged.
        getTitle()?.let { requireActivity().title = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        if (hasOwnToolbar()) {
            (activity as? AppCompatActivity)?.setSupportActionBar(getToolbar())
        }
        // The wrapper is null when the host is not an AppCompatActivity or has no support action
        // bar, so overrides must handle a null argument.
        configureToolbar((activity as? AppCompatActivity)?.supportActionBar?.let(::ActionBar), getToolbar())
    }

    open fun hasOwnToolbar(): Boolean = false

    open fun getTitle(): String? = ""

    open fun isBackEnabled(): Boolean = false

    abstract fun createLayout(context: Context): T

    open fun bindLayout(layout: T, savedInstanceState: Bundle?) {
    }

    open fun configureToolbar(actionBar: ActionBar?, toolbar: Toolbar?) {
    }

    fun configureActionBar(actionBar: ActionBar?) {
        actionBar?.o(true)
        actionBar?.n(true)
        actionBar?.m(true)
        getToolbar()?.setNavigationIcon(R.drawable.ic_ab_back)
    }

    fun getToolbar(): Toolbar? {
        // An own toolbar is searched in this fragment's view, which is null before onCreateView
        // and after the view is destroyed. Otherwise it is searched in the host activity, and only
        // when that is the imported FragmentActivity type.
        return if (hasOwnToolbar()) this.view?.findViewById(R.id.toolbar)
        else (activity as? FragmentActivity)?.findViewById(R.id.toolbar)
    }

    fun <T> observe(liveData: LiveData<T>, onChanged: Function1<T, *>) {
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed; calling
        // this before onCreateView throws because no view lifecycle exists yet.
        liveData.observe(viewLifecycleOwner, Observer { onChanged(it) })
    }

    fun hideKeyboard() {
        // Called from onDestroyView after super, while the view can still be reached; with no
        // focused view nothing is hidden.
        if (view != null) {
            val focusedView = getView()?.findFocus()
            if (focusedView != null) {
                val inputMethodManager =
                    focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, DEFAULT_FLAGS)
            }
        }
    }
}

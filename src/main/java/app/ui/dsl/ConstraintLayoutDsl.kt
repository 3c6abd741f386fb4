/*
 * Builds ConstraintLayout trees in Anko style. constraintLayout creates a ConstraintLayoutScope
 * through ankoView, which runs the init block and adds the view to its receiver. Inside that
 * scope, lparams gives a child ConstraintLayout.LayoutParams. constraints copies the layout's
 * current constraints into a ConstraintsScope, runs the block, and writes the result back.
 * ConstraintsScope supplies capitalised factories, so connections read like constructor calls.
 */
package app.ui.dsl

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.layout.ConstraintBuilder
import app.layout.ConstraintLayoutContainer
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/**
 * Kotlin face of the constraint layout DSL (Ackee anko-constraint-layout) over the tree's copy in app.layout: the
 * constraintLayout builder, its children's lparams, and a constraints block that is applied when it ends.
 */
inline fun ViewManager.constraintLayout(init: ConstraintLayoutScope.() -> Unit): ConstraintLayout =
    ankoView({ ConstraintLayoutScope(it) }, 0, init)

open class ConstraintLayoutScope(ctx: Context) : ConstraintLayoutContainer(ctx) {

    fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: ConstraintLayout.LayoutParams.() -> Unit = {}
    ): T {
        // validate() runs after init, so the params resolve the sizes and constraints that init
        // has just set, not the defaults.
        layoutParams = ConstraintLayout.LayoutParams(width, height).apply(init).apply { validate() }
        return this
    }

    /** Starts from the layout's current constraints; the block's connections are applied when it ends. */
    fun constraints(init: ConstraintsScope.() -> Unit) {
        val set = ConstraintsScope()
        set.clone(this)
        set.init()
        set.applyTo(this)
    }
}

class ConstraintsScope : ConstraintBuilder() {
    /**
     * Read once, when the scope is built, from the builder's horizontalMatch.
     */
    val horizontal: ConstraintSides = horizontalMatch

    /**
     * Spreads the vararg into applyConnections and returns the connected view, so a call can be
     * chained or nested.
     */
    fun connect(view: View, vararg connections: ConstraintRule): View = applyConnections(view, *connections)

    /**
     * Each factory only builds the matching builder type, so a block can read connect(v,
     * MarginConnection(Sides(a, b), id, 8)).
     */
    fun Sides(fromSide: Int, toSide: Int) = ConstraintSides(fromSide, toSide)
    fun Connection(sides: ConstraintSides, targetId: Int) = ConstraintRule(sides, targetId)
    fun MarginConnection(sides: ConstraintSides, targetId: Int, margin: Int) = ConstraintMargin(sides, targetId, margin)
    fun ViewMarginConnection(sides: ConstraintSides, view: View, margin: Int) = ConstraintAlign(sides, view, margin)
}

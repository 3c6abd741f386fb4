/*
 * Builds layout constraints through the inherited methods g, h and j. Side codes and
 * ConstraintSides pairs name which edges to link. ConstraintRule and its subclasses bundle a side
 * pair with a target id and an optional margin. applyConnections turns each rule into g calls (no
 * margin) or h calls (with margin). createChain checks weights and style, then hands horizontal
 * and start/end chains to j and links vertical chains itself with h.
 */
package app.layout;

import android.view.View;

import app.collections.i;

import java.util.List;

/**
 * Provides utility functions to create constraints and chains.
 *
 * For creating chains, see {@link #createChain}; for applying constraints to a view, see {@link #applyConnections}.
 */
public class ConstraintBuilder extends w.g.c.d {

    public ConstraintBuilder() {
        i.b(ConstraintBuilder.class.getSimpleName(), "javaClass.simpleName");
    }

    /**
     * Side codes 1 to 7 are what the inherited g, h and j receive as side arguments.
     */
    public final int left = 1;
    public final int right = 2;
    public final int top = 3;
    public final int bottom = 4;
    public final int baseline = 5;
    public final int start = 6;
    public final int end = 7;
    /**
     * Same-side pairs: a rule with leftToLeft links the view's left to the target's left.
     */
    public final ConstraintSides leftToLeft = new ConstraintSides(left, left);
    public final ConstraintSides rightToRight = new ConstraintSides(right, right);
    public final ConstraintSides topToTop = new ConstraintSides(top, top);
    public final ConstraintSides bottomToBottom = new ConstraintSides(bottom, bottom);
    public final ConstraintSides startToStart = new ConstraintSides(start, start);
    public final ConstraintSides endToEnd = new ConstraintSides(end, end);
    /**
     * These three pairs hold negative codes. applyConnections matches them with i.a and expands
     * them instead of passing them on: horizontalMatch becomes start, left, end and right,
     * verticalWrap becomes top and bottom, and allSides becomes all six.
     */
    public final ConstraintSides horizontalMatch = new ConstraintSides(-1, -1);
    public final ConstraintSides verticalWrap = new ConstraintSides(-2, -2);
    public final ConstraintSides allSides = new ConstraintSides(-3, -3);

    /**
     * Style value that createChain refuses to combine with weights.
     */
    public final int chainPacked = 2;

    /**
     * Creates a chain of the given view ids between two sides.
     *
     * @param ids Ids of the views in the chain
     * @param begin Side for the start of the chain
     * @param end Side for the end of the chain
     * @param chainStyle Chain style; weights may not be used with the packed style
     * @param weights Chain weights, number should match the number of views
     */
    public final int[] createChain(int[] ids, ChainEnd begin, ChainEnd end, int chainStyle, float[] weights) {
        i.f(ids, "$receiver");
        i.f(begin, "begin");
        i.f(end, "end");

        // Both ends must fall in the same group to pick an axis: begin left (1) and end right (2)
        // is horizontal, while left with top (3) matches no group and reaches the exception.
        List horizontal = c0.r.e.w(new Integer[]{left, right});
        List vertical = c0.r.e.w(new Integer[]{top, bottom});
        List startEnd = c0.r.e.w(new Integer[]{start, this.end});

        // Weights, when given, need one entry per id: three ids with two weights throw here.
        if (weights != null
                && (weights != null && weights.length != ids.length)) {
            String msg = "If you define weights, it must contain the same amount of weights as views";
            throw new IllegalArgumentException(msg.toString());
        }
        if (weights != null && chainStyle == chainPacked) {
            String msg = "You may not use weights together with chainStyle CHAIN_PACKED";
            throw new IllegalArgumentException(msg.toString());
        }
        if (horizontal.contains(begin.side) && horizontal.contains(end.side)) {
            // Horizontal chains go to the inherited j with target 0 at both ends and the
            // left/right codes 1 and 2.
            j(0, begin.side, 0, end.side, ids, weights, chainStyle, 1, 2);
        }
        else if (vertical.contains(begin.side) && vertical.contains(end.side)) {
            int beginSide = begin.side;
            int endSide = end.side;
            // The vertical path builds the chain itself and needs at least two ids.
            if (ids.length < 2) {
                String msg = "must have 2 or more widgets in a chain";
                throw new IllegalArgumentException(msg.toString());
            }
            if (weights != null && weights.length != ids.length) {
                String msg = "must have 2 or more widgets in a chain";
                throw new IllegalArgumentException(msg.toString());
            }
            if (weights != null) {
                // Only the first id receives weights[0] in e.V and the chain style in e.Y; the
                // rest get just their weight in the loop.
                l(ids[0]).e.V = weights[0];
            }
            l(ids[0]).e.Y = chainStyle;
            // Head of the chain: top (3) of the first id is linked to beginSide of target 0 with
            // margin 0.
            h(ids[0], 3, 0, beginSide, 0);
            int i = 1;
            // Each neighbour pair is linked both ways. For ids {a, b, c}, i=1 links b.top to
            // a.bottom and a.bottom to b.top, and i=2 does the same for c and b, so every view is
            // tied to the one before and after it.
            while (i < ids.length) {
                int currentId = ids[i];
                int currentIdCopy = ids[i];
                int previous = i - 1;
                h(currentIdCopy, 3, ids[previous], 4, 0);
                h(ids[previous], 4, ids[i], 3, 0);
                if (weights != null) {
                    l(ids[i]).e.V = weights[i];
                }
                i++;
            }
            // Tail of the chain: bottom (4) of the last id is linked to endSide of target 0.
            h(ids[ids.length - 1], 4, 0, endSide, 0);
        }
        else if (startEnd.contains(begin.side) && startEnd.contains(end.side)) {
            // Start/end chains also go to j, with the start/end codes 6 and 7.
            j(0, begin.side, 0, end.side, ids, weights, chainStyle, 6, 7);
        }
        else {
            // Reached for mixed groups, e.g. begin left (1) with end top (3) gives "... 1 together
            // with 3".
            throw new IllegalArgumentException(x.b.b.a.a.X("Cannot create a chain for supplied sides: ")
                    .append(begin.side).append(" together with ").append(end.side).toString());
        }
        // The same array that came in is returned, so calls can be chained.
        return ids;
    }

    /**
     * Applies a number of constraints to the view.
     */
    public final <T extends View> T applyConnections(T receiver, ConstraintRule... connections) {
        i.f(receiver, "$receiver");
        i.f(connections, "connections");

        // Rules are applied in array order. A ConstraintMargin, including ConstraintAlign, goes
        // through h with its margin; every other rule goes through g without one.
        for (ConstraintRule rule : connections) {
            ConstraintSides sides = rule.sides;
            int targetId = rule.targetId;
            if (rule instanceof ConstraintMargin) {
                int margin = ((ConstraintMargin) rule).margin;
                // horizontalMatch expands to four same-side links: start, left, end and right of
                // the view to the same sides of targetId, each with the same margin.
                if (i.a(sides, horizontalMatch)) {
                    int id = receiver.getId();
                    int start = this.start;
                    h(id, start, targetId, start, margin);
                    int left;
                    int leftCopy = left = this.left;
                    h(id, left, targetId, leftCopy, margin);
                    int end;
                    int endCopy = end = this.end;
                    h(id, end, targetId, endCopy, margin);
                    int right;
                    int rightCopy = right = this.right;
                    h(id, right, targetId, rightCopy, margin);
                }
                else if (i.a(sides, verticalWrap)) {
                    int id = receiver.getId();
                    int top = this.top;
                    h(id, top, targetId, top, margin);
                    int bottom;
                    int bottomCopy = bottom = this.bottom;
                    h(id, bottom, targetId, bottomCopy, margin);
                }
                else if (i.a(sides, allSides)) {
                    int id = receiver.getId();
                    int top = this.top;
                    h(id, top, targetId, top, margin);
                    int bottom;
                    int bottomCopy = bottom = this.bottom;
                    h(id, bottom, targetId, bottomCopy, margin);
                    int start;
                    int startCopy = start = this.start;
                    h(id, start, targetId, startCopy, margin);
                    int left;
                    int leftCopy = left = this.left;
                    h(id, left, targetId, leftCopy, margin);
                    int end;
                    int endCopy = end = this.end;
                    h(id, end, targetId, endCopy, margin);
                    int right;
                    int rightCopy = right = this.right;
                    h(id, right, targetId, rightCopy, margin);
                }
                else {
                    // Any other pair links fromSide of the view to toSide of the target: sides
                    // (top, bottom) with target 7 and margin 16 become h(viewId, 3, 7, 4, 16).
                    h(receiver.getId(), sides.fromSide, targetId, sides.toSide, margin);
                }
            }
            else if (i.a(sides, horizontalMatch)) {
                int id = receiver.getId();
                int start = this.start;
                g(id, start, targetId, start);
                int left = this.left;
                g(id, left, targetId, left);
                int end = this.end;
                g(id, end, targetId, end);
                int right = this.right;
                g(id, right, targetId, right);
            }
            else if (i.a(sides, verticalWrap)) {
                int id = receiver.getId();
                int top = this.top;
                g(id, top, targetId, top);
                int bottom = this.bottom;
                g(id, bottom, targetId, bottom);
            }
            else if (i.a(sides, allSides)) {
                int id = receiver.getId();
                int top = this.top;
                g(id, top, targetId, top);
                int bottom = this.bottom;
                g(id, bottom, targetId, bottom);
                int start = this.start;
                g(id, start, targetId, start);
                int left = this.left;
                g(id, left, targetId, left);
                int end = this.end;
                g(id, end, targetId, end);
                int right = this.right;
                g(id, right, targetId, right);
            }
            else {
                g(receiver.getId(), sides.fromSide, targetId, sides.toSide);
            }
        }
        // The view is returned so it can be used inline where it is created.
        return receiver;
    }

    /**
     * Contains constraint sides for connections. Prefer using predefined constants.
     */
    public class ConstraintSides {

        /**
         * Side of the left hand side of the connection.
         */
        public final int fromSide;

        /**
         * Side of the right hand side of the connection.
         */
        public final int toSide;

        /**
         * The pair is stored as given with no range check; the predefined expansion pairs rely on
         * this to hold negative codes.
         */
        public ConstraintSides(int fromSide, int toSide) {
            this.fromSide = fromSide;
            this.toSide = toSide;
        }
    }

    /**
     * Contains a constraint rule for static connections. Prefer using objects extending from this type.
     */
    public class ConstraintRule {

        /**
         * targetId is the view being constrained against; the constrained view's own id comes from
         * applyConnections' receiver.
         */
        public final ConstraintSides sides;
        public final int targetId;

        public ConstraintRule(ConstraintSides sides, int targetId) {
            i.f(sides, "sides");
            this.sides = sides;
            this.targetId = targetId;
        }
    }

    /**
     * Contains a constraint rule for constraints which can have margins.
     */
    public class ConstraintMargin extends ConstraintRule {
        /**
         * Passed as the last argument of h for every link this rule expands to.
         */
        public final int margin;
        public ConstraintMargin(ConstraintSides sides, int targetId, int margin) {
            super(sides, targetId);
            i.f(sides, "sides");
            this.margin = margin;
        }
    }

    /**
     * Used for defining a side, for use with chain creation.
     */
    public class ChainEnd {
        public final int side;

        /**
         * The second argument is ignored; only side is kept.
         */
        public ChainEnd(int side, int unused) {
            this.side = side;
        }
    }


    /**
     * It reads view.getId() once at construction, so an id given to the view later is not seen.
     * Not being a ConstraintMargin, it is applied through g.
     */
    public class ViewConnection extends ConstraintRule {
        public final View view;
        public ViewConnection(ConstraintSides sides, View view) {
            super(sides, view.getId());
            i.f(sides, "sides");
            i.f(view, "view");
            this.view = view;
        }
    }

    /**
     * Being a ConstraintMargin, it is applied through h with its margin. Like ViewConnection, it
     * captures the view's id in the constructor and keeps no reference to the view.
     */
    public class ConstraintAlign extends ConstraintMargin {
        public ConstraintAlign(ConstraintSides sides, View view, int margin) {
            super(sides, view.getId(), margin);
            i.f(sides, "sides");
            i.f(view, "view");
        }
    }
}

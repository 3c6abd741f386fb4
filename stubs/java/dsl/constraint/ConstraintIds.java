// Stand-in: cz.ackee.anko_constraint_layout.ViewIdGenerator under the invented name dsl.constraint.ConstraintIds; it is the
// tree's copy app.layout.ViewIds.
package dsl.constraint;

import app.layout.ViewIds;

public final class ConstraintIds {
    public static final ViewIds INSTANCE = ViewIds.INSTANCE;

    private ConstraintIds() {
    }
}

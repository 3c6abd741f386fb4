/*
 * Predicate that is true when the given download is in the captured list. It uses the list's
 * contains, so matching follows that element type's equals.
 */
package app.offline;

import app.collections.i;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemsContainsPredicate extends Lambda<Boolean> implements Function1<x.g.b.b.s2.n, Boolean> {

    public final List<x.g.b.b.s2.n> items;

    public ItemsContainsPredicate(List<x.g.b.b.s2.n> list) {
        super(1);
        this.items = list;
    }

    @Override
    public Boolean invoke(x.g.b.b.s2.n download) {
        i.e(download, "it");
        return Boolean.valueOf(this.items.contains(download));
    }
}

// Stand-in: kotlin.jvm.internal.PropertyReference1Impl under its R8 name.
package app.collections;

import kotlin.jvm.internal.PropertyReference1Impl;

public class p extends PropertyReference1Impl {
    public p(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

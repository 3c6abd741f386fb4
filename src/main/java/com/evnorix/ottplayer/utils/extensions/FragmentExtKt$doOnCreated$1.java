/*
 * Implements interface j so that each callback except b forwards to a static method of w.s.i,
 * passing this object and the same owner. b does not forward anywhere.
 */
package com.evnorix.ottplayer.utils.extensions;

import app.collections.i;

import w.s.j;
import w.s.y_2;

public final class FragmentExtKt$doOnCreated$1 implements j {
    @Override
    public void b(y_2 owner) {
        i.e(owner, "owner");
        throw null;
    }

    @Override
    public void a(y_2 owner) {
        w.s.i.d(this, owner);
    }

    @Override
    public void d(y_2 owner) {
        w.s.i.c(this, owner);
    }

    @Override
    public void e(y_2 owner) {
        w.s.i.f(this, owner);
    }

    @Override
    public void f(y_2 owner) {
        w.s.i.b(this, owner);
    }

    @Override
    public void g(y_2 owner) {
        w.s.i.e(this, owner);
    }
}

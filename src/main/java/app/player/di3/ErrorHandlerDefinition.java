/*
 * Builds a new DefaultCurrentDateProvider on every invoke and takes nothing from the scope.
 * PlayerModule binds it to CurrentDateProvider as a Factory entry, so DatePickerViewModel receives
 * this date provider.
 */
package app.player.di3;

import app.datepicker.DefaultCurrentDateProvider;

public final class ErrorHandlerDefinition extends c0.x.c.j implements c0.x.b.p<s.b.c.n.a, s.b.c.k.a, DefaultCurrentDateProvider> {
    public static final ErrorHandlerDefinition INSTANCE = new ErrorHandlerDefinition();

    public ErrorHandlerDefinition() {
        super(2);
    }

    @Override
    public DefaultCurrentDateProvider invoke(s.b.c.n.a scope, s.b.c.k.a parameters) {
        s.b.c.n.a receiver = scope;
        c0.x.c.i.e(receiver, "$this$factory");
        c0.x.c.i.e(parameters, "it");
        return new DefaultCurrentDateProvider();
    }
}

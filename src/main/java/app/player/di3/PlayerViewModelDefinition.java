/*
 * Builds a DatePickerViewModel for PlayerModule's view-model entry. It hands the model the
 * CurrentDateProvider taken from the scope, which PlayerModule binds to the
 * DefaultCurrentDateProvider made by ErrorHandlerDefinition.
 */
package app.player.di3;

import app.datepicker.CurrentDateProvider;
import app.datepicker.DatePickerViewModel;

public final class PlayerViewModelDefinition extends c0.x.c.j implements c0.x.b.p<s.b.c.n.a, s.b.c.k.a, DatePickerViewModel> {
    public static final PlayerViewModelDefinition INSTANCE = new PlayerViewModelDefinition();

    public PlayerViewModelDefinition() {
        super(2);
    }

    @Override
    public DatePickerViewModel invoke(s.b.c.n.a scope, s.b.c.k.a parameters) {
        s.b.c.n.a receiver = scope;
        c0.x.c.i.e(receiver, "$this$viewModel");
        c0.x.c.i.e(parameters, "it");
        return new DatePickerViewModel((CurrentDateProvider) receiver.a(c0.x.c.u.a(CurrentDateProvider.class), null, null));
    }
}

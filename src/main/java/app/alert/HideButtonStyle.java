/*
 * Stateless function object that sets the TextView it receives to GONE and returns Unit.
 * AlertLayout passes it when building the secondary button.
 */
package app.alert;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideButtonStyle extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        ((TextView) o).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public final static HideButtonStyle INSTANCE = new HideButtonStyle();

    public HideButtonStyle() {
        // 1 is the arity given to Kotlin's Lambda base, matching the single argument invoke takes.
        super(1);
    }
}

/*
 * Click callback that passes the chip model's suggestion to its onSuggestionClick, reading both
 * fields when invoked rather than when created.
 */
package app.search.suggestions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestionClickHandler extends Lambda implements Function1 {
    public final SuggestionChipModelBase holder;

    @Override
    public final Object invoke(Object view) {
        SuggestionChipModelBase model = this.holder;
        Function1<? super String, Unit> onSuggestionClick = model.onSuggestionClick;
        String suggestion = model.suggestion;
        // Throws NullPointerException if no callback was set; the view argument is not used.
        onSuggestionClick.invoke(suggestion);
        return Unit.INSTANCE;
    }

    public SuggestionClickHandler(SuggestionChipModelBase holder) {
        super(1);
        this.holder = holder;
    }
}

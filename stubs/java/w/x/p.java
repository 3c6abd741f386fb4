// Stand-in: the click listener of androidx.navigation.Navigation.createNavigateOnClickListener under its R8 name;
// holds the real listener.
package w.x;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

public final class p implements View.OnClickListener {
    private final View.OnClickListener listener;

    public p(int destinationId, Bundle args) {
        this.listener = Navigation.createNavigateOnClickListener(destinationId, args);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

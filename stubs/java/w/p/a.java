// Stand-in: R8-merged static host in androidx.fragment (a = androidx.lifecycle.ViewModelKt.viewModelScope).
package w.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class a {
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}

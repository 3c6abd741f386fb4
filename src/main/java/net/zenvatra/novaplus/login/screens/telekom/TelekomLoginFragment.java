/*
 * Login screen fragment for the Telekom option: it supplies a LoginUi layout, the login_telekom
 * title and a LoginViewModel. The view model comes from viewModel$delegate, a Lazy built around
 * KoinViewModelResolver with ViewModelOwnerProvider(this) as owner producer. Both
 * createScreenState and getLoginViewModel read that same Lazy, so the base class gets one instance
 * through either path.
 */
package net.zenvatra.novaplus.login.screens.telekom;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.login.fragment.BaseLoginFragment;
import app.login.fragment.BaseViewModel;
import app.login.ui.LoginUi;
import app.login.ui.LoginViewModel;
import app.viewmodel.BaseViewModel2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import net.zenvatra.voyo.sk.R;

public final class TelekomLoginFragment extends BaseLoginFragment {
    /**
     * Starts true and is the value isBackEnabled reports.
     */
    public boolean menuItemEnabled = true;
    public final Lazy viewModel$delegate;

    public TelekomLoginFragment() {
        final ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(this);
        // Built with LazyThreadSafetyMode.NONE, unlike the SYNCHRONIZED mode MainActivity passes
        // for its own Lazy fields.
        this.viewModel$delegate = x.l.a.n.a.c.I0(LazyThreadSafetyMode.NONE, new KoinViewModelResolver(this, null, null, ownerProducer, null));
    }

    @Override
    public a0.a.a.a.b.b.a createLayout(final Context context) {
        return new LoginUi(context);
    }

    @Override
    public boolean isBackEnabled() {
        return this.menuItemEnabled;
    }

    @Override
    public String getTitle() {
        final String string = this.getString(R.string.login_telekom);
        return string;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // For this one item id navigateUp is called on the result looked up from the fragment's
        // view. Every item, this one included, still goes on to super.onOptionsItemSelected, whose
        // result is returned.
        if (menuItem.getItemId() == 16908332) {
            w.w.a.a(requireView()).navigateUp();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void configureToolbar(final w.b.c.a scope, final Toolbar toolbar) {
        // The toolbar argument is not passed on; only the scope reaches configureActionBar.
        this.configureActionBar(scope);
    }

    @Override
    public BaseViewModel2 createScreenState() {
        return (LoginViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public BaseViewModel getLoginViewModel() {
        return (LoginViewModel)this.viewModel$delegate.getValue();
    }
}

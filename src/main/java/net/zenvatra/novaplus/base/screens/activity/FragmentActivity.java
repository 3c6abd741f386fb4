/*
 * An activity that shows one fragment, chosen by class name from its start intent, inside a
 * FrameLayout it builds in code. createIntent, called directly or through Companion, packs the
 * class name, an optional argument bundle and any further extras into the intent. onCreate reads
 * them back, builds the fragment through the fragment manager's factory and commits it only on a
 * fresh start. The up button closes the screen through onBackPressed when allowsBackNavigation
 * agrees, and subclasses can override that check.
 */
package net.zenvatra.novaplus.base.screens.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.activity.BaseActivity;

import net.zenvatra.voyo.sk.R;

/**
 * Generic host for one fragment, named by class in the start intent, with its arguments. Hosted
 * fragments draw their own toolbars.
 */
public class FragmentActivity extends BaseActivity {
    /**
     * Intent keys that getFragmentClassName and onCreate read back.
     */
    public static final String EXTRA_FRAGMENT_NAME = "fragment_name";
    public static final String EXTRA_FRAGMENT_ARGS = "fragment_args";
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /**
     * Builds the start intent for cls (this host or a subclass) showing fragmentName with
     * fragmentArgs; extras are put on the intent itself, and newTask starts it in a new task.
     */
    public static Intent createIntent(Context context, Class<?> cls, String fragmentName, Bundle fragmentArgs, Bundle extras, boolean newTask) {
        // The target is cls rather than this class, so a subclass starts with the same extras.
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentName);
        if (fragmentArgs != null) {
            intent.putExtra(EXTRA_FRAGMENT_ARGS, fragmentArgs);
        }
        if (extras != null) {
            // Added after the fragment keys, so an extra that uses either key replaces the value
            // set above.
            intent.putExtras(extras);
        }
        if (newTask) {
            // Starting an activity from a context that is not an activity, such as the application
            // context, requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The hosts have no navigation drawer; subclasses say whether one would be allowed. */
    public boolean isDrawerEnabled() {
        return true;
    }

    /** Whether the toolbar's up button closes this screen. */
    public boolean allowsBackNavigation() {
        return true;
    }

    /**
     * Null when the start intent carries no name.
     */
    public String getFragmentClassName() {
        return getIntent().getStringExtra(EXTRA_FRAGMENT_NAME);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window and its views
        // are created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The transaction below places the fragment by this id, and the fragment manager finds the
        // container by the same id when it restores after recreation.
        container.setId(R.id.fragment_container);
        setContentView(container);
        // After recreation the fragment manager restores the hosted fragment itself.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // With the default factory the class must have a public no-argument constructor,
            // because the factory builds it by name through the activity's class loader.
            Fragment fragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), getFragmentClassName());
            Bundle args = getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS);
            if (args != null) {
                // When the intent has no bundle, the fragment keeps whatever arguments it already
                // had.
                fragment.setArguments(args);
            }
            // replace removes anything already in the container. commit is asynchronous, so the
            // fragment is attached after onCreate returns.
            fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button; all other items go to the superclass.
        if (item.getItemId() == android.R.id.home && allowsBackNavigation()) {
            // Up acts exactly like the back key here, rather than moving to a parent activity.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives Kotlin-style callers the same factory as the static method, and createIntent and
     * newIntent behave identically.
     */
    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, Class<?> cls, String fragmentName, Bundle fragmentArgs, Bundle extras, boolean newTask) {
            return FragmentActivity.createIntent(context, cls, fragmentName, fragmentArgs, extras, newTask);
        }

        public Intent newIntent(Context context, Class<?> cls, String fragmentName, Bundle fragmentArgs, Bundle extras, boolean newTask) {
            return FragmentActivity.createIntent(context, cls, fragmentName, fragmentArgs, extras, newTask);
        }

        /** Bits of mask: 2 = cls defaults to this host, 8 = no fragment arguments, 16 = no extras. */
        public static Intent createIntent$default(Companion companion, Context context, Class<?> cls, String fragmentName, Bundle fragmentArgs, Bundle extras, boolean newTask, int mask) {
            // For example, mask 18 (2 + 16) starts FragmentActivity itself with the given
            // arguments and no extras. No other bits are checked, so fragmentName and newTask are
            // always used as passed.
            return FragmentActivity.createIntent(context, (mask & 2) != 0 ? FragmentActivity.class : cls, fragmentName,
                    (mask & 8) != 0 ? null : fragmentArgs, (mask & 16) != 0 ? null : extras, newTask);
        }
    }
}

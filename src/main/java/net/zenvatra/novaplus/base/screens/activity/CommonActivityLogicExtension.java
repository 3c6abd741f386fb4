/*
 * Routes the options-menu home (up) item to the wrapped Activity's back handling;
 * onOptionsItemSelected returns true only for that item, leaving every other item for the caller
 * to handle.
 */
package net.zenvatra.novaplus.base.screens.activity;

import android.app.Activity;

import app.collections.i;

import w.s.x_2;

public final class CommonActivityLogicExtension implements x_2 {
    public final Activity activity;

    public CommonActivityLogicExtension(Activity activity) {
        i.e(activity, "activity");
        this.activity = activity;
    }

    /** The home (up) item goes back; true when it was handled. */
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        i.e(item, "item");
        if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}

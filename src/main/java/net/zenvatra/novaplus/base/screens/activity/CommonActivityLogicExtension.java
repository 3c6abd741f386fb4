package net.zenvatra.novaplus.base.screens.activity;

import android.app.Activity;

import app.collections.i;

import w.s.x_2;

/**
 * Holds the activity it was created for, exposed as a public final field.
 */
public final class CommonActivityLogicExtension implements x_2 {
    public final Activity activity;

    public CommonActivityLogicExtension(Activity activity) {
        i.e(activity, "activity");
        this.activity = activity;
    }
}

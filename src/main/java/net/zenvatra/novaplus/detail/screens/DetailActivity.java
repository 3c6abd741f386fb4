/*
 * Activity that hosts detail screens through FragmentActivity and always keeps the navigation
 * drawer disabled.
 */
package net.zenvatra.novaplus.detail.screens;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class DetailActivity extends FragmentActivity {

    @Override
    public boolean isDrawerEnabled() {
        return false;
    }
}

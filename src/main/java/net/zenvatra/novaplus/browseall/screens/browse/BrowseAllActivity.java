/*
 * Supplies the BrowseAllFragment class name to its FragmentActivity base through
 * getFragmentClassName and answers false when asked whether back navigation is allowed.
 */
package net.zenvatra.novaplus.browseall.screens.browse;

import app.browseall.browse.BrowseAllFragment;

import net.zenvatra.novaplus.base.screens.activity.FragmentActivity;

public final class BrowseAllActivity extends FragmentActivity {
    public final String fragmentClassName = BrowseAllFragment.class.getName();

    @Override
    public String getFragmentClassName() { return fragmentClassName; }

    @Override
    public boolean allowsBackNavigation() { return false; }
}

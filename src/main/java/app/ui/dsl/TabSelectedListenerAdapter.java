/*
 * All three bodies are empty, so any tab selection, unselection or reselection that a subclass
 * does not override is ignored.
 */
package app.ui.dsl;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout listener with empty callbacks; subclasses override the ones they need.
 */
public abstract class TabSelectedListenerAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

/*
 * Scrolls a tab strip so the given tab is in view, and is run once before the next draw by
 * CategoryTabsBinder.
 */
package app.overview;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabScrollRunnable implements Runnable {
    public final View view;
    public final TabLayout tabLayout;
    public final TabLayout.Tab tab;

    public TabScrollRunnable(View view2, TabLayout tabLayout2, TabLayout.Tab tab2) {
        this.view = view2;
        this.tabLayout = tabLayout2;
        this.tab = tab2;
    }

    @Override
    public final void run() {
        // Offset 0 scrolls exactly to the tab, and true also updates the selected text state.
        this.tabLayout.setScrollPosition(this.tab.getPosition(), 0.0F, true);
    }
}

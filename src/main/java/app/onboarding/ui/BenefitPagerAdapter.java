/*
 * Supplies ViewPager2 with one BenefitFragment per Benefit in the list. The page count is the list
 * size, and each page's fragment gets its Benefit in its arguments under "benefit", the key that
 * BenefitFragment.getBenefit reads.
 */
package app.onboarding.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.collections.i;

import java.util.List;

import net.zenvatra.novaplus.domain.Benefit;

public final class BenefitPagerAdapter extends FragmentStateAdapter {
    public final List<Benefit> benefits;

    public BenefitPagerAdapter(Fragment fragment, List<Benefit> list) {
        super(fragment);
        i.e(fragment, "parent");
        i.e(list, "benefits");
        this.benefits = list;
    }

    @Override
    public Fragment createFragment(int i2) {
        // Positions run from 0 to getItemCount() - 1. An index outside that range makes List.get
        // throw IndexOutOfBoundsException.
        Benefit benefit = this.benefits.get(i2);
        i.e(benefit, "benefit");
        Fragment benefitFragment = new BenefitFragment();
        i.e(benefit, "benefit");
        benefitFragment.setArguments(w.i.a.d(new c0.i<>("benefit", benefit)));
        return benefitFragment;
    }

    @Override
    public int getItemCount() {
        return this.benefits.size();
    }
}

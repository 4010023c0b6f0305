package br.com.alnevan.mobile.osb.express.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.alnevan.mobile.osb.express.R;
import br.com.alnevan.mobile.osb.express.databinding.FragmentImpostosServicosBinding;
import br.com.alnevan.mobile.osb.express.view.adapter.PagerAdapter;

/**
 * Step 4 of the CT-e: the freight and ICMS pages under a bottom navigation. Both pages attach to
 * NovoCteActivity, so FreteCteFragment writes the total and the tax straight into the Cte that the
 * activity checks before step 5.
 */
public class ImpostosServicosFragment extends Fragment {

    private FragmentImpostosServicosBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImpostosServicosBinding.inflate(getLayoutInflater());

        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        adapter.addFragment(new FreteCteFragment(), "Frete");
        adapter.addFragment(new IcmsFragment(), "ICMS");
        binding.pagerImpostos.setAdapter(adapter);

        // The page position indexes the menu: Frete, then ICMS.
        binding.pagerImpostos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.navBottomImpostos.getMenu().getItem(position).setChecked(true);
            }
        });
        binding.navBottomImpostos.setOnNavigationItemSelectedListener(item -> {
            binding.pagerImpostos.setCurrentItem(item.getItemId() == R.id.navigation_impostos_frete ? 0 : 1);
            return true;
        });

        return binding.getRoot();
    }
}

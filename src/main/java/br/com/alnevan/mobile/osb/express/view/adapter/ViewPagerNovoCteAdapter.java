/*
 * Supplies a fixed set of five fragment pages to a ViewPager, one fragment class for each position
 * from 0 to 4. Each fragment is created on its first request and kept in a map, so later requests
 * for the same position return the same instance.
 */
package br.com.alnevan.mobile.osb.express.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.alnevan.mobile.osb.express.view.fragment.DadosEmitenteFragment;
import br.com.alnevan.mobile.osb.express.view.fragment.ImpostosServicosFragment;
import br.com.alnevan.mobile.osb.express.view.fragment.InfCargaFragment;
import br.com.alnevan.mobile.osb.express.view.fragment.RemetenteDestinatarioFragment;
import br.com.alnevan.mobile.osb.express.view.fragment.SeguroObservacoesFragment;

import java.util.HashMap;

public class ViewPagerNovoCteAdapter extends FragmentPagerAdapter {

    private static final int NUM_PAGES = 5;
    /**
     * Cache keyed by page position; it lasts as long as this adapter.
     */
    private HashMap<Integer, Fragment> fragments = new HashMap<>();

    public ViewPagerNovoCteAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getInstance(position);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for that
     * page yet, so the map returns an existing instance on any later request for the same
     * position. Positions outside 0 to 4 match no case and return null.
     */
    private Fragment getInstance(int position) {
        Fragment fragment = fragments.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new DadosEmitenteFragment();
                    fragments.put(position, fragment);
                    break;

                case 1:
                    fragment = new RemetenteDestinatarioFragment();
                    fragments.put(position, fragment);
                    break;
                case 2:
                    fragment = new InfCargaFragment();
                    fragments.put(position, fragment);
                    break;

                case 3:
                    fragment = new ImpostosServicosFragment();
                    fragments.put(position, fragment);
                    break;

                case 4:
                    fragment = new SeguroObservacoesFragment();
                    fragments.put(position, fragment);
                    break;

            }
        }

        return fragment;
    }

    /**
     * The count must match the cases in getInstance; a larger count would request positions that
     * return null.
     */
    @Override
    public int getCount() {
        return NUM_PAGES;
    }

}

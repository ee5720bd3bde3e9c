// Stand-in for androidx.fragment.app.FragmentPagerAdapter: a PagerAdapter whose
// pages are fragments; each page's fragment is added to the manager with its view in the pager.
// Callers reach it through the app's dispatch codes too: code % 3754 == 25 (3754 = 0xcf39c92e ^
// SeedProvider.getIntKey()) gives the fragment shown at a position.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    private static String name(int viewId, int position) {
        return "android:switcher:" + viewId + ":" + position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container.getId() == View.NO_ID) throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        Fragment fragment = manager.findFragmentByTag(name(container.getId(), position));
        if (fragment == null) {
            fragment = getItem(position);
            manager.beginTransaction().add(container.getId(), fragment, name(container.getId(), position)).commit();
        }
        pages.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.beginTransaction().remove((Fragment) object).commit();
        pages.remove(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Object MTC(int code, Object... args) {
        if (code % 3754 == 25) return pages.get((Integer) args[0]);
        return super.MTC(code, args);
    }
}

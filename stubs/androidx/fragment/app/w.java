// Stand-in for androidx.fragment.app.FragmentPagerAdapter (shrunk name w): a PagerAdapter whose
// pages are fragments; each page's fragment is added to the manager with its view in the pager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

public abstract class w extends PagerAdapter {
    private final FragmentManager manager;
    private Fragment primary;

    public w(FragmentManager manager) {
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
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.beginTransaction().remove((Fragment) object).commit();
        if (object == primary) primary = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primary = (Fragment) object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}

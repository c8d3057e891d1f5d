/*
 * Base adapter for a ViewPager: subclasses supply getCount and isViewFromObject and must override
 * instantiateItem and destroyItem, which otherwise throw UnsupportedOperationException. The other
 * hooks do nothing, and getPageTitle and saveState return null.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {
    /**
     * Created per adapter; nothing in this class notifies it.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewPager viewPager) {}

    public Object instantiateItem(ViewPager viewPager, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void setPrimaryItem(Object object) {}

    public void finishUpdate() {}

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {}

    public Parcelable saveState() {
        return null;
    }
}

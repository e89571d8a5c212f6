/*
 * Feeds a ViewPager one ImageView per page, loading each drawable by its resource name, and passes
 * every long press on a page to the Context the adapter was built with. Each page view is also its
 * own key, which isViewFromObject and destroyItem rely on.
 */
package com.renrorel.ramanuja;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class MyAdapter extends PagerAdapter implements View.OnLongClickListener {

    public interface LongPressListner {
        void longPressed();
    }

    private final Context mContext;

    public MyAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return MainActivity.TOTAL_IMAGES;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(mContext);
        // Positions start at 0 but resource names start at 1, so position 0 loads page_1.
        page.setImageResource(mContext.getResources().getIdentifier("page_" + (position + 1),
                "drawable", mContext.getPackageName()));
        page.setOnLongClickListener(this);
        container.addView(page);
        return page;
    }

    /**
     * The constructor's context must implement LongPressListner, or the cast throws; returning
     * true consumes the long click.
     */
    @Override
    public boolean onLongClick(View v) {
        ((LongPressListner) mContext).longPressed();
        return true;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

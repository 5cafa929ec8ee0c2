/*
 * Supplies the ViewPager pages for the help tutorial. Each page inflates item_splash_image and
 * fills its image, title and description from three parallel resource arrays at the same position.
 * The page count comes from ImageIds alone, so titles and des must be at least that long (ten each
 * now), or instantiateItem throws for positions past the shorter array. The inflated view doubles
 * as the page key, so destroyItem casts the key back to View and isViewFromObject compares by
 * identity.
 */
package com.norveto.airpix;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

public class HelpPagerAdapter extends PagerAdapter {

    private static final String TAG = "HelpPagerAdapter";

    /**
     * Used both to inflate pages and to resolve string ids, and held for the adapter's lifetime.
     */
    private Context mContext;

    //资源s
    int[] ImageIds = {
            R.drawable.slector_img,
            R.drawable.manual_img,
            R.drawable.manual_img_1,
            R.drawable.photo_img,
            R.drawable.fly_img,
            R.drawable.fly_img_1,
            R.drawable.flight_img,
            R.drawable.launch_img,
            R.drawable.joystick_img,
            R.drawable.capture_img
    };

    /**
     * Index i pairs with ImageIds[i]; for example, position 0 shows slector_img with help_title_1
     * and tutorial_1.
     */
    int[] titles = {
            R.string.help_title_1,
            R.string.help_title_2,
            R.string.help_title_3,
            R.string.help_title_4,
            R.string.help_title_5,
            R.string.help_title_6,
            R.string.help_title_7,
            R.string.help_title_8,
            R.string.help_title_9,
            R.string.help_title_10,
    };

    /**
     * Description ids, indexed in step with ImageIds and titles.
     */
    int[] des = {
            R.string.tutorial_1,
            R.string.tutorial_2,
            R.string.tutorial_3,
            R.string.tutorial_4,
            R.string.tutorial_5,
            R.string.tutorial_6,
            R.string.tutorial_7,
            R.string.tutorial_8,
            R.string.tutorial_9,
            R.string.tutorial_10
    };

    public HelpPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * 返回页卡数
     */
    @Override
    public int getCount() {
        return ImageIds.length;
    }

    /**
     * 用该方法来把我们要显示的内容添加进来
     *
     * @return View对象
     */
    @Override
    public View instantiateItem(ViewGroup container, final int position) {

        // Inflated with no parent, so the container does not supply layout params. The view is
        // attached to the pager by the explicit addView below.
        View pagerView = View.inflate(mContext, R.layout.item_splash_image, null);
        TextView helpTitle = pagerView.findViewById(R.id.help_title);
        TextView helpDes = pagerView.findViewById(R.id.help_des);
        ImageView ivSplash = pagerView.findViewById(R.id.help_image);
        ivSplash.setImageResource(ImageIds[position]);
        helpDes.setText(mContext.getString(des[position]));
        helpTitle.setText(mContext.getString(titles[position]));
        // Without this the pager would hold a page key whose view never appears on screen.
        container.addView(pagerView);

        return pagerView;
    }

    /**
     * 从指定的position里删除对象
     *
     * @param container 容器
     * @param position  位置
     * @param object    页面View对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; skipping it would leave pages that were scrolled
        // away inside the container.
        container.removeView((View) object);
    }

    /**
     * 将页面显示的内容和instantiateItem返回的内容进行对比
     *
     * @param view   对象view
     * @param object 页面View对象
     * @return 对比的结果
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison holds because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}

/*
 * Help screen that pages through images in a PixViewPager fed by HelpPagerAdapter and keeps a row
 * of index views in step with the current page. The page listener marks the current index view by
 * disabling it and enables every other one. onCreate disables the first view to match the starting
 * page.
 */
package com.norveto.airpix;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.ui.gallery.PixViewPager;

public class HelpActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = "HelpActivity";
    @BindView(R.id.action_bar_1)
    TextView mActionBar1;
    @BindView(R.id.action_bar_2)
    TextView mActionBar2;
    public Context mContext;
    @BindView(R.id.help_index)
    LinearLayout mHelpIndex;
    @BindView(R.id.main_images)
    PixViewPager mMainImages;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        this.mContext = this;
        ButterKnife.bind(this);
        initState();
        this.mMainImages.setAdapter(new HelpPagerAdapter(this.mContext));
        this.mMainImages.addOnPageChangeListener(this);
        // Needs at least one child in help_index; with none, getChildAt returns null and this line
        // throws.
        this.mHelpIndex.getChildAt(0).setEnabled(false);
    }

    private void initState() {
        Window window = getWindow();
        // The layout flags let the window draw under the status bar, and
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A transparent status bar lets content draw under it. The call exists only from
            // API 21.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @OnClick({R.id.action_bar_1, R.id.action_bar_2})
    public void onViewClicked(View view) {
        // Only the first action bar item closes the screen; a tap on the second does nothing here.
        if (view.getId() == R.id.action_bar_1) {
            finish();
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // For example, with three index views and position 1, views 0 and 2 are enabled and view 1
        // is disabled.
        for (int i = 0; i < this.mHelpIndex.getChildCount(); i++) {
            if (i == position) {
                this.mHelpIndex.getChildAt(i).setEnabled(false);
            } else {
                this.mHelpIndex.getChildAt(i).setEnabled(true);
            }
        }
    }
}

/*
 * Shows a full-screen, swipeable sequence of three guide images, followed by a confirm control
 * that records the guide as seen and moves to LoginActivity. findViewById builds one ImageView per
 * drawable up front. The page listener shows or hides the confirm control by position, and the
 * PagerAdapter adds and removes those same views as pages come and go.
 */
package com.peldevio.wxtraining.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseActivity;

import java.util.ArrayList;

public class GuideActivity extends ElectricBaseActivity {


    private ArrayList<ImageView> list;
    private int[] imgs;

    @Override
    protected void setContentView() {
        // The full-screen flag is set before the layout is set, so the guide is shown without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_guide);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViewById() {
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        imgs = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};
        list = new ArrayList<>();
        // Each drawable becomes the background of a view created once here. The adapter reuses
        // these instances instead of creating new ones for each page.
        for (int i = 0; i < imgs.length; i++) {
            ImageView iv = new ImageView(GuideActivity.this);
            iv.setBackgroundResource(imgs[i]);
            list.add(iv);
        }
        final TextView sure = (TextView) findViewById(R.id.sure);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the last index shows the button; for example, with three images only
                // position 2 does. Until the first page change, its visibility is whatever the
                // layout sets.
                if (i == list.size() - 1) {
                    sure.setVisibility(View.VISIBLE);
                } else {
                    sure.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes "isFirst" = false synchronously before LoginActivity starts.
                // finish() then removes the guide from the back stack.
                application.getSp().edit().putBoolean("isFirst", false).commit();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        vp.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view can have only one parent, which is why destroyItem removes this same
                // instance before it is added again.
                container.addView(list.get(position));
                return list.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(list.get(position));
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // An identity check is enough because instantiateItem returns the view itself as
                // the page key.
                return view == object;
            }
        });
    }
}

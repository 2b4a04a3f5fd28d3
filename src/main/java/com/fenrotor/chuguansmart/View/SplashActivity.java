/*
 * Shows a four-page image guide in a ViewPager and moves to the login screen after the last page.
 * Tapping an image calls next with that page's index, which either pages forward or, on the final
 * index, starts LoginActivity and finishes this activity. The guide-confirm text is visible only
 * while the last image is the current page. onCreate must set the layout before initViews looks up
 * the views and initData attaches the adapter.
 */
package com.fenrotor.chuguansmart.View;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.LoginActivity;

public class SplashActivity extends AppCompatActivity {
    private ViewPager vp_content;
    /**
     * Image resources in page order; getCount and next assume exactly four entries, so both must
     * change with this array.
     */
    public int[] sps = new int[]{R.mipmap.m1, R.mipmap.m2, R.mipmap.m3, R.mipmap.m4};
    private TextView tv_guide_ok;

    // 忽略所有屏幕方向请求
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    public void initViews() {
        tv_guide_ok = (TextView) findViewById(R.id.tv_guide_ok);
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        // Keeps one page on each side of the current one attached, so instantiateItem also runs
        // for neighbours before they are shown.
        vp_content.setOffscreenPageLimit(1);
    }

    public void initData() {
        vp_content.setAdapter(new SplishAdapter());
    }

    class SplishAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = new ImageView(getApplicationContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // position indexes sps directly, so it must stay below sps.length.
            iv.setImageResource(sps[position]);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SplashActivity.this.next(position);
                }
            });
            container.addView(iv);
            // Because neighbour pages are built ahead of time, this can run for an offscreen page:
            // while index 2 is shown, building index 3 makes the text visible, and setPrimaryItem
            // then hides it again for the page actually in view.
            if (position == sps.length - 1) {
                tv_guide_ok.setVisibility(View.VISIBLE);
            } else {
                tv_guide_ok.setVisibility(View.INVISIBLE);
            }
            return iv;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (position == sps.length - 1) {
                tv_guide_ok.setVisibility(View.VISIBLE);
            } else {
                tv_guide_ok.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel);
        initViews();
        initData();
    }

    protected void next(int position) {//翻到下一页，最后一页时跳转到登录页
        // Indexes 0 to 2 advance one page; index 3, the last image, opens login; any other value
        // does nothing.
        if (position < 3) {
            vp_content.setCurrentItem(position + 1);
        } else if (position == 3) {

            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }
}

/*
 * Shows two fragment pages for one MHardware received in the intent under "data", with two tab
 * labels that switch between them. handleIntent reads the hardware and finishes the activity when
 * it is absent. config builds the pager from that hardware, so it relies on handleIntent having
 * set mHardware first. Tab clicks and page swipes both go through setUi, which keeps the indicator
 * images, the label colours and the pager's current page in step.
 */
package et.song.wizards.wifis.voicepad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;

import et.song.wizards.wifis.screen_switch.FragmentAdapterScreenSwitch;

import java.util.ArrayList;
import java.util.List;

public class AddVoicePadHard extends BaseActivity {
  private ViewPager viewPager2;
  private ImageView iv_shop_bg;
  private ImageView ivc1;
  private ImageView ivc2;
  private TextView tv_screen_bg;
  private TextView tv_switch_bg;
  private FragmentAdapterScreenSwitch fragmentAdapterScreenSwitch;
  private List<Fragment> fragments;

  private MHardware mHardware;

  @Override
  protected int getFragmentId() {
    return 0;
  }


  @Override
  protected void handleIntent(Intent intent) {
    // The assignment and the null check happen in one expression, so mHardware is set even when
    // the activity is being finished.
    if ((mHardware = (MHardware) intent.getSerializableExtra("data")) == null) {
      ActivityControlUtils.finishActivity(this);
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activtiy_addvoicehard);
    viewPager2 = findViewById(R.id.viewpager2);
    tv_screen_bg = findViewById(R.id.tv_screen_bg);
    tv_switch_bg = findViewById(R.id.tv_switch_bg);
    iv_shop_bg = findViewById(R.id.iv_shop_bg);
    ivc1 = findViewById(R.id.ivc1);
    ivc2 = findViewById(R.id.ivc2);
    TextView tv_title = findViewById(R.id.tv_title);
    tv_title.setText(getString(R.string.musictext3));
  }

  @Override
  protected void config() {
    // Changes the header image according to the hardware's room.
    DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
    fragments = new ArrayList<>();
    // Page order matters: index 0 is the hardware page and index 1 is the scene page, matching the
    // positions that setUi uses.
    fragments.add(VoicePadHardFragment.newInstance(mHardware));
    fragments.add(VoicePadSencenFragment.newInstance(mHardware));
    fragmentAdapterScreenSwitch = new FragmentAdapterScreenSwitch(getSupportFragmentManager(), fragments);
    viewPager2.setAdapter(fragmentAdapterScreenSwitch);
    // With two pages, a limit of 2 keeps both fragments attached while the user switches between
    // them, so neither one is rebuilt.
    viewPager2.setOffscreenPageLimit(fragments.size());
    viewPager2.setCurrentItem(0);
  }


  @Override
  protected void setListener() {
    tv_switch_bg.setOnClickListener(this);
    tv_screen_bg.setOnClickListener(this);
    viewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // A swipe runs the same update as a tab click, so the labels and indicators follow the
        // visible page.
        setUi(position);

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Registers the two close buttons here, because this method runs during listener setup.
    ll_topfinsh();
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.tv_screen_bg:
        // The screen label opens page 1, the scene page, and the switch label opens page 0.
        setUi(1);
        break;
      case R.id.tv_switch_bg:
        setUi(0);
        break;
    }
  }

  /**
   * Only positions 0 and 1 have any effect. For example, setUi(1) hides ivc1, shows ivc2, darkens
   * the screen label, dims the switch label to black50 and shows page 1.
   */
  public void setUi(int postion) {
    if (postion == 0) {
      ivc1.setVisibility(View.VISIBLE);
      ivc2.setVisibility(View.GONE);
      tv_switch_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
      tv_screen_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
      viewPager2.setCurrentItem(0);

    } else if (postion == 1) {
      ivc1.setVisibility(View.GONE);
      ivc2.setVisibility(View.VISIBLE);
      tv_screen_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
      tv_switch_bg.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
      viewPager2.setCurrentItem(1);
    }

  }

  public void ll_topfinsh() {
    // Two separate views, ll_topfinsh and ll_finish, both close the activity.
    findViewById(R.id.ll_topfinsh).setOnClickListener(view ->
        ActivityControlUtils.finishActivity(AddVoicePadHard.this)
    );
    findViewById(R.id.ll_finish).setOnClickListener(view ->
        ActivityControlUtils.finishActivity(AddVoicePadHard.this));
  }


  @Override
  protected void TCPMessage(BaseData baseData) {
    // Hides any loading indicator on every TCP message before the base class handles it.
    closeLoading();
    super.TCPMessage(baseData);
  }


}

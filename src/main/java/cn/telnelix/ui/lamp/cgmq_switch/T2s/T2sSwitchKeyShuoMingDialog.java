/*
 * Shows a centered help dialog whose banner cycles through three GIF images, each paired with a
 * localized caption. initDialog inflates the binding, has setBanner fill and start the banner, and
 * wires a button that dismisses the dialog. A page-change listener turns each pager position into
 * one index that drives both the dot indicator and the caption. Because of that, title and baners
 * must keep the same length and order.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import cn.telnelix.model.BannerList;
import cn.telnelix.utils.BannerImageLoader;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.DialogT2sAddshuomingBinding;

import java.util.ArrayList;

public class T2sSwitchKeyShuoMingDialog extends BaseDialog {
    private  DialogT2sAddshuomingBinding binding;
    private  ArrayList<BannerList> baners ;
    public T2sSwitchKeyShuoMingDialog(Context context) {
        super(context);
    }
    /**
     * Field initializers run only after super(context) returns. The three entries line up by index
     * with the three images added in setBanner.
     */
    private String[] title={context.getString(R.string.ts2shuoming1),context.getString(R.string.ts2shuoming2),context.getString(R.string.ts2shuoming3)};
    @Override
    public Dialog initDialog(final Context context) {
        binding = DialogT2sAddshuomingBinding.inflate(LayoutInflater.from(context));
        // Must run after the binding is inflated, since setBanner reads binding.banner and
        // binding.pointLayout.
        setBanner();
        binding.tvIke.setOnClickListener(v -> dismissDialog());
        return initMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }
    public void setBanner(){
        baners = new ArrayList<>();
        baners.add(new BannerList("w/t2s/opera1.gif"));
        baners.add(new BannerList("w/t2s/opera2.gif"));
        baners.add(new BannerList("w/t2s/opera3.gif"));
        binding.banner.setImages(baners)
                .setImageLoader(new BannerImageLoader(R.layout.item_banner))
                .setDelayTime(6000)
                .setIndicatorGravity(6)
                .setOnBannerListener(position -> {

                })
                .start();
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position (1 to 3 for the three images) to a title index, e.g.
                // 1 -> 0, 3 -> 2, and 0 -> -1 -> 0; 4, the first image's repeat, -> 0.
                int p=position<=baners.size()?position-1:0;
                if (p < 0) {
                    p = 0;
                }
                binding.pointLayout.setPosition(p);
                // p ends up between 0 and baners.size() minus 1, so title must have at least as
                // many entries as baners.
                binding.tvTitle.setText(title[p]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}

/*
 * Shows a centered dialog whose two-image banner rotates every five seconds and keeps a dot
 * indicator and the title text in step with the page on screen. initDialog creates the view
 * binding before it calls setBanner, and setBanner and settv1 both read that binding, so neither
 * works before initDialog has run. Tapping tvIke dismisses the dialog.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T2s;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.telnelix.model.BannerList;
import cn.telnelix.utils.BannerImageLoader;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.DialogT2sAddshuomingBinding;

import java.util.ArrayList;

public class T2sKaCaoShuoMingDialog extends BaseDialog {
    private DialogT2sAddshuomingBinding binding;
    private ArrayList<BannerList> baners;


    /**
     * The titles are indexed by the same slot number that onPageSelected computes, so the first
     * entry goes with func1.png and the second with func2.png.
     */
    private String[] title = {context.getString(R.string.t2s_text22),
                              context.getString(R.string.t2s_text23)};

    public T2sKaCaoShuoMingDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        binding = DialogT2sAddshuomingBinding.inflate(LayoutInflater.from(context));

        setBanner();

        binding.tvIke.setOnClickListener(v -> {
            dismissDialog();
        });


        binding.tvTitle.setText(context.getString(R.string.t2s_text22));
         return initMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }

    public void settv1(String str) {
        binding.tv1.setText(str);
        binding.pointLayout.setPointNumber(2);
        binding.banner1.setVisibility(View.VISIBLE);
        binding.banner.setVisibility(View.GONE);
    }

    public void setBanner() {
        baners = new ArrayList<>();
        baners.add(new BannerList( "w/t2s/func1.png"));
        baners.add(new BannerList( "w/t2s/func2.png"));
        // The banner reads baners, and the page listener below later bounds its check by
        // baners.size(). The click listener does nothing.
        binding.banner1.setImages(baners)
                .setImageLoader(new BannerImageLoader(R.layout.item_banner))
                .setDelayTime(5000)
                .setIndicatorGravity(6)
                .setOnBannerListener(position -> {
                })
                .start();

        binding.banner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With two images, this maps page 0 and page 1 to slot 0, and page 2 and page 3 to
                // slot 1, because i=2 fails i<2 and keeps the default of 1. That slot picks both
                // the indicator dot and the title.
                int start=1;
                if(i<baners.size()){
                    start=i-1;
                }
                if(start<0){
                    start=0;
                }

                binding.pointLayout.setPosition(start);
                binding.tvTitle.setText(title[start]);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

}

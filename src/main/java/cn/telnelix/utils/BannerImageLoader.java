/*
 * Supplies pages for a banner view: each page is inflated from a layout resource, and each item,
 * cast to BannerList, has its image loaded into the page's iv_banner view, with a separate GIF
 * loader when the image path ends in "gif".
 */
package cn.telnelix.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.telnelix.model.BannerList;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerImageLoader implements ImageLoaderInterface<View> {
    private static final long serialVersionUID = 1L;
    /**
     * The inflated layout must contain an iv_banner view, because displayImage looks it up by that
     * id.
     */
    private int layoutId = R.layout.item_banner;

    public BannerImageLoader() {

    }

    public BannerImageLoader(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View createImageView(Context context) {
        return View.inflate(context, layoutId, null);
    }

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        BannerList bannerList = (BannerList) path;
        ImageView imageView1 = imageView.findViewById(R.id.iv_banner);
        // The suffix test is case-sensitive, so "a.gif" takes the GIF loader but "a.GIF" takes the
        // base loader.
        if (bannerList.image.endsWith("gif")) {
            ImageUtils.loadImageGif(bannerList.image,imageView1);
        } else {
            ImageUtils.loadImageBase(bannerList.image,imageView1);
        }
    }
}

/*
 * Shows a sharing screen for a family: a QR code built from the family's invite code, plus the
 * homeowner's avatar and name and a background picked from the device's room. handleIntent reads
 * three serialized extras, initView binds the views, and config fills them in, so config must run
 * after both. generateBitmap turns a string into a black-and-white QR bitmap, and both close
 * buttons finish the screen.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.Hashtable;

import wight.SuperImageView;
import wight.bambutton.BamLinearLayout;

public class ZinngXNewsShaer extends BaseActivity {

    private ImageView iv_huanggauna;
    private SuperImageView iv_userpic;
    private TextView tv_name;
    private ImageView choseiv;
    private BamLinearLayout ll_finish;
    private MHardware data;
    /**
     * config reads familyBean, data and home without null checks, so the launching screen must
     * pass all three extras.
     */
    private FamilyBean familyBean;
    private LinearLayout ll_topfinsh;
    private TextView tv_title;
    private Home home;
    private ConstraintLayout con_userpic;
    private ImageView iv_shop_bg;

    @Override
    protected void handleIntent(Intent intent) {
        // Extra keys must match the keys the launching screen uses when it builds the intent.
        familyBean = (FamilyBean) intent.getSerializableExtra("FamilyBean");
        data = (MHardware) intent.getSerializableExtra("data");
        home = (Home) intent.getSerializableExtra("home");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_zinngxnewshaer);
        choseiv = findViewById(R.id.choseiv);
        iv_huanggauna = findViewById(R.id.iv_huanggauna);
        iv_userpic = findViewById(R.id.iv_userpic);
        tv_name = findViewById(R.id.tv_name);
        con_userpic = findViewById(R.id.con_userpic);
        ll_finish = findViewById(R.id.ll_finish);
        ll_topfinsh = findViewById(R.id.ll_topfinsh);
        tv_title = findViewById(R.id.tv_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
    }

    @Override
    protected void config() {
        tv_title.setText(getString(R.string.Equipment_share));

        // 判断隐藏
        if (AtyUtils.isStringNotEmpty(home.IsHiddenHomeowners)
                && home.IsHiddenHomeowners.equals("1")){
            // Only the exact string "1" hides the avatar and name; an empty or any other value
            // leaves them shown.
            con_userpic.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
        }
        ImageUtils.loadImageBase(familyBean.getHomeownerHeadPhoto(), iv_userpic);
        iv_userpic.setBorderColor(ContextCompat.getColor(mContext, R.color.godscolor));
        iv_huanggauna.setImageResource(R.mipmap.pic_qunzhu);
        // Falls back to the user id when the nickname is empty; the home22 string is appended as a
        // suffix in both cases.
        if (AtyUtils.isStringNotEmpty(familyBean.getHomeownerNickName())) {
            tv_name.setText(familyBean.getHomeownerNickName() + getString(R.string.home22));
        } else {
            tv_name.setText(familyBean.getHomeownerUserId() + getString(R.string.home22));
        }
        // 生成二维码
        Bitmap generateBitmap = generateBitmap("https://www.device-portal.example/applinks/ios/invite.html?code=" + familyBean.getCode(), 1000, 1000, null);
        // The invite code is appended to the link's query; with no logo path the bitmap comes back
        // directly, and it is null if encoding failed.
        choseiv.setImageBitmap(generateBitmap);

        // The background image is chosen by DeviceUtils from the device's room value.
        DeviceUtils.change(iv_shop_bg, data.getHardwareRoom());
    }

    @Override
    protected void setListener() {
        // Both the bottom and top close areas simply finish the activity.
        ll_finish.setOnClickListener(view -> finish());
        ll_topfinsh.setOnClickListener(v -> finish());
    }

    /**
     * Returns null for null or empty content or on any exception; when logoPath is given it writes
     * the code as JPEG to that file and decodes it back instead of returning the in-memory bitmap.
     */
    private Bitmap generateBitmap(String content, int widthPix, int heightPix, String logoPath) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
            // Level H is the highest error correction level, and a margin of 0 adds no quiet zone,
            // so the code fills the whole bitmap.
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 0);

            QRCodeWriter writer = new QRCodeWriter();
            // The writer scales the code to the requested size, so each matrix cell maps to one
            // pixel.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hashtable);

            // Row-major buffer: for 1000 by 1000 this is 1,000,000 ints, and pixel x=3, y=2 sits
            // at index 2*1000+3 = 2003.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and the rest opaque white.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // Stride equals widthPix because the buffer holds rows back to back with no padding.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (logoPath == null) {
                return bitmap;
            }

            // Saves at JPEG quality 100; if compress returns false the method falls through to
            // null.
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(logoPath))) {
                return BitmapFactory.decodeFile(logoPath);
            }

        } catch (Exception e) {
            // Failures are only logged, and the caller gets null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}

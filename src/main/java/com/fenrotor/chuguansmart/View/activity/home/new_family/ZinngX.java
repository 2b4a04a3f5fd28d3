/*
 * Shows a home's invitation: the owner's avatar and name, plus a QR code the other party scans to
 * join. On configuration the screen hides the owner section when the home hides owners. It then
 * requests action 260 for the home id taken from the intent. The reply is parsed into a
 * FamilyBean, and setUi fills the owner views and draws the QR code from the server's invite code.
 */
package com.fenrotor.chuguansmart.View.activity.home.new_family;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Map;

import wight.SuperImageView;

public class ZinngX extends BaseActivity {

    private Home home;
    private ImageView choseiv,iv_huanggauna;
    private SuperImageView iv_userpic;
    private TextView tv_name;
    private ConstraintLayout con_userpic;
    @Override
    protected void handleIntent(Intent intent) {
        // The home is required; config reads its IsHiddenHomeowners and HomeId without a null
        // check.
        home = (Home) intent.getSerializableExtra("home");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_zinngx);
        choseiv = findViewById(R.id.choseiv);
        iv_huanggauna = findViewById(R.id.iv_huanggauna);
        iv_userpic = findViewById(R.id.iv_userpic);
        tv_name = findViewById(R.id.tv_name);
        con_userpic = findViewById(R.id.con_userpic);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.home14));
        }
        // With owners hidden, the avatar and name are gone, but setUi still fills them and still
        // shows the QR code.
        if (AtyUtils.isStringNotEmpty(home.IsHiddenHomeowners)
                && home.IsHiddenHomeowners.equals("1")) {
            con_userpic.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
        }
        // Called once from config, so the code is fetched once per screen creation and not
        // refreshed on resume.
        getInvitationQRCode();
    }

    @Override
    protected void setListener() {

    }

    public void getInvitationQRCode() {
        // 260 getInvitationQRCode  获取用户信息和二维码信息
        showLoading();
        // The action id and type go in the header map along with the home id; the reply is matched
        // by type "getInvitationQRCode".
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("260", "getInvitationQRCode");
        headerMap.put("InviteesHomeId", home.HomeId);
        requestData("api/NewUserHandler.ashx", headerMap);
    }

    /**
     * 生成二维码图片，filePath 不为空时保存到本地
     * text 需要生成二维码的文本
     * witch   二维码图片的宽度
     * height   二维码图片的高度
     * filePath  二维码要保存到本地的路径
     */
    private Bitmap generateBitmap(String text, int witch, int height, String filePath) {
        // Returns null for null or empty text and for any exception, so callers must accept a null
        // bitmap.
        Bitmap bmp = null;
        try {
            if (null != text && !"".equals(text)) {
                Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // High error correction with no quiet margin; the code fills the whole requested
                // size.
                hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hst.put(EncodeHintType.MARGIN, 0);
                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, witch, height, hst);
                // Pixels are stored row by row; for 1000 x 1000 the module at x = 3, y = 2 lands
                // at index 2 * 1000 + 3 = 2003. Set modules become opaque black and the rest
                // opaque white.
                int[] pixels = new int[witch * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < witch; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * witch + x] = 0xff000000;
                        } else {
                            pixels[y * witch + x] = 0xffffffff;
                        }
                    }
                }
                bmp = Bitmap.createBitmap(witch, height, Bitmap.Config.ARGB_8888);
                bmp.setPixels(pixels, 0, witch, 0, 0, witch, height);
                // Without a path the in-memory bitmap is returned and nothing is written.
                if (filePath == null) {
                    return bmp;
                }

                // With a path the code is saved as a quality-100 JPEG and then read back from that
                // file; a failed save returns null.
                if (bmp != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(filePath))) {
                    return BitmapFactory.decodeFile(filePath);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The base handler sees the reply first, whether it succeeded or failed; only successful
        // replies go on to update the UI.
        super.httpReturnSucceed(dHttpReturn);
        if (!dHttpReturn.isB_result()) {
            return;
        }
        switch (dHttpReturn.getS_actionType()) {
            case "getInvitationQRCode":
                // A reply that parses to null leaves the screen empty, with no code shown.
                FamilyBean familyBean = JSON.parseObject(dHttpReturn.getS_data(), FamilyBean.class);
                if (familyBean != null) {
                    setUi(familyBean);
                }
                break;
        }
    }

    public void setUi(FamilyBean familyBean) {
        ImageUtils.loadImageBase(familyBean.getHomeownerHeadPhoto(), iv_userpic);
        iv_userpic.setBorderColor(ContextCompat.getColor(mContext, R.color.godscolor));
        iv_huanggauna.setImageResource(R.mipmap.pic_qunzhu);
        // The label is the owner's nickname, or the owner's user id when there is none, followed
        // by the home22 text.
        if (AtyUtils.isStringNotEmpty(familyBean.getHomeownerNickName())) {
            tv_name.setText(familyBean.getHomeownerNickName() + getString(R.string.home22));
        } else {
            tv_name.setText(familyBean.getHomeownerUserId() + getString(R.string.home22));
        }
        // Builds a 1000 x 1000 code from the invite link that the scanner (MipcaActivityCaptureAddHard)
        // opens, plus the server's code. Passing a null path means nothing is written to disk, and a
        // null result leaves the image empty.
        Bitmap Bbt = generateBitmap("https://www.device-portal.example/applinks/ios/invite.html?code=" + familyBean.getCode(), 1000, 1000, null);
        choseiv.setImageBitmap(Bbt);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}

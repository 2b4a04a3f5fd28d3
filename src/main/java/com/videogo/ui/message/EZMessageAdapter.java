/*
 * Binds alarm rows of two kinds, date section headers and message rows, each kind with its own
 * layout. Section rows show "today" or a month, day and weekday label. Message rows show the
 * unread mark, a type label, the channel name, a picture and, in check mode, a selection icon.
 * Pictures with plain URLs are loaded through ImageUtils; encrypted ones are downloaded on a new
 * thread, decrypted with the Open SDK and posted back to the UI thread.
 */
package com.videogo.ui.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Adapter.MyBaseMultiItemQuickAdapter;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.videogo.EzvizApplication;
import com.videogo.ui.util.DataManager;
import com.videogo.ui.util.EZUtils;
import com.videogo.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EZMessageAdapter extends MyBaseMultiItemQuickAdapter<EZAlarmInfo1, BaseViewHolder> {

    /**
     * Item type of a date header row, laid out with ez_message_list_section.
     */
    public static final int ITEM_TYPE_SECTION = 0;
    public static final int ITEM_TYPE_MESSAGE = 1;

    /**
     * Whether selection icons show on message rows; set through setCheckMode, which redraws every
     * row.
     */
    private boolean mCheckMode;
    // These should be kept of system locale.
    private final String[] mWeekdayNames = DateFormatSymbols.getInstance(Locale.getDefault())
            .getWeekdays();

    @Override
    protected void convert(BaseViewHolder helper, EZAlarmInfo1 item) {
        switch (item.getItemType()) {
            case ITEM_TYPE_SECTION:
                // 获取Date
                Calendar itemDate = item.getTempDate();
                // 在此将Section的文字进行处理。如果是今天的，显示”今天“，其他显示日期。
                helper.setText(R.id.message_time, isSameDate(itemDate, Calendar.getInstance()) ?
                        mContext.getString(R.string.today) : (itemDate.get(Calendar.MONTH) + 1) +
                                mContext.getString(R.string.month) + itemDate.get(Calendar.DAY_OF_MONTH) +
                                mContext.getString(R.string.day) + " " + mWeekdayNames[itemDate.get(Calendar.DAY_OF_WEEK)]);
                break;
            case ITEM_TYPE_MESSAGE:
                helper.setVisible(R.id.message_unread, !item.isRead);
                // Every message row shows the BODY_ALARM label, whatever the alarm.
                AlarmType alarmType = AlarmType.BODY_ALARM;
                helper.setText(R.id.message_type, mContext.getString(alarmType.getTextResId()));
                helper.setText(R.id.message_from, item.getChannelName());
                loadImage((ImageView) helper.getView(R.id.message_image), item);
                ((ImageView) helper.getView(R.id.message_check_iv)).setImageResource(
                        item.isChose() ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
                // setGone shows the icon when mCheckMode is true and removes it from the layout
                // otherwise.
                helper.setGone(R.id.message_check_iv, mCheckMode);
                break;
            default:
                break;
        }
    }

    /**
     * 比较两个日期是否是同一天
     */
    private boolean isSameDate(Calendar firstDate, Calendar secondDate) {
        return firstDate.get(Calendar.DAY_OF_YEAR) == secondDate.get(Calendar.DAY_OF_YEAR) &&
                firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR);
    }

    public EZMessageAdapter(List<EZAlarmInfo1> list) {
        super(list);
        addItemType(ITEM_TYPE_SECTION, R.layout.ez_message_list_section);
        addItemType(ITEM_TYPE_MESSAGE, R.layout.ez_message_list_item);
    }

    /**
     * 显示或隐藏选择器,也就是删除选择器
     */
    public void setCheckMode(boolean isCheckMode) {
        this.mCheckMode = isCheckMode;
        notifyDataSetChanged();
    }

    public void loadImage(final ImageView imageView, final EZAlarmInfo1 alarmInfo) {
        // The view is tagged with its alarm so a decrypted picture that finishes after the row has
        // been reused for another alarm can be dropped.
        imageView.setTag(R.id.message_image, alarmInfo);
        // 非加密的直接加载
        if (!EZUtils.isEncrypt(alarmInfo.getAlarmPicUrl())) {
            ImageUtils.loadImage(alarmInfo.getAlarmPicUrl(), imageView);
        } else {
            // 加密的先解密，再加载
            final int decryptVersion;
            String verifyCode = null;
            // Crypt value 2 decrypts with version 2 and the alarm's own checksum; any other value
            // uses version 1 and the verify code stored for the device serial.
            if (alarmInfo.getCrypt() == 2) {
                decryptVersion = 2;
                verifyCode = alarmInfo.getChecksum();
            } else {
                decryptVersion = 1;
                verifyCode = DataManager.getInstance().getDeviceSerialVerifyCode(alarmInfo.getDeviceSerial());
            }
            final String finalVerifyCode = verifyCode;
            // The download and decryption run off the UI thread; only bitmap decoding and
            // setImageBitmap are posted back.
            new Thread(() -> {
                HttpURLConnection conn = null;
                try {
                    URL httpUrl = new URL(alarmInfo.getAlarmPicUrl());
                    conn = (HttpURLConnection) httpUrl.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Accept-Language", "zh-Hans-CN,zh-Hans;q=0.5\n");
                    conn.setRequestProperty("Accept", "*/*\n");
                    conn.connect();
                    // Only an HTTP 200 reply is read; any other code, and any exception, leaves
                    // the view as it was.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        ByteArrayOutputStream bais = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int count = 0;
                        // The whole picture is read into memory in 4096-byte chunks, since
                        // decryption needs the full byte array.
                        while ((count = is.read(buffer)) != -1) {
                            bais.write(buffer, 0, count);
                        }
                        is.close();

                        bais.flush();
                        bais.close();
                        final byte[] data = bais.toByteArray();
                        if (data == null || data.length <= 0) {
                            LogUtil.d("EZUTils", "图片加载错误！");
                            return;
                        }
                        // 未加密则直接显示
                        if (!EZUtils.isEncrypt(alarmInfo.getAlarmPicUrl())) {
                            PictureThreadUtils.runOnUiThread(() -> {
                                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,
                                        data.length);
                                imageView.setImageBitmap(bitmap);
                            });
                            return;
                        }
                        // A null or empty result from decryption leaves the view unchanged.
                        final byte[] newData = EzvizApplication.getOpenSDK().decryptData(data, finalVerifyCode, decryptVersion);
                        if (newData == null || newData.length <= 0) {
                            return;
                        }
                        PictureThreadUtils.runOnUiThread(() -> {
                            if (imageView.getTag(R.id.message_image) != alarmInfo) {
                                return;
                            }
                            Bitmap bitmap = BitmapFactory.decodeByteArray(newData, 0,
                                    newData.length);
                            imageView.setImageBitmap(bitmap);
                        });
                    }
                } catch (Exception e) {e.printStackTrace();} finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }).start();
        }
    }
}

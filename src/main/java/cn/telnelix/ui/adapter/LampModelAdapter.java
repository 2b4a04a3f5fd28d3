/*
 * Binds LampModelBean rows showing a name and icon. Exactly one row is drawn as selected: the one
 * whose adapter position equals Position, which starts at 0. The selected row gets white text, a
 * gradient background and an icon brightened by imagec. Other rows get grey text, a grey rounded
 * background and a dimmed, half-transparent icon. setPosition moves the selection and rebinds
 * every row.
 */
package cn.telnelix.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.telnelix.model.LampModelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

public class LampModelAdapter extends BaseQuickAdapter<LampModelBean, BaseViewHolder> {
    /**
     * Index of the selected row; starting at 0 highlights the first row before any call.
     */
    int Position =0;
    public LampModelAdapter(int layoutResId, List<LampModelBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, LampModelBean item) {
        helper.setText(R.id.tv_screen_name, item.getName());
        TextView textView = helper.getView(R.id.tv_screen_name);
        ShapeTextView imageView = helper.getView(R.id.iv_seleckt);
        ImageView iv_screen_logo = helper.getView(R.id.iv_screen_logo);
        if (Position == helper.getPosition()) {
            // Each colour channel is multiplied by 255/128, about 1.99, and alpha by 2, clamped at
            // 255. A channel of 100 becomes about 199, and full alpha stays full.
            imagec(255,255,255,2.0f,iv_screen_logo,item.getIcnId());
            textView.setTextColor(mContext.getColor(R.color.white));
            imageView.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_round_gradient_theme22dp));
        } else {
            // Channels are scaled by 170/128, about 1.33, while alpha is halved. A channel of 100
            // becomes about 133, and alpha 255 becomes about 127.
            imagec(170,170,170,0.5f,iv_screen_logo,item.getIcnId());
            // Each branch sets its own background and text colour because recycled rows would
            // otherwise keep the other state.
            imageView.getShapeDrawableBuilder().setSolidColor(Color.parseColor(("#555556"))).setRadius(AtyUtils.dip2px(22)).intoBackground();
            textView.setTextColor(Color.parseColor(("#aaaaaa")));
        }
    }

    public void setPosition(int Position) {
        this.Position = Position;
        // Rebinding every row also clears the highlight from the previously selected row.
        notifyDataSetChanged();
    }

    /**
     * Decodes the drawable resource id item and redraws it into a new ARGB_8888 bitmap through a
     * colour matrix, then shows it. The matrix multiplies each colour channel by its argument
     * divided by 128 and multiplies alpha by A_, with no offsets. A fresh bitmap is decoded and
     * created on each bind.
     */
    public void imagec(int R_,int G_,int B_,float A_,ImageView iv_screen_logo,int item) {
        Bitmap originalBitmap = BitmapFactory.decodeResource(mContext.getResources(), item);
        float[] matrix = {
                (float) R_ / 128, 0, 0, 0, 0, // Red
                0, (float) G_ / 128, 0, 0, 0, // Green
                0, 0, (float) B_ / 128, 0, 0, // Blue
                0, 0, 0, A_, 0                   // Alpha
        };
        ColorMatrix colorMatrix = new ColorMatrix(matrix);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);
        // Same size as the source; ARGB_8888 keeps the alpha channel that the matrix changes.
        Bitmap newBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        iv_screen_logo.setImageBitmap(newBitmap);
    }
}

/*
 * Shows one chat message row by placing the avatar and the content bubble according to who sent
 * the message, then hands the message-specific content to a subclass. layoutViews sets which
 * avatar is visible and loads its image, styles the bubble with sender-dependent corners and
 * gradient, and moves the inherited msgContentFrame to the end or the start of the bubble row. It
 * calls layoutVariableViews last, so each subclass binds its own views after the shared layout is
 * settled.
 */
package cn.telnelix.ui.musipad.chat.viewholder;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telnelix.ui.musipad.chat.TUIMessageBean;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;

import wight.SuperImageView;

public abstract class MessageContentHolder extends MessageBaseHolder {

    public ShapeImageView leftUserIcon;
    public ShapeLinearLayout msgContentLinear;
    public SuperImageView rightUserIcon;


    /**
     * Gradient stops for the bubble of the user's own messages, running from lighter to deeper
     * blue.
     */
    public int[] color = new int[]{
            Color.parseColor("#27B5FB"),
            Color.parseColor("#3298FD"),
            Color.parseColor("#3F71FF")
    };
    /**
     * Three identical white stops, so the bubble of other senders' messages gets a gradient that
     * renders as flat white.
     */
    public int[] colors = new int[]{
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff")
    };


    public MessageContentHolder(View itemView) {
        super(itemView);

        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = (SuperImageView) itemView.findViewById(R.id.right_user_icon_view);
        msgContentLinear = (ShapeLinearLayout) itemView.findViewById(R.id.msg_content_ll);
    }

    @Override
    public void layoutViews(final TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);

        // 消息来源
        if (msg.isSelf()) {
            // Reads the stored value under the key "userlogo" with an empty string as the default,
            // so a missing value takes the placeholder branch.
            String userLogo = (String) SpUtils.getData(rightUserIcon.getContext(), "userlogo", "");
            leftUserIcon.setVisibility(View.GONE);
            rightUserIcon.setVisibility(View.VISIBLE);
            if (AtyUtils.isStringNotEmpty(userLogo)) {
                ImageUtils.loadImageBase(userLogo, rightUserIcon);
            } else {
                rightUserIcon.setImageResource(R.mipmap.pic_userlogo);
            }

        } else {
            // The other side's avatar comes from the message's hardware host image, so
            // getmHardware() must not return null here.
            ImageUtils.loadImageBase(msg.getmHardware().getHostImg(), leftUserIcon);
            leftUserIcon.setVisibility(View.VISIBLE);
            rightUserIcon.setVisibility(View.GONE);

        }


        if (msg.isSelf()) {
            // Own-message bubble: the 2dp radius sits second here and first in the other branch,
            // so the two bubble shapes mirror each other.
            msgContentLinear.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(msgContentLinear.getContext(), R.color.white)) // 填充颜色
                    .setRadius(AtyUtils.dip2px(10),
                            AtyUtils.dip2px(2),
                            AtyUtils.dip2px(10),
                            AtyUtils.dip2px(10))// 圆角大小
                    .setGradientColor(color)// 渐变色
                    .intoBackground();

            // The frame must leave its parent before being re-added, and holders are recycled, so
            // each bind moves it again; adding without an index puts it last in the row.
            msgContentLinear.removeView(msgContentFrame);
            msgContentLinear.addView(msgContentFrame);


        } else {
            msgContentLinear.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(msgContentLinear.getContext(), R.color.white)) // 填充颜色
                    .setRadius(AtyUtils.dip2px(2),
                            AtyUtils.dip2px(10),
                            AtyUtils.dip2px(10),
                            AtyUtils.dip2px(10))// 圆角大小
                    .setGradientColor(colors)// 渐变色
                    .intoBackground();


            msgContentLinear.removeView(msgContentFrame);
            // Index 0 puts the content frame first in the row, the mirror of the own-message order
            // above.
            msgContentLinear.addView(msgContentFrame, 0);
        }
        // Runs after the avatar and bubble setup, so subclasses bind content into a row that is
        // already arranged for the sender.
        layoutVariableViews(msg, position);
    }


    // 让子类重写的处理各自逻辑部分
    public abstract void layoutVariableViews(final TUIMessageBean msg, final int position);


}

/*
 * Shows a list of MScene scenes, each row giving its icon, its name, a summary of its commands and
 * an enable button. The commands are read from the scene's JSON command string, each entry filled
 * into a DScene and joined into one line. Tapping the row opens SceneContainerActivity with the
 * scene, while the enable button and the delete controls report to the SelectItem set through
 * setSendScene. In delete mode the enable button is made unclickable.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Model.DScene;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.View.scene.SceneContainerActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAdapterSceneItem extends BaseAdapter {
    List<MScene> data;
    Context ctx;

    public MyAdapterSceneItem(List<MScene> data, Context ctx) {
        this.data = data;
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.item_scenaddlist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The row's clickable and visible state is reset below on every bind, so a recycled row
        // shows none of its previous scene's state.
        MScene sceneType = data.get(position);

        if (!TextUtils.isEmpty(sceneType.getmS_sceneIconId()) && !"0".equals(sceneType.getmS_sceneIconId())) {
            // icon ids are 1-based
            viewHolder.iv_pic.setImageResource(AtyUtils.getAll(ctx)
                    .get(Integer.parseInt(sceneType.getmS_sceneIconId()) - 1).postion);
        } else {
            // Clears any icon left on a recycled row by a scene that had one.
            viewHolder.iv_pic.setImageDrawable(null);
        }
        viewHolder.tv_scenanme.setText(sceneType.getS_name());

        // A command string that is empty or shorter than five characters, such as "[]", counts as
        // having no commands: the content shows the placeholder text, the button is greyed and
        // loses its listener.
        if (StringUtils.isEmpty(sceneType.getS_commandCode()) || sceneType.getS_commandCode().length() < 5) {
            viewHolder.tv_scencoutent.setText(ctx.getString(R.string.zanwu));
            viewHolder.tv_qiyong.setTextColor(ContextCompat.getColor(ctx, R.color.dot_active_screen3));
            viewHolder.tv_qiyong.setOnClickListener(null);
        } else {
            viewHolder.tv_qiyong.setTextColor(ContextCompat.getColor(ctx, R.color.themeColor));
            try {
                List<DScene> hardwareCodes = new ArrayList<DScene>();
                // The string must be a JSON array of objects; each is filled into a fresh DScene
                // and its name and description are joined, e.g. names A and B with descriptions 1
                // and 2 give "A1;B2".
                JSONArray array = new JSONArray(sceneType.getS_commandCode());
                int size = array.length();
                StringBuffer stringBuffer=new StringBuffer();
                for (int j = 0; j < size; j++) {
                    JSONObject object = array.getJSONObject(j);
                    DScene deviceJsonInfo = AnnotationUtils.traverseData(new DScene(), object);
                    // A separator is added only before every entry after the first, so there is no
                    // leading or trailing ';'.
                    if(stringBuffer.length()>0)stringBuffer.append(";");
                    stringBuffer.append(deviceJsonInfo.getS_name()+deviceJsonInfo.getS_describe());
                }
                viewHolder.tv_scencoutent.setText(stringBuffer.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The tap is ignored while the shared ApplicationUtils flag reports a scene send in
            // progress; otherwise the button is dimmed to show it was pressed and the scene goes
            // to the callback.
            viewHolder.tv_qiyong.setOnClickListener(v -> {
                if (!ApplicationUtils.getInstance().isB_isSendScene()) {
                    v.setAlpha(0.5f);
                    sendScene.OnClickItem(v, sceneType);
                }

            });
        }


        viewHolder.ll_father.setOnClickListener(v -> {
            // The whole MScene is passed as a Parcelable under the key "sceneType", which the
            // opened activity must read with the same key.
            Intent intent = new Intent(ctx, SceneContainerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("sceneType", sceneType);
            intent.putExtras(bundle);
            ctx.startActivity(intent);
        });

        // This runs after the button's listener is set, since setting a click listener marks a
        // view clickable again; in delete mode the false here wins.
        if (sceneType.delete) {
            viewHolder.ic_dlete.setVisibility(View.VISIBLE);
            viewHolder.ll_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_qiyong.setFocusable(false);
            viewHolder.tv_qiyong.setClickable(false);
        } else {
            viewHolder.ic_dlete.setVisibility(View.INVISIBLE);
            viewHolder.ll_delete.setVisibility(View.INVISIBLE);
            viewHolder.tv_qiyong.setFocusable(true);
            viewHolder.tv_qiyong.setClickable(true);
        }

        // The delete icon and the delete area both report to the same callback as the enable
        // button, so the receiver must tell them apart by the view passed in.
        viewHolder.ic_dlete.setOnClickListener(v -> sendScene.OnClickItem(v, sceneType));

        viewHolder.ll_delete.setOnClickListener(v -> sendScene.OnClickItem(v, sceneType));

        // Restores full opacity on every bind, undoing the dimming from a tap on a recycled row.
        viewHolder.tv_qiyong.setAlpha(1f);

        return convertView;
    }

    class ViewHolder {
        ImageView iv_pic, ic_dlete;
        TextView tv_scenanme;
        LinearLayout ll_father;
        LinearLayout ll_delete;
        TextView tv_scencoutent, tv_qiyong;


        public ViewHolder(View view) {
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_scenanme = (TextView) view.findViewById(R.id.tv_scenanme);
            ll_father = (LinearLayout) view.findViewById(R.id.ll_father);
            ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
            tv_scencoutent = (TextView) view.findViewById(R.id.tv_scencoutent);
            tv_qiyong = (TextView) view.findViewById(R.id.tv_qiyong);
            ic_dlete = (ImageView) view.findViewById(R.id.ic_dlete);
        }
    }

    /**
     * Shared by the enable button and both delete controls; it must be set before any of them is
     * tapped.
     */
    public SelectItem sendScene;

    public void setSendScene(SelectItem sendScene) {
        this.sendScene = sendScene;
    }


    public interface SelectItem {

        void OnClickItem(View view, MScene item);

    }
}

/*
 * A bottom dialog with two lists: music categories (recyclerView) and songs (llist). setOrder
 * fills the categories from the "padsMusicSkill" string held in MyMMKV, and setData fills the
 * songs from JSON and highlights the playing title. Taps reach the caller through one Onview
 * callback, where the position argument tells them apart: -1 means refresh, -2 means a category
 * was picked and carries its skill order, and 0 or more means a song index with its bean.
 * initDialog must run before the setters, because they use the adapters it creates.
 */
package cn.telnelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.PadsMusicSkillBean;
import cn.telnelix.model.PadsPlayerBean;
import cn.telnelix.ui.adapter.VoicePadSongFenleiAdapter;
import cn.telnelix.ui.adapter.VoicePadSongListAdapter;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogVoicePadMusicList extends BaseDialog {
    private RecyclerView recyclerView;
    private VoicePadSongFenleiAdapter voicePadSongFenleiAdapter;
    private VoicePadSongListAdapter voicePadSongListAdapter;
    /**
     * Set only by setData(String, String). Until then it is null, so setData(String) must not be
     * called first.
     */
    private List<PadsPlayerBean> padsPlayerBeans;
    private ArrayList<String> skillNameList;
    private RecyclerView llist;
    /**
     * Filled only by setOrder, and the category tap handler reads it, so setOrder must run before
     * categories can be tapped.
     */
    private ArrayList<PadsMusicSkillBean> padsMusicSkillBeans;
    public OnItemClicke onItemClicke;
    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }
    public DialogVoicePadMusicList(Context context){
        super(context);

    }

    @Override
    public Dialog initDialog(Context context) {
        View view=View.inflate(context, R.layout.layout_voice_pad_musiclist, null);
        view.findViewById(R.id.closeactvity).setOnClickListener(view1 -> {
            dismissDialog();
        });
        recyclerView=view.findViewById(R.id.recyclerView);
        voicePadSongFenleiAdapter=new VoicePadSongFenleiAdapter(new ArrayList<>());
        view.findViewById(R.id.iv_refresh).setOnClickListener(view1 -> {
            if (onItemClicke!=null){
                // -1 is the refresh sentinel. It carries no item.
                onItemClicke.Onview(null,-1,null);
            }
        });
        voicePadSongListAdapter=new VoicePadSongListAdapter(new ArrayList<>());
        llist=view.findViewById(R.id.llist);
        llist.setAdapter(voicePadSongListAdapter);
        voicePadSongListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The highlight moves before the callback, so it shows even when no listener is set.
            voicePadSongListAdapter.setPosition(position);
            if (onItemClicke!=null){
                onItemClicke.Onview(null,position,voicePadSongListAdapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(voicePadSongFenleiAdapter);
        voicePadSongFenleiAdapter.setOnItemClickListener((adapter, view1, position) -> {
            voicePadSongFenleiAdapter.setPosition(position);
            if (onItemClicke!=null){
                // Sends the chosen category's skill order, not its display name, under the -2
                // sentinel.
                onItemClicke.Onview(null,-2,padsMusicSkillBeans.get(position).getSkillOrder());
            }
        });

        return initMatchDialog(view,context,Gravity.BOTTOM);
    }

    /**
     * Index of the matched title. The posted scroll reads it when it runs, not when it is posted.
     */
    int currentPosition=0;
    public void setData(String usicjson,String name){
        padsPlayerBeans= JsonUtils.parseJson(usicjson,PadsPlayerBean.class);
        // The cast requires parseJson to return an ArrayList. The local variable refers to the
        // same list as the field.
        ArrayList<PadsPlayerBean> padsPlayerBeans= (ArrayList<PadsPlayerBean>) this.padsPlayerBeans;
        voicePadSongListAdapter.setNewData(padsPlayerBeans);
        // Reset so that, when no title matches, the field holds 0 instead of a stale index.
        currentPosition=0;
        // Each song whose title equals name is highlighted and queues a scroll. The scroll is
        // posted so it runs after the adapter has taken the new data. With several matches, the
        // last one keeps the highlight, and every queued scroll goes to it, because
        // currentPosition is read when the scroll runs.
        for (int i = 0; i <  padsPlayerBeans.size(); i++) {
            if (this.padsPlayerBeans.get(i).getTitle().equals(name)){
                voicePadSongListAdapter.setPosition(i);
                currentPosition=i;
                new Handler().post(() -> llist.scrollToPosition(currentPosition));
            }
        }
    }
    /**
     * Moves only the highlight, with no scroll. If no title matches, the previous highlight stays.
     */
    public void setData(String name){
        if (!padsPlayerBeans.isEmpty())
        for (int i = 0; i <  padsPlayerBeans.size(); i++) {
            if (this.padsPlayerBeans.get(i).getTitle().equals(name)){
                voicePadSongListAdapter.setPosition(i);
            }
        }
    }
    public void setOrder(String order){
        // Rebuilds the categories from storage on each call, and the tap handler then reads this
        // new list.
        padsMusicSkillBeans= JsonUtils.parseJson(MyMMKV.getString("padsMusicSkill"),PadsMusicSkillBean.class);
        skillNameList=new ArrayList<>();
        for (PadsMusicSkillBean padsMusicSkillBean : padsMusicSkillBeans) {
            skillNameList.add(padsMusicSkillBean.getSkillTable());
        }
        voicePadSongFenleiAdapter.setNewData(skillNameList);
        for (int i = 0; i <  padsMusicSkillBeans.size(); i++) {
            // Uses endsWith rather than equals, so order "3" matches both "3" and "13". With
            // several matches the last one stays highlighted.
            if (padsMusicSkillBeans.get(i).getSkillOrder().endsWith(order)){
                voicePadSongFenleiAdapter.setPosition(i);
            }
        }

    }
}

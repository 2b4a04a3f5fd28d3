/*
 * Fills a grid with images from a list of PicMolde items and keeps exactly one item marked as
 * chosen when the user taps. getView inflates or reuses a row, shows the chosen marker for the
 * item whose ischose is set, and loads the item's url into the image. Tapping an image clears
 * ischose on every item, sets it on the tapped one, redraws the grid and reports the item's Index,
 * not its position, to the optional listener. The adapter keeps the list reference it was given,
 * so the caller's later additions appear after notifyDataSetChanged.
 */
package et.song.wizards.wifis.screen_switch.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

import java.util.List;

public class RvAdapter extends BaseAdapter {
    private List<PicMolde> list;

    public RvAdapter(Context context, List<PicMolde> picHomeList) {
        // Stores the caller's list itself, so the adapter and the caller share one list.
        list = picHomeList;
        mContext = context;
    }
    private Context mContext;
    public List<PicMolde> getData() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so callers cannot use item ids to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row carries its ViewHolder in its tag, so findViewById runs only when a row
        // is first inflated.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_iamgeview4, null);
            holder = new ViewHolder();
            holder.iv_top = view.findViewById(R.id.iv_chose);
            holder.iv_seleckt = view.findViewById(R.id.iv_logo);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        final int p = i;
        holder.iv_top.setVisibility(list.get(p).ischose ? View.VISIBLE : View.GONE);
        // The click listener is set again on every bind, so a reused row captures the current p
        // and never an earlier one. Example: tapping item 2 of 3 leaves only item 2 with ischose
        // true and reports item 2's Index.
        holder.iv_seleckt.setOnClickListener(v -> {
            for (PicMolde picMolde : list) {
                picMolde.ischose = false;

            }
            list.get(p).ischose = true;
            notifyDataSetChanged();
            // The callback is optional. Without one, the tap still changes the selection.
            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(v, list.get(p).Index);
            }

        });
        ImageUtils.loadImageBase(list.get(i).url, holder.iv_seleckt);

        return view;
    }

    class ViewHolder {
        ImageView iv_seleckt;
        ImageView iv_top;
    }

    public OnitemchildClicke onitemchildClicke;

    public void setOnitemchildClicke(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }
}

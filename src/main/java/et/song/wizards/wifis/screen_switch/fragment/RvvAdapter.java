/*
 * Shows PicMolde images in a grid, in the same way as RvAdapter, with single selection kept on the
 * items' ischose flags. Each bind inflates or reuses a row, toggles the chosen marker from
 * ischose, and loads the url into the image view. A tap clears every flag, sets the tapped item's
 * flag, refreshes the grid and passes the item's Index to the listener if one is set. Because the
 * list passed in is held directly, items the caller adds show up on the next notifyDataSetChanged.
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

public class RvvAdapter extends BaseAdapter {
    private List<PicMolde> list;

    public RvvAdapter(Context context, List<PicMolde> picHomeList) {
        // Holds the caller's list without copying it, and the fragment fills it later.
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
        // Ids are always 0. Rows are identified only by position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when none is offered for reuse. Otherwise the holder stored in
        // the tag is used again.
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
        // Re-registered on each bind with the current p. This keeps taps correct after rows are
        // recycled. Only the tapped item ends with ischose true.
        holder.iv_seleckt.setOnClickListener(v -> {
            for (PicMolde picMolde : list) {
                picMolde.ischose = false;

            }
            list.get(p).ischose = true;
            notifyDataSetChanged();
            // The tapped item's Index is passed on, not its grid position p.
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

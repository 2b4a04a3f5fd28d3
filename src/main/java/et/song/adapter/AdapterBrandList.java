/*
 * Feeds a list of brand rows, each showing a brand name and, above it, a section header taken from
 * the item's pinyin. For each row, getView derives a section key: the literal 主流品牌 group when the
 * pinyin contains it, otherwise the pinyin's first letter in upper case. The header is shown only
 * when that key differs from the previous row's key. getPositionForSection maps a letter back to
 * the first row whose pinyin starts with it.
 */
package et.song.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

import et.song.model.PYinItem;

import java.util.List;
import java.util.Locale;

public class AdapterBrandList extends BaseAdapter implements SectionIndexer {

	private LayoutInflater mInflater = null;
	private List<PYinItem> mItems = null;

    /**
     * Swaps the backing list in place; the list only redraws after notifyDataSetChanged is called
     * on this adapter.
     */
    public void setdata(List<PYinItem> items ){
        this.mItems=items;
    }

	public AdapterBrandList(Context context, List<PYinItem> items) {
		this.mInflater = LayoutInflater.from(context);
		this.mItems = items;
	}

	@Override
	public int getCount() {
		return this.mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A new row view is inflated only when none is recycled, and its two TextViews are cached
		// in a ViewHolder on the view tag so recycled rows skip findViewById.
		if (convertView == null && mInflater != null) {
			convertView = mInflater.inflate(R.layout.item_infrared_brand, null);
			holder = new ViewHolder();
			holder.file_title = (TextView) convertView
					.findViewById(R.id.iIBrand_catalog);

			holder.file_name = (TextView) convertView
					.findViewById(R.id.iIBrand_brandName);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Rows with empty pinyin get no header, only the name.
		if ((this.mItems.get(position).getPyin()).length() > 0) {
			// Example: pinyin anta, aokang, baidu give keys A, A, B, so headers show on rows 0 and
			// 2 and row 1's header is hidden.
			String section;
			if (this.mItems.get(position).getPyin().contains("主流品牌")){
                section ="主流品牌" ;
            } else {
			     section = ((this.mItems.get(position).getPyin()).substring(0, 1)).toUpperCase();
            }
			// 第一项总是显示分类标题
			if (position == 0) {
				holder.file_title.setVisibility(View.VISIBLE);
				holder.file_title.setText(section);
			} else {
				// If the previous item's pinyin is empty, the header is shown.
				if ((this.mItems.get(position - 1).getPyin()).length() > 0) {
					String previewSection;

					if (this.mItems.get(position - 1).getPyin().contains("主流品牌")){
                        previewSection ="主流品牌" ;
                    } else {
					    previewSection = this.mItems
						    .get(position - 1).getPyin().substring(0, 1)
						    .toUpperCase(Locale.getDefault());
                    }

					// 与上一项同一分类时隐藏标题
					if (section.equals(previewSection)) {
						// Visibility is set on every branch because a recycled view may still show
						// the header state of the row it last displayed.
						holder.file_title.setVisibility(View.GONE);
					} else {
						holder.file_title.setVisibility(View.VISIBLE);
						holder.file_title.setText(section);
					}
				} else {
					holder.file_title.setVisibility(View.VISIBLE);
					holder.file_title.setText(section);
				}
			}
		} else {
			holder.file_title.setVisibility(View.GONE);
		}

		holder.file_name.setText(this.mItems.get(position).getName());
		return convertView;
	}

	private class ViewHolder {
		TextView file_title;
		TextView file_name;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public int getPositionForSection(int section) {

		// Compares the upper-cased first pinyin character with section as a char code, so section
		// 'B' (66) matches baidu; returns -1 when no row matches.
		for (int i = 0; i < mItems.size(); i++) {

			String l = this.mItems.get(i).getPyin().substring(0, 1)
					.toUpperCase(Locale.getDefault());
			char firstChar = l.charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int arg0) {
		return 0;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

}

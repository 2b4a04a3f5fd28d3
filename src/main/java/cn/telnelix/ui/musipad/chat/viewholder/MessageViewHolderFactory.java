/*
 * Builds a chat row holder by inflating one shared item layout and picking the holder class from
 * the view type. The class is instantiated by reflection through its public View constructor. An
 * unknown type or a failed construction falls back to a text holder. The adapter is attached
 * before the holder is returned.
 */
package cn.telnelix.ui.musipad.chat.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.chat.ICommonMessageAdapter;

import com.fenrotor.chuguansmart.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class MessageViewHolderFactory {

    public static RecyclerView.ViewHolder getInstance(ViewGroup parent,  ICommonMessageAdapter adapter, int  type) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        RecyclerView.ViewHolder holder = getViewHolder(rootView, type);
        // Null covers both unmapped types and reflection failures, so every type still yields a
        // usable holder.
        if (holder == null) {
            holder = new TextMessageHolder(rootView);
        }

        ((MessageBaseHolder) holder).setAdapter(adapter);
        return holder;
    }

    public void getViewType(){

    }





    private static RecyclerView.ViewHolder getViewHolder(View rootView, int type) {
        Class<? extends RecyclerView.ViewHolder> holderClass = null;
        // Only 0 (text) and 1 (sound) are mapped; any other value leaves holderClass null.
        switch (type) {
            case 0:
                holderClass = TextMessageHolder.class;
                break;
            case 1:
                holderClass = SoundMessageHolder.class;
                break;
        }

        if (holderClass != null) {
            try {
                // Requires a public constructor taking a single View; each failure is printed and
                // the method falls through to return null.
                Constructor<?> constructor = holderClass.getConstructor(View.class);
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) constructor.newInstance(rootView);
                return holder;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}

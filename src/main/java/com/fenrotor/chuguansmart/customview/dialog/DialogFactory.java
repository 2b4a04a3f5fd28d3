/*
 * Builds ready-to-show dialogs. Each factory inflates a layout, fills its bound texts, wraps the
 * root view in a DialogCView with a style and the caller's ViewEven, and returns it as an IDialog.
 * Title, hint, OK and cancel views are handed to setViews, with null for any the factory does not
 * supply. The list variant routes row clicks through ItemHolder. The two confirm dialogs share one
 * builder that differs only in whether the OK view is shown.
 */
package com.fenrotor.chuguansmart.customview.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;
import com.fenrotor.chuguansmart.customview.dialog.model.RecyclerData;
import com.fenrotor.chuguansmart.customview.dialog.view.BaseViewHolder;
import com.fenrotor.chuguansmart.databinding.DialogDefaultRecyclerViewBinding;
import com.fenrotor.chuguansmart.databinding.DialogOkNoBinding;
import com.fenrotor.chuguansmart.databinding.DialogTimeSelectDefaultBinding;
import com.fenrotor.chuguansmart.databinding.DialogValueBinding;
import com.fenrotor.chuguansmart.databinding.ItemDialogDefaultBinding;

import java.util.List;

/**
 * 弹框工厂
 */
public class DialogFactory {

    /**
     * 列表弹框的一项: 图标和文本, 点击时通知弹框的onItemClick
     */
    private static class ItemHolder extends BaseViewHolder<RecyclerData> {
        private final ItemDialogDefaultBinding mBinding;
        private final DialogCView mDialog;

        ItemHolder(ItemDialogDefaultBinding binding, DialogCView dialog) {
            super(binding.getRoot());
            mBinding = binding;
            mDialog = dialog;
        }

        @Override
        protected void notifyData(RecyclerData m) {
            mBinding.setData(m);
            // The listener is fetched from the dialog on each click rather than captured at bind
            // time, so with a null listener the click is ignored; the position is the adapter
            // position at the moment of the click.
            mBinding.setOnClick(v -> {
                ViewEven listener = mDialog.getViewEven();
                if (listener != null)
                    listener.onItemClick(v, m, getAdapterPosition());
            });
            // Applies the new data and click handler now rather than on the next frame, so a
            // recycled row never briefly shows the previous item.
            mBinding.executePendingBindings();
        }
    }

    /**
     * 列表弹框, 点击一项时通知onItemClick
     */
    public static IDialog getDialogRV(Context context, List<RecyclerData> list, ViewEven viewEven) {
        DialogDefaultRecyclerViewBinding binding = DialogDefaultRecyclerViewBinding.inflate(LayoutInflater.from(context));
        DialogCView dialog = new DialogCView(context, R.style.dialog, binding.getRoot(), viewEven);
        // This layout holds only the list, so setViews gets no title, hint, OK or cancel view.
        dialog.setViews(null, null, null, null);
        binding.dDRViewContent.setLayoutManager(new LinearLayoutManager(context));
        // The adapter reads the given list directly on every bind and count; nothing here notifies
        // it of later changes to that list.
        binding.dDRViewContent.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
            @Override
            public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder gets the dialog so its click can reach the dialog's listener;
                // attachToRoot is false because RecyclerView adds the row itself.
                return new ItemHolder(ItemDialogDefaultBinding.inflate(LayoutInflater.from(context), parent, false), dialog);
            }

            @Override
            public void onBindViewHolder(ItemHolder holder, int position) {
                holder.notifyData(list.get(position));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        return dialog;
    }

    /**
     * 输入框弹框, 确定时把输入的文本交给okListener
     *
     * @param cancelable 点击外部或返回键可否关闭
     */
    public static IDialog getValueDialog(Context context, String title, String hint, boolean cancelable, ViewEven viewEven) {
        DialogValueBinding binding = DialogValueBinding.inflate(LayoutInflater.from(context));
        binding.setTitleTxt(title);
        binding.setHintTxt(hint);
        // Pushes title and hint into the views immediately, so they already hold their texts when
        // they are passed to the dialog.
        binding.executePendingBindings();
        DialogCView dialog = new DialogCView(context, R.style.dialog, binding.getRoot(), viewEven);
        dialog.setViews(binding.dValueTViewTitle, binding.dValueTViewHint, binding.dValueTViewOk, binding.dValueTViewNo);
        // This is the only factory that registers an input view in addition to setViews.
        dialog.setValueView(binding.dValueETextValue);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * 时间选择弹框, 确定时把 "HH:mm" 交给okListener
     */
    public static IDialog getTimeSelectDialog(Context context) {
        DialogTimeSelectDefaultBinding binding = DialogTimeSelectDefaultBinding.inflate(LayoutInflater.from(context));
        // Built with a null ViewEven, since this factory takes no listener; no hint view is passed
        // to setViews.
        DialogCView dialog = new DialogCView(context, R.style.dialog, binding.getRoot(), null);
        dialog.setViews(binding.dTSDefaultTitle, null, binding.dTSDefaultOk, binding.dTSDefaultNo);
        dialog.setTimeViews(binding.dTSDefaultHour, binding.dTSDefaultMinute);
        return dialog;
    }

    /**
     * 再次确认框: 确定和取消
     */
    public static IDialog getReconfirmDialog(Context context, String title, String txt, boolean cancelable, ViewEven viewEven) {
        return getOkNoDialog(context, title, txt, cancelable, viewEven, true);
    }

    /**
     * 再次确认框: 只有取消
     */
    public static IDialog getReconfirmDialogNotOk(Context context, String title, String txt, boolean cancelable, ViewEven viewEven) {
        return getOkNoDialog(context, title, txt, cancelable, viewEven, false);
    }

    /**
     * b_ok true keeps the OK view; false leaves only cancel. Title and text are bound the same way
     * as in getValueDialog.
     */
    private static IDialog getOkNoDialog(Context context, String title, String txt, boolean cancelable, ViewEven viewEven, boolean b_ok) {
        DialogOkNoBinding binding = DialogOkNoBinding.inflate(LayoutInflater.from(context));
        binding.setTitleTxt(title);
        binding.setHintTxt(txt);
        binding.executePendingBindings();
        DialogCView dialog = new DialogCView(context, R.style.dialog, binding.getRoot(), viewEven);
        dialog.setViews(binding.dONOTViewTitle, binding.dONOTViewHint, binding.dONOTViewOk, binding.dONOTViewNo);
        // GONE rather than INVISIBLE, so the hidden OK view leaves no empty space in the layout.
        binding.dONOTViewOk.setVisibility(b_ok ? View.VISIBLE : View.GONE);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    /**
     * 自定义布局的弹框, 布局中的事件由viewEven.setViewEven绑定
     */
    public static IDialog getDialogCView(Context context, int layoutId, ViewEven viewEven) {
        // Uses the default dialog style R.style.dialog.
        return getDialogCView(context, R.style.dialog, layoutId, viewEven);
    }

    public static IDialog getDialogCView(Context context, int styleId, int layoutId, ViewEven viewEven) {
        // Inflated with a null parent, so layout params on the layout's root element are not
        // applied.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        DialogCView dialog = new DialogCView(context, styleId, view, viewEven);
        dialog.setViews(null, null, null, null);
        // Runs after the dialog is built so the listener can bind events on the inflated view;
        // with a null ViewEven the layout gets no handlers here.
        if (viewEven != null)
            viewEven.setViewEven(view);
        return dialog;
    }
}

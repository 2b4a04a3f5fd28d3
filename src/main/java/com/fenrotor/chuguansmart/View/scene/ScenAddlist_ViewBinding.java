/*
 * Looks up the list, the add card and the two title views of ScenAddlist and stores them in its
 * fields, and routes clicks on the add card to onViewClicked. unbind clears those fields and the
 * listener, and it may be called only once.
 */
package com.fenrotor.chuguansmart.View.scene;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotor.chuguansmart.R;

public class ScenAddlist_ViewBinding<T extends ScenAddlist> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the add card.
     */
    private View viewLlAdd;

    @UiThread
    public ScenAddlist_ViewBinding(final T target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        View view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
        target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", CardView.class);
        viewLlAdd = view;
        // The debouncing listener keeps a quick double tap from opening the add flow twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.bTitle_tView_txt = Utils.findRequiredViewAsType(source, R.id.bTitle_tView_txt, "field 'bTitle_tView_txt'", TextView.class);
        target.bTitle_right = Utils.findRequiredViewAsType(source, R.id.bTitle_right, "field 'bTitle_right'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list = null;
        target.llAdd = null;
        target.bTitle_tView_txt = null;
        target.bTitle_right = null;

        viewLlAdd.setOnClickListener(null);
        viewLlAdd = null;

        this.target = null;
    }
}

/*
 * Shows the layout_qa screen through BaseFragment, which calls getLayout for the view, initView to
 * find its one TextView and config to set the title from the xuexiwenti string. Listener setup and
 * bundle handling are left empty.
 */
package com.fenrotor.chuguansmart.View.User;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseFragment;

// 常见问题
public class QAFragment extends BaseFragment {
    TextView tv;
    public static QAFragment newInstance() {

        // The arguments are an empty bundle, so handleBundle has nothing to read.
        Bundle bundle = new Bundle();
        QAFragment fragment = new QAFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tv= rootView.findViewById(R.id.tv);
    }

    @Override
    protected void config() {
        setTitleTxt(getString(R.string.xuexiwenti));
    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_qa;
    }

    @Override
    protected void handleBundle(Bundle savedBundle) {
    }
}

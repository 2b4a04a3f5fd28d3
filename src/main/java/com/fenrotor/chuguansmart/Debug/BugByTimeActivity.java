/*
 * Inflates the time-debug layout with data binding and attaches a click listener to the time text
 * view; the listener does nothing yet.
 */
package com.fenrotor.chuguansmart.Debug;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.ActivityBugByTimeBinding;

public class BugByTimeActivity extends AppCompatActivity {
    @SuppressWarnings("FieldCanBeLocal")
    private ActivityBugByTimeBinding mBinding;
    /**
     * Refers to this activity itself and is assigned when the instance is constructed.
     */
    private Context mContext = BugByTimeActivity.this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_bug_by_time);
        mBinding.aBBTimeTexVTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}

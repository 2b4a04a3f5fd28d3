/*
 * Shows SceneControlFragment for one scene passed in the intent as the Parcelable "sceneType".
 * getFragmentId names the layout container that addFragment fills, and config reads mScene, so
 * handleIntent must have stored it first.
 */
package com.fenrotor.chuguansmart.View.scene;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.databinding.ActivitySceneContainerBinding;

public class SceneContainerActivity extends BaseActivity {


    private ActivitySceneContainerBinding mBinding;
    private MScene mScene;

    @Override
    protected int getFragmentId() {
        return R.id.aSContainer_fL_content;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mScene = intent.getExtras().getParcelable("sceneType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scene_container);
    }

    @Override
    protected void config() {
        addFragment(SceneControlFragment.newInstance(mScene));
    }

    @Override
    protected void setListener() {

    }
}

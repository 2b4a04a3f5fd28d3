/*
 * Lists one numbered row for each non-zero entry in a JSON array of integers passed as the "json"
 * extra. Each row's tag holds its raw array value. A tap stores that value as the infrared model's
 * brand index and opens ControClass with the model.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

import infrared.song.model.MInfrared;

import org.json.JSONArray;
import org.json.JSONException;

public class LearnActvity extends AppCompatActivity {
    private int mKey = 0;
    private LinearLayout ll_center;
    private MInfrared mInfrared;
    TextView bTitle_tView_txt ;
    String json ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_learnactvity);
        config();
    }

    protected void config() {
        json = getIntent().getStringExtra("json");
        mInfrared = getIntent().getParcelableExtra("mInfrared");
        ll_center = (LinearLayout) findViewById(R.id.ll_center);
        findViewById(R.id.bTitle_imgBtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bTitle_tView_txt = (TextView) findViewById(R.id.bTitle_tView_txt ) ;
        try {
            JSONArray jsonArray = new JSONArray(json);
            ll_center.removeAllViews();
            // Counts only non-zero entries, so row numbers stay consecutive; for example [5,0,9]
            // gives row 01 tagged 5 and row 02 tagged 9.
            int item = 0;
            for (int i = 0; i < jsonArray.length(); i++) {
                View view = View.inflate(this, R.layout.item_learnlist, null);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                if ((Integer) jsonArray.get(i) != 0) {
                    item = item + 1;
                    // Numbers below 10 get a leading zero so labels read 01 through 09.
                    if(item<10){
                        tv_name.setText("遥控器——0"+item);

                    }else {
                        tv_name.setText("遥控器——"+item);

                    }
                    tv_name.setOnClickListener(new oncli());
                    // The tag keeps the array value itself, not the row number, and oncli reads it
                    // back.
                    tv_name.setTag(jsonArray.get(i));
                    ll_center.addView(view);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON leaves the list empty, and the key mapping below still runs.
            e.printStackTrace();
        }

        // Maps the infrared type to a key code: 8192 gives 8203, 10496 gives 10507, and each other
        // listed type gives type plus one. An unlisted type leaves mKey at 0.
        switch (mInfrared.getI_type()) {
            case 8192:
                mKey = 8203;
                break;
            case 10496:
                mKey = 10507;
                break;
            case 16384:
                mKey = 16385;
                break;
            case 32768:
                mKey = 32769;
                break;
            case 40960:
                mKey = 40961;
                break;
            case 49152:
                mKey = 49153;
                break;
        }
    }
    class oncli implements View.OnClickListener{

        @Override
        public void onClick(View v) {
                 int item =(Integer) v.getTag() ;
            // The brand index is stored as a decimal string of the tagged value.
            mInfrared.setI_brandIndex(item + "");
            startActivity(new Intent(LearnActvity.this,ControClass.class).putExtra("mInfrared",mInfrared));

        }
    }
}

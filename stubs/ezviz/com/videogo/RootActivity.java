// Stand-in for the EZVIZ SDK demo's base activity (not served): the context field and the toast its screens use, written from the app's callers.
package com.videogo;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class RootActivity extends AppCompatActivity {

    protected Context mContext;

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows the tracks of one music source on a remote device and lets the user pick one. onCreate
 * reads the source kind and the device MAC from the launching intent. It then either loads the
 * list cached in a text file for that MAC and source, or broadcasts a request and waits for the
 * reply through a registered receiver. Both paths end in ParseJson_For_SoundSource, which fills
 * the shared playerStates list, refreshes the adapter and, for a matching reply, rewrites the
 * cache. A tap on a row either sends a play command or, when the screen was opened for key
 * picking, opens a dialog that posts a timing link event and closes the screen.
 */
package et.song.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.music.RDevice;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;
import com.cyratra.remote.music.device.SerializableUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicList extends AppCompatActivity {
    private Context mContext;
    /**
     * Source selector from the intent: 0 local, 1 SD, 2 USB; any other value shows a "no music
     * list" toast and loads no cache file.
     */
    private int FlagLocal;
    /**
     * Rows shown by the adapter; parsjson appends to it, and a pull to refresh clears it before
     * asking the device again.
     */
    private List<SerializableUtil.PlayerState> playerStates;
    private ListView listView;
    private MyAdapterSceneItem myAdapterSceneItem;
    private RDevice sendrDevice;
    private BroadcastReceiver mReceiver = null;
    private SwipeRefreshLayout swipelayout;
    private TextView tv_soures;
    /**
     * Device key used in the broadcast request and as the prefix of the cache file name, e.g.
     * "<mac>SD.txt".
     */
    private String mMac = "";
    private MHardware mHardware;
    /**
     * Title of the selected track; the adapter highlights rows whose title equals it.
     */
    private String name="7";
    /**
     * Cached list text; the non-empty default keeps the length check in onCreate from failing if
     * no extras arrive.
     */
    private String json="1";
    private String istask="";
    private TextView closeactvity;
    /**
     * When true, a tap builds a timing link instead of playing the track.
     */
    private boolean mB_isGetKey;

    @Override
    protected void onDestroy() {
        // The list's receiver, registered in onCreate, goes with the screen.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.layout_musiclist);
        // Without extras every field keeps its default, so FlagLocal stays 0 and the empty MAC
        // makes the cache name just "LOCAL.txt".
        Bundle extras = this.getIntent().getExtras();
        if (null != extras) {
            mHardware = (MHardware) extras.getSerializable("data");
            name=extras.getString("name");
            FlagLocal = extras.getInt("FlagLocal");
            istask=extras.getString("istask");
            mB_isGetKey = extras.getBoolean("isGetKey", false);
            mMac=mHardware.getHardwareRemark();
        }

        // Only sources 0 to 2 have a cache file; other values leave json at its default and fall
        // through to a device request.
        switch (FlagLocal){
            case 0:
                json=readTxt(mMac+"LOCAL.txt");
                break;
            case 1:
                json=readTxt(mMac+"SD.txt");
                break;
            case 2:
                json=readTxt(mMac+"USB.txt");
                break;
        }
        // With a translucent status bar, fitsSystemWindows pads the root view so content starts
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentFrameLayout = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            ViewGroup parentView = (ViewGroup) contentFrameLayout.getChildAt(0);
            parentView.setFitsSystemWindows(true);
            parentView.setClipToPadding(true);
        }

        // Stretches the window to full size and anchors it to the bottom with no decor padding.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);


        mContext = MusicList.this;

        // Must run before any parsing, because parsjson stops the refresh spinner found here.
        config();

        findViewById(R.id.iv_finsh).setOnClickListener(v->finish());
        listView = findViewById(R.id.llist);
        playerStates = new ArrayList<SerializableUtil.PlayerState>();
        sendrDevice = new RDevice(mContext);
        myAdapterSceneItem = new MyAdapterSceneItem();
        listView.setAdapter(myAdapterSceneItem);
        playerStates.clear();

        // Registered before any request goes out, so the device reply is not missed.
        RegisterReceiver();


        // Use the cached list when one was saved, otherwise ask the device for it
        if (json.length()>30)
            ParseJson_For_SoundSource(json);
        else
            doMusicListRet();

        setListener();
    }




    /**
     * Only broadcasts whose action is ACTION_FROM_SESSION_CLIENT and whose TYPE is 1 are handled;
     * their SUB_MUSIC_LIST_OBJECT bytes are decoded as UTF-8 and parsed like a cached list.
     */
    private void RegisterReceiver() {
        mReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if ("ACTION_FROM_SESSION_CLIENT".equals(intent.getAction())) {
                    int msg_type = intent.getIntExtra("TYPE", 0);
                    switch (msg_type) {
                        case 1:
                            try {
                                String listObject = null;
                                byte[] listBytes = intent.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
                                listObject = new String(listBytes, 0, listBytes.length, "UTF-8");
                                Log.i("tian", "收到列表数据= "+listObject);
                                ParseJson_For_SoundSource(listObject);
                            }catch (UnsupportedEncodingException e){
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }

                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_FROM_ADDRESS_ASK");
        filter.addAction("ACTION_FROM_SESSION_CLIENT");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * A FAVORITE list is shown whatever the source, but it is never cached. A list is cached only
     * when its name matches the current source, so an SD reply seen while FlagLocal is 2 is
     * ignored. A missing "name" key throws, which is caught, and nothing is shown.
     */
    public void ParseJson_For_SoundSource(String listjson) {
        try {
            JSONObject jsonObject = new JSONObject(listjson);
            String name=jsonObject.getString("name");
            if (name.equals("FAVORITE"))
                parsjson(jsonObject);

            switch (FlagLocal){
                case 0:
                    if (name.equals("LOCAL")){
                        parsjson(jsonObject);
                        writeTxt(listjson,mMac+"LOCAL.txt");
                    }
                    break;
                case 1:
                    if (name.equals("SD")){
                        parsjson(jsonObject);
                        writeTxt(listjson,mMac+"SD.txt");
                    }
                    break;
                case 2:
                    if (name.equals("USB")){
                        parsjson(jsonObject);
                        writeTxt(listjson,mMac+"USB.txt");
                    }
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the raw list text in Downloads/User/<filname>, creating the folder if needed. Each
     * write replaces the whole file, and the bytes use the platform default charset.
     */
    public void writeTxt(String json, String filname)
    {
        File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(filePath, "User");

        if (!file.exists()) {
            boolean ret = file.mkdirs();
            if (!ret) {
                try {
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            file = new File(file, filname);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                outputStream.write(json.getBytes());
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e1) {

            e1.printStackTrace();
        }

    }

    /**
     * Reads the same Downloads/User path back, joining lines without separators; this is harmless
     * for JSON. Any error, such as a missing file, yields an empty string.
     */
    public  String readTxt( String filname ) {

        StringBuffer sb=new StringBuffer();
        try {
            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/User/" + filname;
            BufferedReader reader = new BufferedReader(new FileReader(savePath));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        }catch (Exception e){
        }
        return sb.toString();
    }

    /**
     * Appends every entry of the "list" array, then redraws and stops the refresh spinner. A
     * missing "list" key leaves the rows and the spinner unchanged.
     */
    public void parsjson(JSONObject jsonObject){
        try {
            JSONArray fileArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < fileArray.length(); i++) {
                JSONObject slideObject = (JSONObject) fileArray.opt(i);
                playerStates.add(ParseJson_For_PlayerState(slideObject));
            }
            myAdapterSceneItem.notifyDataSetChanged();
            swipelayout.setRefreshing(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fields are read in order, and the first missing key stops reading. For example, without
     * "artist" the entry keeps its title, while artist, duration and album stay at their defaults.
     * The entry is still returned and added.
     */
    public SerializableUtil.PlayerState ParseJson_For_PlayerState(JSONObject jsonObject) {
        SerializableUtil.PlayerState playerState = new SerializableUtil.PlayerState();
        try {
            playerState.musicid= jsonObject.getInt("id");
            playerState.alumid = jsonObject.getInt("alumid");
            playerState.name = jsonObject.getString("name");
            playerState.artist = jsonObject.getString("artist");
            playerState.duration = jsonObject.getInt("duration");
            playerState.xmly_album_name = jsonObject.getString("album");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return playerState;
    }

    protected void config() {
        swipelayout=(SwipeRefreshLayout)findViewById(R.id.swipelayout);
        tv_soures=findViewById(R.id.tv_soures);
        swipelayout.setColorSchemeResources(R.color.themeColor);
        // A pull clears the rows first, so the reply replaces the list rather than adding to it.
        swipelayout.setOnRefreshListener(
                () -> {
                    playerStates.clear();
                    doMusicListRet();
                }
        );

        // Sets the source label for 0 to 2; for any other value the label is left as laid out and
        // a toast is shown instead.
        switch (FlagLocal){
            case 0:
                tv_soures.setText(getString(R.string.source)+"："+getString(R.string.local));
                break;
            case 1:
                tv_soures.setText(getString(R.string.source)+"："+getString(R.string.sd));
                break;
            case 2:
                tv_soures.setText(getString(R.string.source)+"："+getString(R.string.usb));
                break;
            case 3:
                ToastUtils.show(getString(R.string.nomusiclist));
                break;
            case 4:
                ToastUtils.show(getString(R.string.nomusiclist));
                break;
            case 5:
                ToastUtils.show(getString(R.string.nomusiclist));
                break;
            default:
                ToastUtils.show(getString(R.string.nomusiclist));
                break;
        }

    }

    /**
     * Requests the list for mMac with TYPE 1, the same type the receiver handles for the reply.
     */
    private void doMusicListRet() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("REMOTE_MAC", mMac);
        intent.putExtra("TYPE", 1);
        sendBroadcast(intent);
    }


    protected void setListener() {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The list position indexes playerStates directly, since the adapter's getItem returns
            // nothing.
            sendrDevice.mPlayState.music_musicid = playerStates.get(position).musicid;
            name = playerStates.get(position).name;
            // Redraws the rows so the highlight moves to the newly chosen title.
            myAdapterSceneItem.notifyDataSetChanged();
            if (mB_isGetKey) {
                // For music id 42 this passes "15,42", which the dialog stores as command code
                // "audioId,15,42".
                getIr_Time_link(name, getFlag(15, sendrDevice.mPlayState.music_musicid));
            } else {
                AtyUtils.SendMusic(mContext, mHardware, sendrDevice, "15");
            }
        });
        findViewById(R.id.closeactvity).setOnClickListener(v -> finish());
    }

    /**
     * Only flag 15 produces text, "15,<num>", e.g. 15 and 7 give "15,7"; any other flag returns
     * "".
     */
    public String getFlag(int flag, int num) {
        String cmd = "";
        switch (flag) {
            case 15:
                if (DemoApp.getInstance().is_task) {
                    cmd = "15" + "," + num;
                } else {
                    cmd = "15"+","+ num;
                }
                break;
        }
        return cmd;
    }

    public void getIr_Time_link(String keyname,String  str) {
        // Confirming builds a timing record from the title and command, posts it on EventBus as
        // "ir_add_time_linkge" and closes this screen; cancelling does nothing here.
        DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), keyname, new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                DHardwareTiming timing = new DHardwareTiming();
                timing.setTimingTimeCommandDescribe(keyname);
                timing.setTimingTimeCommandCode("audioId,"+str);
                timing.setAudioId(str);
                EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge",timing));
                ActivityControlUtils.finishActivity(MusicList.this);
            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * Binds playerStates to recycled row views through the ViewHolder kept in each view's tag.
     */
    public class MyAdapterSceneItem extends BaseAdapter {

        @Override
        public int getCount() {
            return playerStates.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View conView = convertView;
            if (conView == null) {
                conView = View.inflate(MusicList.this, R.layout.item_musiclist, null);
                holder = new ViewHolder(conView);
                conView.setTag(holder);
            } else {
                holder = (ViewHolder) conView.getTag();
            }

            SerializableUtil.PlayerState item_musiclist = playerStates.get(position);

            // Highlight the currently selected track
            if (name.equals(item_musiclist.name)) {
                holder.tv_scenanme.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                holder.animation_view.playAnimation();
                holder.animation_view.setVisibility(View.VISIBLE);
            } else {
                holder.tv_scenanme.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                holder.tv_username.setTextColor(ContextCompat.getColor(mContext, R.color.text_low));
                holder.animation_view.cancelAnimation();
                holder.animation_view.setVisibility(View.GONE);
            }


            holder.tv_username.setText(item_musiclist.artist);
            holder.tv_scenanme.setText(item_musiclist.name);

            return conView;

        }

        class ViewHolder {
            TextView tv_number;
            LottieAnimationView animation_view;
            TextView tv_scenanme;
            TextView tv_username;

            public ViewHolder(View conView) {
                this.tv_number = conView.findViewById(R.id.tv_number);
                this.animation_view = conView.findViewById(R.id.animation_view);
                this.tv_scenanme = conView.findViewById(R.id.tv_scenanme);
                this.tv_username = conView.findViewById(R.id.tv_username);
            }
        }

    }
}

/*
 * Holds app-wide mutable static strings and a helper that shows a long-duration Toast.
 */
package et.song.music.yijia.im;

import android.content.Context;
import android.widget.Toast;

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;

public class Util {

	public static String mac="";

     public static String last="@23";

	/**
	 * Computed once, when the class is first loaded, through AppUri.Vendor.url.
	 */
	public static String wss=AppUri.Vendor.url("wss://mall.example/websocket/");

	public static String ws="";

	public static void showToast(Context ctx, String msg){
		Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}

}

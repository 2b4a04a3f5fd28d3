package com.fenrotor.chuguansmart.View.fragment.task.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.WeatherNew;
import com.fenrotor.chuguansmart.View.activity.home.HomesTestBase;
import com.fenrotor.chuguansmart.View.activity.home.NomarHomeConcor;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.Map;

import org.junit.Test;

/** The home's city is picked on the location page; the home screen's weather is that city's. */
public class LocationWeatherTest extends HomesTestBase {
    @Test
    public void thePickedCityBecomesTheHomesAndItsWeatherShows() throws Exception {
        NomarHomeConcor settings = start(NomarHomeConcor.class,
                new Intent().putExtra("home", homeOf("tester", 0)).putExtra("ishome", true));
        settings.findViewById(R.id.fPCenter_home_adress).performClick();
        LocationActyvity location = start(LocationActyvity.class, started());
        FrameLayout container = location.findViewById(R.id.webViewContainer);
        waitFor(() -> container.getChildAt(0) instanceof WebView);
        WebView page = (WebView) container.getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(AppUri.Platform.SERVICE_PATH + "w/home/set.html?account=tester"));
        // what the page's script hands the app
        ((WebAppInterface) shadowOf(page).getJavascriptInterface("Android"))
                .postMessage("{\"homeCity\":\"杭州\",\"lat\":\"30.27\",\"lon\":\"120.15\"}");
        location.findViewById(R.id.bTitle_comlyte).performClick();
        waitFor(() -> "杭州".equals(home.getString("HomeCity")));
        assertEquals("120.15", home.getString("HomeLon"));
        waitFor(() -> "杭州".equals(DemoApp.getInstance().home.HomeCity));

        platform.store.weather.put("杭州", JSON.parseObject("{\"condition\":{\"conditionId\":\"8\",\"temp\":\"25\","
                + "\"humidity\":\"60\",\"uvi\":\"3\",\"windLevel\":\"2\"}}"));
        Map<String, String> ask = HeardMapAESUtil.GetAesMap(NetCountent.Net_256());
        DHttpReturn reply256 = RetrofitUtils.getInstance().getService().requestData("api/NewUserHandler.ashx", ask).blockingFirst();
        String reply = reply256.getS_data();
        // the home screen hands on the first of the reply's WeatherConditions
        String weather = JSON.parseArray(JSON.parseArray(reply).getJSONObject(0).getString("WeatherConditions"))
                .getJSONObject(0).toJSONString();
        WeatherNew screen = start(WeatherNew.class, new Intent().putExtra("weather", weather));
        TextView temp = screen.findViewById(R.id.tv_temp);
        assertEquals(screen.getString(R.string.moji3), ((TextView) screen.findViewById(R.id.tv_waether)).getText().toString());
        assertEquals("25", temp.getText().toString());
        assertEquals("杭州", ((TextView) screen.findViewById(R.id.tv_adress)).getText().toString());
        screen.findViewById(R.id.tv_temp1).performClick();
        assertEquals("77", temp.getText().toString());
    }
}

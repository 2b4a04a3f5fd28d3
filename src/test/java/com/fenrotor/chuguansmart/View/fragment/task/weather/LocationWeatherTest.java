/*
 * Checks that picking a city on the location web page changes the home's city and coordinates on
 * the platform and in DemoApp, and that MainActivity's weather card and the WeatherNew screen then
 * show that city's weather. login, start, waitFor, homeOf, platform and home come from
 * HomesTestBase. The test seeds weather for two cities and binds the two services MainActivity
 * needs. It then goes through the home settings, the location page and the weather screen in that
 * order. The WebView's JavaScript bridge is called directly with the message the page would post.
 */
package com.fenrotor.chuguansmart.View.fragment.task.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.WeatherNew;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.home.HomesTestBase;
import com.fenrotor.chuguansmart.View.activity.home.NomarHomeConcor;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;

import cn.telnelix.mqtt.ConnectService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home's city is picked on the location page; the home screen's weather is that city's. */
public class LocationWeatherTest extends HomesTestBase {
    @Test
    public void thePickedCityBecomesTheHomesAndItsWeatherShows() throws Exception {
        // the home is in 北京; the weather service knows both cities
        home.put("HomeCity", "北京");
        login("tester");
        // Only the second city's entry has humidity, uvi and windLevel, which the weather screen's
        // checks depend on.
        platform.store.weather.put("北京", JSON.parseObject("{\"condition\":{\"conditionId\":\"8\",\"temp\":\"18\"}}"));
        platform.store.weather.put("杭州", JSON.parseObject("{\"condition\":{\"conditionId\":\"8\",\"temp\":\"25\","
                + "\"humidity\":\"60\",\"uvi\":\"3\",\"windLevel\":\"2\"}}"));
        // the home tab's weather card (MainActivity binds the platform socket and MQTT as the system would make them)
        DemoApp app = DemoApp.getInstance();
        // Each service is created and its binder registered on the shadow app, so MainActivity's
        // bindService connects to these instances.
        for (Service service : new Service[]{Robolectric.buildService(SocketServiceUtils.class).create().get(),
                Robolectric.buildService(ConnectService.class).create().get()}) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service.getClass()),
                    new ComponentName(app, service.getClass()), service.onBind(null));
        }
        app.getSharedPreferences("789456123_shengshiwang", 0).edit().putInt("versionCode", AtyUtils.getVersionCode(app)).commit();
        MainActivity main = start(MainActivity.class, new Intent());
        TextView card = main.findViewById(R.id.tv_temp);
        // The card first shows 18, the temperature stored for the starting city.
        waitFor(() -> "18".contentEquals(card.getText()));
        NomarHomeConcor settings = start(NomarHomeConcor.class,
                new Intent().putExtra("home", homeOf("tester", 0)).putExtra("ishome", true));
        Finger.tap(settings.findViewById(R.id.fPCenter_home_adress));
        // started() returns the intent that the address tap launched, so the location page gets
        // its extras.
        LocationActyvity location = start(LocationActyvity.class, started());
        FrameLayout container = location.findViewById(R.id.webViewContainer);
        // The WebView is added to the container later, not in onCreate, so the test waits for it.
        waitFor(() -> container.getChildAt(0) instanceof WebView);
        WebView page = (WebView) container.getChildAt(0);
        // The page URL is built from SERVICE_PATH and carries the account of the logged-in user.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(AppUri.Platform.SERVICE_PATH + "w/home/set.html?account=tester"));
        // what the page's script hands the app
        ((WebAppInterface) shadowOf(page).getJavascriptInterface("Android"))
                .postMessage("{\"homeCity\":\"杭州\",\"lat\":\"30.27\",\"lon\":\"120.15\"}");
        // bTitle_comlyte sends the city received from the page; the home on the server must then
        // hold it, with the longitude passed on unchanged.
        Finger.tap(location.findViewById(R.id.bTitle_comlyte));
        waitFor(() -> "杭州".equals(home.getString("HomeCity")));
        assertEquals("120.15", home.getString("HomeLon"));
        // DemoApp's copy of the home changes on its own path, so it is waited on separately.
        waitFor(() -> "杭州".equals(DemoApp.getInstance().home.HomeCity));

        // the card follows the home's new city without a refresh, and opens that weather
        waitFor(() -> "25".contentEquals(card.getText()));
        Finger.tap(main.findViewById(R.id.ll_weather));
        // Built from the intent that the ll_weather tap started.
        WeatherNew screen = start(WeatherNew.class, started());
        TextView temp = screen.findViewById(R.id.tv_temp);
        // The condition text must be the moji3 string resource, the one the screen should pick for
        // the conditionId stored with the city.
        assertEquals(screen.getString(R.string.moji3), ((TextView) screen.findViewById(R.id.tv_waether)).getText().toString());
        assertEquals("25", temp.getText().toString());
        assertEquals("杭州", ((TextView) screen.findViewById(R.id.tv_adress)).getText().toString());
        // the wind level reads in 级, and the home's blurred picture fills the page under its words
        assertEquals("2级", ((TextView) screen.findViewById(R.id.windlevel)).getText().toString());
        ImageView bg = screen.findViewById(R.id.iv_shop_bg);
        View root = screen.findViewById(R.id.ll_father);
        assertTrue(bg.getDrawable() != null && bg.getWidth() == root.getWidth() && bg.getHeight() == root.getHeight());
        assertEquals(0, ((ViewGroup) root).indexOfChild(bg));
        Finger.tap(screen.findViewById(R.id.tv_temp1));
        // 77 is 25 × 9/5 + 32, so after the tap the same temperature reads in Fahrenheit.
        assertEquals("77", temp.getText().toString());
    }
}

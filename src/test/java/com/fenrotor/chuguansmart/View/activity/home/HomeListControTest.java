/*
 * Tests the home list, the add-home form, and what follows deleting the current home, using
 * HomesTestBase's platform and login. The first test counts the user's one home, adds another
 * through AddHome and checks the form's layout by screen positions from top(). It then pauses and
 * resumes the list to see both homes. The second test deletes the current home while a second one
 * exists, then follows the started intents to ChoseHome, whose 进入 makes the chosen home current.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.User.ChoseHome;
import com.fenrotor.chuguansmart.bean.Home;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeListControTest extends HomesTestBase {
    @Test
    public void listsTheHomesAndAddsOne() throws Exception {
        // The controller is kept so that the list can be paused and resumed later to reload.
        ActivityController<HomeListContro> list = Robolectric.buildActivity(HomeListContro.class).setup();
        ListView homes = list.get().findViewById(R.id.ll_list);
        // The adapter is set only once the platform's home list has arrived.
        waitFor(() -> homes.getAdapter() != null);
        assertEquals(1, homes.getAdapter().getCount());

        Finger.tap(list.get().findViewById(R.id.add_ll_home));
        // Robolectric records the AddHome intent instead of launching it, so the screen is built
        // from that intent.
        Intent add = started();
        assertEquals(AddHome.class.getName(), add.getComponent().getClassName());
        AddHome addHome = start(AddHome.class, add);
        // the title bar shows its title beside the save word
        TextView title = addHome.findViewById(R.id.bTitle_tView_txt);
        assertTrue(title.isShown() && title.getWidth() > 0 && title.length() > 0);
        // the form reads 家庭名称, the name field, 家庭位置, then 家庭图片 with the picture beside it
        EditText name = addHome.findViewById(R.id.tv_username);
        View label = addHome.findViewById(R.id.aRegister_ediT_captcha), place = addHome.findViewById(R.id.fPCenter_home_adress);
        View picture = addHome.findViewById(R.id.iv_userpic), pictureLabel = ((ViewGroup) addHome.findViewById(R.id.ll_userpic)).getChildAt(0);
        // Each part compares a bottom with the next top: the label's bottom must be at or above
        // the field's top, and the field's bottom at or above the place row's top.
        assertTrue("the name field lies under 家庭名称, above 家庭位置",
                top(label) + label.getHeight() <= top(name) && top(name) + name.getHeight() <= top(place));
        // The picture and its label overlap vertically, since each top is above the other's
        // bottom, and the label lies below the place row.
        assertTrue("the picture lies beside 家庭图片", top(place) < top(pictureLabel) && top(picture) < top(pictureLabel) + pictureLabel.getHeight()
                && top(pictureLabel) < top(picture) + picture.getHeight());
        Finger.tap(picture);
        assertEquals(PicList.class.getName(), started().getComponent().getClassName());
        Finger.tap(name);
        assertTrue(name.hasFocus());
        // Text goes in through the field's input connection, the way a keyboard sends it, rather
        // than through setText.
        name.onCreateInputConnection(new EditorInfo()).commitText("新家", 1);
        Finger.tap(addHome.findViewById(R.id.bTitle_right));
        waitFor(addHome::isFinishing);
        // The new home is the user's second on the platform, after the one that came with the
        // account.
        assertEquals("新家", platform.store.homesOf("tester").get(1).getString("HomeName"));

        // Pausing and resuming makes the list fetch the homes again, so the second one shows.
        list.pause().resume();
        waitFor(() -> homes.getAdapter().getCount() == 2);
        // The row view is built straight from the adapter for position 1.
        TextView second = homes.getAdapter().getView(1, null, homes).findViewById(R.id.tv_qiyong);
        assertEquals("新家", second.getText().toString());
    }

    @Test
    public void deletingTheCurrentHomeStartsOverAtChoseHome() throws Exception {
        Home current = homeOf("tester", 0);
        platform.store.addHome("tester", "二号家", "2", null);
        HomeListContro list = start(HomeListContro.class, new Intent());
        // delete is called on the screen directly rather than reached by taps, and confirm then
        // accepts its dialog.
        list.delete(current);
        confirm();
        // Both the server-side deletion and the screen finishing must have happened.
        waitFor(() -> platform.store.homes.get(current.HomeId) == null && list.isFinishing());
        // Started intents are taken in order, skipping the others until one for ChoseHome; null
        // means there were no more.
        Intent next = started();
        while (next != null && !next.getComponent().getClassName().endsWith("ChoseHome")) next = started();
        assertTrue(next != null);
        // The user's membership record in the deleted home is gone as well.
        assertNull(platform.store.member(current.HomeId, "tester"));

        // the chooser reads its title, then the homes left, then 进入, which opens the one chosen
        ChoseHome chooser = start(ChoseHome.class, next);
        RecyclerView homes = chooser.findViewById(R.id.rc_name);
        // Only the second home is left to choose.
        waitFor(() -> homes.getChildCount() == 1);
        TextView title = chooser.findViewById(R.id.tv_title);
        TextView row = homes.getChildAt(0).findViewById(R.id.text_content);
        View enter = chooser.findViewById(R.id.aLogin_login);
        assertEquals("二号家", row.getText().toString());
        assertTrue(title.isShown() && top(title) + title.getHeight() <= top(row));
        assertTrue(top(row) + row.getHeight() <= top(enter));
        Finger.tap(enter);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        // Entering makes the chosen home the app's current home.
        assertEquals("二号家", com.fenrotor.chuguansmart.Base.DemoApp.getInstance().home.HomeName);
    }

    /** where a view's top lies on the screen */
    public static int top(View view) {
        // Screen coordinates put views from different parents on one vertical axis, so their tops
        // can be compared.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}

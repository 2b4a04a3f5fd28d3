package com.fenrotor.chuguansmart.View.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeListControTest extends HomesTestBase {
    @Test
    public void listsTheHomesAndAddsOne() throws Exception {
        ActivityController<HomeListContro> list = Robolectric.buildActivity(HomeListContro.class).setup();
        ListView homes = list.get().findViewById(R.id.ll_list);
        waitFor(() -> homes.getAdapter() != null);
        assertEquals(1, homes.getAdapter().getCount());

        Finger.tap(list.get().findViewById(R.id.add_ll_home));
        Intent add = started();
        assertEquals(AddHome.class.getName(), add.getComponent().getClassName());
        AddHome addHome = start(AddHome.class, add);
        // the title bar shows its title beside the save word
        TextView title = addHome.findViewById(R.id.bTitle_tView_txt);
        assertTrue(title.isShown() && title.getWidth() > 0 && title.length() > 0);
        ((EditText) addHome.findViewById(R.id.tv_username)).setText("新家");
        Finger.tap(addHome.findViewById(R.id.bTitle_right));
        waitFor(addHome::isFinishing);
        assertEquals("新家", platform.store.homesOf("tester").get(1).getString("HomeName"));

        list.pause().resume();
        waitFor(() -> homes.getAdapter().getCount() == 2);
        TextView second = homes.getAdapter().getView(1, null, homes).findViewById(R.id.tv_qiyong);
        assertEquals("新家", second.getText().toString());
    }

    @Test
    public void deletingTheCurrentHomeStartsOverAtChoseHome() throws Exception {
        Home current = homeOf("tester", 0);
        platform.store.addHome("tester", "二号家", "2", null);
        HomeListContro list = start(HomeListContro.class, new Intent());
        list.delete(current);
        confirm();
        waitFor(() -> platform.store.homes.get(current.HomeId) == null && list.isFinishing());
        Intent next = started();
        while (next != null && !next.getComponent().getClassName().endsWith("ChoseHome")) next = started();
        assertTrue(next != null);
        assertNull(platform.store.member(current.HomeId, "tester"));
    }
}

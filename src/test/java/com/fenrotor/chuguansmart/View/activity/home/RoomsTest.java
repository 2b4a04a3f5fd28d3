/*
 * Tests the room screens against the platform. A room added through AddRoom shows in HomesRoome
 * with its device count, and renaming it in ChanRoomName renames it on the devices in it too.
 * Deleting it through DeleteRoomActivity removes both the room and its devices from the store. The
 * second test checks that the room list reloads on resume and drops rooms the store no longer
 * holds.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class RoomsTest extends HomesTestBase {
    @Test
    public void aRoomIsAddedRenamedAndDeletedWithItsDevices() throws Exception {
        String homeId = home.getString("HomeId");
        Intent withHome = new Intent().putExtra("home", homeOf("tester", 0));
        AddRoom add = start(AddRoom.class, withHome);
        ((EditText) add.findViewById(R.id.tv_username)).setText("卧室");
        Finger.tap(add.findViewById(R.id.bTitle_right));
        waitFor(add::isFinishing);
        // The device is tied to the new room by its name, once the room exists.
        platform.store.hardware.add(new JSONObject().fluentPut("hardwareId", "m1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareRoom", "卧室"));

        HomesRoome rooms = start(HomesRoome.class, withHome);
        RecyclerView list = rooms.findViewById(R.id.fHOverview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The adapter item is the RoomPic model, which is reused as the extra for the rename
        // screen.
        RoomPic room = (RoomPic) ((BaseQuickAdapter) list.getAdapter()).getItem(0);
        assertEquals(1, room.getDeviceNumber());

        ChanRoomName rename = start(ChanRoomName.class, new Intent().putExtra("data", room));
        ((EditText) rename.findViewById(R.id.tv_username)).setText("主卧");
        Finger.tap(rename.findViewById(R.id.bTitle_right));
        waitFor(rename::isFinishing);
        assertEquals("主卧", platform.store.roomsOf(homeId).get(0).getString("roomName"));
        // Devices refer to their room by name, so the rename has to reach hardwareRoom as well.
        assertEquals("主卧", platform.store.hardware.get(0).getString("hardwareRoom"));

        // The local model still holds the old name, so it is updated to match the store before
        // deletion.
        room.setRoomName("主卧");
        DeleteRoomActivity delete = start(DeleteRoomActivity.class, new Intent().putExtra("room", room));
        Finger.tap(delete.findViewById(R.id.bTitle_delete));
        confirm();
        waitFor(delete::isFinishing);
        assertTrue(platform.store.roomsOf(homeId).isEmpty());
        // The room's only device is deleted with it.
        assertTrue(platform.store.hardware.isEmpty());
    }

    @Test
    public void roomsDeletedElsewhereLeaveTheListWhenTheScreenIsShownAgain() throws Exception {
        Intent withHome = new Intent().putExtra("home", homeOf("tester", 0));
        AddRoom add = start(AddRoom.class, withHome);
        ((EditText) add.findViewById(R.id.tv_username)).setText("卧室");
        Finger.tap(add.findViewById(R.id.bTitle_right));
        waitFor(add::isFinishing);
        ActivityController<HomesRoome> rooms = Robolectric.buildActivity(HomesRoome.class, withHome).setup();
        RecyclerView list = rooms.get().findViewById(R.id.fHOverview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The rooms are cleared in the store without the screen being told.
        platform.store.rooms.clear();
        // Only the reload on resume can bring the screen in line with the store.
        rooms.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }
}

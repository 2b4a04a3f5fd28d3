package com.fenrotor.chuguansmart.util.dslv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.fenrotor.chuguansmart.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The drag-sort list: where a row held and dragged is dropped. */
@RunWith(RobolectricTestRunner.class)
public class DragSortListViewTest {

    /** a row held and dragged two rows up, then another two rows down: each drop names the row it lands on */
    @Test
    public void aDraggedRowDropsOnTheRowUnderTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragSortListView list = new DragSortListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new String[]{"0", "1", "2", "3", "4", "5"}));
        List<int[]> drops = new ArrayList<>();
        list.setDropListener((from, to) -> drops.add(new int[]{from, to}));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        int row = list.getChildAt(0).getHeight();
        Finger.drag(list.getChildAt(3), 0, -2 * row);
        Finger.drag(list.getChildAt(1), 0, 2 * row);
        assertEquals(2, drops.size());
        assertEquals("3>1", drops.get(0)[0] + ">" + drops.get(0)[1]);
        assertEquals("1>3", drops.get(1)[0] + ">" + drops.get(1)[1]);
    }
}

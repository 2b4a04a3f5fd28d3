/*
 * Checks that choosing the third picture in the home picture grid, reached from the home settings
 * screen, stores icon id 3 on the platform and marks only that picture. Every picture's visible
 * rectangle must equal its full bounds, so none is clipped, and the mark must lie inside the
 * chosen picture.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;

import org.junit.Test;

public class HomePicListTest extends HomesTestBase {
    @Test
    public void aTapOnAWholePictureMarksItAndStoresIt() throws Exception {
        NomarHomeConcor settings = start(NomarHomeConcor.class, new Intent().putExtra("home", homeOf("tester", 0)));
        Finger.tap(settings.findViewById(R.id.ll_userpic));
        HomePicList pics = start(HomePicList.class, started());
        RecyclerView grid = pics.findViewById(R.id.fHOverview_rV_scene);
        // At least three pictures must be laid out before child 2 can be tapped.
        waitFor(() -> grid.getChildCount() > 2);
        Finger.tap(grid.getChildAt(2).findViewById(R.id.iv_userpic));
        // Child 2 in zero-based order is stored as HomeIconId 3.
        waitFor(() -> "3".equals(platform.store.homes.get(home.getString("HomeId")).getString("HomeIconId")));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View pic = grid.getChildAt(i).findViewById(R.id.iv_userpic);
            ImageView mark = grid.getChildAt(i).findViewById(R.id.iv_chosepic);
            Rect shown = new Rect(), on = new Rect();
            int[] at = new int[2];
            pic.getLocationInWindow(at);
            pic.getGlobalVisibleRect(shown);
            // Position plus size gives the full rectangle, which equals the visible one only if
            // nothing is cut off.
            assertEquals("picture " + i + " shows whole", new Rect(at[0], at[1], at[0] + pic.getWidth(), at[1] + pic.getHeight()), shown);
            assertEquals("mark on picture " + i, i == 2, mark.isShown() && mark.getDrawable() != null);
            assertTrue(i != 2 || mark.getGlobalVisibleRect(on) && shown.contains(on));
        }
    }
}

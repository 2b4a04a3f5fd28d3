/*
 * Tests the feedback round trip against a platform started by OnPlatform with a logged-in user:
 * the empty list, the form that submits a problem, and the answer screen that moves the problem's
 * state on. The test plays the customer-service side by editing the stored feedback record
 * directly, then reopens the list, which reads the answer from the platform. The state strings
 * "20", "21" and "30" are only compared as the record goes from answered to read to resolved.
 */
package com.fenrotor.chuguansmart.View.activity.facedbacke;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private PlatformServer platform;

    @Before
    public void setUp() throws Exception {
        // OnPlatform prepares the platform and, below, the app's login for the same account that
        // is added to the store.
        platform = OnPlatform.start();
        platform.store.addUser("tester1", "secret1", "13800000001", null, "Tester");
        OnPlatform.loggedIn("tester1");
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    @Test
    public void feedbackIsSubmittedAnsweredAndMarkedResolved() throws Exception {
        // before any, the list says it has none
        FacedBackeList none = Robolectric.buildActivity(FacedBackeList.class).setup().get();
        // Once loaded, the list's last text is its empty notice.
        OnPlatform.waitFor(() -> OnPlatform.readDown(none).endsWith("暂无内容"));

        FacedBacke form = Robolectric.buildActivity(FacedBacke.class).setup().get();
        Finger.tap(form.findViewById(R.id.ll_chose));
        // The third option of the type dialog; the chosen type shows in tempValue, which the
        // stored record must match.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv3));
        ((EditText) form.findViewById(R.id.ev_text)).setText("场景不执行");
        ((EditText) form.findViewById(R.id.ev_phone)).setText("13800000001");
        Finger.tap(form.findViewById(R.id.fDIY_save));
        // ll_ok showing marks that the submit was answered.
        OnPlatform.waitFor(() -> form.findViewById(R.id.ll_ok).getVisibility() == View.VISIBLE);
        // The platform's live record: the changes below stand in for customer service's answer.
        JSONObject problem = platform.store.feedbacks.get(0);
        assertEquals("tester1", problem.getString("account"));
        assertEquals("场景不执行", problem.getString("describe"));
        assertEquals(((TextView) form.findViewById(R.id.tempValue)).getText().toString(), problem.getString("type"));

        // customer service answers; the list opens the answer, which marks it read ("21")
        problem.put("state", "20");
        problem.put("answer", "请重新保存场景");
        problem.put("answerTime", "2024-01-02 10:00:00");
        FacedBackeList list = Robolectric.buildActivity(FacedBackeList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A single row, the problem just submitted.
        OnPlatform.waitFor(() -> {
            return rows.getChildCount() == 1;
        });
        Finger.tap(rows.getChildAt(0).findViewById(R.id.ll_new));
        // Read from the list's shadow with no wait, so the tap starts the answer screen at once.
        Intent open = shadowOf(list).getNextStartedActivity();
        FacedBackenew answer = Robolectric.buildActivity(FacedBackenew.class, open).setup().get();
        assertEquals("请重新保存场景", ((TextView) answer.findViewById(R.id.tv_answer)).getText().toString());
        // Opening the answer makes the app report it read; the request is asynchronous, hence the
        // wait.
        OnPlatform.waitFor(() -> "21".equals(problem.getString("state")));
        Finger.tap(answer.findViewById(R.id.ll_ok));
        // Tapping ok on the answer screen must move the state to "30".
        OnPlatform.waitFor(() -> "30".equals(problem.getString("state")));
    }
}

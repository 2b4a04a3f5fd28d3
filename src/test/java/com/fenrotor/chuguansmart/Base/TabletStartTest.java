/*
 * Under a large landscape tablet configuration, checks that SplitController holds exactly one
 * rule. That rule must be a SplitPairRule whose first filter names MainActivity as the primary
 * activity. WelcomeActivity must then start normally.
 */
package com.fenrotor.chuguansmart.Base;

import static org.junit.Assert.assertEquals;

import androidx.window.embedding.EmbeddingRule;
import androidx.window.embedding.SplitController;
import androidx.window.embedding.SplitPairRule;

import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;

/** On a tablet the app starts with its split rule: MainActivity on the left, what it opens beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w960dp-h600dp-large-land")
public class TabletStartTest {

    @Test
    public void tabletStartRegistersMainSplit() {
        // The rules are read before any activity is built, so they must already exist from
        // application start-up.
        Set<EmbeddingRule> rules = SplitController.getInstance().getSplitRules();
        assertEquals(1, rules.size());
        // The cast throws if the single rule is of another kind.
        SplitPairRule rule = (SplitPairRule) rules.iterator().next();
        assertEquals(MainActivity.class.getName(),
                rule.getFilters().iterator().next().getPrimaryActivityName().getClassName());
        Robolectric.buildActivity(WelcomeActivity.class).setup();
    }
}

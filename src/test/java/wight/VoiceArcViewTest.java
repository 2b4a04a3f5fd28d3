package wight;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The voice prompt drawn over its blue circle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceArcViewTest {

    /** shown full screen with no background of its own, the blue circle fills the bottom of the screen */
    @Test
    public void withNoBackgroundTheCircleIsDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        screen.addView(new VoiceArcView(activity));
        screen.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 320, 470);
        Bitmap shown = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        int pixel = shown.getPixel(40, 380); // inside the circle, clear of the label and the icons
        assertTrue(Color.alpha(pixel) == 255 && Color.blue(pixel) > Color.red(pixel));
    }
}

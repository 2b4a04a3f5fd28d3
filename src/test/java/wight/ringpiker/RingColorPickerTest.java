package wight.ringpiker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The hue ring picker: where a colour set from code puts its mark. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RingColorPickerTest {

    /** green set as the current colour: the ring under the mark is green */
    @Test
    public void aGreenColourPutsTheMarkOnGreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        picker.setMarkBackground(Color.TRANSPARENT);
        picker.setCurrentColor(Color.GREEN);
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 400, 400);
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));
        // centre (200, 200), outer radius 196; the mark sits on the ring's middle, its angle from 12 o'clock clockwise
        double r = 196 - picker.getRingWidth() / 2, a = Math.toRadians(picker.getAngle());
        int pixel = shown.getPixel((int) (200 + r * Math.sin(a)), (int) (200 - r * Math.cos(a)));
        assertTrue(Integer.toHexString(pixel), Color.green(pixel) > Color.red(pixel) && Color.green(pixel) > Color.blue(pixel));
    }

    /** a click and a long-click listener set on the picker: a finger's tap clicks it, a finger held on it long-clicks it */
    @Test
    public void aTapClicksAndAHeldFingerLongClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        activity.setContentView(picker, new ViewGroup.LayoutParams(400, 400));
        int[] clicks = new int[2];
        picker.setOnClickListener(v -> clicks[0]++);
        picker.setOnLongClickListener(v -> {
            clicks[1]++;
            return true;
        });
        Finger.tap(picker);
        assertEquals(1, clicks[0]);
        Finger.longPress(picker);
        assertEquals(1, clicks[1]);
        assertEquals(1, clicks[0]); // the long click took the press: no second click
    }

    /** measured with no room for its ring (8 px square, 4 px of margin each side): it lays out and draws nothing */
    @Test
    public void aViewWithNoRoomForItsRingDrawsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        picker.setMarkBackground(Color.TRANSPARENT);
        picker.measure(View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 8, 8);
        Bitmap shown = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));
        assertEquals(Color.TRANSPARENT, shown.getPixel(4, 4));
    }

    /** an icon of the app's button selector as centre image: the centre shows the selector's picture */
    @Test
    public void anIconOfASelectorShowsAtTheCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        picker.setImageIcon(Icon.createWithResource(activity, R.drawable.s_bg_buten15dp));
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 400, 400);
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));
        Bitmap off = BitmapFactory.decodeResource(activity.getResources(), R.drawable.s_bg_buten15dp_off);
        assertEquals(off.getPixel(off.getWidth() / 2, off.getHeight() / 2), shown.getPixel(200, 200));
    }

    /** laid out at 400 px (ring 116..196 px from the centre), then its ring set to 20 dp: 150 px below the centre shows nothing */
    @Test
    public void aRingWidthSetAfterLayoutNarrowsTheRing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        picker.setMarkBackground(Color.TRANSPARENT);
        activity.setContentView(picker, new ViewGroup.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idle();
        picker.setRingWidth(20);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));
        assertEquals(Color.TRANSPARENT, shown.getPixel(200, 350));
    }

    /** laid out at 400 px, then given the outer mark style (ring 76..156 px): the white saturation band starts at the new inner edge, so 100 px below the centre the ring shows pale */
    @Test
    public void aStyleChangeMovesTheSaturationBandWithTheRing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RingColorPicker picker = new RingColorPicker(activity);
        picker.setMarkBackground(Color.TRANSPARENT);
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 400, 400);
        picker.setColorPickerStyle(RingColorPicker.PickerStyle.MARK_RING_OUTER);
        Bitmap shown = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(shown));
        int pixel = shown.getPixel(200, 300);
        assertTrue(Integer.toHexString(pixel), Math.min(Color.red(pixel), Math.min(Color.green(pixel), Color.blue(pixel))) > 128);
    }
}

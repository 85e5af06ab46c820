/*
 * Drives the app through Robolectric. done() fills SettingActivity's form, clicks Done and
 * captures the intent it started, and open() builds MainActivity from that intent. Most tests
 * check the extras the form passes, or how the banner applies them to its views. The scroll tests
 * advance the main looper in 16 ms steps to run ScrollTextView's posted frames, and the ad test
 * counts the log lines written by the stub interstitial.
 */
package com.elratix.ledlightbanner;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Spinner positions. The first test shows that 1, 15 and 3 select "Angel", "Red" and "Lines".
     */
    private static final int ANGEL = 1, RED = 15, LINES = 3;

    /** Fills the form as a person would, taps Done and returns the intent it started, or null. */
    private Intent done(String msg, String size, String speed, int font, int color, int back) {
        // A new activity is built on each call, but toasts pile up across calls within a test,
        // which the toast count check relies on.
        SettingActivity form = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.activity_setting_textmessage)).setText(msg);
        ((EditText) form.findViewById(R.id.activity_setting_textsize)).setText(size);
        ((EditText) form.findViewById(R.id.activity_setting_textspeed)).setText(speed);
        ((Spinner) form.findViewById(R.id.fonts)).setSelection(font);
        ((Spinner) form.findViewById(R.id.activity_setting_colors)).setSelection(color);
        ((Spinner) form.findViewById(R.id.activity_info_Ingredients)).setSelection(back);
        form.findViewById(R.id.activity_setting_done).performClick();
        // Robolectric gives null when no activity was started, which the invalid-form test
        // asserts.
        return shadowOf(form).getNextStartedActivity();
    }

    private MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private MainActivity banner(String size) {
        return open(done("HELLO", size, "5", ANGEL, RED, LINES));
    }

    @Test
    public void filledFormOpensTheBannerWithItsChoices() {
        Intent intent = done("HELLO", "40", "5", ANGEL, RED, LINES);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("HELLO", intent.getStringExtra("msg"));
        assertEquals("40", intent.getStringExtra("size"));
        assertEquals("5", intent.getStringExtra("speed"));
        assertEquals("Angel", intent.getStringExtra("fonts"));
        assertEquals("Red", intent.getStringExtra("tcolor"));
        assertEquals("Lines", intent.getStringExtra("screenstyle"));
    }

    @Test
    public void anEmptyOrNonNumericFieldShowsTheToastAndOpensNothing() {
        // Each row spoils one field: an empty message, an empty or blank size, or an empty or
        // non-numeric speed. The " " and "x" rows show that the check goes beyond plain emptiness.
        String[][] forms = {{"", "40", "5"}, {"HELLO", "", "5"}, {"HELLO", "40", ""},
                {"HELLO", " ", "5"}, {"HELLO", "40", "x"}};
        for (int i = 0; i < forms.length; i++) {
            assertNull(done(forms[i][0], forms[i][1], forms[i][2], 0, 0, 0));
            // The count rises by exactly one per row, so each rejected form shows one toast and no
            // more.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("Fill All The Field Please", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void messageIsShownAndMoves() {
        ScrollTextView text = banner("40").scrolltext;
        assertEquals("HELLO", text.getText().toString());
        // Lets the first frames run. A pass starts at minus the view width, so early offsets are
        // negative and then grow.
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        int before = text.getScrollX();
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertTrue(before < 0);
        assertTrue(text.getScrollX() > before);
    }

    @Test
    public void scrollComesRoundAfterTheTextHasLeft() {
        ScrollTextView text = banner("40").scrolltext;
        int furthest = Integer.MIN_VALUE;
        // Steps one frame at a time while the offset keeps rising. The first drop means a new pass
        // began, and the 2000-frame limit stops the loop if that never happens.
        for (int frame = 0; frame < 2000 && text.getScrollX() >= furthest; frame++) {
            furthest = text.getScrollX();
            ShadowLooper.idleMainLooper(16, MILLISECONDS);
        }
        // The last offset before the drop is start plus distance: -width + (width + textWidth) =
        // textWidth. For example, a 1080 px view with 300 px text ends at 300. Both sides cast the
        // width to int the same way.
        assertEquals((int) text.getPaint().measureText("HELLO"), furthest);
        // The new pass's first frame has no elapsed time, so it sits exactly at its start.
        assertEquals(-text.getWidth(), text.getScrollX());
    }

    @Test
    public void chosenFontIsLoadedFromItsFile() {
        MainActivity banner = banner("40");
        Typeface angel = Typeface.createFromAsset(banner.getAssets(), "fonts/ANGEL___.otf");
        assertEquals(angel, banner.scrolltext.getTypeface());
    }

    @Test
    public void chosenColourIsTheTextColour() {
        assertEquals(Color.RED, banner("40").scrolltext.getCurrentTextColor());
    }

    @Test
    public void chosenBackgroundIsOverTheBlackBackdrop() {
        MainActivity banner = banner("40");
        ImageView picture = banner.findViewById(R.id.imageView1);
        // The Lines choice puts the diag drawable in the picture view.
        assertEquals(R.drawable.diag, shadowOf(picture.getDrawable()).getCreatedFromResId());
        ImageView backdrop = banner.findViewById(R.id.imageView2);
        assertEquals(Color.BLACK, ((ColorDrawable) backdrop.getBackground()).getColor());
    }

    @Test
    public void sizeGrowsBy100Under50AndBy150From50() {
        // Under 50 the entered size gets 100 added (49 gives 149). From 50 up it gets 150 added
        // (50 gives 200), so the boundary value itself takes the larger step.
        assertEquals(149f, banner("49").scrolltext.getTextSize(), 0.01f);
        assertEquals(200f, banner("50").scrolltext.getTextSize(), 0.01f);
    }

    @Test
    public void eachScreenShowsItsInterstitialOnceLoaded() {
        Intent intent = done("HELLO", "40", "5", ANGEL, RED, LINES);
        // The stub's show() only logs, so one line means the settings screen showed its
        // interstitial. Opening the banner adds the second.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        open(intent);
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void unknownNamesKeepTheDefaults() {
        // These names match no choice. The defaults are taken from a fresh TextView's typeface and
        // colour, and no picture is expected.
        Intent intent = new Intent().putExtra("msg", "HELLO").putExtra("size", "40").putExtra("speed", "5")
                .putExtra("fonts", "Nope").putExtra("tcolor", "Nope").putExtra("screenstyle", "Nope");
        MainActivity banner = open(intent);
        TextView plain = new TextView(banner);
        assertEquals(plain.getTypeface(), banner.scrolltext.getTypeface());
        assertEquals(plain.getCurrentTextColor(), banner.scrolltext.getCurrentTextColor());
        assertNull(((ImageView) banner.findViewById(R.id.imageView1)).getDrawable());
    }
}

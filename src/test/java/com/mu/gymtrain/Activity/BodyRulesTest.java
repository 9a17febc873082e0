package com.mu.gymtrain.Activity;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mu.gymtrain.Activity.MainPackage.WeightActivity3;
import com.mu.gymtrain.AppDriver;
import com.mu.gymtrain.R;

import org.junit.After;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.mu.gymtrain.Activity.BodyJobsTest.body;
import static com.mu.gymtrain.Activity.BodyJobsTest.dialog;
import static com.mu.gymtrain.Activity.BodyJobsTest.dialogText;
import static com.mu.gymtrain.Activity.BodyJobsTest.member;
import static com.mu.gymtrain.Activity.BodyJobsTest.reading;
import static com.mu.gymtrain.Activity.BodyJobsTest.saved;
import static com.mu.gymtrain.AppDriver.click;
import static com.mu.gymtrain.AppDriver.text;
import static com.mu.gymtrain.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules W1 and W2 rest on: the scale's bytes, the change against the previous record, the weight marker. */
@RunWith(RobolectricTestRunner.class)
public class BodyRulesTest {

    @Rule
    public final TestRule settle = AppDriver.settleAfterEachTest();

    @After
    public void scaleOff() {
        System.clearProperty("gymtrain.scale.bytes");
    }

    /** Steps on the scale with these notifications and waits for the dialog to show the weight. */
    private static void weigh(WeightActivity3 w, String shown, String... notifications) {
        System.setProperty("gymtrain.scale.bytes", String.join(",", notifications));
        click(w, R.id.activity_weight_measure);
        waitUntil("the reading " + shown, () -> dialog().isShowing() && shown.equals(dialogText(R.id.tvWeight)));
    }

    private static void save(WeightActivity3 w, String kg) throws InterruptedException {
        Thread.sleep(1100); // one record a second, so their order is their time
        dialog().findViewById(R.id.tvSave).performClick();
        waitUntil("the saved record", () -> text(w, R.id.activity_weight).equals(kg));
    }

    @Test
    public void scaleBytesAreUnsignedLittleEndianTenthsAndARepeatedWeightIsDropped() throws Exception {
        Activity home = AppDriver.logIn(member("男", 170));
        WeightActivity3 w = body(home, "--");
        // 65.5 kg = 0x028F and 500.0 ohm = 0x1388: low bytes above 0x7F; the repeat without resistances is dropped
        weigh(w, "65.5", "000000000000000000 8813 8F02 8813", reading(65.5, 0, 0));
        save(w, "65.5kg");
        // bytes 0-8 are not read
        w = body(home, "65.5kg");
        weigh(w, "102.3", "FFFFFFFFFFFFFFFFFF 0000 FF03 0000");
        assertEquals("您的体重+36.80公斤", dialogText(R.id.tvWeightChange));
    }

    @Test
    public void theChangeIsAgainstThePreviousRecord() throws Exception {
        Activity home = AppDriver.logIn(member("男", 170));
        WeightActivity3 w = body(home, "--");
        assertEquals("--", text(w, R.id.weight_tizhi_contrast));
        assertEquals("--", text(w, R.id.weight_shuifen_contrast));
        saved(60.0);
        w = body(home, "60.0kg");
        assertEquals("--", text(w, R.id.activity_weight_contrast));
        weigh(w, "60.0", reading(60.0, 500, 500));
        assertEquals("您的体重无变化", dialogText(R.id.tvWeightChange));
        dialog().findViewById(R.id.tvRemove).performClick();
        w = body(home, "60.0kg");
        weigh(w, "61.0", reading(61.0, 500, 500));
        assertEquals("您的体重+1.00公斤", dialogText(R.id.tvWeightChange));
        // the 10 s countdown runs out: the dialog closes and nothing is saved
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(dialog().isShowing());
        w = body(home, "60.0kg");
        weigh(w, "60.2", reading(60.2, 500, 500));
        save(w, "60.2kg");
        assertEquals("0.2kg", text(w, R.id.activity_weight_contrast));
        TextView change = w.findViewById(R.id.activity_weight_contrast);
        assertEquals(R.mipmap.contrast_up, shadowOf(change.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    public void theWeightMarkerStandsOverItsRange() throws Exception {
        Activity home = AppDriver.logIn(member("女", 160));
        saved(54.4);
        WeightActivity3 w = body(home, "54.4kg");
        // 54.4 kg at 160 cm lies in the second range (标准, 47.4-61.4 kg): the marker stands over that bar
        ViewGroup bars = w.findViewById(R.id.weight_ly);
        int margin = ((LinearLayout.LayoutParams) w.findViewById(R.id.weight_number).getLayoutParams()).leftMargin;
        assertTrue(margin > bars.getChildAt(1).getLeft() && margin < bars.getChildAt(1).getRight());
    }
}

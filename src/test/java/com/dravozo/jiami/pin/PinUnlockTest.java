/*
 * Checks two unlock screens against a PIN set through the first-run guide: PsdCheckActivity's
 * number pad and ConfirmPasswordActivity's calculator. The pad's keys are the rows of its
 * RecyclerView in KEYS order, and the calculator's keys are found by their visible label through
 * PinTestBase.withText. The pad's type extra and the calculator's isOpenSecret extra decide
 * whether a correct PIN starts MainActivity or just finishes the screen. The calculator tests also
 * fix how it evaluates and shows expressions.
 */
package com.dravozo.jiami.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dravozo.jiami.HostRun;
import com.dravozo.jiami.R;
import com.dravozo.jiami.databinding.ActivityConfrimPasswordBinding;
import com.dravozo.jiami.databinding.ActivityPsdCheckBinding;
import com.dravozo.jiami.ui.ConfirmPasswordActivity;
import com.dravozo.jiami.ui.MainActivity;
import com.dravozo.jiami.ui.PsdCheckActivity;
import com.dravozo.jiami.ui.PsdCheckViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A PIN set on the first-run screen opens the pad and the calculator; others don't. */
public class PinUnlockTest extends PinTestBase {

    /**
     * A key's index in this string is its row in the pad's twelve-row grid, so '0' is row 10 and
     * '<', the delete key, is row 11. '_' holds the tenth row's place, which no test presses.
     */
    private static final String KEYS = "123456789_0<";

    private static PsdCheckActivity pad(int type) {
        return (PsdCheckActivity) HostRun.start(PsdCheckActivity.class.getName(),
                new Intent().putExtra("type", type));
    }

    /** Taps the pad's keys: digits, '<' for delete. */
    private static void press(PsdCheckActivity pad, String keys) {
        // The rows are laid out once per call, and each tap goes to the frame_layout inside the
        // row rather than to the row itself.
        List<View> rows = rows(((ActivityPsdCheckBinding) pad.binding).recyclerView);
        for (char key : keys.toCharArray()) {
            rows.get(KEYS.indexOf(key)).findViewById(R.id.frame_layout).performClick();
            // Idling after each key lets the view model take in that digit before the next key is
            // pressed.
            idle();
        }
    }

    @Test
    public void padRefusesAWrongPinThenOpensTheVaultWithTheRightOne() {
        setPinOnGuide("2580");
        PsdCheckActivity pad = pad(1);
        PsdCheckViewModel model = (PsdCheckViewModel) pad.viewModel;
        // In "25<58", '<' deletes the 5, leaving 2, and then 5 and 8 give 258.
        press(pad, "25<58");
        assertEquals("258", model.password.getValue());
        // On the pad the fourth digit is checked at once, with no delay: a wrong PIN toasts,
        // clears the entry and starts nothing.
        press(pad, "1");
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", model.password.getValue());
        assertNull(HostRun.nextStarted(pad));

        pad.onBackPressed();
        // A type 1 pad ignores back and stays open.
        assertFalse(pad.isFinishing());
        press(pad, "2580");
        assertEquals(MainActivity.class.getName(), HostRun.nextStarted(pad).getComponent().getClassName());
    }

    @Test
    public void padOpenedAfterASettingChangeJustClosesOnTheRightPin() {
        setPinOnGuide("2580");
        // A type 2 pad, as started by the settings screen's cancel, finishes on the right PIN
        // without starting anything.
        PsdCheckActivity pad = pad(2);
        press(pad, "2580");
        assertTrue(pad.isFinishing());
        assertNull(HostRun.nextStarted(pad));
    }

    private static ConfirmPasswordActivity calculator(boolean openSecret) {
        Intent intent = new Intent();
        // The extra is put only when the flag is true, so in the other case the calculator finds
        // it absent rather than false.
        if (openSecret) {
            intent.putExtra("isOpenSecret", true);
        }
        return (ConfirmPasswordActivity) HostRun.start(ConfirmPasswordActivity.class.getName(), intent);
    }

    private static void keys(ConfirmPasswordActivity calculator, String keys) {
        for (char key : keys.toCharArray()) {
            // Each character is found by its label. withText returns null for an unknown label, so
            // such a key fails with a NullPointerException.
            withText(calculator.binding.getRoot(), String.valueOf(key)).performClick();
        }
    }

    /** Taps the keys with these labels (AC first), then "=", and returns what the display shows. */
    private static String result(ConfirmPasswordActivity calculator, String... labels) {
        // AC is pressed first so each expression starts from an empty display instead of chaining
        // onto the last one.
        withText(calculator.binding.getRoot(), "AC").performClick();
        for (String label : labels) {
            withText(calculator.binding.getRoot(), label).performClick();
        }
        withText(calculator.binding.getRoot(), "=").performClick();
        // After "=", the display holds the expression, a newline, the result and a newline.
        return calculator.binding.etExpression.getText().toString();
    }

    @Test
    public void calculatorGroupsChainsFromTheLeftAndShowsBigResultsWhole() {
        setPinOnGuide("2580");
        ConfirmPasswordActivity calculator = calculator(false);
        // 8-2-1 gives 5 and 8/4/2 gives 1, so operators of equal rank group from the left. ÷ is
        // echoed as /.
        assertEquals("8-2-1\n5\n", result(calculator, "8", "-", "2", "-", "1"));
        assertEquals("8/4/2\n1\n", result(calculator, "8", "÷", "4", "÷", "2"));
        // 10^10 and 13! (6,227,020,800) are shown in full through double's E notation, not cut
        // short.
        assertEquals("10^10\n1.0E10\n", result(calculator, "1", "0", "xʸ", "1", "0"));
        assertEquals("13!\n6.2270208E9\n", result(calculator, "1", "3", "n!"));
    }

    @Test
    public void calculatorRefusesOrFlagsMalformedInputInsteadOfClosing() {
        setPinOnGuide("2580");
        ConfirmPasswordActivity calculator = calculator(false);
        // Malformed input adds no result line and leaves the expression as typed.
        assertEquals("2+()", result(calculator, "2", "+", "(", ")"));
        assertEquals("2^+3", result(calculator, "2", "xʸ", "+", "3"));
        // A stray closing bracket produces a -999999 result line, and the calculator stays open.
        assertEquals("2+3)\n-999999\n", result(calculator, "2", "+", "3", ")"));
        assertFalse(calculator.isFinishing());
    }

    @Test
    public void calculatorDeleteTakesBackAWholeFunctionOrPercentKey() {
        setPinOnGuide("2580");
        ConfirmPasswordActivity calculator = calculator(false);
        // DEL after cos removes the whole function label in one press, so 2+3 gives 5. After %,
        // DEL removes the percent and leaves 5.
        assertEquals("2+3\n5\n", result(calculator, "2", "+", "cos", "DEL", "3"));
        assertEquals("5\n5\n", result(calculator, "5", "%", "DEL"));
    }

    @Test
    public void calculatorOpensTheVaultWhenAnExpressionEndsInThePin() {
        setPinOnGuide("2580");
        ConfirmPasswordActivity calculator = calculator(true);
        // With the flag set, the PIN tip header is hidden from the start.
        assertEquals(View.INVISIBLE, calculator.binding.clHead.getVisibility());
        // The expression so far ends in 258, only part of the PIN. Back is ignored and nothing has
        // been started.
        keys(calculator, "7+258");
        calculator.onBackPressed();
        assertFalse(calculator.isFinishing());
        assertNull(HostRun.peekNextStarted(calculator));
        // Typing the last digit makes the expression end in 2580, which starts MainActivity with
        // no "=" pressed.
        keys(calculator, "0");
        assertEquals("7+2580", calculator.binding.etExpression.getText().toString());
        assertEquals(MainActivity.class.getName(), HostRun.nextStarted(calculator).getComponent().getClassName());
    }

    @Test
    public void calculatorWithoutTheSecretFlagShowsThePinTipAndClosesOnIt() {
        setPinOnGuide("2580");
        ConfirmPasswordActivity calculator = calculator(false);
        ActivityConfrimPasswordBinding binding = calculator.binding;
        // Without the flag, the header shows the PIN tip, and the close button hides it.
        assertEquals("请牢记您输入的密码为2580,关闭后不再显示", binding.tvPasswordTip.getText().toString());
        binding.btnClose.performClick();
        assertEquals(View.INVISIBLE, binding.clHead.getVisibility());
        // Ordinary sums still evaluate.
        keys(calculator, "1+2=");
        assertEquals("1+2\n3\n", binding.etExpression.getText().toString());
        // Appending 2581 does not close the calculator. Appending 2580 finishes it, and with the
        // flag absent nothing else is started.
        keys(calculator, "2581");
        assertFalse(calculator.isFinishing());
        keys(calculator, "2580");
        assertTrue(calculator.isFinishing());
        assertNull(HostRun.nextStarted(calculator));
    }
}

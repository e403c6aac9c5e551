/*
 * Robolectric tests that drive MainActivity's food list through its views. Before each test,
 * launch builds a fresh activity and finds the list. tap clicks a cell by adapter position and
 * returns the newest dialog. press clicks one of that dialog's buttons and then drains the main
 * looper before the test asserts. The tests cover cell text, icons and grid rows, the dialog's
 * wording, both button outcomes, and that a click is ignored without a listener.
 */
package com.a.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView recycler;

    @Before
    public void launch() {
        // setup() runs the activity through create, start, resume and visible, so the list is laid
        // out and its view holders exist for the tests to find.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        recycler = activity.findViewById(R.id.recycler);
    }

    private TextView title() {
        return activity.findViewById(R.id.listTitle);
    }

    private AlertDialog tap(int position) {
        // Only positions with a bound holder can be tapped, otherwise this line throws.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null if no dialog has been shown in the current test.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs work the click posted to the main looper, so toasts and title changes are in place
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTwentyFoodsTwoARow() {
        assertEquals(20, recycler.getAdapter().getItemCount());
        int[] icons = {R.mipmap.dangao, R.mipmap.cha, R.mipmap.hanbao, R.mipmap.jitui};
        String[] names = {"蛋糕", "茶", "汉堡", "鸡腿"};
        for (int i = 0; i < 4; i++) {
            RecyclerView.ViewHolder cell = recycler.findViewHolderForAdapterPosition(i);
            assertEquals(names[i], ((TextView) cell.itemView.findViewById(R.id.foodName)).getText().toString());
            ImageView icon = cell.itemView.findViewById(R.id.foodIcon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // Integer division gives the row: positions 0 and 1 sit at top 0, positions 2 and 3 at
            // one cell height.
            assertEquals(i / 2 * cell.itemView.getHeight(), cell.itemView.getTop());
        }
    }

    @Test
    public void tapAsksWhetherToChooseThatFood() {
        AlertDialog dialog = tap(2);
        assertEquals("汉堡", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("你想吃汉堡吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("是的", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("并不", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void yesToastsAndWritesTheChoiceIntoTheTitle() {
        press(tap(1), DialogInterface.BUTTON_POSITIVE);
        assertEquals("茶马上就好", ShadowToast.getTextOfLatestToast());
        assertEquals("选定了茶", title().getText().toString());
    }

    @Test
    public void noToastsAndKeepsTheTitle() {
        // Read before tapping, so the final assert shows the neutral button left the title
        // unchanged.
        CharSequence before = title().getText().toString();
        press(tap(1), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("不吃拉倒", ShadowToast.getTextOfLatestToast());
        assertEquals(before, title().getText().toString());
    }

    @Test
    public void tapWithoutListenerIsDropped() {
        ((MyAdapter) recycler.getAdapter()).setOnRecyclerItemClickListener(null);
        // With the listener cleared, the click shows no dialog, so the latest dialog stays null.
        assertNull(tap(0));
    }
}

/*
 * Robolectric tests that drive MainActivity through its pager and its page-number row. setUp
 * builds a fresh activity for each test. goTo types a page and clicks submit. assertRow checks
 * that the text field and the button share one visibility.
 */
package com.renrorel.ramanuja;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    private void goTo(String page) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(page);
        activity.findViewById(R.id.btn_submit).performClick();
    }

    private void assertRow(int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.et_name).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void showsEveryPageInASecureWindow() {
        assertEquals(262, pager.getAdapter().getCount());
        // Instantiating each of the 262 positions proves that page_1 through page_262 all resolve
        // to drawables.
        for (int i = 0; i < 262; i++) {
            assertNotNull(((ImageView) pager.getAdapter().instantiateItem(pager, i)).getDrawable());
        }
        // Any nonzero masked value means FLAG_SECURE is set on the window.
        assertNotEquals(0, activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void longPressTogglesThePageRow() {
        // Child 0 is the first page's view, and each long press flips the row between visible and
        // gone.
        pager.getChildAt(0).performLongClick();
        assertRow(View.VISIBLE);
        pager.getChildAt(0).performLongClick();
        assertRow(View.GONE);
    }

    @Test
    public void goJumpsToTheTypedPageAndHidesTheRow() {
        activity.longPressed();
        // Typed page numbers start at 1, so page 5 lands on pager item 4.
        goTo("5");
        assertEquals(4, pager.getCurrentItem());
        assertRow(View.GONE);
    }

    @Test
    public void emptyOrTooHighPageShowsAToastAndStays() {
        activity.longPressed();
        goTo("");
        assertEquals("Error! Please enter Page Number", ShadowToast.getTextOfLatestToast());
        goTo("263");
        assertEquals("Error! Please enter Page between 1 to 262", ShadowToast.getTextOfLatestToast());
        // A number beyond int range is also rejected: the pager stays on item 0 and the row stays
        // open.
        goTo("99999999999");
        assertEquals(0, pager.getCurrentItem());
        assertRow(View.VISIBLE);
    }
}

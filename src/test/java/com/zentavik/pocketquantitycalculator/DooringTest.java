/*
 * Drives the door-fittings calculator under Robolectric. dooring() walks from the home card to the
 * Dooring input, and estimate() types a count, picks a fitting and proceeds to DooringResult.
 * row() reads numbered views whose ids it builds by name at run time. The tests cover the input
 * refusals, each fitting's grand total at a count of 10, the Rates round trip that reprices a
 * result, and back navigation between the screens.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DooringTest {
    /**
     * The grand arrays in the tests are indexed in step with this order. Index 0 (HINGES) and
     * index 2 (L-DROP) get their own row layouts on the Rates screen.
     */
    private static final String[] FITTINGS = {"HINGES", "DOOR STOPPER", "L-DROP", "DOOR CLOSER",
            "LATCH", "TOWER BOLTS", "DOOR HANDLE", "DOOR SHUTTER"};

    private Dooring dooring() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.cardDooring);
        return next(home, Dooring.class);
    }

    private DooringResult estimate(Dooring dooring, String count, String fitting) {
        type(dooring, R.id.vol, count);
        pick(dooring, R.id.spinner4, fitting);
        tap(dooring, R.id.button);
        return next(dooring, DooringResult.class);
    }

    /**
     * Builds ids such as "discription3" from a prefix and a row number. A layout that renames or
     * drops a numbered view is only noticed when the test runs, because getIdentifier returns 0
     * for an unknown name.
     */
    private String row(Activity screen, String name, int row) {
        return text(screen, screen.getResources().getIdentifier(name + row, "id", screen.getPackageName()));
    }

    @Test
    public void eachFittingOpensItsOwnEstimateAndBackLeads() {
        Dooring dooring = dooring();
        // With the count still empty the tap must toast and start nothing. A lone dot is checked
        // next as a separate refusal: it is not a number.
        tap(dooring, R.id.button);
        assertEquals("Field is Empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dooring).getNextStartedActivity());
        type(dooring, R.id.vol, ".");
        tap(dooring, R.id.button);
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dooring).getNextStartedActivity());

        String[] grand = {"733.77", "926.41", "1600.07", "1676.37", "709.86", "698.27", "302.69", "639.52"};
        // Every fitting reuses the one Dooring screen. Back from each result must lead to Dooring,
        // so the next pass types into the same screen again.
        for (int i = 0; i < FITTINGS.length; i++) {
            DooringResult result = estimate(dooring, "10", FITTINGS[i]);
            assertEquals(FITTINGS[i], text(result, R.id.volum));
            assertEquals(FITTINGS[i], grand[i], text(result, R.id.grandtotal));
            tap(result, R.id.back);
            next(result, Dooring.class);
        }
        // Reads the HINGES subtotal on a fresh estimate. It matches the 631.74 that the export
        // test expects in the door report.
        assertEquals("631.74", text(estimate(dooring, "10", "HINGES"), R.id.tot));

        dooring.onBackPressed();
        next(dooring, MainActivity.class);
    }

    @Test
    public void eachFittingsRatesShowItsRowsAndPriceTheEstimate() {
        Dooring dooring = dooring();
        String[] grand = {"137.06", "217.32", "1848.29", "198.85", "269.47", "270.86", "223.36", "223.36"};
        for (int i = 0; i < FITTINGS.length; i++) {
            DooringResult result = estimate(dooring, "10", FITTINGS[i]);
            // Maps Rates slots 1..n to the result rows they copy. L-DROP uses rows 1, 2, 3, 7 then
            // 4, HINGES has five rows and every other fitting four. Slot k is typed 10*k (slot 3
            // gets "30"), and those rates give the grand totals above.
            int[] rows = i == 2 ? new int[]{1, 2, 3, 7, 4} : i == 0 ? new int[]{1, 2, 3, 4, 5} : new int[]{1, 2, 3, 4};
            tap(result, R.id.button4);
            Rates rates = next(result, Rates.class);
            for (int k = 1; k <= rows.length; k++) {
                assertEquals(row(result, "discription", rows[k - 1]), row(rates, "rates", k));
                // The result's unit is compared with its spaces removed, because the Rates label
                // shows it without them.
                assertEquals(row(result, "unitt", rows[k - 1]).replace(" ", ""), row(rates, "daam", k));
                type(rates, rates.getResources().getIdentifier("ratess" + k, "id", rates.getPackageName()), 10 * k + "");
            }
            // Only five-row fittings show a fifth rate field, and the sixth stays hidden for every
            // door fitting.
            assertEquals(View.VISIBLE, rates.findViewById(R.id.ratess4).getVisibility());
            assertEquals(rows.length == 5 ? View.VISIBLE : View.GONE, rates.findViewById(R.id.ratess5).getVisibility());
            assertEquals(View.GONE, rates.findViewById(R.id.ratess6).getVisibility());
            tap(rates, R.id.proceed);
            DooringResult priced = next(rates, DooringResult.class);
            assertEquals(FITTINGS[i], text(priced, R.id.volum));
            assertEquals(FITTINGS[i], grand[i], text(priced, R.id.grandtotal));
        }
    }

    @Test
    public void hingeRatesRequireTheBeldarRate() {
        // HINGES needs five rates, so filling the first four must still be refused.
        DooringResult result = estimate(dooring(), "10", "HINGES");
        tap(result, R.id.button4);
        Rates rates = next(result, Rates.class);
        for (int id : new int[]{R.id.ratess1, R.id.ratess2, R.id.ratess3, R.id.ratess4}) {
            type(rates, id, "10");
        }
        // Drops activities started before this point, so the null check below only sees what
        // proceed would start.
        shadowOf(rates).clearNextStartedActivities();
        tap(rates, R.id.proceed);
        assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rates).getNextStartedActivity());
        // A "." fills the fifth field but is not a number, so the refusal changes from empty to
        // invalid.
        type(rates, R.id.ratess5, ".");
        tap(rates, R.id.proceed);
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(rates).getNextStartedActivity());
    }
}

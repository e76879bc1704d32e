/*
 * Estimates floor finishes at 10 m² through WhiteWash and ResultTiles, and checks the priced rows.
 * estimate() goes from a home card through the area screen to the result. row() joins one slot's
 * quantity, rate and amount, so each assertion pins all three at once. pdf() taps export, then
 * reads and deletes the first file with a given prefix, so a later call cannot pick up an earlier
 * report. The tests cover each category's rows and grand total, the length-by-breadth path, the
 * Rates round trip and the report's row layout.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Tiles, marbles and vitrified flooring: area in, ResultTiles' priced rows out, all at 10 m². */
@RunWith(RobolectricTestRunner.class)
public class FlooringTest {
    /**
     * The option is picked before the area is typed, on the one WhiteWash screen that all three
     * flooring cards open.
     */
    private ResultTiles estimate(int card, String option) {
        MainActivity home = start(MainActivity.class);
        tap(home, card);
        WhiteWash area = next(home, WhiteWash.class);
        pick(area, R.id.spinner4, option);
        type(area, R.id.vol, "10");
        tap(area, R.id.button);
        return next(area, ResultTiles.class);
    }

    /** Quantity, rate and amount shown in one slot of the table. */
    private static String row(Activity a, int slot) {
        // Gives, for example, "10.25 209.1 2143.28" for ceramic slot 13: 10.25 × 209.1 = 2143.275,
        // which shows as 2143.28.
        StringBuilder s = new StringBuilder();
        for (String col : new String[]{"quantity", "ratee", "amount"}) {
            // Ids such as "quantity13" are built by name. The slots a category fills are not
            // consecutive, so each test names its slot.
            int id = a.getResources().getIdentifier(col + slot, "id", a.getPackageName());
            s.append(s.length() > 0 ? " " : "").append(text(a, id));
        }
        return s.toString();
    }

    /**
     * Only one file per prefix is expected at a time. Deleting the match after reading keeps it
     * that way across calls in one test.
     */
    private static String pdf(Activity a, String prefix) throws Exception {
        tap(a, R.id.button2);
        for (File f : Environment.getExternalStorageDirectory().listFiles()) {
            if (f.getName().startsWith(prefix)) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                f.delete();
                return text;
            }
        }
        // Reached when no file name in storage starts with the prefix, that is, when the tap wrote
        // no report.
        throw new AssertionError("no " + prefix + " pdf");
    }

    @Test
    public void tilesCardEstimatesCeramicWithEachRowShowingWhatItIsPricedOn() {
        ResultTiles r = estimate(R.id.cardTiles, "11.37A Ceramic(12mm)");
        assertEquals("11.37A Ceramic(12mm)", text(r, R.id.name));
        // ratee2 shows the tile rate, the same figure slot 13 is priced on.
        assertEquals("209.1", text(r, R.id.ratee2));
        assertEquals("10.25 209.1 2143.28", row(r, 13));
        assertEquals("0.14 4664.55 671.7", row(r, 14));
        // Slots 3, 8 and 12 multiply out exactly (36.4 × 2 = 72.8, 2.5 × 738 = 1845, 269.1 × 2 =
        // 538.2). Slots 4 and 14 do not: 0.03 × 4940 is 148.2, not 163.02, so their amounts rest
        // on more digits than the quantity shown.
        assertEquals("36.4 2 72.8", row(r, 3));
        assertEquals("0.03 4940 163.02", row(r, 4));
        assertEquals("2.5 738 1845", row(r, 8));
        assertEquals("2.5 558 1395", row(r, 9));
        assertEquals("269.1 2 538.2", row(r, 12));
        assertEquals("8080.36", text(r, R.id.grandtotal));
    }

    @Test
    public void marblesCardEstimatesTheChosenMarble() {
        ResultTiles r = estimate(R.id.cardMarbles, "11.23.3 Marble");
        // 11.5 × 1100 = 12650. Marble is priced in slot 2 rather than the ceramic tile slot 13.
        assertEquals("11.5 1100 12650", row(r, 2));
        assertEquals("0.22 4010.35 898.32", row(r, 14));
        assertEquals("0.05 4940 247", row(r, 4));
        assertEquals("134.55 2 269.1", row(r, 12));
        assertEquals("23705.58", text(r, R.id.grandtotal));
    }

    @Test
    public void vitrifiedCardEstimatesTheLaidFloor() {
        ResultTiles r = estimate(R.id.cardVitrified, "11.41.1 20mm laid floor");
        assertEquals("490", text(r, R.id.ratee2));
        assertEquals("10.25 490 5022.5", row(r, 13));
        assertEquals("0.24 4010.35 962.48", row(r, 14));
        assertEquals("269.1 2 538.2", row(r, 12));
        assertEquals("11762.33", text(r, R.id.grandtotal));
    }

    @Test
    public void lengthByBreadthCardEstimatesMarble() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.cardMarbles);
        WhiteWash area = next(home, WhiteWash.class);
        // lbh opens the length-by-breadth screen. Length 4 × breadth 2.5 gives the same 10 m² that
        // the header then reports.
        tap(area, R.id.lbh);
        LBDistemper lb = next(area, LBDistemper.class);
        pick(lb, R.id.spinnercustomratio, "11.23.1 Marble");
        type(lb, R.id.lengthh, "4");
        type(lb, R.id.breadthh, "2.5");
        tap(lb, R.id.buttonb2);
        ResultTiles r = next(lb, ResultTiles.class);
        assertEquals("Area of Flooring :10.0m\u00B2", text(r, R.id.volum));
        // 11.5 × 280 = 3220 for this marble grade.
        assertEquals("11.5 280 3220", row(r, 2));
        assertEquals("12752.63", text(r, R.id.grandtotal));
    }

    @Test
    public void ratesRoundTripRepricesTheEstimateAndBackGoesHome() {
        ResultTiles r = estimate(R.id.cardTiles, "11.39 Ceramic size more");
        assertEquals("9377.7", text(r, R.id.grandtotal));
        tap(r, R.id.button4);
        Rates rates = next(r, Rates.class);
        // Rates receives the chosen option in the "classcheck" extra.
        assertEquals("11.39 Ceramic size more", rates.getIntent().getStringExtra("classcheck"));
        assertEquals("Ceramic Glazed", text(rates, R.id.rates1));
        tap(rates, R.id.proceed);
        // Proceeding with every rate still empty is refused.
        assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());
        int[] inputs = {R.id.ratess1, R.id.ratess2, R.id.ratess3, R.id.ratess4, R.id.ratess5,
                R.id.ratess6, R.id.ratess7, R.id.ratess8, R.id.ratess9};
        for (int i = 0; i < inputs.length; i++) {
            // Field k gets the value k, so row 3 is priced at 3 (134.7 × 3 = 404.1), row 8 at 7 (2
            // × 7 = 14), row 12 at 9 (269.1 × 9 = 2421.9), and ratee2 at 1.
            type(rates, inputs[i], String.valueOf(i + 1));
        }
        tap(rates, R.id.proceed);
        ResultTiles priced = next(rates, ResultTiles.class);
        assertEquals("1", text(priced, R.id.ratee2));
        assertEquals("134.7 3 404.1", row(priced, 3));
        assertEquals("2 7 14", row(priced, 8));
        assertEquals("269.1 9 2421.9", row(priced, 12));
        assertEquals("3692.44", text(priced, R.id.grandtotal));
        tap(priced, R.id.back);
        // Back from a repriced result leads to home, not to the area screen.
        next(priced, MainActivity.class);
    }

    @Test
    public void kotaCategoriesPriceTheirOwnItems() {
        ResultTiles r = estimate(R.id.cardTiles, "11.26 KOTA(20mm)");
        // Each KOTA grade has its own quantity in slot 12, priced at 2: 208.13 × 2 = 416.26 and
        // 174.9 × 2 = 349.8.
        assertEquals("208.13 2 416.26", row(r, 12));
        assertEquals("13298.3", text(r, R.id.grandtotal));
        r = estimate(R.id.cardTiles, "11.27 KOTA(12mm)");
        assertEquals("174.9 2 349.8", row(r, 12));
        assertEquals("16050.94", text(r, R.id.grandtotal));
    }

    @Test
    public void eachMarbleAndVitrifiedCategoryPricesItsOwnItems() {
        String[][] marbles = {{"11.23.2 Marble", "600", "17026.95"}, {"11.23.4 Marble", "900", "21034.13"},
                {"11.23.5 Marble", "620", "17294.1"}, {"11.23.6 Marble", "645", "17628.03"}};
        for (String[] m : marbles) {
            ResultTiles r = estimate(R.id.cardMarbles, m[0]);
            // The marble's name is the message, so a failure says which grade broke.
            assertEquals(m[0], m[1], text(r, R.id.ratee2));
            assertEquals(m[0], m[2], text(r, R.id.grandtotal));
        }
        ResultTiles r = estimate(R.id.cardVitrified, "11.46.1 Skirting riser 5000");
        assertEquals("0.13 4010.35 538.99", row(r, 14));
        assertEquals("2 738 1476", row(r, 8));
        assertEquals("10517.79", text(r, R.id.grandtotal));
    }

    @Test
    public void pdfRowsShowTheQuantityAndRateTheirAmountIsPricedOn() throws Exception {
        String ceramic = pdf(estimate(R.id.cardTiles, "11.37A Ceramic(12mm)"), "BuildEstimate_Tiles_");
        // Report rows are serial, description, quantity, unit, rate and amount, each on its own
        // line. Ceramic 12mm splits the pointing description over two lines, "size more" keeps it
        // on one, and vitrified uses its own labels.
        assertTrue(ceramic, ceramic.contains("02\nMortar\n0.14\nCum\n4664.55\n671.7\n"
                + "03\nMortar for pointing \n white Cement\n36.4\nL.S\n2\n72.8\n04\nPortland Cement\n0.03\ntonne\n4940\n163.02\n"));
        String more = pdf(estimate(R.id.cardTiles, "11.39 Ceramic size more"), "BuildEstimate_Tiles_");
        assertTrue(more, more.contains("02\nMortar\n0.22\nCum\n4010.35\n898.32\n03\nMortar for pointing white Cement\n134.7\nL.S\n"));
        String vitrified = pdf(estimate(R.id.cardVitrified, "11.46.1 Skirting riser 5000"), "Vitrified_");
        assertTrue(vitrified, vitrified.contains("02\nMortars\n0.13\nCum\n4010.35\n538.99\n"
                + "03\nMortar for Pointing \n in White Cement\n36.4\nL.S\n2\n72.8\n"));
    }
}

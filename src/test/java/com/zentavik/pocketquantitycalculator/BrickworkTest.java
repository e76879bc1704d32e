/*
 * Robolectric tests for the brickwork path. From the home card, BrickWork goes straight to Result,
 * or through LBBrickwork (length by breadth, an area) or LBHBrickwork (three sides, a volume).
 * Picking "custom" puts BrickRatio in between to ask for the brick size. Each helper walks these
 * screens from home in order and returns the one it lands on, so every test starts clean. Results
 * are compared as one pipe-joined string of the SHOWN views. Rates must reprice a Result, and
 * empty or malformed input must give a toast and start nothing.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrickworkTest {
    /**
     * Order matters: every expected result string lists these views in exactly this order, so
     * adding or moving an id changes them all.
     */
    private static final int[] SHOWN = {R.id.name, R.id.volum, R.id.textView6, R.id.conc, R.id.snd, R.id.msn,
            R.id.bel, R.id.hc, R.id.rate1, R.id.tot, R.id.grandtotal};

    private BrickWork brickWork() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.cardBrickwork);
        return next(home, BrickWork.class);
    }

    /**
     * The brick type and unit are picked before the quantity is typed, and the screen must go
     * straight to Result, so "custom" cannot be used here.
     */
    private Result fromBrickWork(String brick, String quantity, String unit) {
        BrickWork screen = brickWork();
        pick(screen, R.id.spinnerb2, brick);
        pick(screen, R.id.spinnerb1, unit);
        type(screen, R.id.areaa, quantity);
        tap(screen, R.id.buttonb1);
        return next(screen, Result.class);
    }

    /**
     * The target class lets the same walk end on Result for a named brick or on BrickRatio for
     * "custom".
     */
    private Activity lb(String length, String lUnit, String breadth, String bUnit, String brick, Class<? extends Activity> to) {
        BrickWork b = brickWork();
        tap(b, R.id.lb);
        LBBrickwork screen = next(b, LBBrickwork.class);
        type(screen, R.id.lengthh, length);
        pick(screen, R.id.spinnerlength, lUnit);
        type(screen, R.id.breadthh, breadth);
        pick(screen, R.id.spinnerbreadth, bUnit);
        pick(screen, R.id.spinnercustomratio, brick);
        tap(screen, R.id.buttonb2);
        return next(screen, to);
    }

    private Activity lbh(String l, String lUnit, String b, String bUnit, String h, String hUnit, String brick,
                         Class<? extends Activity> to) {
        BrickWork w = brickWork();
        tap(w, R.id.lbh);
        LBHBrickwork screen = next(w, LBHBrickwork.class);
        type(screen, R.id.lenth, l);
        pick(screen, R.id.spl, lUnit);
        type(screen, R.id.breth, b);
        pick(screen, R.id.spb, bUnit);
        type(screen, R.id.heit, h);
        pick(screen, R.id.sph, hUnit);
        pick(screen, R.id.spinnercustom, brick);
        tap(screen, R.id.calc);
        return next(screen, to);
    }

    /** A 190 x 90 x 90 mm brick on BrickRatio. */
    private Result brick(Activity ratio) {
        type(ratio, R.id.len, "190");
        type(ratio, R.id.bre, "90");
        type(ratio, R.id.hei, "90");
        // Every side is in mm. The expected counts use each side plus 10 mm (0.2 x 0.1 x 0.1 m =
        // 0.002 m³) and the mortar uses the bare size (0.19 x 0.09 x 0.09 = 0.001539 m³).
        for (int unit : new int[] {R.id.spl, R.id.spb, R.id.sph}) {
            pick(ratio, unit, "mm");
        }
        tap(ratio, R.id.button5);
        return next(ratio, Result.class);
    }

    /**
     * The separator is added only once the builder holds text, so the result has no leading "|".
     */
    private static String shown(Activity result) {
        StringBuilder s = new StringBuilder();
        for (int id : SHOWN) {
            s.append(s.length() == 0 ? "" : "|").append(text(result, id));
        }
        return s.toString();
    }

    @Test
    public void halfBrickAreaOnBrickWorkIsCountedAndPriced() {
        Result result = fromBrickWork("Half Brick", "10", "m²");
        // 10 / 0.0192 bricks; mortar 1.2 - 520.83 * 0.001771; labour 10 * 0.045, 10 * 0.155, sundries 10 * 1.352
        assertEquals("Half Brick|Area of Brickwork : 10.0m²|Half Brick|520.83|0.28|0.45|1.55|13.52|4.5|5557.78|6487.32",
                shown(result));
        assertEquals("Size of Brick with and without Mortar:0.0023,0.00177", text(result, R.id.ratioo));
        assertEquals("83.37", text(result, R.id.watercg));
        assertEquals("846.17", text(result, R.id.acp));
    }

    @Test
    public void lengthAndBreadthOnLBBrickworkGiveAHalfBrickResult() {
        // 250 cm by 4 m is 2.5 x 4 = 10 m², so this must match the direct 10 m² Half Brick result
        // exactly.
        Activity result = lb("250", "cm", "4", "m", "Half Brick", Result.class);
        assertEquals("Half Brick|Area of Brickwork : 10.0m²|Half Brick|520.83|0.28|0.45|1.55|13.52|4.5|5557.78|6487.32",
                shown(result));
    }

    @Test
    public void threeDimensionsOnLBHBrickworkGiveAModularResult() {
        // 5 m x 0.2 m x 2 m = 2 m³.
        Activity result = lbh("5", "m", "200", "mm", "2", "m", "Modular Bricks", Result.class);
        // 2 m³ / 0.002 = 1000 bricks; mortar 2 - 1000 * 0.001539; 2 * 0.47, 2 * 1.8, 2 * 2.73
        assertEquals("Modular Bricks|Volume of Brickwork : 2.0m³|CommonBurntClay (Modular)|1000|0.46|0.94|3.6|5.46|4.5"
                + "|10213.87|11922.14", shown(result));
    }

    @Test
    public void customBrickSizeOnBrickRatioCountsTheBricks() {
        BrickWork screen = brickWork();
        pick(screen, R.id.spinnerb2, "custom");
        // 1000 litres is 1 m³, the volume the count in the comment below starts from.
        pick(screen, R.id.spinnerb1, "L (litre)");
        type(screen, R.id.areaa, "1000");
        tap(screen, R.id.buttonb1);
        Result result = brick(next(screen, BrickRatio.class));
        // 1 m³ / (0.2 * 0.1 * 0.1) = 500 bricks; mortar 1 - 500 * 0.19 * 0.09 * 0.09
        assertEquals("Brickwork|Volume of Brickwork : 1.0m³|CommonBurntClay|500|0.23|0.47|1.8|2.73|4.5|5106.94|5961.07",
                shown(result));
        assertEquals("Size of Brick with and without Mortar:0.002,0.00154", text(result, R.id.ratioo));

        // An area: 10 m² / (0.2 * 0.1) = 500 bricks; mortar 10 * 0.1 - 500 * 0.001539
        assertEquals("Half Brick|Area of Brickwork : 10.0m²|Half Brick|500|0.23|0.45|1.55|13.52|4.5|5269.38|6150.68",
                shown(brick(lb("250", "cm", "4", "m", "custom", BrickRatio.class))));
        // The count, 1000 bricks in 2 m³, matches the Modular Bricks test, but the labels show the
        // generic "Brickwork" and "CommonBurntClay".
        assertEquals("Brickwork|Volume of Brickwork : 2.0m³|CommonBurntClay|1000|0.46|0.94|3.6|5.46|4.5|10213.87|11922.14",
                shown(brick(lbh("5", "m", "200", "mm", "2", "m", "custom", BrickRatio.class))));
    }

    @Test
    public void ratesEnteredOnRatesRepriceTheResult() {
        Result result = fromBrickWork("Half Brick", "10", "m²");
        tap(result, R.id.button4);
        Rates rates = next(result, Rates.class);
        // The "classcheck" extra tells Rates which calculator it is pricing.
        assertEquals("brickwork", rates.getIntent().getStringExtra("classcheck"));
        // The values go into ratess1 to ratess8 in this order; the first, 5, replaces the 4.5
        // shown in the rate1 slot.
        String[] typed = {"5", "4000", "1", "700", "600", "500", "600", "3"};
        int[] inputs = {R.id.ratess1, R.id.ratess2, R.id.ratess3, R.id.ratess4, R.id.ratess5, R.id.ratess6,
                R.id.ratess7, R.id.ratess8};
        for (int i = 0; i < inputs.length; i++) {
            type(rates, inputs[i], typed[i]);
        }
        tap(rates, R.id.proceed);
        Result priced = next(rates, Result.class);
        // 520.83 * 5 + 0.2776 * 4000 + 520.83 * 1 + 0.45 * (700 + 600) + 1.55 * 500 + 0.7 * 600 + 13.52 * 3
        assertEquals("Half Brick|Area of Brickwork : 10.0m²|Half Brick|520.83|0.28|0.45|1.55|13.52|5|6055.98|7068.84",
                shown(priced));
        assertEquals("3", text(priced, R.id.rate8));
        // The eighth rate times 13.52 gives 13.52 x 3 = 40.56.
        assertEquals("40.56", text(priced, R.id.ahc));
    }

    @Test
    public void eachBrickTypeAndUnitIsConvertedBeforeCounting() {
        // 100 ft² is 9.2903 m², and 9.2903 / 0.0192 gives 483.87 half bricks.
        Result r = fromBrickWork("Half Brick", "100", "ft²");
        assertEquals("Area of Brickwork : 9.2903m²", text(r, R.id.volum));
        assertEquals("483.87", text(r, R.id.conc));
        // Non-Modular and Flyash bricks use the same count per m³: 1 m³ gives 434.03, and 2.831685
        // m³ gives 1229.03. They differ only in the rate shown, 4.5 against 4.8.
        r = fromBrickWork("Non-Modular Bricks", "1", "m³");
        assertEquals("CommonBurntClay (Non-Modular)|434.03|4.5", text(r, R.id.textView6) + "|" + text(r, R.id.conc)
                + "|" + text(r, R.id.rate1));
        r = fromBrickWork("Flyash", "1", "brass");
        assertEquals("Volume of Brickwork : 2.831685m³", text(r, R.id.volum));
        assertEquals("Flyash|1229.03|4.8", text(r, R.id.textView6) + "|" + text(r, R.id.conc) + "|" + text(r, R.id.rate1));
        // 100 ft³ is 2.8317 m³, and 2.8317 / 0.002 gives 1415.85.
        r = fromBrickWork("Modular Bricks", "100", "ft³");
        assertEquals("Volume of Brickwork : 2.8317m³", text(r, R.id.volum));
        assertEquals("1415.85", text(r, R.id.conc));

        // 100 inch x 10 ft = 2.54 m x 3.048 m = 7.74192 m², and / 0.0192 that gives 403.23.
        Activity a = lb("100", "inch", "10", "ft", "Half Brick", Result.class);
        assertEquals("Area of Brickwork : 7.74192m²|403.23", text(a, R.id.volum) + "|" + text(a, R.id.conc));
        // 10 ft x 9 inch x 300 cm = 3.048 x 0.2286 x 3 = 2.0903 m³. Both brick types then give
        // 907.26 bricks.
        a = lbh("10", "ft", "9", "inch", "300", "cm", "Non-Modular Bricks", Result.class);
        assertEquals("CommonBurntClay (Non-Modular)|907.26|4.5", text(a, R.id.textView6) + "|" + text(a, R.id.conc)
                + "|" + text(a, R.id.rate1));
        a = lbh("10", "ft", "9", "inch", "300", "cm", "Flyash", Result.class);
        assertEquals("Flyash|907.26|4.8", text(a, R.id.textView6) + "|" + text(a, R.id.conc) + "|" + text(a, R.id.rate1));
    }

    /**
     * Clears toasts first, so a toast from an earlier step cannot satisfy the check.
     */
    private static void refuses(Activity screen, int button, String toast) {
        ShadowToast.reset();
        tap(screen, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsRefusedWithAToast() {
        BrickWork b = brickWork();
        refuses(b, R.id.buttonb1, "Field is Empty");
        // The same BrickWork opens both sub-screens and later the custom path, so it must stay
        // usable after starting them.
        tap(b, R.id.lb);
        LBBrickwork lb = next(b, LBBrickwork.class);
        type(lb, R.id.lengthh, "4");
        refuses(lb, R.id.buttonb2, "Some Field is Empty");
        tap(b, R.id.lbh);
        LBHBrickwork lbh = next(b, LBHBrickwork.class);
        type(lbh, R.id.lenth, "4");
        type(lbh, R.id.breth, "4");
        refuses(lbh, R.id.calc, "Some Field is Empty");
        pick(b, R.id.spinnerb2, "custom");
        type(b, R.id.areaa, "1");
        tap(b, R.id.buttonb1);
        BrickRatio ratio = next(b, BrickRatio.class);
        type(ratio, R.id.len, "190");
        type(ratio, R.id.bre, "90");
        // The height is left empty, so even BrickRatio refuses a partly filled size.
        refuses(ratio, R.id.button5, "Some Field is Empty");
        Result result = fromBrickWork("Half Brick", "10", "m²");
        tap(result, R.id.button4);
        Rates rates = next(result, Rates.class);
        type(rates, R.id.ratess1, "5");
        refuses(rates, R.id.proceed, "Some Field is Empty");
    }

    @Test
    public void aLoneDotOrMinusIsRefusedAsAnInvalidNumber() {
        BrickWork b = brickWork();
        // A lone "." is not empty, so it passes the empty check and fails as a number instead,
        // giving a different toast.
        type(b, R.id.areaa, ".");
        refuses(b, R.id.buttonb1, "Invalid Number");
        tap(b, R.id.lb);
        LBBrickwork lb = next(b, LBBrickwork.class);
        type(lb, R.id.lengthh, "4");
        type(lb, R.id.breadthh, "-");
        refuses(lb, R.id.buttonb2, "Invalid Number");
        tap(b, R.id.lbh);
        LBHBrickwork lbh = next(b, LBHBrickwork.class);
        type(lbh, R.id.lenth, "4");
        type(lbh, R.id.breth, ".");
        type(lbh, R.id.heit, "3");
        refuses(lbh, R.id.calc, "Invalid Number");
        pick(b, R.id.spinnerb2, "custom");
        type(b, R.id.areaa, "1");
        tap(b, R.id.buttonb1);
        BrickRatio ratio = next(b, BrickRatio.class);
        type(ratio, R.id.len, "190");
        type(ratio, R.id.bre, "90");
        type(ratio, R.id.hei, "-");
        refuses(ratio, R.id.button5, "Invalid Number");
    }

    @Test
    public void milOnBrickRatioAndCubicInchOnBrickWorkAreConvertedAtTheirTrueSizes() {
        BrickWork b = brickWork();
        pick(b, R.id.spinnerb2, "custom");
        pick(b, R.id.spinnerb1, "in³");
        type(b, R.id.areaa, "1000000");
        tap(b, R.id.buttonb1);
        BrickRatio ratio = next(b, BrickRatio.class);
        // 1,000,000 in³ x 16.387064e-6 = 16.387064 m³, passed to BrickRatio as a String extra.
        assertEquals(16.387064, Double.parseDouble(ratio.getIntent().getStringExtra("Value")), 1e-9);
        int[][] fields = {{R.id.len, R.id.spl}, {R.id.bre, R.id.spb}, {R.id.hei, R.id.sph}};
        for (int[] f : fields) {
            type(ratio, f[0], "10000");
            pick(ratio, f[1], "mil");
        }
        tap(ratio, R.id.button5);
        // 10000 mil = 0.254 m: 16.387064 m³ / 0.264³ bricks
        assertEquals("890.61", text(next(ratio, Result.class), R.id.conc));
        Result r = fromBrickWork("Modular Bricks", "100000", "in³");
        // 100,000 in³ is 1.6387064 m³.
        assertEquals("Volume of Brickwork : 1.6387064m³", text(r, R.id.volum));
    }

    @Test
    public void backLeavesBrickWorkForHomeAndResultForBrickWork() {
        BrickWork b = brickWork();
        // Back from BrickWork returns home and finishes BrickWork.
        b.onBackPressed();
        next(b, MainActivity.class);
        assertTrue(b.isFinishing());

        Result result = fromBrickWork("Half Brick", "10", "m²");
        // The back view and the system back both return to BrickWork.
        tap(result, R.id.back);
        next(result, BrickWork.class);
        assertTrue(result.isFinishing());
        result = fromBrickWork("Half Brick", "10", "m²");
        result.onBackPressed();
        next(result, BrickWork.class);
    }
}

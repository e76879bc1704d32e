/*
 * Robolectric tests for the concrete path. Concrete takes a volume and unit, LengthBH takes three
 * sides each in its own unit, and ConcRatio asks for a custom mix; each then opens ConcResult,
 * which Rates can reprice. The volume is read back by parsing the result's caption. The money and
 * quantity figures are compared as formatted strings, with thousands separators, in FIGURES order.
 * Unit tables check every volume and length unit's conversion to m³, and other tests check
 * refusals and back navigation.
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
public class ConcreteTest {
    /**
     * assertFigures walks this array in order, so a test may give only its first few entries, as
     * the grade test does with three.
     */
    private static final int[] FIGURES = {R.id.conc, R.id.snd, R.id.agr, R.id.conc1, R.id.tot, R.id.watercg, R.id.atot, R.id.acp, R.id.grandtotal};

    /**
     * The grade and cof spinners are picked by their shown text, so the strings must match the
     * spinner entries exactly.
     */
    private ConcResult byVolume(Activity concrete, String vol, String unit, String grade, String cof) {
        type(concrete, R.id.vol, vol);
        pick(concrete, R.id.spinner, unit);
        pick(concrete, R.id.spinner2, grade);
        pick(concrete, R.id.spinner4, cof);
        tap(concrete, R.id.button);
        return next(concrete, ConcResult.class);
    }

    private ConcResult byLbh(LengthBH lbh, String[] sizes, String[] units, String grade, String cof) {
        int[] fields = {R.id.len, R.id.bre, R.id.hei}, spinners = {R.id.spl, R.id.spb, R.id.sph};
        for (int i = 0; i < 3; i++) {
            type(lbh, fields[i], sizes[i]);
            pick(lbh, spinners[i], units[i]);
        }
        pick(lbh, R.id.spinner21, grade);
        pick(lbh, R.id.spinner41, cof);
        tap(lbh, R.id.button3);
        return next(lbh, ConcResult.class);
    }

    /**
     * Strips the caption prefix and the "m³" suffix. Any change to the caption text makes
     * parseDouble throw.
     */
    private static double m3(Activity result) {
        return Double.parseDouble(text(result, R.id.volum).replace("Volume of concrete : ", "").replace("m\u00b3", ""));
    }

    /**
     * Giving more values than FIGURES has ids would run past the array.
     */
    private static void assertFigures(Activity result, String... expected) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(result, FIGURES[i]));
        }
    }

    @Test
    public void volumeFromTheConcreteCardIsEstimatedWithOnePointFivePercentWater() {
        MainActivity home = start(MainActivity.class);
        tap(home, R.id.cardConcrete);
        Concrete concrete = next(home, Concrete.class);
        tap(concrete, R.id.button);
        // The empty field is refused before anything is typed, and the same screen then takes the
        // valid input.
        assertEquals("Field is Empty", ShadowToast.getTextOfLatestToast());

        ConcResult result = byVolume(concrete, "10", "m\u00b3", "M15", "1.54");
        // Concrete finishes when the result opens, so back from ConcResult has to start it again.
        assertTrue(concrete.isFinishing());
        assertEquals("CONCRETE/PCC", text(result, R.id.name));
        assertEquals("M15", text(result, R.id.ratioo));
        assertEquals(10.0, m3(result), 0);
        // Water is 1.5% of 54,030.25, about 810.45. Then 15% of 54,840.71, about 8,226.11, is
        // added for the grand total.
        assertFigures(result, "63.36", "4.40", "8.80", "3,168.00", "54,030.25", "810.45", "54,840.71", "8,226.11", "63,066.81");
        assertEquals("15,525.73", text(result, R.id.aconc));
        assertEquals("286.00", text(result, R.id.asun));

        tap(result, R.id.back);
        Concrete again = next(result, Concrete.class);
        again.onBackPressed();
        next(again, MainActivity.class);
    }

    @Test
    public void lengthBreadthHeightInTheirOwnUnitsAreEstimated() {
        Concrete concrete = start(Concrete.class);
        tap(concrete, R.id.lbh);
        LengthBH lbh = next(concrete, LengthBH.class);
        assertTrue(concrete.isFinishing());
        tap(lbh, R.id.button3);
        assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());

        // 5 m x 3000 mm x 20 cm = 5 x 3 x 0.2 = 3 m³.
        ConcResult result = byLbh(lbh, new String[] {"5", "3000", "20"}, new String[] {"m", "mm", "cm"}, "M20", "1.52");
        assertEquals("M20", text(result, R.id.ratioo));
        // A small tolerance allows for the floating-point products of the mixed units.
        assertEquals(3.0, m3(result), 1e-12);
        assertFigures(result, "23.88", "1.24", "2.49", "1,193.89", "17,091.73", "256.38", "17,348.11", "2,602.22", "19,950.32");

        lbh.onBackPressed();
        next(lbh, Concrete.class);
    }

    @Test
    public void customRatioIsAskedForAndEstimated() {
        Concrete concrete = start(Concrete.class);
        // 2000 litres is 2 m³, the volume checked below.
        type(concrete, R.id.vol, "2000");
        pick(concrete, R.id.spinner, "L (litre)");
        pick(concrete, R.id.spinner2, "custom");
        pick(concrete, R.id.spinner4, "1.53");
        tap(concrete, R.id.button);
        ConcRatio ratio = next(concrete, ConcRatio.class);
        type(ratio, R.id.len, "1");
        type(ratio, R.id.bre, "2");
        tap(ratio, R.id.button5);
        assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());

        type(ratio, R.id.hei, "4");
        tap(ratio, R.id.button5);
        ConcResult result = next(ratio, ConcResult.class);
        assertEquals("custom", text(result, R.id.ratioo));
        assertEquals(2.0, m3(result), 0);
        assertFigures(result, "12.59", ".87", "1.75", "629.49", "10,760.59", "161.41", "10,922.00", "1,638.30", "12,560.30");
    }

    @Test
    public void enteredRatesRepriceTheResult() {
        ConcResult result = byVolume(start(Concrete.class), "10", "m\u00b3", "M15", "1.54");
        tap(result, R.id.button4);
        Rates rates = next(result, Rates.class);
        assertEquals("concrete", rates.getIntent().getStringExtra("classcheck"));
        String[] typed = {"300", "1000", "1200", "0.1", "100", "110", "700", "500", "600", "800", "400", "3"};
        int[] inputs = {R.id.ratess1, R.id.ratess2, R.id.ratess3, R.id.ratess4, R.id.ratess5, R.id.ratess6,
                R.id.ratess7, R.id.ratess8, R.id.ratess9, R.id.ratess10, R.id.ratess11, R.id.ratess12};
        // Only the first eleven rates are typed, so the empty twelfth must be refused before the
        // full set is sent.
        for (int i = 0; i < 11; i++) {
            type(rates, inputs[i], typed[i]);
        }
        tap(rates, R.id.proceed);
        assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());

        type(rates, inputs[11], typed[11]);
        tap(rates, R.id.proceed);
        ConcResult priced = next(rates, ConcResult.class);
        assertEquals("M15", text(priced, R.id.ratioo));
        // Entered rates are shown back with two decimals.
        assertEquals("300.00", text(priced, R.id.ret1));
        assertEquals("3.00", text(priced, R.id.ret12));
        int[] amounts = {R.id.aconc, R.id.asnd, R.id.aagr, R.id.aconc1, R.id.asnd1, R.id.aagr1,
                R.id.amsn, R.id.abel, R.id.abst, R.id.ahc, R.id.avib, R.id.asun};
        // Each amount is a quantity times its rate, for example 63.36 x 300 = 19,008.00, 4.40 x
        // 1000 = 4,400.00, and 3,168.00 x 0.1 = 316.80.
        String[] expected = {"19,008.00", "4,400.00", "10,560.00", "316.80", "440.00", "968.00",
                "1,190.00", "10,000.00", "5,400.00", "560.00", "280.00", "429.00"};
        for (int i = 0; i < 12; i++) {
            assertEquals(expected[i], text(priced, amounts[i]));
        }
        // The quantities are unchanged and only the totals move with the new rates.
        assertFigures(priced, "63.36", "4.40", "8.80", "3,168.00", "53,551.80", "803.28", "54,355.08", "8,153.26", "62,508.34");

        priced.onBackPressed();
        next(priced, Concrete.class);
    }

    @Test
    public void everyUnitConvertsToCubicMetres() {
        String[] volumeUnits = {"m\u00b3", "mm\u00b3", "cm\u00b3", "dm\u00b3", "in\u00b3", "ft\u00b3", "yd\u00b3", "bbl", "pt (UK)",
                "pt (US)", "fl oz (US)", "brass", "ml (cc)", "dl", "L (litre)", "gal (UK)", "gal (US)"};
        // Cubic metres per unit, in the same order as volumeUnits. The tolerance is relative, so
        // tiny units such as mm³ are still checked closely.
        double[] perUnit = {1, 1e-9, 1e-6, 1e-3, 16.387064e-6, 0.028317, 0.764555, 0.158987, 568e-6,
                473e-6, 3e-5, 2.831685, 1e-6, 1e-4, 1e-3, 4546e-6, 3785e-6};
        for (int i = 0; i < volumeUnits.length; i++) {
            double got = m3(byVolume(start(Concrete.class), "1000", volumeUnits[i], "M10", "1.52"));
            assertEquals(volumeUnits[i], 1000 * perUnit[i], got, 1e-9 * 1000 * perUnit[i]);
        }

        String[] lengthUnits = {"m", "mm", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd", "fathom", "mile", "km",
                "NM (nautical)", "chain", "link", "mil", "\u03BCm"};
        // Metres per unit. "inch (1/n)" and "ft in" must convert as a plain inch and foot when a
        // plain number is typed.
        double[] metres = {1, 1e-3, 1e-2, 0.1, 0.0254, 0.0254, 0.3048, 0.3048, 0.9144, 1.8288, 1609.344, 1000,
                1852, 20.1168, 0.201168, 2.54e-5, 1e-6};
        for (int i = 0; i < lengthUnits.length; i++) {
            String u = lengthUnits[i];
            double got = m3(byLbh(start(LengthBH.class), new String[] {"2", "3", "5"}, new String[] {u, u, u}, "M10", "1.52"));
            // 2 x 3 x 5 = 30, so the volume is 30 times the cube of the metres per unit.
            double want = 30 * metres[i] * metres[i] * metres[i];
            assertEquals(u, want, got, 1e-9 * want);
        }
    }

    private static void refuses(Activity screen, int button) {
        ShadowToast.reset();
        tap(screen, button);
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aLoneDotOrMinusIsRefusedAsAnInvalidNumber() {
        Concrete concrete = start(Concrete.class);
        type(concrete, R.id.vol, ".");
        refuses(concrete, R.id.button);
        LengthBH lbh = start(LengthBH.class);
        type(lbh, R.id.len, "2");
        type(lbh, R.id.bre, "-");
        type(lbh, R.id.hei, "5");
        refuses(lbh, R.id.button3);
        // The same Concrete is reused after its refusal, now with a valid volume, to reach
        // ConcRatio.
        type(concrete, R.id.vol, "1");
        pick(concrete, R.id.spinner2, "custom");
        tap(concrete, R.id.button);
        ConcRatio ratio = next(concrete, ConcRatio.class);
        type(ratio, R.id.len, "1");
        type(ratio, R.id.bre, ".");
        type(ratio, R.id.hei, "4");
        refuses(ratio, R.id.button5);
    }

    @Test
    public void eachGradeSendsItsOwnRatioFromBothInputScreens() {
        String[] grades = {"M5", "M7.5", "M10", "M15", "M20", "M25"};
        // These are the first three FIGURES for 100 m³. 10 x 5 x 2 m is also 100 m³, so both input
        // screens must give the same numbers for each grade.
        String[][] figures = {{"273.60", "47.50", "95.00"}, {"336.74", "46.77", "93.54"}, {"437.76", "45.60", "91.20"},
                {"625.37", "43.43", "86.86"}, {"795.93", "41.45", "82.91"}, {"1,094.40", "38.00", "76.00"}};
        for (int i = 0; i < grades.length; i++) {
            ConcResult byVolume = byVolume(start(Concrete.class), "100", "m\u00b3", grades[i], "1.52");
            ConcResult byLbh = byLbh(start(LengthBH.class), new String[] {"10", "5", "2"}, new String[] {"m", "m", "m"}, grades[i], "1.52");
            for (ConcResult result : new ConcResult[] {byVolume, byLbh}) {
                assertEquals(grades[i], text(result, R.id.ratioo));
                assertFigures(result, figures[i]);
            }
        }
    }
}

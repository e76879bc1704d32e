/*
 * Drives the painting, putty and reinforcement estimate screens under Robolectric and checks the
 * figures they show and the extras they send. Every test starts at MainActivity, taps a card,
 * fills the entry screen and follows each started intent with Screens.next, so state passes
 * between screens only through intent extras. estimate, row and totals read a DistemperResult, and
 * reprice walks one through the Rates screen and back. sent taps a button and reads a number from
 * the intent it started without opening that screen, which leaves the entry screen in place for
 * the next unit. Toasts are reset before each refused tap so the assertion sees only that tap's
 * message.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PaintingTest {
    /**
     * These are spinner labels matched by exact text in pick, so each must equal an offered item
     * or pick throws.
     */
    private static final String[] AREA_UNITS = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha",
            "km²", "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};
    /**
     * Index for index with AREA_UNITS, M2[i] is the number of square metres one AREA_UNITS[i] is
     * expected to send. For example, 2 ft² should send 2 × 0.092903 = 0.185806. Both arrays must
     * keep the same order and length.
     */
    private static final double[] M2 = {1, 1e-6, 1e-4, 0.01, 0.000645, 0.092903, 0.836127, 4046.85642, 100, 10000,
            1e6, 101.171411, 40.468564, 843.095088};
    /**
     * These are the units offered by the length, breadth and thickness spinners. "inch (1/n)" and
     * "ft in" share the inch and foot factors in M.
     */
    private static final String[] LENGTH_UNITS = {"m", "mm", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd",
            "fathom", "mile", "km", "NM (nautical)", "chain", "link", "mil", "μm"};
    /**
     * Metres per unit, index for index with LENGTH_UNITS. For example, 2 mil should send 2 ×
     * 0.0000254 = 0.0000508 m.
     */
    private static final double[] M = {1, 0.001, 0.01, 0.1, 0.0254, 0.0254, 0.3048, 0.3048, 0.9144, 1.8288, 1609.344,
            1000, 1852, 20.1168, 0.201168, 0.0000254, 1e-6};

    /**
     * Starts a fresh MainActivity, taps the card with the given view id and returns the screen
     * that tap started. It fails if a different class was started.
     */
    private static Activity open(int card, Class<? extends Activity> screen) {
        MainActivity home = start(MainActivity.class);
        tap(home, card);
        return next(home, screen);
    }

    /** Types the amount in the unit, picks the kind when given, and opens the estimate. */
    private static DistemperResult estimate(Activity in, String amount, String unit, String kind) {
        type(in, R.id.vol, amount);
        pick(in, R.id.spinner, unit);
        // Primer and Putty are estimated with a null kind, so their estimates rest only on amount
        // and unit, plus thickness for Putty.
        if (kind != null) {
            pick(in, R.id.spinner4, kind);
        }
        // Every card's calculate button is expected to open DistemperResult, so next fails on any
        // other screen.
        tap(in, R.id.button);
        return next(in, DistemperResult.class);
    }

    /**
     * Resolves a view id from its resource name at run time, which row needs because the cell ids
     * carry the slot number in their names. An unknown name gives 0, and text then fails on the
     * missing view.
     */
    private static int id(Activity screen, String name) {
        return screen.getResources().getIdentifier(name, "id", screen.getPackageName());
    }

    /** Serial, description, quantity, unit, rate and amount of one row slot. */
    private static String row(Activity result, int slot) {
        StringBuilder s = new StringBuilder();
        // The names stand as they are in the layout ids. A '|' follows every cell, so a row ends
        // in '|' and an empty cell leaves two bars side by side, as in the putty wastage row "|POP
        // with wastage|22.87|KG|||".
        for (String v : new String[]{"serial", "discription", "quantity", "unitt", "ratee", "amount"}) {
            s.append(text(result, id(result, v + slot))).append('|');
        }
        return s.toString();
    }

    /**
     * In the expected strings, the second figure is a share of the first: 1.5% for paints (8884.02
     * gives 133.26) and 1% for steel (62315.05 gives 623.15). The third is their sum and the
     * fourth is 15% of the third. The grand total comes from unrounded figures: 3702.5 × 1.015 ×
     * 1.15 = 4321.74, one cent under 3758.04 + 563.71.
     */
    private static String totals(Activity result) {
        return text(result, R.id.tot) + " " + text(result, R.id.watercg) + " " + text(result, R.id.atot) + " "
                + text(result, R.id.acp) + " " + text(result, R.id.grandtotal);
    }

    /**
     * Taps the result screen's own back button and follows it to the given entry screen. What
     * comes back is a new instance built from that intent, not the screen used before.
     */
    private static <T extends Activity> T back(Activity result, Class<T> screen) {
        tap(result, R.id.back);
        return next(result, screen);
    }

    /**
     * Uses the system back and requires the entry screen to start MainActivity rather than only
     * finish, since next fails when no intent was started.
     */
    private static void backHome(Activity screen) {
        screen.onBackPressed();
        next(screen, MainActivity.class);
    }

    /** The rates button, every shown rate k typed as k, then Proceed. */
    private static DistemperResult reprice(DistemperResult result, String classcheck) {
        tap(result, R.id.button4);
        Rates rates = next(result, Rates.class);
        // classcheck tells Rates which kind it prices. Primer and Putty send "primer" and "putty"
        // in lower case, as the kinds table below expects.
        assertEquals(classcheck, rates.getIntent().getStringExtra("classcheck"));
        // All thirteen ratess ids must resolve to views, or getVisibility fails on null. Only the
        // fields for the kind's rows are visible, and typing k into field k makes each amount read
        // as quantity × k, e.g. 71.5 × 8 = 572.
        for (int k = 1; k <= 13; k++) {
            View input = rates.findViewById(id(rates, "ratess" + k));
            if (input.getVisibility() == View.VISIBLE) {
                type(rates, input.getId(), String.valueOf(k));
            }
        }
        // Proceed with every visible field filled is expected to return to a new DistemperResult
        // priced with the typed rates.
        tap(rates, R.id.proceed);
        return next(rates, DistemperResult.class);
    }

    /** The "Value" (or other extra) that the screen's last tap sent on. */
    private static double sent(Activity screen, int button, String extra) {
        tap(screen, button);
        // getNextStartedActivity removes the intent it returns, so each call reads the intent of
        // its own tap. The started screen is never opened, so the caller can pick another unit and
        // tap again on the same entry screen. A missing or non-numeric extra throws from
        // parseDouble.
        return Double.parseDouble(shadowOf(screen).getNextStartedActivity().getStringExtra(extra));
    }

    @Test
    public void distemperCardEstimatesNewAndOldDistemper() {
        Activity in = open(R.id.cardDistemper, Distemper.class);
        DistemperResult result = estimate(in, "100", "m²", "Distemper NEW");
        assertEquals("Distemper NEW", text(result, R.id.name));
        assertEquals("Area of Distemper :100.0m²", text(result, R.id.volum));
        // Amounts use unrounded quantities: primer shows 7.69 L, but 384.62 / 50 ≈ 7.692, where
        // 7.69 × 50 would give 384.50.
        assertEquals("01|Primer|7.69|Litre|50|384.62|", row(result, 1));
        // Slots are layout positions, not serials. Slot 8 holds item 05: 8 days × 679 = 5432.
        assertEquals("05|Painter|8|Day|679|5432|", row(result, 8));
        assertEquals("8884.02 133.26 9017.28 1352.59 10369.87", totals(result));

        // One are is 100 m² by M2, so Distemper OLD is priced on the same area as before.
        result = estimate(back(result, Distemper.class), "1", "a", "Distemper OLD");
        assertEquals("01|Dry Distemper|10|KG|30|300|", row(result, 2));
        assertEquals("3702.5 55.54 3758.04 563.71 4321.74", totals(result));
        // Goes back to the entry screen and then home, checking both back paths.
        backHome(back(result, Distemper.class));
    }

    @Test
    public void wallPaintingCardEstimatesItsFourPaints() {
        Activity in = open(R.id.cardWallPainting, WallPainting.class);
        // Each entry holds the kind to pick, the expected slot-2 row and the expected totals. NEW
        // kinds take 12 L at 170, while OLD kinds take fewer litres.
        String[][] paints = {
                {"Acrylic Emulsion NEW", "01|Plastic Emulsion Paint|12|Litre|170|2040|", "9234.6 138.52 9373.12 1405.97 10779.09"},
                {"Synthetic Enamel NEW", "01|Synthetic Enamel Paint|12|Litre|170|2040|", "9151.4 137.27 9288.67 1393.3 10681.97"},
                {"Plastic Emulsion OLD", "01|Plastic Emulsion Paint|7.3|Litre|200|1460|", "6326.6 94.9 6421.5 963.22 7384.72"},
                {"Synthetic Emulsion OLD", "01|Synthetic Enamel Paint|7|Litre|170|1190|", "5976 89.64 6065.64 909.85 6975.49"}};
        // Each pass estimates 100 m² again from the entry screen that the previous result's back
        // button opened.
        for (String[] paint : paints) {
            DistemperResult result = estimate(in, "100", "m²", paint[0]);
            // The name line prefixes the kind with "WallPainting ".
            assertEquals("WallPainting " + paint[0], text(result, R.id.name));
            assertEquals(paint[1], row(result, 2));
            assertEquals(paint[2], totals(result));
            in = back(result, WallPainting.class);
        }
        backHome(in);
    }

    @Test
    public void whiteWashCardEstimatesNewAndOldAndItsBackButtonReturnsToWhiteWash() {
        Activity in = open(R.id.cardWhiteWash, WhiteWash.class);
        DistemperResult result = estimate(in, "100", "m²", "WhiteWash NEW");
        assertEquals("WhiteWash NEW", text(result, R.id.name));
        assertEquals("01|Dehradun WhiteLine|35|KG|6|210|", row(result, 2));
        // Figures carry no trailing zeros, so a whole grand total reads 2525 and 27.3 × 2 reads
        // 54.6.
        assertEquals("2163.2 32.45 2195.65 329.35 2525", totals(result));

        result = estimate(back(result, WhiteWash.class), "100", "m²", "WhiteWash OLD");
        // For WhiteWash OLD the kind is checked in ratioo rather than in name.
        assertEquals("WhiteWash OLD", text(result, R.id.ratioo));
        assertEquals("06|Indigo gum etc|27.3|L.S|2|54.6|", row(result, 12));
        assertEquals("1253.1 18.8 1271.9 190.78 1462.68", totals(result));
        backHome(back(result, WhiteWash.class));
    }

    @Test
    public void primerCardEstimatesPrimer() {
        // No kind is picked; 130 m² is priced on area alone.
        DistemperResult result = estimate(open(R.id.cardPrimer, Primer.class), "130", "m²", null);
        assertEquals("Area of Primer :130.0m²", text(result, R.id.volum));
        assertEquals("01|Pink Primer(for wood)|10|Litre|105|1050|", row(result, 2));
        // 69.29 L.S at 2 gives 138.58.
        assertEquals("07|Brushes,Sand Paper etc|69.29|L.S|2|138.58|", row(result, 12));
        assertEquals("5570.49 83.56 5654.05 848.11 6502.15", totals(result));
        backHome(back(result, Primer.class));
    }

    @Test
    public void puttyCardEstimatesPuttyForItsThickness() {
        Activity in = open(R.id.cardPutty, Putty.class);
        // Thickness is typed without picking its unit. The result shows 0.002 m for 2, so the
        // default unit counts it as millimetres.
        type(in, R.id.thickness, "2");
        DistemperResult result = estimate(in, "10", "m²", null);
        assertEquals("Thickness(M) : 0.002", text(result, R.id.ratioo));
        // Slot 2 is an unpriced line with empty serial, rate and amount. Slot 3 prices the same
        // 22.87 kg at 5; the amount 114.34 comes from the unrounded weight, since 22.87 × 5 would
        // give 114.35.
        assertEquals("|POP with wastage|22.87|KG|||", row(result, 2));
        assertEquals("01|Plaster of Paris(POP)|22.87|KG|5|114.34|", row(result, 3));
        assertEquals("05|Sundries&Scaffolding|83.98|L.S|2|167.96|", row(result, 11));
        assertEquals("1469.46 22.04 1491.5 223.73 1715.23", totals(result));
        backHome(back(result, Putty.class));
    }

    @Test
    public void puttyPdfRowsShowWhatTheScreenRowsShow() throws Exception {
        Activity in = open(R.id.cardPutty, Putty.class);
        type(in, R.id.thickness, "2");
        DistemperResult result = estimate(in, "10", "m²", null);
        // button2 is expected to write EstimateReport.pdf to external storage, which is then read
        // back as UTF-8 text.
        tap(result, R.id.button2);
        String pdf = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
                "EstimateReport.pdf").toPath()), "UTF-8");
        // Each cell must appear on its own line in row order up to "Total", and the whole file is
        // the failure message. The PDF names the first line POP Wastage in K.G, where the screen
        // says Plaster of Paris(POP) in KG.
        assertTrue(pdf, pdf.contains("01\nPOP Wastage\n22.87\nK.G\n5\n114.34\n"
                + "02\nCarriage of POP\n3.9\nL.S\n2\n7.8\n03\nMason 1st class\n0.91\nDay\n738\n671.58\n"
                + "04\nBeldar\n0.91\nDay\n558\n507.78\n05\nSundries&Scaffolding\n83.98\nL.S\n2\n167.96\nTotal\n"));
    }

    @Test
    public void reinforcementCardEstimatesBothSteels() {
        DistemperResult result = estimate(open(R.id.cardReinforcement, Reinforcement.class), "10", "Quintal", "500D");
        // Steel shows the grade in volum and the quantity in ratioo, unlike the paint screens,
        // where volum holds the area.
        assertEquals("500D", text(result, R.id.volum));
        assertEquals("Quantity of Reinforcement :10.0Quintal", text(result, R.id.ratioo));
        // 10 quintals are taken as 10.5, and 10.5 × 4600 = 48300. Carriage prices the same amount
        // as 1.05 tonnes at 92.24, which gives 96.85.
        assertEquals("01|Twisted Steel/Deformed bars|10.5|quintal|4600|48300|", row(result, 3));
        assertEquals("02|Carriage of Steel|1.05|tonnes|92.24|96.85|", row(result, 5));
        assertEquals("62315.05 623.15 62938.2 9440.73 72378.93", totals(result));

        // One tonne is 10 quintals, so Mild Steel gets the same 10.5 quintals and only the rate
        // changes. 100 less per quintal lowers the first total by 1050.
        result = estimate(back(result, Reinforcement.class), "1", "tonne", "Mild Steel");
        assertEquals("01|Twisted Steel/Deformed bars|10.5|quintal|4500|47250|", row(result, 3));
        assertEquals("61265.05 612.65 61877.7 9281.66 71159.36", totals(result));
        backHome(back(result, Reinforcement.class));
    }

    @Test
    public void lengthByBreadthCardsReachTheSameEstimates() {
        Activity in = open(R.id.cardDistemper, Distemper.class);
        // lbh opens the card's length-by-breadth form.
        tap(in, R.id.lbh);
        Activity lb = next(in, LBDistemper.class);
        type(lb, R.id.lengthh, "10");
        // 10 m × 1000 cm is 100 m², the area of the one-are estimate in the distemper test, so the
        // totals must match it.
        type(lb, R.id.breadthh, "1000");
        pick(lb, R.id.spinnerbreadth, "cm");
        pick(lb, R.id.spinnercustomratio, "Distemper OLD");
        tap(lb, R.id.buttonb2);
        assertEquals("3702.5 55.54 3758.04 563.71 4321.74", totals(next(lb, DistemperResult.class)));

        in = open(R.id.cardPrimer, Primer.class);
        tap(in, R.id.lbh);
        lb = next(in, LBPrimer.class);
        // 13 × 10 = 130 m² as in the primer test. The sides stay in the spinners' default unit,
        // which must be the metre for the totals to match.
        type(lb, R.id.lengthh, "13");
        type(lb, R.id.breadthh, "10");
        tap(lb, R.id.buttonb2);
        assertEquals("5570.49 83.56 5654.05 848.11 6502.15", totals(next(lb, DistemperResult.class)));
        // System back from the form is expected to start its entry screen again.
        lb.onBackPressed();
        next(lb, Primer.class);

        in = open(R.id.cardPutty, Putty.class);
        tap(in, R.id.lbh);
        lb = next(in, LBPutty.class);
        // 4 m × 2.5 m = 10 m² with 2 mm thickness by default repeats the putty test.
        type(lb, R.id.lengthh, "4");
        type(lb, R.id.breadthh, "2.5");
        type(lb, R.id.thickness, "2");
        tap(lb, R.id.buttonb2);
        assertEquals("1469.46 22.04 1491.5 223.73 1715.23", totals(next(lb, DistemperResult.class)));
        lb.onBackPressed();
        next(lb, Putty.class);
    }

    @Test
    public void ratesRoundTripRepricesTheEstimate() {
        Activity in = open(R.id.cardDistemper, Distemper.class);
        DistemperResult result = estimate(in, "100", "m²", "Distemper NEW");
        tap(result, R.id.button4);
        Rates rates = next(result, Rates.class);
        // rates1 to rates13 are the row labels and ratess1 to ratess13 the inputs. The labels
        // follow the estimate's rows.
        assertEquals("Primer", text(rates, R.id.rates1));
        assertEquals("Brushes,Sand Paper etc", text(rates, R.id.rates8));
        // Proceed with every rate blank is refused with a toast. reprice then opens Rates afresh
        // from the same result screen.
        tap(rates, R.id.proceed);
        assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());

        result = reprice(result, "Distemper NEW");
        // Primer now costs rate 1, so 7.69 × 1 = 7.69, and the first total falls from 8884.02 to
        // 1183.79.
        assertEquals("01|Primer|7.69|Litre|1|7.69|", row(result, 1));
        assertEquals("08|Brushes,Sand Paper etc|71.5|L.S|8|572|", row(result, 12));
        assertEquals("1183.79 17.76 1201.55 180.23 1381.78", totals(result));
        back(result, Distemper.class);
    }

    @Test
    public void everyKindsRatesComeBackPricedInItsOwnEstimate() {
        // Columns are the card id, the entry screen, the kind to pick (null when none), the
        // classcheck Rates must receive, and the expected tot once rate k sits on row k. 500D and
        // Mild Steel share 29881 because the grades differed only in rate.
        Object[][] kinds = {
                {R.id.cardDistemper, Distemper.class, "Distemper OLD", "Distemper OLD", "585.7"},
                {R.id.cardWhiteWash, WhiteWash.class, "WhiteWash NEW", "WhiteWash NEW", "464.9"},
                {R.id.cardWhiteWash, WhiteWash.class, "WhiteWash OLD", "WhiteWash OLD", "336.4"},
                {R.id.cardPrimer, Primer.class, null, "primer", "1116.99"},
                {R.id.cardPutty, Putty.class, null, "putty", "4569.38"},
                {R.id.cardReinforcement, Reinforcement.class, "500D", "500D", "29881"},
                {R.id.cardReinforcement, Reinforcement.class, "Mild Steel", "Mild Steel", "29881"},
                {R.id.cardWallPainting, WallPainting.class, "Acrylic Emulsion NEW", "Acrylic Emulsion NEW", "1399.6"},
                {R.id.cardWallPainting, WallPainting.class, "Synthetic Enamel NEW", "Synthetic Enamel NEW", "1166.9"},
                {R.id.cardWallPainting, WallPainting.class, "Plastic Emulsion OLD", "Plastic Emulsion OLD", "1179.8"},
                {R.id.cardWallPainting, WallPainting.class, "Synthetic Emulsion OLD", "Synthetic Emulsion OLD", "966.3"}};
        for (Object[] kind : kinds) {
            @SuppressWarnings("unchecked")
            Activity in = open((Integer) kind[0], (Class<? extends Activity>) kind[1]);
            // Putty refuses to estimate without a thickness, as emptyFieldsAreRefused shows.
            if (in instanceof Putty) {
                type(in, R.id.thickness, "2");
            }
            // Reinforcement takes a weight and the rest take an area, each 100 of its unit.
            String unit = in instanceof Reinforcement ? "Quintal" : "m²";
            DistemperResult result = reprice(estimate(in, "100", unit, (String) kind[2]), (String) kind[3]);
            // kind[3] labels the failure so a mismatch names the kind.
            assertEquals((String) kind[3], kind[4], text(result, R.id.tot));
        }
    }

    @Test
    public void emptyFieldsAreRefused() {
        int[] cards = {R.id.cardDistemper, R.id.cardWallPainting, R.id.cardWhiteWash, R.id.cardPrimer,
                R.id.cardPutty, R.id.cardReinforcement};
        Class<?>[] screens = {Distemper.class, WallPainting.class, WhiteWash.class, Primer.class, Putty.class,
                Reinforcement.class};
        // With nothing typed, each entry screen shows "Field is Empty" and starts no screen.
        for (int i = 0; i < cards.length; i++) {
            @SuppressWarnings("unchecked")
            Activity in = open(cards[i], (Class<? extends Activity>) screens[i]);
            // Clears earlier toasts so the latest one can only come from this tap.
            ShadowToast.reset();
            tap(in, R.id.button);
            assertEquals("Field is Empty", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(in).getNextStartedActivity());
        }
        // Putty also needs its thickness, so an amount alone is still refused.
        Activity putty = open(R.id.cardPutty, Putty.class);
        type(putty, R.id.vol, "10");
        ShadowToast.reset();
        tap(putty, R.id.button);
        assertEquals("Field is Empty", ShadowToast.getTextOfLatestToast());

        // LBDistemper gets the clen extra that the Distemper card sends. LBPrimer and LBPutty are
        // started with an empty intent.
        Intent intent = new Intent().putExtra("clen", "distemper");
        for (Activity lb : new Activity[]{start(LBDistemper.class, intent), start(LBPrimer.class), start(LBPutty.class)}) {
            // Only the length is filled, which each form refuses with "Some Field is Empty" rather
            // than the entry screens' wording.
            type(lb, R.id.lengthh, "4");
            ShadowToast.reset();
            tap(lb, R.id.buttonb2);
            assertEquals("Some Field is Empty", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aLoneDotOrMinusOnReinforcementIsRefusedAsAnInvalidNumber() {
        Activity steel = open(R.id.cardReinforcement, Reinforcement.class);
        // Each string is typed over the last on the same screen. Both must give the toast and
        // start nothing.
        for (String typed : new String[]{".", "-"}) {
            type(steel, R.id.vol, typed);
            ShadowToast.reset();
            tap(steel, R.id.button);
            assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(steel).getNextStartedActivity());
        }
    }

    @Test
    public void aLoneDotOrMinusIsRefusedAsAnInvalidNumber() {
        // The Tiles, Marbles and Vitrified cards are expected to open WhiteWash. Every card but
        // Primer and Putty is expected to offer LBDistemper as its length-by-breadth form.
        int[] cards = {R.id.cardDistemper, R.id.cardWallPainting, R.id.cardWhiteWash, R.id.cardTiles,
                R.id.cardMarbles, R.id.cardVitrified, R.id.cardPrimer, R.id.cardPutty};
        Class<?>[] screens = {Distemper.class, WallPainting.class, WhiteWash.class, WhiteWash.class,
                WhiteWash.class, WhiteWash.class, Primer.class, Putty.class};
        Class<?>[] lbScreens = {LBDistemper.class, LBDistemper.class, LBDistemper.class, LBDistemper.class,
                LBDistemper.class, LBDistemper.class, LBPrimer.class, LBPutty.class};
        for (int i = 0; i < cards.length; i++) {
            @SuppressWarnings("unchecked")
            Activity in = open(cards[i], (Class<? extends Activity>) screens[i]);
            type(in, R.id.vol, ".");
            // Putty gets a valid thickness so only the lone dot in the amount can cause the
            // refusal.
            if (in instanceof Putty) {
                type(in, R.id.thickness, "1");
            }
            ShadowToast.reset();
            tap(in, R.id.button);
            // screens[i] + "" turns the class into the failure message.
            assertEquals(screens[i] + "", "Invalid Number", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(in).getNextStartedActivity());

            // The same screen then opens its form, where a lone minus as the breadth must be
            // refused too.
            tap(in, R.id.lbh);
            @SuppressWarnings("unchecked")
            Activity lb = next(in, (Class<? extends Activity>) lbScreens[i]);
            type(lb, R.id.lengthh, "1");
            type(lb, R.id.breadthh, "-");
            if (lb instanceof LBPutty) {
                type(lb, R.id.thickness, "1");
            }
            ShadowToast.reset();
            tap(lb, R.id.buttonb2);
            // The clen extra names which card's form failed.
            assertEquals(lb.getIntent().getStringExtra("clen"), "Invalid Number", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(lb).getNextStartedActivity());
        }
    }

    @Test
    public void milIsAThousandthOfAnInch() {
        Activity in = open(R.id.cardPutty, Putty.class);
        tap(in, R.id.lbh);
        Activity lb = next(in, LBPutty.class);
        type(lb, R.id.lengthh, "4");
        type(lb, R.id.breadthh, "2.5");
        type(lb, R.id.thickness, "100");
        pick(lb, R.id.spinnerthickness, "mil");
        tap(lb, R.id.buttonb2);
        assertEquals("01|Plaster of Paris(POP)|29.04|KG|5|145.21|", row(next(lb, DistemperResult.class), 3));
    }

    @Test
    public void areaAndWeightUnitsConvertToSquareMetresAndQuintals() {
        int[] cards = {R.id.cardDistemper, R.id.cardWallPainting, R.id.cardWhiteWash, R.id.cardPrimer, R.id.cardPutty};
        Class<?>[] screens = {Distemper.class, WallPainting.class, WhiteWash.class, Primer.class, Putty.class};
        for (int s = 0; s < cards.length; s++) {
            @SuppressWarnings("unchecked")
            Activity in = open(cards[s], (Class<? extends Activity>) screens[s]);
            // With 2 typed, each unit must send 2 × its factor as Value, within a billionth of the
            // factor. Putty also gets a thickness so the tap is not refused.
            type(in, R.id.vol, "2");
            if (in instanceof Putty) {
                type(in, R.id.thickness, "1");
            }
            for (int u = 0; u < AREA_UNITS.length; u++) {
                pick(in, R.id.spinner, AREA_UNITS[u]);
                assertEquals(screens[s] + " " + AREA_UNITS[u], 2 * M2[u], sent(in, R.id.button, "Value"), M2[u] * 1e-9);
            }
        }
        Activity putty = open(R.id.cardPutty, Putty.class);
        type(putty, R.id.vol, "1");
        type(putty, R.id.thickness, "2");
        // With thickness 2, the rtt extra carries it in metres. The amount 1 is there only so the
        // form is complete.
        for (int u = 0; u < LENGTH_UNITS.length; u++) {
            pick(putty, R.id.spinnerthickness, LENGTH_UNITS[u]);
            assertEquals(LENGTH_UNITS[u], 2 * M[u], sent(putty, R.id.button, "rtt"), M[u] * 1e-9);
        }
        Activity steel = open(R.id.cardReinforcement, Reinforcement.class);
        type(steel, R.id.vol, "2");
        String[] weights = {"Quintal", "KG", "tonne", "ton (UK)"};
        // Quintals per unit: a KG is 0.01 and a tonne is 10.
        double[] quintals = {1, 0.01, 10, 10.160469};
        for (int u = 0; u < weights.length; u++) {
            pick(steel, R.id.spinner, weights[u]);
            assertEquals(weights[u], 2 * quintals[u], sent(steel, R.id.button, "Value"), quintals[u] * 1e-9);
        }
    }

    @Test
    public void lengthBreadthScreensConvertEachSideToMetresAndKeepTheirKinds() {
        // Per card: the clen the form must receive, the kind picked there, and the icheck it must
        // send on. Here rtt carries the picked kind's text, not a number.
        String[][] lbCards = {{"distemper", "Distemper OLD", "pass"}, {"whitewash", "WhiteWash OLD", "pass"},
                {"WallPainting", "Plastic Emulsion OLD", "wallpainting"}};
        int[] cards = {R.id.cardDistemper, R.id.cardWhiteWash, R.id.cardWallPainting};
        Class<?>[] screens = {Distemper.class, WhiteWash.class, WallPainting.class};
        // Slots 0 to 2 hold the three LBDistemper forms, slot 3 LBPrimer and slot 4 LBPutty.
        Activity[] lbs = new Activity[5];
        for (int i = 0; i < 3; i++) {
            @SuppressWarnings("unchecked")
            Activity in = open(cards[i], (Class<? extends Activity>) screens[i]);
            tap(in, R.id.lbh);
            lbs[i] = next(in, LBDistemper.class);
            assertEquals(lbCards[i][0], lbs[i].getIntent().getStringExtra("clen"));
            pick(lbs[i], R.id.spinnercustomratio, lbCards[i][1]);
            type(lbs[i], R.id.lengthh, "1");
            type(lbs[i], R.id.breadthh, "1");
            tap(lbs[i], R.id.buttonb2);
            // The intent is read without starting the result, so the form stays open for the unit
            // loop below.
            Intent sent = shadowOf(lbs[i]).getNextStartedActivity();
            assertEquals(lbCards[i][2], sent.getStringExtra("icheck"));
            assertEquals(lbCards[i][1], sent.getStringExtra("rtt"));
        }
        lbs[3] = start(LBPrimer.class);
        lbs[4] = start(LBPutty.class);
        // LBPutty needs a thickness to accept a tap, and 1 m keeps it valid through the side
        // loops.
        type(lbs[4], R.id.thickness, "1");
        pick(lbs[4], R.id.spinnerthickness, "m");
        for (Activity lb : lbs) {
            // Each side in turn is typed as 2 of the measured unit against 1 m on the other side,
            // so Value is the area, 2 × M[u] square metres.
            for (int side = 0; side < 2; side++) {
                int measured = side == 0 ? R.id.spinnerlength : R.id.spinnerbreadth;
                int other = side == 0 ? R.id.spinnerbreadth : R.id.spinnerlength;
                type(lb, side == 0 ? R.id.lengthh : R.id.breadthh, "2");
                type(lb, side == 0 ? R.id.breadthh : R.id.lengthh, "1");
                pick(lb, other, "m");
                for (int u = 0; u < LENGTH_UNITS.length; u++) {
                    pick(lb, measured, LENGTH_UNITS[u]);
                    assertEquals(lb + " " + LENGTH_UNITS[u], 2 * M[u], sent(lb, R.id.buttonb2, "Value"), M[u] * 1e-9);
                }
            }
        }
        // The sides left from the last pass keep the form complete while only the thickness unit
        // changes.
        type(lbs[4], R.id.thickness, "2");
        for (int u = 0; u < LENGTH_UNITS.length; u++) {
            pick(lbs[4], R.id.spinnerthickness, LENGTH_UNITS[u]);
            assertEquals(LENGTH_UNITS[u], 2 * M[u], sent(lbs[4], R.id.buttonb2, "rtt"), M[u] * 1e-9);
        }
    }
}

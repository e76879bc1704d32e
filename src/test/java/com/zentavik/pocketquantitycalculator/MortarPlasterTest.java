/*
 * Covers the mortar and plaster calculators: direct entry by volume or area, length/breadth/height
 * entry, unit conversion, input refusals, and repricing through Rates. card() opens a calculator
 * from home, and mortar() and plaster() fill the direct-entry screen and return its result.
 * priced() opens Rates, proves an empty form is refused, types the given rates in field order and
 * proceeds. It keeps the Rates screen in form, so a test can inspect its labels and fields after
 * returning.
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
public class MortarPlasterTest {
    /**
     * Rates input ids in slot order. priced() types its k-th argument into RATES[k], so fewer
     * arguments leave the later fields empty.
     */
    private static final int[] RATES = {R.id.ratess1, R.id.ratess2, R.id.ratess3, R.id.ratess4,
            R.id.ratess5, R.id.ratess6, R.id.ratess7, R.id.ratess8};

    private Activity card(int card, Class<? extends Activity> screen) {
        MainActivity home = start(MainActivity.class);
        tap(home, card);
        return next(home, screen);
    }

    /** Taps with a field still empty or not a number: the toast shows and no screen opens. */
    private void refusesEmpty(Activity screen, int button, String toast) {
        // Reset first, so a toast left by an earlier tap cannot satisfy the check.
        ShadowToast.reset();
        tap(screen, button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Set by each priced() call and overwritten by the next one.
     */
    private Rates form;

    /** Opens Rates from a result, types the given rates and proceeds back to the result. */
    private <T extends Activity> T priced(Activity result, Class<T> screen, String... rates) {
        tap(result, R.id.button4);
        form = next(result, Rates.class);
        // Runs before any rate is typed, so every repricing also checks the empty-form refusal.
        refusesEmpty(form, R.id.proceed, "Some Field is Empty");
        for (int k = 0; k < rates.length; k++) type(form, RATES[k], rates[k]);
        tap(form, R.id.proceed);
        return next(form, screen);
    }

    private ResultMortar mortar(Activity input, String volume, String ratio) {
        type(input, R.id.vol, volume);
        // Unit m³ and factor 1.33 are fixed, so only the volume and the ratio vary between
        // callers.
        pick(input, R.id.spinner, "m\u00b3");
        pick(input, R.id.spinner2, ratio);
        pick(input, R.id.spinner4, "1.33");
        tap(input, R.id.button);
        return next(input, ResultMortar.class);
    }

    private PlasterResult plaster(Activity input, String area, String thickness) {
        type(input, R.id.vol, area);
        pick(input, R.id.spinner, "m\u00b2");
        pick(input, R.id.spinner4, thickness);
        tap(input, R.id.button);
        return next(input, PlasterResult.class);
    }

    @Test
    public void mortarByVolumeIsEstimatedThenPricedWithTypedRates() {
        Activity input = card(R.id.cardMortar, Mortar.class);
        refusesEmpty(input, R.id.button, "Field is Empty");
        ResultMortar result = mortar(input, "2", "1:4");
        assertEquals("Volume of concrete : 2.0m\u00b3", text(result, R.id.volum));
        assertEquals("1:4", text(result, R.id.ratioo));
        assertEquals("15.32", text(result, R.id.conc));
        assertEquals("2.13", text(result, R.id.snd));
        assertEquals("53.82", text(result, R.id.hc));
        assertEquals("27.04", text(result, R.id.sun));
        assertEquals("7007.03", text(result, R.id.grandtotal));

        // Eight rates in field order. rates7 is labelled Sundries and rates8 the mixer, yet the
        // result shows the seventh value in rate7 and the eighth in rate8.
        ResultMortar again = priced(result, ResultMortar.class, "300", "1000", "1", "100", "600", "600", "5", "10");
        assertEquals("Sundries", text(form, R.id.rates7));
        assertEquals("Charges of MechanicalMixer", text(form, R.id.rates8));
        assertEquals("10", text(again, R.id.rate7));
        // 53.82 × 10 = 538.2 and 27.04 × 5 = 135.2, so hc is priced at the seventh typed rate and
        // sun at the eighth.
        assertEquals("538.2", text(again, R.id.ahc));
        assertEquals("5", text(again, R.id.rate8));
        assertEquals("135.2", text(again, R.id.asun));
        assertEquals("8610", text(again, R.id.grandtotal));

        // Back from the repriced result, and the system back from the first result, both lead to
        // Mortar.
        tap(again, R.id.back);
        next(again, Mortar.class);
        result.onBackPressed();
        next(result, Mortar.class);
    }

    @Test
    public void mortarByLengthBreadthHeight() {
        Activity volume = card(R.id.cardMortar, Mortar.class);
        tap(volume, R.id.lbh);
        LBHMortar input = next(volume, LBHMortar.class);
        type(input, R.id.len, "2");
        type(input, R.id.bre, "50");
        // Height is still empty at this tap.
        refusesEmpty(input, R.id.button3, "Some Field is Empty");
        type(input, R.id.hei, "300");
        // Breadth in cm and height in mm: 2 × 0.5 × 0.3 = 0.3 m³, which is the volume the header
        // shows.
        pick(input, R.id.spb, "cm");
        pick(input, R.id.sph, "mm");
        pick(input, R.id.spinner2, "1:6");
        pick(input, R.id.spinner4, "1.34");
        tap(input, R.id.button3);
        ResultMortar result = next(input, ResultMortar.class);
        assertEquals("Volume of concrete : 0.3m\u00b3", text(result, R.id.volum));
        assertEquals("1.65", text(result, R.id.conc));
        assertEquals("0.34", text(result, R.id.snd));
    }

    @Test
    public void aLoneDotOrMinusIsRefusedAsAnInvalidNumber() {
        Activity volume = card(R.id.cardMortar, Mortar.class);
        // A lone "." in the volume and a lone "-" in the breadth are each refused as invalid
        // rather than empty.
        type(volume, R.id.vol, ".");
        refusesEmpty(volume, R.id.button, "Invalid Number");
        tap(volume, R.id.lbh);
        LBHMortar input = next(volume, LBHMortar.class);
        type(input, R.id.len, "2");
        type(input, R.id.bre, "-");
        type(input, R.id.hei, "3");
        refusesEmpty(input, R.id.button3, "Invalid Number");

        Activity area = card(R.id.cardPlaster, Plaster.class);
        type(area, R.id.vol, ".");
        refusesEmpty(area, R.id.button, "Invalid Number");
        tap(area, R.id.lbh);
        LBPlaster plaster = next(area, LBPlaster.class);
        type(plaster, R.id.lengthh, "4");
        type(plaster, R.id.breadthh, "-");
        refusesEmpty(plaster, R.id.buttonb2, "Invalid Number");
    }

    @Test
    public void cubicInchesAreConvertedAt16Point387064CubicCentimetres() {
        Activity input = card(R.id.cardMortar, Mortar.class);
        // 100000 in³ × 16.387064 cm³ = 1,638,706.4 cm³, shown as 1.6387064 m³.
        type(input, R.id.vol, "100000");
        pick(input, R.id.spinner, "in\u00b3");
        tap(input, R.id.button);
        assertEquals("Volume of concrete : 1.6387064m\u00b3", text(next(input, ResultMortar.class), R.id.volum));
    }

    @Test
    public void eachRatioSplitsCementAndSandByItsParts() {
        // Each case holds the ratio, then the cement and sand figures for 1 m³. Mortar is started
        // directly, without going through home.
        String[][] cases = {{"1:3", "9.58", "1"}, {"1:5", "6.38", "1.11"}, {"1:6", "5.47", "1.14"}};
        for (String[] c : cases) {
            ResultMortar result = mortar(start(Mortar.class), "1", c[0]);
            assertEquals(c[0], text(result, R.id.ratioo));
            assertEquals(c[0], c[1], text(result, R.id.conc));
            assertEquals(c[0], c[2], text(result, R.id.snd));
        }
    }

    @Test
    public void plasterByAreaIsEstimatedThenPricedWithTypedRates() {
        Activity input = card(R.id.cardPlaster, Plaster.class);
        refusesEmpty(input, R.id.button, "Field is Empty");
        PlasterResult result = plaster(input, "10", "12MM THICK");
        assertEquals("PLASTER 12MM THICK", text(result, R.id.name));
        assertEquals("Area of Plaster : 10.0 m\u00b2", text(result, R.id.volum));
        assertEquals("0.14", text(result, R.id.snd));
        assertEquals("2592.55", text(result, R.id.grandtotal));

        // Five rates are enough for 12 mm, because its sixth field is hidden (see the thickness
        // test).
        PlasterResult again = priced(result, PlasterResult.class, "4000", "800", "600", "700", "3");
        assertEquals("576", text(again, R.id.asnd));
        assertEquals("378.3", text(again, R.id.ahc));
        assertEquals("2584.3", text(again, R.id.tot));
        assertEquals("3016.52", text(again, R.id.grandtotal));
    }

    @Test
    public void plasterByLengthAndBreadth() {
        Activity area = card(R.id.cardPlaster, Plaster.class);
        tap(area, R.id.lbh);
        LBPlaster input = next(area, LBPlaster.class);
        type(input, R.id.lengthh, "4");
        refusesEmpty(input, R.id.buttonb2, "Some Field is Empty");
        type(input, R.id.breadthh, "250");
        // 4 m × 250 cm = 10 m², the same area as the direct-entry test.
        pick(input, R.id.spinnerbreadth, "cm");
        pick(input, R.id.spinnercustomratio, "20MM THICK");
        tap(input, R.id.buttonb2);
        PlasterResult result = next(input, PlasterResult.class);
        assertEquals("Area of Plaster : 10.0 m\u00b2", text(result, R.id.volum));
        assertEquals("0.22", text(result, R.id.snd));
        assertEquals("3450.73", text(result, R.id.grandtotal));
    }

    @Test
    public void eachThicknessHasItsMortarQuantityAndRateRows() {
        // Each case holds the thickness, the mortar quantity for 10 m², and its amount at a rate
        // of 600. 86.4 / 600 = 0.144, so the 12 mm amount is priced on 0.144 although the screen
        // shows 0.14.
        String[][] cases = {{"6MM THICK", "0.07", "43.2"}, {"12MM THICK", "0.14", "86.4"},
                {"15MM THICK", "0.17", "103.5"}, {"20MM THICK", "0.22", "134.4"}};
        for (String[] c : cases) {
            PlasterResult result = plaster(start(Plaster.class), "10", c[0]);
            assertEquals(c[0], c[1], text(result, R.id.snd));
            // Six values are always typed. Only 6 mm shows the sixth field, and proceed still
            // succeeds for the other thicknesses.
            PlasterResult again = priced(result, PlasterResult.class, "600", "0", "0", "0", "0", "0");
            assertEquals(c[0], c[2], text(again, R.id.asnd));
            assertEquals(c[0], c[0].equals("6MM THICK") ? View.VISIBLE : View.GONE,
                    form.findViewById(R.id.ratess6).getVisibility());
        }
    }
}

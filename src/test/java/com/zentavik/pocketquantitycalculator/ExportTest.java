/*
 * Checks the PDF export, its share intent and the advert popup on seven result screens. results()
 * builds all seven estimates in a fixed order (concrete, brickwork, mortar, plaster, distemper,
 * tiles, doors), and every parallel array in the class follows that order by index. pdf() empties
 * external storage, taps the PDF button and reads back the single file written. The
 * TemporaryFolder rule supplies the folder that advert images are read from, through a system
 * property each test clears in finally. It also supplies a plain file that is used as an
 * unwritable storage directory.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/** The PDF button, its share and the advert popup on each of the seven result screens. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /** Where each screen's advert image lives in storage, and the link tapping it opens, in results() order. */
    private static final String[] ADVERTS = {"YOUR_STORAGE_BUCKET/image1.jpeg", "your-bucket.example/image4.gif",
            "your-project-id.appspot.com/image5.jpeg", "YOUR_STORAGE_BUCKET/image3.jpeg",
            "your-project-id.appspot.com/image2.gif", "your-project.appspot.com/image6.jpeg", "app-storage.example/image2.jpeg"};
    /**
     * Parallel to ADVERTS: LINKS[i] is the data of the ACTION_VIEW intent that the i-th result
     * screen starts when its popup image is tapped.
     */
    private static final String[] LINKS = {"http://promo.example/link1", "http://ads.example/link4", "http://ads.example/link5",
            "http://promo.example/link3", "http://promo.example/link2", "http://buildestimate.example/link6",
            "http://promo.example/link2"};

    /**
     * A new folder is made for each test. Its root holds the advert images, and newFile() gives a
     * regular file to point storage at so that writes fail.
     */
    @Rule
    public TemporaryFolder store = new TemporaryFolder();

    /**
     * Each call starts its own MainActivity, so a tap on one card never shares a started-activity
     * queue with another.
     */
    private static Activity open(int card, Class<? extends Activity> screen) {
        MainActivity home = start(MainActivity.class);
        tap(home, card);
        return next(home, screen);
    }

    /**
     * Generic over the result class, so callers get back the typed activity that next() returns.
     */
    private static <T extends Activity> T estimate(Activity in, int button, Class<T> result) {
        tap(in, button);
        return next(in, result);
    }

    /** Concrete, brickwork, mortar, plaster, distemper, ceramic tiles and hinges, each from its card. */
    private static Activity[] results() {
        // All seven input screens are filled before any is estimated, and the estimates run inside
        // the array initialiser in array order.
        Activity concrete = open(R.id.cardConcrete, Concrete.class);
        type(concrete, R.id.vol, "10");
        pick(concrete, R.id.spinner2, "M15");
        pick(concrete, R.id.spinner4, "1.54");
        Activity brick = open(R.id.cardBrickwork, BrickWork.class);
        pick(brick, R.id.spinnerb2, "Half Brick");
        type(brick, R.id.areaa, "10");
        Activity mortar = open(R.id.cardMortar, Mortar.class);
        type(mortar, R.id.vol, "2");
        pick(mortar, R.id.spinner2, "1:4");
        pick(mortar, R.id.spinner4, "1.33");
        Activity plaster = open(R.id.cardPlaster, Plaster.class);
        type(plaster, R.id.vol, "10");
        pick(plaster, R.id.spinner4, "12MM THICK");
        Activity distemper = open(R.id.cardDistemper, Distemper.class);
        type(distemper, R.id.vol, "100");
        pick(distemper, R.id.spinner4, "Distemper NEW");
        Activity tiles = open(R.id.cardTiles, WhiteWash.class);
        pick(tiles, R.id.spinner4, "11.37A Ceramic(12mm)");
        type(tiles, R.id.vol, "10");
        Activity door = open(R.id.cardDooring, Dooring.class);
        type(door, R.id.vol, "10");
        pick(door, R.id.spinner4, "HINGES");
        // This order fixes the indices that the other arrays rely on. Brickwork proceeds through
        // buttonb1, and the rest proceed through button.
        return new Activity[]{estimate(concrete, R.id.button, ConcResult.class), estimate(brick, R.id.buttonb1, Result.class),
                estimate(mortar, R.id.button, ResultMortar.class), estimate(plaster, R.id.button, PlasterResult.class),
                estimate(distemper, R.id.button, DistemperResult.class), estimate(tiles, R.id.button, ResultTiles.class),
                estimate(door, R.id.button, DooringResult.class)};
    }

    /** Taps the PDF button and returns the one report it wrote, named and read back. */
    private static String[] pdf(Activity result) throws Exception {
        // Deletes everything in storage first, so the file count after the tap identifies this
        // screen's report. Writing no file or two files fails the size check, with the screen's
        // class name as the message.
        File folder = Environment.getExternalStorageDirectory();
        for (File old : folder.listFiles()) {
            old.delete();
        }
        tap(result, R.id.button2);
        File[] written = folder.listFiles();
        assertEquals(result.getLocalClassName(), 1, written.length);
        // The checks that follow rely on the report's text reading, in this UTF-8 decoding, as
        // newline-separated lines.
        return new String[]{written[0].getName(), new String(Files.readAllBytes(written[0].toPath()), StandardCharsets.UTF_8)};
    }

    @Test
    public void pdfFromEachResultScreenHoldsItsHeaderTotalsAndGrandTotal() throws Exception {
        // The tiles and door reports are only checked by prefix, each ending in "_(", so whatever
        // follows it in their file names is left open.
        String[] names = {"QuantityReport.pdf", "QuantityEstimate.pdf", "SampleReport.pdf", "BuildCalc.pdf",
                "EstimateReport.pdf", "BuildEstimate_Tiles_(", "SiteCalc_doorwork_("};
        // A total and its grand total differ where a screen adds charges on top of the subtotal,
        // and mortar's two are equal. Only concrete groups thousands with commas.
        String[] totals = {"54,030.25", "5557.78", "7007.03", "2221.08", "8884.02", "6956.83", "631.74"};
        String[] grand = {"63,066.81", "6487.32", "7007.03", "2592.55", "10369.87", "8080.36", "733.77"};
        Activity[] results = results();
        for (int i = 0; i < results.length; i++) {
            String[] report = pdf(results[i]);
            assertTrue(report[0], report[0].startsWith(names[i]));
            assertEquals(grand[i], text(results[i], R.id.grandtotal));
            // DooringResult's name reads "DOOR wORK" on some fittings' screens; the report prints it in capitals.
            assertTrue(report[1], report[1].toUpperCase().contains(text(results[i], R.id.name).toUpperCase() + "\n"));
            // Every report carries the same six column headings, followed at once by the first
            // serial number "01".
            assertTrue(report[1], report[1].contains("Sr. No. \nDescription\nQuantity\nUnit\nRates\nAmount\n01\n"));
            assertTrue(report[1], report[1].contains("\n" + totals[i] + "\n"));
            // endsWith pins the grand total as the report's last line, after the rupee sign.
            assertTrue(report[1], report[1].endsWith("Grand Total\n:\n\u20B9\n" + grand[i] + "\n"));
        }
    }

    @Test
    public void sixScreensShareTheirPdfThroughTheChooserAndTilesAndDoorsSaySuccess() throws Exception {
        Activity[] results = results();
        for (int i = 0; i < results.length; i++) {
            // Resetting per screen means the SUCCESS check can only see a toast from this screen's
            // PDF tap.
            ShadowToast.reset();
            // ResultTiles and DooringResult ask for the storage permission as they open.
            shadowOf(results[i]).clearNextStartedActivities();
            String name = pdf(results[i])[0];
            Intent chooser = shadowOf(results[i]).getNextStartedActivity();
            // Only tiles (5) and doors (6) toast SUCCESS. Doors start no chooser, so the share
            // checks run for the other six screens.
            if (i >= 5) {
                assertEquals("SUCCESS", ShadowToast.getTextOfLatestToast());
            }
            if (i == 6) {
                assertNull(chooser);
                continue;
            }
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
            Uri file = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), name));
            // The expected stream keeps the saved file's path but swaps in the content scheme and
            // the package name as authority. It must be the only stream in the list.
            Uri shared = file.buildUpon().scheme("content").authority("com.zentavik.pocketquantitycalculator").build();
            assertEquals(Collections.singletonList(shared), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void aReportThatCannotBeWrittenIsNotSharedAndTheSpinnerComesDown() throws Exception {
        Activity[] results = results();
        // External storage now points at a regular file rather than a folder, so writing the
        // report fails on every screen.
        ShadowEnvironment.setExternalStorageDirectory(store.newFile().toPath());
        for (Activity result : results) {
            // ResultTiles and DooringResult ask for the storage permission as they open.
            shadowOf(result).clearNextStartedActivities();
            ShadowToast.reset();
            tap(result, R.id.button2);
            String screen = result.getLocalClassName();
            // Each assertion carries the screen's class name, so a failure says which screen
            // broke.
            assertEquals(screen, "File not saved... Possible permissions error", ShadowToast.getTextOfLatestToast());
            assertNull(screen, shadowOf(result).getNextStartedActivity());
            Dialog spinner = ShadowDialog.getLatestDialog();
            // Either no progress dialog was ever shown, or it was dismissed after the failed
            // write.
            assertTrue(screen, spinner == null || !spinner.isShowing());
        }
    }

    @Test
    public void advertPopupShowsTheStoredImageClosesAndOpensItsLink() throws Exception {
        // A 4x3 bitmap is saved as PNG under every advert path, including those ending .gif or
        // .jpeg. A popup image 4 wide later proves that the stored file was the one loaded.
        Bitmap image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        for (String advert : ADVERTS) {
            File object = new File(store.getRoot(), advert);
            object.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(object)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Points the advert image source at the temporary folder. The property is cleared in
        // finally so that no other test inherits the redirect.
        System.setProperty("firebase.storage.dir", store.getRoot().getPath());
        try {
            Activity[] results = results();
            // Pairs popups[i] with results[i], which relies on exactly one shown dialog per
            // screen, in the order results() opened them.
            Dialog[] popups = ShadowDialog.getShownDialogs().toArray(new Dialog[0]);
            assertEquals(results.length, popups.length);
            for (int i = 0; i < results.length; i++) {
                Dialog popup = popups[i];
                assertTrue(popup.isShowing());
                ImageView shown = popup.findViewById(R.id.popupimage);
                assertEquals(4, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
                // Tapping the image starts a view intent from the result screen, and the close
                // button then dismisses the popup.
                popup.findViewById(R.id.advertisepopup).performClick();
                Intent view = shadowOf(results[i]).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, view.getAction());
                assertEquals(LINKS[i], view.getDataString());
                popup.findViewById(R.id.close).performClick();
                assertFalse(popup.isShowing());
            }
        } finally {
            System.clearProperty("firebase.storage.dir");
        }
    }

    @Test
    public void advertPopupStaysDownWithoutItsImageOrANetwork() throws Exception {
        System.setProperty("firebase.storage.dir", store.getRoot().getPath());
        try {
            // The folder holds no images yet, so no screen may show a popup.
            results();
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            for (String advert : ADVERTS) {
                new File(store.getRoot(), advert).getParentFile().mkdirs();
                // The files now exist but hold a single byte, and the active network is removed
                // before the second run. With both conditions in place, no popup may show.
                Files.write(new File(store.getRoot(), advert).toPath(), new byte[]{1});
            }
            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(network).setActiveNetworkInfo(null);
            results();
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        } finally {
            System.clearProperty("firebase.storage.dir");
        }
    }

    @Test
    public void pdfHeaderShowsTheAreaAndThicknessTheScreenShows() throws Exception {
        // Each case holds the option, the expected area line and the expected second header line.
        // Options starting "11." choose the Tiles card and ResultTiles, and the others choose
        // WallPainting and DistemperResult.
        String[][] cases = {{"11.39 Ceramic size more", "Area of Flooring :10.0m\u00B2", "Thickness(m) : 0.02"},
                {"11.27 KOTA(12mm)", "Area of Flooring :10.0m\u00B2", "Thickness(m) : 0.012"},
                {"Acrylic Emulsion NEW", "Area of WallPainting :10.0m\u00B2", "Quantity (Litre/SQM) : 0.12"},
                {"Synthetic Enamel NEW", "Area of WallPainting :10.0m\u00B2", "Quantity (Litre/SQM) : 0.12"}};
        for (String[] c : cases) {
            boolean tiles = c[0].startsWith("11.");
            Activity in = open(tiles ? R.id.cardTiles : R.id.cardWallPainting, tiles ? WhiteWash.class : WallPainting.class);
            pick(in, R.id.spinner4, c[0]);
            type(in, R.id.vol, "10");
            Class<? extends Activity> screen = tiles ? ResultTiles.class : DistemperResult.class;
            Activity result = estimate(in, R.id.button, screen);
            // The screen shows the area in volum and the second line in ratioo. The report must
            // carry both, in that order, on consecutive lines.
            assertEquals(c[0], c[1] + "|" + c[2], text(result, R.id.volum) + "|" + text(result, R.id.ratioo));
            String report = pdf(result)[1];
            assertTrue(report, report.contains("\n" + c[1] + "\n" + c[2] + "\n"));
        }
    }
}

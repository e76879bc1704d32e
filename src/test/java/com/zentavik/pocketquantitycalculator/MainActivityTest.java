/*
 * Checks that each home card starts its own calculator screen. The four cards that share WhiteWash
 * are told apart by the "clen" extra or by the header the screen shows.
 */
package com.zentavik.pocketquantitycalculator;

import static com.zentavik.pocketquantitycalculator.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh home is started for every card, so each tap's started activity is read from its own
     * queue.
     */
    private Activity open(int card, Class<? extends Activity> screen) {
        MainActivity home = start(MainActivity.class);
        tap(home, card);
        return next(home, screen);
    }

    @Test
    public void eachCardOpensItsCalculator() {
        open(R.id.cardConcrete, Concrete.class);
        open(R.id.cardBrickwork, BrickWork.class);
        open(R.id.cardMortar, Mortar.class);
        open(R.id.cardPlaster, Plaster.class);
        open(R.id.cardDistemper, Distemper.class);
        open(R.id.cardWallPainting, WallPainting.class);
        open(R.id.cardPrimer, Primer.class);
        open(R.id.cardPutty, Putty.class);
        open(R.id.cardReinforcement, Reinforcement.class);
        open(R.id.cardDooring, Dooring.class);
    }

    @Test
    public void theFourWhiteWashCardsTellWhichWorkTheyEstimate() {
        // Whitewash and marbles are told apart by the extra, and tiles and vitrified by the header
        // text.
        assertEquals("whitewash", open(R.id.cardWhiteWash, WhiteWash.class).getIntent().getStringExtra("clen"));
        assertEquals("[ Flooring ]", text(open(R.id.cardTiles, WhiteWash.class), R.id.headername));
        assertEquals("marbles", open(R.id.cardMarbles, WhiteWash.class).getIntent().getStringExtra("clen"));
        assertEquals("[ Vitrified ]", text(open(R.id.cardVitrified, WhiteWash.class), R.id.headername));
    }
}

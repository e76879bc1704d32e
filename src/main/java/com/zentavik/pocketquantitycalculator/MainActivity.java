/*
 * Wires each calculator card on the home screen to start its screen. The last four cards all start
 * WhiteWash and differ only in the "clen" extra they pass. Every card click also finishes this
 * activity, so home is not left beneath a calculator and back from one must start MainActivity
 * itself.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: one card for each calculator. The four WhiteWash cards tell that screen, through
 * the "clen" extra, which work it estimates.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.cardConcrete, Concrete.class, null);
        open(R.id.cardBrickwork, BrickWork.class, null);
        open(R.id.cardMortar, Mortar.class, null);
        open(R.id.cardPlaster, Plaster.class, null);
        open(R.id.cardDistemper, Distemper.class, null);
        open(R.id.cardWallPainting, WallPainting.class, null);
        open(R.id.cardPrimer, Primer.class, null);
        open(R.id.cardPutty, Putty.class, null);
        open(R.id.cardReinforcement, Reinforcement.class, null);
        open(R.id.cardDooring, Dooring.class, null);
        // These four share one screen, and only the string passed here tells WhiteWash which of
        // them it handles.
        open(R.id.cardWhiteWash, WhiteWash.class, "whitewash");
        open(R.id.cardTiles, WhiteWash.class, "tiles");
        open(R.id.cardMarbles, WhiteWash.class, "marbles");
        open(R.id.cardVitrified, WhiteWash.class, "vitrified");
    }

    /** Makes the card open the screen, passing clen on when it is not null, and close home. */
    private void open(int cardId, final Class<?> screen, final String clen) {
        findViewById(cardId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, screen);
                // A null clen leaves the extra unset, so the other calculators get an intent with
                // no "clen" extra.
                if (clen != null) {
                    intent.putExtra("clen", clen);
                }
                startActivity(intent);
                // Finishing after startActivity closes home as the calculator opens.
                finish();
            }
        });
    }
}

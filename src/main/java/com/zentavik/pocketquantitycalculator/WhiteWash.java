/*
 * An Android screen that reads an area typed in one of fourteen units, converts it to square
 * meters and opens a result screen with that number. The "clen" extra on the starting intent
 * selects one of four modes ("whitewash", "tiles", "marbles", "vitrified"). The mode decides the
 * header and label text, the material list in the second spinner, which result activity opens and
 * the "icheck" extra sent to it. Each mode installs its own calculate listener, and all four run
 * the same steps: reject empty text, parse, pick a factor from the unit label, multiply, and send
 * the result as a string. Tapping the card forwards the same mode to LBDistemper and closes this
 * screen, and Back opens MainActivity.
 */
package com.zentavik.pocketquantitycalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class WhiteWash extends AppCompatActivity {

    /**
     * Text field holding the raw area; every calculate listener reads it twice, once for the empty
     * check and once to parse.
     */
    EditText vol;
    /**
     * Card that switches to LBDistemper in the current mode; its listener is set in onCreate.
     */
    CardView lbhCard;
    /**
     * Unit picker; its selected label is matched by exact string against the switch cases in each
     * listener.
     */
    Spinner unitSpinner;
    /**
     * Material picker whose list depends on the mode; its selected label is passed on unchanged as
     * "rtt".
     */
    Spinner optionSpinner;

    /**
     * Looked up inside each mode branch rather than once, so it is only assigned when one of the
     * four modes matches.
     */
    Button calculateButton;

    /**
     * Header and label are rewritten only for tiles, marbles and vitrified; whitewash keeps the
     * text from the layout.
     */
    TextView headerText;
    TextView labelText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_wash);
        // Must be assigned before any listener runs, because the listeners read it when the button
        // is clicked.
        vol = findViewById(R.id.vol);

        lbhCard = findViewById(R.id.lbh);
        // Mode key read once and captured by the card listener below and by the branch that fills
        // the spinners; it is compared with equals against four fixed literals.
        String checkclass = getIntent().getStringExtra("clen");

        lbhCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four branches differ only in the "clen" value forwarded, so LBDistemper
                // receives the same mode this screen got; for any other value a tap does nothing.
                if (checkclass.equals("whitewash")) {
                    Intent i = new Intent(WhiteWash.this, LBDistemper.class);
                    i.putExtra("clen", "whitewash");
                    startActivity(i);
                    // Finishing here means this screen is not kept beneath LBDistemper, unlike the
                    // calculate path, which leaves it open.
                    finish();
                } else if (checkclass.equals("tiles")) {
                    Intent i = new Intent(WhiteWash.this, LBDistemper.class);
                    i.putExtra("clen", "tiles");
                    startActivity(i);
                    finish();
                } else if (checkclass.equals("marbles")) {
                    Intent i = new Intent(WhiteWash.this, LBDistemper.class);
                    i.putExtra("clen", "marbles");
                    startActivity(i);
                    finish();
                } else if (checkclass.equals("vitrified")) {
                    Intent i = new Intent(WhiteWash.this, LBDistemper.class);
                    i.putExtra("clen", "vitrified");
                    startActivity(i);
                    finish();
                }
            }
        });

        unitSpinner = findViewById(R.id.spinner);
        optionSpinner = findViewById(R.id.spinner4);

        headerText = findViewById(R.id.headername);
        labelText = findViewById(R.id.textView2);

        // These labels double as switch keys in all four listeners, so renaming one here without
        // changing every matching case sends it to the default branch.
        String[] unitOptions = {"m²", "mm²", "cm²", "dm²", "in²", "ft²", "yd²", "acre", "a", "ha", "km²",
                "Gunta", "Cent(dismil)", "Bigha(Kaccha)"};

        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, unitOptions);
        unitSpinner.setAdapter(unitAdapter);

        // Only one of the four branches runs, so the button gets exactly one listener; if the mode
        // matches none, the button has no listener and the material spinner stays without items.
        if (checkclass.equals("whitewash")) {
            // These two labels reach DistemperResult through "rtt", so their text is what the
            // result screen sees.
            String[] materials = {"WhiteWash NEW", "WhiteWash OLD"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, materials);
            optionSpinner.setAdapter(materialAdapter);

            // Lookup happens per branch; the whitewash branch keeps the layout's header and label
            // as they are.
            calculateButton = findViewById(R.id.button);
            calculateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // This only rejects zero-length text; non-empty text that is no number is
                    // refused when Double.parseDouble fails.
                    if (TextUtils.isEmpty(vol.getText().toString())) {
                        Toast.makeText(WhiteWash.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                    } else {
                        // getSelectedItem returns the String from the adapter, so toString yields
                        // the exact label that the switch compares.
                        String selectedUnit = unitSpinner.getSelectedItem().toString();
                        String selectedOption = optionSpinner.getSelectedItem().toString();

                        double inputValue;
                        try {
                            // Double.parseDouble ignores leading and trailing whitespace and
                            // accepts forms such as "1e3", "-5" or "Infinity", so negative or
                            // infinite areas pass this check.
                            inputValue = Double.parseDouble(vol.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(WhiteWash.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                            // Returning here keeps the result screen from opening after the
                            // "Invalid Number" message.
                            return;
                        }
                        // Starts as the typed number in the selected unit and becomes square
                        // meters once it is multiplied by the factor below.
                        double result = inputValue;

                        // Conversion factor to convert input value to square meters
                        double conversionFactor;

                        // Pick the factor for the selected unit
                        switch (selectedUnit) {
                            case "m²":
                                conversionFactor = 1.0;
                                break;
                            case "mm²":
                                conversionFactor = 0.000001;
                                break;
                            case "cm²":
                                conversionFactor = 0.0001;
                                break;
                            case "dm²":
                                conversionFactor = 0.01;
                                break;
                            case "in²":
                                conversionFactor = 0.000645;
                                break;
                            case "ft²":
                                conversionFactor = 0.092903;
                                break;
                            case "yd²":
                                conversionFactor = 0.836127;
                                break;
                            case "acre":
                                conversionFactor = 4046.85642;
                                break;
                            case "a":
                                // Example: 5 in "a" gives 5 × 100 = 500.0, sent as "500.0".
                                conversionFactor = 100;
                                break;
                            case "ha":
                                conversionFactor = 10000;
                                break;
                            case "km²":
                                // Example: 20 in "km²" gives 2.0E7, and String.valueOf writes it
                                // in scientific notation as "2.0E7", because Double.toString does
                                // so at or above 10^7 and below 10^-3.
                                conversionFactor = 1e+6;
                                break;
                            case "Gunta":
                                conversionFactor = 101.171411;
                                break;
                            case "Cent(dismil)":
                                conversionFactor = 40.468564;
                                break;
                            case "Bigha(Kaccha)":
                                conversionFactor = 843.095088;
                                break;
                            default:
                                // Only reached if a spinner label has no matching case; the result
                                // is then forced to 0 and the result screen still opens, with
                                // "0.0".
                                result = 0;
                                conversionFactor = 0;
                                break;
                        }

                        // Calculate the result in square meters
                        result *= conversionFactor;

                        // Convert the result to a string
                        String resultString = String.valueOf(result);

                        // Open the result screen with the converted area
                        Intent intent = new Intent(WhiteWash.this, DistemperResult.class);
                        // Whitewash sends "icheck" as "pass", while the other modes send their
                        // mode name; "Rates" is the fixed "Rat", and "Value" carries the area in
                        // square meters as text.
                        intent.putExtra("rtt", selectedOption);
                        intent.putExtra("icheck", "pass");
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("Value", resultString);
                        // This screen is not finished, so it stays beneath the result screen with
                        // the entered value intact.
                        startActivity(intent);
                    }
                }
            });
        } else if (checkclass.equals("tiles")) {

            // Tiles and marbles share this header and label.
            headerText.setText("[ Flooring ]");
            // The label and header set here replace the layout text only in this mode and the two
            // below.
            labelText.setText("Enter Area of Flooring");

            // These labels reach ResultTiles unchanged as "rtt", along with "icheck" set to
            // "tiles".
            String[] materials = {"11.26 KOTA(20mm)", "11.27 KOTA(12mm)", "11.37A Ceramic(12mm)", "11.39 Ceramic size more"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, materials);
            optionSpinner.setAdapter(materialAdapter);

            // Same button as in the other modes; only this branch's listener is attached when the
            // mode is "tiles".
            calculateButton = findViewById(R.id.button);
            calculateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(vol.getText().toString())) {
                        Toast.makeText(WhiteWash.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                    } else {
                        String selectedUnit = unitSpinner.getSelectedItem().toString();
                        String selectedOption = optionSpinner.getSelectedItem().toString();

                        double inputValue;
                        try {
                            // Same parsing rules as the whitewash listener: surrounding whitespace
                            // is ignored, and signs and exponents are accepted.
                            inputValue = Double.parseDouble(vol.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(WhiteWash.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double result = inputValue;

                        // Conversion factor to convert input value to square meters
                        double conversionFactor;

                        // Pick the factor for the selected unit
                        switch (selectedUnit) {
                            // This factor table repeats the whitewash listener's table, so a
                            // change to a factor has to be made in all four listeners for the
                            // modes to agree.
                            case "m²":
                                conversionFactor = 1.0;
                                break;
                            case "mm²":
                                conversionFactor = 0.000001;
                                break;
                            case "cm²":
                                conversionFactor = 0.0001;
                                break;
                            case "dm²":
                                conversionFactor = 0.01;
                                break;
                            case "in²":
                                conversionFactor = 0.000645;
                                break;
                            case "ft²":
                                conversionFactor = 0.092903;
                                break;
                            case "yd²":
                                conversionFactor = 0.836127;
                                break;
                            case "acre":
                                conversionFactor = 4046.85642;
                                break;
                            case "a":
                                conversionFactor = 100;
                                break;
                            case "ha":
                                // Example: 2 in "ha" gives 2 × 10000 = 20000.0, sent as "20000.0".
                                conversionFactor = 10000;
                                break;
                            case "km²":
                                conversionFactor = 1e+6;
                                break;
                            case "Gunta":
                                conversionFactor = 101.171411;
                                break;
                            case "Cent(dismil)":
                                conversionFactor = 40.468564;
                                break;
                            case "Bigha(Kaccha)":
                                conversionFactor = 843.095088;
                                break;
                            default:
                                // Reached only when a unit label has no case, which sends "0.0" as
                                // the area.
                                result = 0;
                                conversionFactor = 0;
                                break;
                        }

                        // Calculate the result in square meters
                        result *= conversionFactor;

                        // Convert the result to a string
                        String resultString = String.valueOf(result);

                        // Open the result screen with the converted area
                        Intent intent = new Intent(WhiteWash.this, ResultTiles.class);
                        intent.putExtra("rtt", selectedOption);
                        // Differs from the marbles listener only in this value and the material
                        // list.
                        intent.putExtra("icheck", "tiles");
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("Value", resultString);
                        startActivity(intent);
                    }
                }
            });
        } else if (checkclass.equals("marbles")) {

            // Same header and label as tiles; only the materials and "icheck" differ.
            headerText.setText("[ Flooring ]");
            labelText.setText("Enter Area of Flooring");

            // Six marble labels, passed to ResultTiles as "rtt" exactly as written.
            String[] materials = {"11.23.1 Marble", "11.23.2 Marble", "11.23.3 Marble", "11.23.4 Marble", "11.23.5 Marble",
                    "11.23.6 Marble"};

            ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, materials);
            optionSpinner.setAdapter(materialAdapter);

            calculateButton = findViewById(R.id.button);
            calculateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(vol.getText().toString())) {
                        Toast.makeText(WhiteWash.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                    } else {
                        String selectedUnit = unitSpinner.getSelectedItem().toString();
                        String selectedOption = optionSpinner.getSelectedItem().toString();

                        double inputValue;
                        try {
                            // A parse failure shows "Invalid Number" and returns without opening
                            // ResultTiles.
                            inputValue = Double.parseDouble(vol.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(WhiteWash.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double result = inputValue;

                        // Conversion factor to convert input value to square meters
                        double conversionFactor;

                        // Pick the factor for the selected unit
                        switch (selectedUnit) {
                            // Same factor table as the other three listeners; for example, 3 in
                            // "m²" gives 3.0.
                            case "m²":
                                conversionFactor = 1.0;
                                break;
                            case "mm²":
                                conversionFactor = 0.000001;
                                break;
                            case "cm²":
                                conversionFactor = 0.0001;
                                break;
                            case "dm²":
                                conversionFactor = 0.01;
                                break;
                            case "in²":
                                conversionFactor = 0.000645;
                                break;
                            case "ft²":
                                conversionFactor = 0.092903;
                                break;
                            case "yd²":
                                conversionFactor = 0.836127;
                                break;
                            case "acre":
                                conversionFactor = 4046.85642;
                                break;
                            case "a":
                                conversionFactor = 100;
                                break;
                            case "ha":
                                conversionFactor = 10000;
                                break;
                            case "km²":
                                conversionFactor = 1e+6;
                                break;
                            case "Gunta":
                                conversionFactor = 101.171411;
                                break;
                            case "Cent(dismil)":
                                conversionFactor = 40.468564;
                                break;
                            case "Bigha(Kaccha)":
                                conversionFactor = 843.095088;
                                break;
                            default:
                                result = 0;
                                // Reached only for a unit label with no case; the area sent
                                // becomes "0.0".
                                conversionFactor = 0;
                                break;
                        }

                        // Calculate the result in square meters
                        result *= conversionFactor;

                        // Convert the result to a string
                        String resultString = String.valueOf(result);

                        // Open the result screen with the converted area
                        Intent intent = new Intent(WhiteWash.this, ResultTiles.class);
                        intent.putExtra("rtt", selectedOption);
                        // ResultTiles receives "marbles" here, matching the "clen" this screen was
                        // started with.
                        intent.putExtra("icheck", "marbles");
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("Value", resultString);
                        startActivity(intent);
                    }
                }
            });
        } else if (checkclass.equals("vitrified")) {

            // Vitrified uses its own header but keeps the same flooring label as tiles and
            // marbles.
            headerText.setText("[ Vitrified ]");
            labelText.setText("Enter Area of Flooring");

            // Two vitrified labels, passed unchanged as "rtt".
            String[] materials = {"11.46.1 Skirting riser 5000", "11.41.1 20mm laid floor"};
            ArrayAdapter<String> materialAdapter = new ArrayAdapter<>(this, R.layout.color_spinner, materials);
            optionSpinner.setAdapter(materialAdapter);

            calculateButton = findViewById(R.id.button);
            calculateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(vol.getText().toString())) {
                        Toast.makeText(WhiteWash.this, "Field is Empty", Toast.LENGTH_SHORT).show();
                    } else {
                        String selectedUnit = unitSpinner.getSelectedItem().toString();
                        String selectedOption = optionSpinner.getSelectedItem().toString();

                        double inputValue;
                        try {
                            // Text that is not empty but cannot be parsed, such as "abc", ends
                            // here with a message.
                            inputValue = Double.parseDouble(vol.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(WhiteWash.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        double result = inputValue;

                        // Conversion factor to convert input value to square meters
                        double conversionFactor;

                        // Pick the factor for the selected unit
                        switch (selectedUnit) {
                            // Identical to the factor tables above; for example, 4 in "a" gives
                            // 400.0.
                            case "m²":
                                conversionFactor = 1.0;
                                break;
                            case "mm²":
                                conversionFactor = 0.000001;
                                break;
                            case "cm²":
                                conversionFactor = 0.0001;
                                break;
                            case "dm²":
                                conversionFactor = 0.01;
                                break;
                            case "in²":
                                conversionFactor = 0.000645;
                                break;
                            case "ft²":
                                conversionFactor = 0.092903;
                                break;
                            case "yd²":
                                conversionFactor = 0.836127;
                                break;
                            case "acre":
                                conversionFactor = 4046.85642;
                                break;
                            case "a":
                                conversionFactor = 100;
                                break;
                            case "ha":
                                conversionFactor = 10000;
                                break;
                            case "km²":
                                conversionFactor = 1e+6;
                                break;
                            case "Gunta":
                                conversionFactor = 101.171411;
                                break;
                            case "Cent(dismil)":
                                conversionFactor = 40.468564;
                                break;
                            case "Bigha(Kaccha)":
                                conversionFactor = 843.095088;
                                break;
                            default:
                                result = 0;
                                // Only reached for a unit label with no matching case, giving a
                                // result of 0.
                                conversionFactor = 0;
                                break;
                        }

                        // Calculate the result in square meters
                        result *= conversionFactor;

                        // Convert the result to a string
                        String resultString = String.valueOf(result);

                        // Open the result screen with the converted area
                        Intent intent = new Intent(WhiteWash.this, ResultTiles.class);
                        intent.putExtra("rtt", selectedOption);
                        // ResultTiles receives "vitrified", the last of the four modes this screen
                        // handles.
                        intent.putExtra("icheck", "vitrified");
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("Value", resultString);
                        // As in the other modes, this screen stays open beneath the result screen.
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity through a new intent and finishes this screen, instead of
        // returning to whatever screen started it.
        Intent i =new Intent(WhiteWash.this, MainActivity.class);
        startActivity(i);
        finish();
    }
}

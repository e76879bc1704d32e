/*
 * Collects a brick's length, breadth and height, each with its own unit, converts them to metres
 * and, from a quantity supplied by the launching screen, works out a brick count and mortar volume
 * before handing everything to Result. onCreate wires three text fields and three unit spinners,
 * and the calculation runs in the calculate button's click listener. The incoming intent sets the
 * mode: a "check" of "Half Brick" treats the quantity as a wall area, any other value as a volume.
 * Back navigation opens BrickWork instead of returning to the previous screen.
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

public class BrickRatio extends AppCompatActivity {

    /**
     * Dimension inputs read as decimal text; each pairs with the spinner of the same role declared
     * below.
     */
    EditText lengthInput;
    EditText breadthInput;
    EditText heightInput;
    EditText mortar;
    EditText wmortar;
    Button calculateButton;
    TextView messageView;
    /**
     * Unit pickers; the selected label chooses the conversion factor applied to the matching
     * input.
     */
    Spinner lengthUnitSpinner;
    Spinner breadthUnitSpinner;
    Spinner heightUnitSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise those lookups
        // return null.
        setContentView(R.layout.activity_brick_ratio);

        lengthInput = findViewById(R.id.len);
        breadthInput = findViewById(R.id.bre);
        calculateButton = findViewById(R.id.buttonb2);

        heightInput = findViewById(R.id.hei);
        lengthUnitSpinner = findViewById(R.id.spl);
        breadthUnitSpinner = findViewById(R.id.spb);
        heightUnitSpinner = findViewById(R.id.sph);

        // These labels double as the switch keys in the click listener: an entry renamed here
        // without the matching case leaves that dimension at 0.0, because the switches have no
        // default.
        String[] units = {"mm", "m", "cm", "dm", "inch", "inch (1/n)", "ft", "ft in", "yd", "fathom", "mile", "km",
                "NM (nautical)", "chain", "link", "mil", "μm"};
        // One adapter instance backs all three spinners, so they list the same units in this
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.color_spinner, units);

        lengthUnitSpinner.setAdapter(adapter);
        breadthUnitSpinner.setAdapter(adapter);
        heightUnitSpinner.setAdapter(adapter);

        // The listener is attached to the view found under button5, which is the reference
        // calculateButton keeps from here on.
        calculateButton = findViewById(R.id.button5);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field, or text Double.parseDouble refuses, shows a toast and builds no
                // result.
                if ((!TextUtils.isEmpty(lengthInput.getText().toString())) && (!TextUtils.isEmpty(breadthInput.getText().toString())) && (!TextUtils.isEmpty(heightInput.getText().toString()))) {

                    // getSelectedItem returns the adapter's String, so toString yields the exact
                    // label the switches compare against.
                    String lengthUnit = lengthUnitSpinner.getSelectedItem().toString();
                    String breadthUnit = breadthUnitSpinner.getSelectedItem().toString();
                    String heightUnit = heightUnitSpinner.getSelectedItem().toString();

                    Double l, b, h;
                    try {
                        l = Double.parseDouble(lengthInput.getText().toString());
                        b = Double.parseDouble(breadthInput.getText().toString());
                        h = Double.parseDouble(heightInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(BrickRatio.this, "Invalid Number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Starting at 0.0 means a label that no case matches gives a zero dimension
                    // and so a zero volume and an infinite or undefined brick count further down.
                    Double length = 0.0;
                    Double breadth = 0.0;
                    Double height = 0.0;

                    // Converts the length to metres. The inch factor is 254/10000 = 0.0254, so 10
                    // inch gives 0.254 m; "inch (1/n)" and "ft in" take a single plain number and
                    // use the same factors as "inch" and "ft".
                    switch (lengthUnit) {
                        case "mil":
                            // 0.0000254 m per mil, so 1000 mil gives 0.0254 m.
                            length = l * 0.0000254;
                            break;
                        case "inch (1/n)":
                            length = (l * 254 / 10000);
                            break;
                        case "inch":
                            length = (l * 254 / 10000);
                            break;
                        case "mm":
                            length = l / 1000;
                            break;
                        case "link":
                            length = l * 0.201168;
                            break;
                        case "chain":
                            length = l * 20.1168;
                            break;
                        case "dm":
                            length = l / 10;
                            break;
                        case "cm":
                            length = l / 100;
                            break;
                        case "m":
                            length = l * 1.0;
                            break;
                        case "ft in":
                            length = l * 0.3048;
                            break;
                        case "ft":
                            length = l * 0.3048;
                            break;
                        case "km":
                            length = l * 1000;
                            break;
                        case "yd":
                            length = l * 0.9144;
                            break;
                        case "fathom":
                            length = l * 1.8288;
                            break;
                        case "mile":
                            length = l * 1609.344;
                            break;
                        case "NM (nautical)":
                            length = l * 1852.0;
                            break;
                        // As the last case it needs no break.
                        case "μm":
                            length = l / 1000000;

                    }

                    // Same factors as the length switch, applied to breadth; the three tables must
                    // stay in step when a unit is added or changed.
                    switch (breadthUnit) {
                        case "mil":
                            breadth = b * 0.0000254;
                            break;
                        case "inch (1/n)":
                            breadth = (b * 254 / 10000);
                            break;
                        case "inch":
                            breadth = (b * 254 / 10000);
                            break;
                        case "mm":
                            breadth = b / 1000;
                            break;
                        case "link":
                            breadth = b * 0.201168;
                            break;
                        case "chain":
                            breadth = b * 20.1168;
                            break;
                        case "dm":
                            breadth = b / 10;
                            break;
                        case "cm":
                            breadth = b / 100;
                            break;
                        case "m":
                            breadth = b * 1.0;
                            break;
                        case "ft in":
                            breadth = b * 0.3048;
                            break;
                        case "ft":
                            breadth = b * 0.3048;
                            break;
                        case "km":
                            breadth = b * 1000;
                            break;
                        case "yd":
                            breadth = b * 0.9144;
                            break;
                        case "fathom":
                            breadth = b * 1.8288;
                            break;
                        case "mile":
                            breadth = b * 1609.344;
                            break;
                        case "NM (nautical)":
                            breadth = b * 1852.0;
                            break;
                        case "μm":
                            breadth = b / 1000000;

                    }

                    // Same factors again for height, so all three dimensions end up in metres
                    // before any product is formed.
                    switch (heightUnit) {
                        case "mil":
                            height = h * 0.0000254;
                            break;
                        case "inch (1/n)":
                            height = (h * 254 / 10000);
                            break;
                        case "inch":
                            height = (h * 254 / 10000);
                            break;
                        case "mm":
                            height = h / 1000;
                            break;
                        case "link":
                            height = h * 0.201168;
                            break;
                        case "chain":
                            height = h * 20.1168;
                            break;
                        case "dm":
                            height = h / 10;
                            break;
                        case "cm":
                            height = h / 100;
                            break;
                        case "m":
                            height = h * 1.0;
                            break;
                        case "ft in":
                            height = h * 0.3048;
                            break;
                        case "ft":
                            height = h * 0.3048;
                            break;
                        case "km":
                            height = h * 1000;
                            break;
                        case "yd":
                            height = h * 0.9144;
                            break;
                        case "fathom":
                            height = h * 1.8288;
                            break;
                        case "mile":
                            height = h * 1609.344;
                            break;
                        case "NM (nautical)":
                            height = h * 1852.0;
                            break;
                        case "μm":
                            height = h / 1000000;

                    }

                    // Net brick volume in cubic metres, for example 0.19 × 0.09 × 0.09 gives
                    // 0.001539.
                    Double volume = length * breadth * height;
                    // Each dimension is enlarged by 0.01 m before multiplying: the same brick
                    // gives 0.2 × 0.1 × 0.1 = 0.002 m³. This value also goes out as area1.
                    Double wvolume = (length + 0.01) * (breadth + 0.01) * (height + 0.01);
                    // The launching intent must carry "Value" as numeric text and a non-null
                    // "check"; the try block above covers only the three fields, so a bad "Value"
                    // throws here.
                    Double quantity = Double.parseDouble(getIntent().getStringExtra("Value"));
                    // "Half Brick" mode takes the quantity as a wall area in square metres; every
                    // other check value takes it as a volume in cubic metres.
                    if (getIntent().getStringExtra("check").equals("Half Brick")) {

                        Intent intent = new Intent(BrickRatio.this, Result.class);
                        // Bricks per area, divided by the face of the enlarged brick: 10 m² / (0.2
                        // × 0.1) = 500.
                        Double brickCount = quantity / ((length + 0.01) * (height + 0.01));
                        // Mortar is the wall volume at one enlarged breadth thick minus the net
                        // brick volume: 10 × 0.1 − 0.001539 × 500 = 0.2305 m³.
                        Double mortarVolume = (quantity * (breadth + 0.01)) - (volume * brickCount);

                        // This branch fixes check, tag, unt and text itself instead of forwarding
                        // the caller's, and passes the caller's Value string on unchanged.
                        intent.putExtra("check", "Half Brick");
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("xx6", String.valueOf(brickCount));
                        intent.putExtra("tag", "Area of Brickwork : ");
                        intent.putExtra("unt", "m\u00B2");
                        intent.putExtra("naam", getIntent().getStringExtra("naam"));
                        intent.putExtra("Value", getIntent().getStringExtra("Value"));
                        intent.putExtra("text", "Half Brick");
                        // Only xx1, xx6, area1 and area2 depend on the input; xx2 to xx5 and rat1
                        // to rat8 are fixed figures, and every value travels as a String, so the
                        // receiver has to parse them back.
                        intent.putExtra("xx1", String.valueOf(mortarVolume));
                        intent.putExtra("xx2", String.valueOf(0.045));
                        intent.putExtra("xx3", String.valueOf(0.155));
                        intent.putExtra("xx4", String.valueOf(0.07));
                        intent.putExtra("xx5", String.valueOf(1.352));
                        intent.putExtra("area1", String.valueOf(wvolume));
                        intent.putExtra("area2", String.valueOf(volume));
                        intent.putExtra("rat1", String.valueOf(4.5));
                        intent.putExtra("rat2", String.valueOf(4010.35));
                        intent.putExtra("rat3", String.valueOf(0.276));
                        intent.putExtra("rat4", String.valueOf(728.0));
                        intent.putExtra("rat5", String.valueOf(679.0));
                        intent.putExtra("rat6", String.valueOf(558.0));
                        intent.putExtra("rat7", String.valueOf(617.0));
                        intent.putExtra("rat8", String.valueOf(2.0));
                        // Calling finish right after startActivity drops this screen from the back
                        // stack, so leaving Result does not come back here.
                        startActivity(intent);
                        finish();

                    } else {

                        Intent intent = new Intent(BrickRatio.this, Result.class);
                        // Quantity as a volume divided by the enlarged brick volume: 10 m³ / 0.002
                        // = 5000 bricks.
                        Double brickCount = quantity / wvolume;
                        // Mortar is the volume the net bricks leave unfilled: 10 − 0.001539 × 5000
                        // = 2.305 m³.
                        Double mortarVolume = quantity - (volume * brickCount);
                        intent.putExtra("xx6", String.valueOf(brickCount));
                        // tag, unt, naam and text are copied from the caller; getStringExtra gives
                        // null for an absent extra, and that null is forwarded as is.
                        intent.putExtra("tag", getIntent().getStringExtra("tag"));
                        intent.putExtra("unt", getIntent().getStringExtra("unt"));
                        intent.putExtra("check", "xyz");
                        intent.putExtra("Rates", "Rat");
                        intent.putExtra("naam", getIntent().getStringExtra("naam"));
                        // Value is rebuilt from the parsed double, so an input of "10" goes out as
                        // "10.0", unlike the Half Brick branch, which forwards the original text.
                        intent.putExtra("Value", String.valueOf(quantity));
                        intent.putExtra("text", (getIntent().getStringExtra("text")));
                        intent.putExtra("xx1", String.valueOf(mortarVolume));
                        // These fixed figures differ from the Half Brick branch; String.valueOf on
                        // the int literals below yields text such as "728" rather than "728.0".
                        intent.putExtra("xx2", String.valueOf(0.47));
                        intent.putExtra("xx3", String.valueOf(1.8));
                        intent.putExtra("xx4", String.valueOf(0.2));
                        intent.putExtra("xx5", String.valueOf(2.73));
                        intent.putExtra("area1", String.valueOf(wvolume));
                        intent.putExtra("area2", String.valueOf(volume));
                        intent.putExtra("rat1", String.valueOf(4.5));
                        intent.putExtra("rat2", String.valueOf(4010.35));
                        intent.putExtra("rat3", String.valueOf(0.276));
                        intent.putExtra("rat4", String.valueOf(728));
                        intent.putExtra("rat5", String.valueOf(679));
                        intent.putExtra("rat6", String.valueOf(558));
                        intent.putExtra("rat7", String.valueOf(617));
                        intent.putExtra("rat8", String.valueOf(2));
                        startActivity(intent);
                        finish();

                    }

                } else {
                    Toast.makeText(BrickRatio.this, "Some Field is Empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Overrides the default back behaviour: it opens BrickWork and closes this screen, whichever
     * screen launched it.
     */
    @Override
    public void onBackPressed(){
        startActivity(new Intent(getApplicationContext(), BrickWork.class));
        finish();
    }
}

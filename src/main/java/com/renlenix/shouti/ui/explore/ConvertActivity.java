/*
 * Offline length converter reusing the lookup layout. It shows the unit pickers, limits input to
 * decimal numbers and converts through metres on each tap. No request is made.
 */
package com.renlenix.shouti.ui.explore;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityToolBinding;

import java.text.DecimalFormat;

/**
 * Length conversion: the typed value from one unit into another, computed here.
 */
public class ConvertActivity extends AppCompatActivity {
    /**
     * Picker order. Each index must line up with the same index in METRES.
     */
    private static final String[] UNITS = {"米", "千米", "分米", "厘米", "毫米", "英里", "英尺", "英寸"};
    // Metres in one of each unit.
    private static final double[] METRES = {1, 1000, 0.1, 0.01, 0.001, 1609.344, 0.3048, 0.0254};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.explore_convert);
        ActivityToolBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tool);
        binding.back.setOnClickListener(v -> finish());
        binding.units.setVisibility(View.VISIBLE);
        ArrayAdapter<String> units = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, UNITS);
        binding.unitFrom.setAdapter(units);
        binding.unitTo.setAdapter(units);
        // Only digits and a decimal point. The signed flag is not set, so a minus sign cannot be
        // typed.
        binding.input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.input.setHint(R.string.hint_convert);
        binding.search.setText(R.string.convert);
        binding.search.setOnClickListener(v -> {
            int from = binding.unitFrom.getSelectedItemPosition();
            int to = binding.unitTo.getSelectedItemPosition();
            try {
                // An empty entry or a lone "." throws NumberFormatException, and the hint is shown
                // instead of a result.
                double value = Double.parseDouble(binding.input.getText().toString());
                // Up to six decimals with trailing zeros dropped. For example, 2.50 shows as 2.5
                // and one third as 0.333333.
                DecimalFormat format = new DecimalFormat("0.######");
                // value × metres per source unit ÷ metres per target unit. For example, 2 of index
                // 5 into index 1 is 2 × 1609.344 / 1000 = 3.218688.
                binding.result.setText(format.format(value) + " " + UNITS[from] + " = "
                        + format.format(value * METRES[from] / METRES[to]) + " " + UNITS[to]);
            } catch (NumberFormatException e) {
                binding.result.setText(R.string.hint_convert);
            }
        });
    }
}

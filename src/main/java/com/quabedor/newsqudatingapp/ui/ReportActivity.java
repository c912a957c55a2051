/*
 * A report screen where both the back icon and the send action just finish the activity. Nothing
 * entered is read or sent here.
 */
package com.quabedor.newsqudatingapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quabedor.newsqudatingapp.databinding.ActivityReportBinding;

public class ReportActivity extends AppCompatActivity {

    private ActivityReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageBack.setOnClickListener(view -> {
            finish();
        });
        // Send closes the screen exactly as back does, with no delay or progress overlay.
        binding.tvSend.setOnClickListener(view -> {
            finish();
        });
    }
}

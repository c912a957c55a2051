/*
 * A feedback screen where the back icon closes the activity and submit shows a progress overlay
 * for 500 ms before closing it. Nothing entered on the form is read or sent in this code.
 */
package com.quabedor.newsqudatingapp.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quabedor.newsqudatingapp.databinding.ActivityFeedbackBinding;

public class FeedbackActivity extends AppCompatActivity {

    private ActivityFeedbackBinding binding;
    private String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final int REQUEST_IMAGE = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageBack.setOnClickListener(view -> {
            finish();
        });
        binding.btnSubmit.setOnClickListener(view -> {
            binding.frameProgress.setVisibility(View.VISIBLE);
            // The delayed task runs on the main thread through the button's handler, so hiding the
            // overlay and finishing happen on the UI thread.
            binding.btnSubmit.postDelayed(() -> {
                binding.frameProgress.setVisibility(View.GONE);
                finish();
            },500);
        });
    }
}

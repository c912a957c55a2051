/*
 * A settings-style screen. Two rows open WebViewActivity with a fixed page address in the
 * "load_url" extra, one opens FeedbackActivity, and the account row clears the stored agreement
 * flag and ends the process.
 */
package com.quabedor.newsqudatingapp.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quabedor.newsqudatingapp.WebViewActivity;
import com.quabedor.newsqudatingapp.databinding.ActivityMineBinding;

public class MineActivity extends AppCompatActivity {


    private ActivityMineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvService.setOnClickListener(view -> {
            Intent intent=new Intent(this, WebViewActivity.class);
            // "load_url" is the same extra key SplashActivity uses when it opens WebViewActivity.
            intent.putExtra("load_url","https://docs.example/app-terms");
            startActivity(intent);
        });
        binding.tvPrivacy.setOnClickListener(view -> {
            Intent intent=new Intent(this, WebViewActivity.class);
            intent.putExtra("load_url","https://docs.example/app-privacy");
            startActivity(intent);
        });
        binding.tvFeed.setOnClickListener(view -> {
            startActivity(new Intent(this,FeedbackActivity.class));
        });
        binding.tvAccount.setOnClickListener(view -> {
            // commit writes synchronously, so the false flag is stored before System.exit ends the
            // process; an apply could still be pending when the process dies.
            getSharedPreferences("sp_name", MODE_PRIVATE).edit().putBoolean("agree_service", false).commit();
            System.exit(0);
        });
    }
}

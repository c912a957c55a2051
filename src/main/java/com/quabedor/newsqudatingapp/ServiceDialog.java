/*
 * Agreement dialog for the terms of service and privacy policy. Agreeing stores a boolean in
 * shared preferences, which MainActivity checks before showing the dialog, while refusing ends the
 * process. Both links open WebViewActivity and pass the URL in the load_url extra.
 */
package com.quabedor.newsqudatingapp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.quabedor.newsqudatingapp.databinding.DialogLayoutBinding;

public class ServiceDialog extends Dialog {
    /**
     * Field initialisers run after super(context) returns, so the dialog's inflater is available
     * and the binding exists before the constructor body uses it.
     */
    private DialogLayoutBinding binding = DialogLayoutBinding.inflate(getLayoutInflater());
    public static final String SP_NAME = "sp_name";
    public static final String SP_KEY = "agree_service";
    private SharedPreferences preferences;
    
    public ServiceDialog(Context context) {
        super(context);
        setContentView(binding.getRoot());
        // Only touches outside are ignored; leaving by the back key stores nothing, so the dialog
        // returns on the next create.
        setCanceledOnTouchOutside(false);
        preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        binding.tvService.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("load_url", "https://legal.example/terms");
            context.startActivity(intent);
        });
        binding.tvPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("load_url", "https://legal.example/privacy");
            context.startActivity(intent);
        });
        binding.tvAgree.setOnClickListener(v -> {
            // apply writes to disk in the background, but reads in the same process see true at
            // once.
            preferences.edit().putBoolean(SP_KEY, true).apply();
            dismiss();
        });
        // Ends the whole process, not just this dialog.
        binding.tvRefuse.setOnClickListener(v -> System.exit(0));
    }
}

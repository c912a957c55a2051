/*
 * Decides where the app goes at launch. It first reads a cached IP and config from the "sp_name"
 * preferences. With no IP, it fetches the public IP as the body text of a web page, caches it, and
 * then requests the config. With an IP but no config, it only requests the config; with both, it
 * reuses the cached config without any network call. turn then routes on the config's versions
 * field, and any network error falls back to MainActivity. Network work runs on the io scheduler,
 * and its results are handled on the main thread.
 */
package com.quabedor.newsqudatingapp.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.quabedor.newsqudatingapp.Api;
import com.quabedor.newsqudatingapp.MainActivity;
import com.quabedor.newsqudatingapp.WebViewActivity;
import com.quabedor.newsqudatingapp.data.SplashModel;
import com.quabedor.newsqudatingapp.databinding.ActivitySplashBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class SplashActivity extends AppCompatActivity {

    private ActivitySplashBinding binding;
    private SharedPreferences preferences;
    /**
     * Keys in the same "sp_name" preferences file that MineActivity writes its agreement flag to.
     */
    private String SP_SAVE_IP = "save_ip";
    private String SP_SAVE_CONFIG = "save_config";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = getSharedPreferences("sp_name", MODE_PRIVATE);
        getIpAndConfig();
    }

    public void getIpAndConfig() {
        String cip = preferences.getString(SP_SAVE_IP, "");
        String config = preferences.getString(SP_SAVE_CONFIG, "");
        if (TextUtils.isEmpty(cip)) {
            // The emitter never calls onComplete. If the page has no body element, nothing is
            // emitted and neither callback runs, so the splash screen stays up.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                        // The address can be overridden by the ip.url system property. A timeout
                        // after 5000 ms or an HTTP failure reaches the error callback below.
                        Document document = Jsoup.connect(System.getProperty("ip.url", "http://api.ipify.org"))
                                .timeout(5000)
                                .get();
                        Elements select = document.select("body");
                        if (select.size() > 0) {
                            // The text of the first body element is taken as the IP as-is, without
                            // any format check.
                            emitter.onNext(select.get(0).text());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ip -> {
                        // The IP is saved before loadModel runs, so a later launch skips this
                        // lookup even if the config request fails.
                        preferences.edit().putString(SP_SAVE_IP, ip).apply();
                        loadModel(ip);
                    }, e -> {
                        e.printStackTrace();
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    });
        } else {
            if (!TextUtils.isEmpty(config)) {
                // Once a config is cached, it is reused as-is and the server is not asked again.
                turn(new Gson().fromJson(config, SplashModel.class));
            } else {
                loadModel(cip);
            }
        }
    }

    private void loadModel(String cip) {
        // Sends a fixed tag string, the IP, and the device's brand and model from Build.
        Api.getService().getConfig("squ302", cip, Build.BRAND, Build.MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Stored as JSON so getIpAndConfig can rebuild the same SplashModel with Gson
                    // on the next launch.
                    preferences.edit().putString(SP_SAVE_CONFIG, new Gson().toJson(model)).apply();
                    turn(model);
                }, e -> {
                    e.printStackTrace();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                });
    }

    private void turn(SplashModel model) {
        // For example, versions 2 opens WebViewActivity with versionsUrl and closes the splash, 3
        // shows the upgrade dialog, and any other value goes to MainActivity.
        if (model.versions == 2) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("load_url", model.versionsUrl);
            startActivity(intent);
            finish();
        } else if (model.versions == 3) {
            // The splash activity is not finished on this path, so the dialog is shown over it.
            showUpgradeDialog(model.upgradeUrl);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public void showUpgradeDialog(String upgradeUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置对话框的标题
        builder.setTitle("Tips")
                .setMessage("A new and more useful version has been released, please upgrade");//设置对话框的内容
        // Yes opens upgradeUrl in whichever app handles ACTION_VIEW; an empty URL only shows a
        // toast.
        builder.setPositiveButton("yes", (dialog, which) -> {
            if (TextUtils.isEmpty(upgradeUrl)) {
                Toast.makeText(this, "The upgradeUrl cannot be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri uri = Uri.parse(upgradeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
        builder.setNegativeButton("no", (dialog, which) -> {
            // No ends the whole process, not just this activity.
            System.exit(0);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}

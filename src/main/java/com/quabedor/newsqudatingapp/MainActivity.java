/*
 * Home screen that lists profiles built from three string-array resources, with a radio group that
 * scrolls the list and a bottom popup that can remove an entry. onCreate builds one MainData per
 * index and hands the same list object to the adapter, so a removal made here shows after
 * notifyDataSetChanged. An item click records its position and opens the popup, and the popup's
 * block callback removes the entry at that recorded position. Until the agreement flag is stored,
 * the service dialog opens on each create.
 */
package com.quabedor.newsqudatingapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quabedor.newsqudatingapp.adapter.MainAdapter;
import com.quabedor.newsqudatingapp.data.MainData;
import com.quabedor.newsqudatingapp.databinding.ActivityMainBinding;
import com.quabedor.newsqudatingapp.manager.StickyTopicItemLayoutManager;
import com.quabedor.newsqudatingapp.ui.MineActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;
    private MainAdapter mainAdapter;
    private String[] imageItems, nameItems, contentItems;
    private List<MainData> dataList = new ArrayList<>();
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recycler.setLayoutManager(new StickyTopicItemLayoutManager(this));
        binding.recycler.setNestedScrollingEnabled(false);
        // item_name and item_content must be at least as long as item_pic, because the loop
        // indexes them by the image index.
        imageItems = getResources().getStringArray(R.array.item_pic);
        nameItems = getResources().getStringArray(R.array.item_name);
        contentItems = getResources().getStringArray(R.array.item_content);
        for (int i = 0; i < imageItems.length; i++) {
            MainData mainData = new MainData();
            // Each item_pic entry is a drawable resource name looked up in mipmap, so every name
            // must match an existing resource.
            int imageId = getResources().getIdentifier(imageItems[i],"mipmap",getPackageName());
            mainData.image = getResources().getDrawable(imageId);
            mainData.name = nameItems[i];
            mainData.contents = contentItems[i];
            dataList.add(mainData);
        }
        // The adapter keeps this list reference rather than a copy, so removals from dataList
        // change what it shows.
        mainAdapter = new MainAdapter(this, dataList);
        binding.recycler.setAdapter(mainAdapter);
        binding.radio.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int index = 0;
            if (checkedId == R.id.radio2){
                index = 1;
            }else if (checkedId == R.id.radio3){
                index = 2;
            }else if (checkedId == R.id.radio4){
                index = 3;
            }
            // Each tab maps to every second item, e.g. radio3 gives index 2 and position 4; the
            // scroll is skipped when removals leave fewer items than that.
            int position = index * 2;
            if (position < mainAdapter.getItemCount()) {
                binding.recycler.smoothScrollToPosition(position);
            }
        });
        // Runs when the popup's block option is tapped and removes the entry at the last clicked
        // position.
        PopupWindowUtils popupWindowUtils = new PopupWindowUtils(this, () -> {
            dataList.remove(selectedPosition);
            mainAdapter.notifyDataSetChanged();
        });
        mainAdapter.setOnItemClickListener(position -> {
            // One popup is shared by all items, so the clicked position reaches the block callback
            // through this field.
            selectedPosition = position;
            popupWindowUtils.showPopup(binding.linearMain);
        });
        binding.imageSetting.setOnClickListener(view -> {
            startActivity(new Intent(this, MineActivity.class));
        });
        // ServiceDialog writes this flag as true only when the user agrees, so until then the
        // dialog shows again on every create.
        if (!getSharedPreferences(ServiceDialog.SP_NAME, MODE_PRIVATE).getBoolean(ServiceDialog.SP_KEY, false)) {
            new ServiceDialog(this).show();
        }
    }
}

package com.seltavik.ld.dict.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.seltavik.ld.dict.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.database.AppSessionManager;
import app.ui.adapter.CrossLinkAdapter;
import bindings.ActivityFeatureDetailViewBinding;
import model.ImageItem;

/**
 * One item of a data set with its details; previous and next go round the ids it was opened with.
 */
public class FeatureDetailActivity extends ActionBarImplementation {
    private ActivityFeatureDetailViewBinding binding;
    private ArrayList<Integer> termIds;
    private String dataSetName;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feature_detail_view);
        termIds = getIntent().getIntegerArrayListExtra("usp_detail_term_ids");
        dataSetName = getIntent().getStringExtra("usp_data_set_name");
        setupActionBar(getIntent().getStringExtra("usp_detail_title"), null, null, true);
        binding.previousButton.setOnClickListener(v -> showItem((position + termIds.size() - 1) % termIds.size()));
        binding.nextButton.setOnClickListener(v -> showItem((position + 1) % termIds.size()));
        showItem(getIntent().getIntExtra("usp_detail_term_pos", 0));
    }

    private void showItem(int position) {
        this.position = position;
        ImageItem item = AppSessionManager.getInstance().getItem(dataSetName, termIds.get(position));
        LinkedHashMap<String, String> details = AppSessionManager.getInstance().getItemDetails(dataSetName, item.getTermId());
        binding.featureName.setText(item.getName());
        if (item.getImagePath() != null) {
            loadImage(this, "https://media.example/images/", item.getImagePath(), binding.featureImage);
        } else {
            binding.featureImage.setImageResource(R.drawable.image_placeholder);
        }
        binding.featureDetails.setAdapter(new CrossLinkAdapter(this, new ArrayList<>(details.keySet()),
                new ArrayList<>(details.values())));
        for (int i = 0; i < details.size(); i++) {
            binding.featureDetails.expandGroup(i);
        }
    }
}

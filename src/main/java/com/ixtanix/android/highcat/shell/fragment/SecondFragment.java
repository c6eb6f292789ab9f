/*
 * Builds the second tab from two bundled JSON assets: a vertical disease-control list and a
 * vertical list of common cats. Each list gets its own linear layout manager and adapter. initView
 * fills the two lists independently, disease control first.
 */
package com.ixtanix.android.highcat.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.adapter.DiseaseControlAdapter;
import com.ixtanix.android.highcat.shell.adapter.UsualCatAdapter;
import com.ixtanix.android.highcat.shell.model.BaseModel;

import java.util.List;

public class SecondFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hmm_second_fragment, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        initDiseaseControl(v);
        initUsual(v);
    }

    private void initDiseaseControl(View v) {
        // The list is parsed from diseaseControl.json on every view creation, so recreating the
        // view reads the asset again.
        List<BaseModel> diseaseControlList = BaseModel.getDiseaseControlList();

        RecyclerView one_recycler = v.findViewById(R.id.one_recycler);
        /* 创建布局管理 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        one_recycler.setLayoutManager(layoutManager);
        DiseaseControlAdapter diseaseControlAdapter = new DiseaseControlAdapter();
        one_recycler.setAdapter(diseaseControlAdapter);
        diseaseControlAdapter.setData(diseaseControlList);
    }

    private void initUsual(View v) {
        // Parsed from usual.json; these records share the BaseModel class with the disease list,
        // so Gson fills only the fields whose keys appear in this asset.
        List<BaseModel> usualList = BaseModel.getUsualList();

        RecyclerView two_recycler = v.findViewById(R.id.two_recycler);
        /* 创建布局管理 */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        two_recycler.setLayoutManager(layoutManager);
        UsualCatAdapter usualCatAdapter = new UsualCatAdapter();
        two_recycler.setAdapter(usualCatAdapter);
        usualCatAdapter.setData(usualList);
    }

}

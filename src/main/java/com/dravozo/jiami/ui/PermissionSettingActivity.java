/*
 * Shows a list of three storage and phone-state permissions, each marked with whether it is
 * currently granted. refreshPermissions rebuilds the list on every resume and whenever a result
 * returns through permissionLauncher. The first refresh creates the adapter and attaches it to the
 * RecyclerView, and later refreshes hand a new list to that same adapter. The inner
 * PermissionAdapter binds each PermissionInfo row and gives its switch a PermissionItemClick
 * listener, while the close view gets a PermissionCloseClick listener.
 */
package com.dravozo.jiami.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.jiami.R;
import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;

import app.callbacks.PermissionCloseClick;
import common.app.main.callbacks.PermissionItemClick;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingActivity extends AppCompatActivity {

    public PermissionAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the status bar, which is then made transparent.
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(2131427374);
        // The close button is looked up inside trans_status_view, not across the whole window.
        View closeIv = findViewById(R.id.trans_status_view).findViewById(R.id.close);
        closeIv.setOnClickListener(new PermissionCloseClick(this));
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    public ActivityResultLauncher<Intent> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            Log.d("TAG", "onActivityResult: " + result.getResultCode());
                            // Grant state may have changed on the launched screen, so the list is
                            // rebuilt from scratch.
                            refreshPermissions();
                        }
                    });

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the first list is built here rather than in onCreate.
        refreshPermissions();
    }

    public final void refreshPermissions() {
        List<PermissionInfo> permissionInfos = new ArrayList<>();
        // Each entry's open flag is a fresh checkSelfPermission result, and the order of these
        // adds is the display order.
        permissionInfos.add(new PermissionInfo(Manifest.permission.READ_EXTERNAL_STORAGE,
                "读取外部存储", "用于读取外部存储。",
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));
        permissionInfos.add(new PermissionInfo(Manifest.permission.READ_PHONE_STATE,
                "读取手机状态", "用于读取手机状态。",
                checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED));
        permissionInfos.add(new PermissionInfo(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "写入外部存储", "用于写入外部存储。",
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));
        for (int i = 0; i < permissionInfos.size(); i++) {
            Log.d("TAG", "permissionInfos: " + permissionInfos.get(i).toString());
        }
        // The adapter and layout manager are set up only once; later calls pass the new list
        // through setNewData and keep the same RecyclerView setup.
        if (adapter == null) {
            adapter = new PermissionAdapter(permissionInfos);
            RecyclerView recyclerView = findViewById(R.id.permissionList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            adapter.setNewData(permissionInfos);
        }
    }

    /**
     * One row of the list: name holds the manifest permission string, describe and tips are the
     * texts shown, and open records whether it was granted when the list was built.
     */
    public class PermissionInfo {
        public String name;
        public String describe;
        public String tips;
        public boolean open;

        public PermissionInfo(String name, String describe, String tips, boolean open) {
            this.name = name;
            this.describe = describe;
            this.tips = tips;
            this.open = open;
        }

        @Override
        public String toString() {
            return "PermissionInfo{" +
                    "name='" + name + '\'' +
                    ", describe='" + describe + '\'' +
                    ", tips='" + tips + '\'' +
                    ", isOpen=" + open +
                    '}';
        }
    }

    /**
     * Extends the raw BaseQuickAdapter, so convert receives Object and must cast each item to
     * PermissionInfo.
     */
    public class PermissionAdapter extends BaseQuickAdapter {

        public PermissionAdapter(List<PermissionInfo> data) {
            super(2131427616, data);
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            PermissionInfo info = (PermissionInfo) item;
            holder.setText(R.id.detail, info.describe);
            holder.setText(R.id.tips, info.tips);
            // The switch shows grant state through its selected state, not a checked state.
            holder.getView(R.id.switch_btn).setSelected(info.open);
            // A new listener is attached on every bind, and it is given this adapter rather than
            // the row's PermissionInfo.
            holder.getView(R.id.switch_btn).setOnClickListener(new PermissionItemClick(this));
        }
    }
}

/*
 * Main screen that binds the activity_main layout with this activity as its "main" variable, hands
 * setup to MainViewModel, and asks for calendar, storage and camera permissions. When launched
 * with a non-empty "sid" extra it first opens ContentsActivity on that session's page, leaving the
 * main screen underneath. Each resume refreshes the view model's token.
 */
package com.veltanor.kori_world.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityMainBinding;
import com.veltanor.kori_world.viewmodels.MainViewModel;

public class MainActivity extends AppCompatActivity{

    private MainViewModel mainvm;
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);
        binding.setMain(this);

        if(getIntent() != null) {
            // Starting from "" means a missing extra and an empty one both skip the jump; e.g. sid
            // "42" opens "/session/view.php?sid=42".
            String param = "";
            if(getIntent().getStringExtra("sid") != null){
                param = getIntent().getStringExtra("sid");
            }

            if(!param.equals("")){
                Intent intent = new Intent(MainActivity.this, ContentsActivity.class);
                intent.putExtra("paramUrl", "/session/view.php?sid=".concat(param));
                startActivity(intent);
            }
        }


        // Built after the binding exists and before onResume, which calls tokenResume on it.
        mainvm = new MainViewModel(binding,this,this);

        permissionDemand();

    }


    public void permissionDemand(){

        // 1. 달력, 저장소, 카메라 접근 권한 확인
        int isCalendarGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR);
        int isStorageGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int isCameraGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

// 2. 권한 요청
        if(isCalendarGranted == PackageManager.PERMISSION_DENIED || isStorageGranted == PackageManager.PERMISSION_DENIED || isCameraGranted == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA}, 1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        mainvm.tokenResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Plays a slide-in-from-left transition when an intent is delivered to this existing
        // instance.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);

    }

}

/*
 * Second photo gallery. PhotoViewModel from the s2020 package owns the list, while this activity
 * catches the camera and album results that model starts, matching them against the request codes
 * declared on views.PhotoActivity. Album pictures go through that class's static albumUpload, here
 * with the s2020 Globar, so its addresses and code are used.
 */
package com.veltanor.kori_world.views.s2020;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivityPhotoBinding;
import com.veltanor.kori_world.views.s2020.viewmodel.PhotoViewModel;

/**
 * 2020 photo gallery, the same as views.PhotoActivity (whose request codes and album upload it
 * shares) with the 2020 view model, Globar and bottom bar.
 */
public class PhotoActivity extends AppCompatActivity {
    S2020ActivityPhotoBinding binding;
    PhotoViewModel pvm;
    BottomView bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.s2020_activity_photo);
        binding.setS2020Photo(this);
        // Builds the bottom bar into the layout's bottom container before the view model starts.
        bottomView = new BottomView(getLayoutInflater(), R.id.bottom, this, this);
        // The view model treats a missing choice ("") as "-1", the user's own photos.
        String choice = getIntent().getStringExtra("choice");
        // null becomes "" so the view model only has to handle the empty case.
        pvm = new PhotoViewModel(binding, this, this, choice == null ? "" : choice);
    }

    /** CustomHandler what=10: the photo list has been fetched. */
    public void photoUpdate() {
        pvm.photoUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or album runs end here.
        if (resultCode != RESULT_OK) return;
        if (requestCode == com.veltanor.kori_world.views.PhotoActivity.PHOTO_CAMERA_RESULT) {
            pvm.cameraPhotoUpload();
        } else if (requestCode == com.veltanor.kori_world.views.PhotoActivity.PHOTO_ALBUM_RESULT
                && data != null && data.getData() != null) {
            // The Globar here is the s2020 one, so the upload uses its baseUrl, urls and code.
            com.veltanor.kori_world.views.PhotoActivity.albumUpload(this, new Globar(this), data.getData(),
                    binding.photoAwardTitle, new Runnable() {
                        @Override
                        public void run() {
                            // Fetches the list again once the upload has succeeded.
                            pvm.getPhotoUrl("");
                        }
                    });
        }
    }
}

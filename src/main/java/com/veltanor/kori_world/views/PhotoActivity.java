/*
 * Photo gallery screen whose list, camera and album logic live in PhotoViewModel; the activity
 * only catches the results the view model starts and uploads them. A camera result goes back to
 * the view model's own upload. An album result is scaled, PNG-encoded and posted by the static
 * albumUpload, which the second gallery screen reuses. After a successful album upload the list is
 * fetched again through getPhotoUrl.
 */
package com.veltanor.kori_world.views;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.EditText;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityPhotoBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.viewmodels.PhotoViewModel;

import java.io.ByteArrayOutputStream;

import org.json.JSONArray;

/**
 * 2019 photo gallery. The view model starts the camera and the album with the request codes below;
 * their pictures come back here and are uploaded.
 */
public class PhotoActivity extends AppCompatActivity {
    // Also used by the 2020 view model and views.s2020.PhotoActivity.
    public static final int PHOTO_CAMERA_RESULT = 1001;
    /**
     * Differs from PHOTO_CAMERA_RESULT so onActivityResult can tell the two picture sources apart.
     */
    public static final int PHOTO_ALBUM_RESULT = 1002;

    ActivityPhotoBinding binding;
    PhotoViewModel pvm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
        binding.setPhoto(this);
        // "125" from the callers; the view model also treats "" as "125".
        String choice = getIntent().getStringExtra("choice");
        // A null extra becomes "" so the view model never receives null.
        pvm = new PhotoViewModel(binding, this, this, choice == null ? "" : choice);
    }

    /** CustomHandler what=6: the photo list has been fetched. */
    public void photoUpdate() {
        pvm.photoUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks stop here without any upload.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PHOTO_CAMERA_RESULT) {
            // The view model wrote the camera picture into its own file.
            pvm.cameraPhotoUpload();
        } else if (requestCode == PHOTO_ALBUM_RESULT && data != null && data.getData() != null) {
            // Album results must carry a content Uri; the popup's title field and a reload
            // callback go along with it.
            albumUpload(this, new Globar(this), data.getData(), binding.photoAwardTitle, new Runnable() {
                @Override
                public void run() {
                    // Fetches the list again, with an empty argument, once the upload has
                    // succeeded.
                    pvm.getPhotoUrl("");
                }
            });
        }
    }

    /**
     * Posts an album picture the way the view models' cameraPhotoUpload posts a camera one (longer
     * side at most 1024 px, PNG, Base64) with the title typed in the popup; done reloads the list.
     */
    public static void albumUpload(Activity a, final Globar g, Uri uri, final EditText title, final Runnable done) {
        try {
            // Decodes the whole picture through the content resolver; a null bitmap makes the next
            // line throw, which the catch below handles.
            Bitmap bm = BitmapFactory.decodeStream(a.getContentResolver().openInputStream(uri));
            int max = Math.max(bm.getWidth(), bm.getHeight());
            // Both sides are scaled by 1024/max, which keeps the aspect ratio: 4000x3000 becomes
            // 4000*1024/4000 by 3000*1024/4000, that is 1024x768. Pictures of 1024 px or less are
            // left as they are.
            if (max > 1024)
                bm = Bitmap.createScaledBitmap(bm, bm.getWidth() * 1024 / max, bm.getHeight() * 1024 / max, true);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect; the whole PNG is held in
            // memory before Base64 encoding.
            bm.compress(Bitmap.CompressFormat.PNG, 100, stream);

            // Posts the form fields img, code, deviceid and title to the photoUpload address; the
            // device id is read from preferences and is "" if absent.
            AndroidNetworking.post(g.baseUrl + g.urls.get("photoUpload"))
                    .addBodyParameter("img", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT))
                    .addBodyParameter("code", g.code)
                    .addBodyParameter("deviceid", new Custom_SharedPreferences(a).getValue("deviceid", ""))
                    .addBodyParameter("title", title.getText().toString())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsJSONArray(new JSONArrayRequestListener() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // Any JSON array reply counts as success; the title field is cleared
                            // before done reloads the list.
                            g.msg("Upload completed.");
                            title.setText("");
                            done.run();
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A failed request only shows a message; the typed title is kept and
                            // the list is not reloaded.
                            g.msg("Upload failed.");
                        }
                    });
        } catch (Exception e) {
            // Unreadable or undecodable picture (decodeStream gives null).
            g.msg("Upload failed.");
        }
    }
}

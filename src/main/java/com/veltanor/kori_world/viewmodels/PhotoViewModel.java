/*
 * Drives the photo gallery screen: tab buttons pick a list code, getPhotoUrl fetches that list on
 * a background thread, and photoUpdate lays urlList out as a grid of images with like buttons. A
 * single onClick handles every registered view by its id, and tagged cells index back into
 * urlList. The shared isLoading flag is raised by photoColorReset and lowered by photoUpdate or by
 * a failed fetch, and tab taps are ignored while it is raised. For upload, the camera branch
 * creates a file and saves its path in preferences, and cameraPhotoUpload later reads that path,
 * rotates and shrinks the image, and posts it as Base64.
 */
package com.veltanor.kori_world.viewmodels;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityPhotoBinding;
import com.veltanor.kori_world.model.MainGetPhotoDTO;
import com.veltanor.kori_world.model.MessageDTO;
import com.veltanor.kori_world.modules.common.CustomHandler;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;
import com.veltanor.kori_world.modules.common.PermissionRequester;
import com.veltanor.kori_world.views.Img_ZoomInOut;
import com.veltanor.kori_world.views.PhotoActivity;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

/**
 * Implements View.OnClickListener so that buttons, grid images and like icons all share one
 * onClick, which tells them apart by view id.
 */
public class PhotoViewModel implements View.OnClickListener {
    private ActivityPhotoBinding binding;
    private Context context;
    private Activity hostActivity;
    private Custom_SharedPreferences sharedPrefs;
    private CustomHandler customHandler;
    private Globar globar;
    /**
     * Sent as the "tab" query parameter on every fetch; this class assigns "123", "124", "94",
     * "-1" and "-2", and init replaces an empty value.
     */
    private String tabCode = "";
    /**
     * Busy flag for a tab switch; while true, the tab buttons, userPhoto and the image zoom do
     * nothing.
     */
    private boolean isLoading = false;

    /**
     * Set by the camera branch of onClick and set again in cameraPhotoUpload from the path stored
     * in preferences.
     */
    File picture;
    /**
     * Absolute path of the last file made by savePictureFile, used there to build the media-scan
     * intent.
     */
    private String imagePath;
    /**
     * Current list behind the grid; photoUpdate reorders it in place, and each cell's tag is an
     * index into the reordered list.
     */
    private ArrayList<MainGetPhotoDTO> urlList;


    public PhotoViewModel(ActivityPhotoBinding binding, Context context, Activity hostActivity, String tabCode) {
        this.binding = binding;
        this.context = context;
        this.hostActivity = hostActivity;
        this.tabCode = tabCode;

        // init starts the first fetch, so the binding must already be inflated when the model is
        // built.
        init();
    }


    /* 클레스가 인식이 되는 이벤트 리스너*/
    private void listenerRegister() {
        // Every view registered here reaches onClick; views with no tag get the placeholder photo
        // object there.
        binding.photoButton.setOnClickListener(this); // 사진 등록 보이기
        binding.photoSelectBt1.setOnClickListener(this);
        binding.photoSelectBt2.setOnClickListener(this);
        binding.photoSelectBt3.setOnClickListener(this);
        binding.photoSelectBt4.setOnClickListener(this); // 내 사진
        binding.photoSelectBt5.setOnClickListener(this);
        binding.photoPopAlbum.setOnClickListener(this); // 사진 등록 팝업 내 앨범
        binding.photoPopCamera.setOnClickListener(this); // 사진 등록 팝업 내 카메라
        binding.photoPopCancelBt.setOnClickListener(this); // 사진 등록 팝업 내 취소버튼
        binding.photoAwardClose.setOnClickListener(this); // 사진 등록 팝업 종료
        binding.photoPop.setOnClickListener(this); // 포토제닉 어워드 플로팅 버튼
        binding.photoPopClosed.setOnClickListener(this); // 포토제닉 어워드 플로팅 버튼 닫기
        binding.photoPopIn.setOnClickListener(this); // 포토제닉 어워드 플로팅 버튼 보기
    }


    /* 탭 메뉴 초기화 */
    private void photoColorReset() {
        // Raising the flag here blocks further tab taps until photoUpdate or the fetch's failure
        // path lowers it again.
        isLoading = true;
        binding.photoSelectBt1.setBackgroundColor(Color.parseColor("#4b619c"));
        binding.photoSelectBt2.setBackgroundColor(Color.parseColor("#4b619c"));
        binding.photoSelectBt3.setBackgroundColor(Color.parseColor("#4b619c"));
        binding.photoSelectBt4.setBackgroundColor(Color.parseColor("#4b619c"));
        binding.photoSelectBt5.setBackgroundColor(Color.parseColor("#4b619c"));

        binding.photoSelectBt1.setTextColor(Color.parseColor("#8b99c2"));
        binding.photoSelectBt2.setTextColor(Color.parseColor("#8b99c2"));
        binding.photoSelectBt3.setTextColor(Color.parseColor("#8b99c2"));
        binding.photoSelectBt4.setTextColor(Color.parseColor("#8b99c2"));
        binding.photoSelectBt5.setTextColor(Color.parseColor("#8b99c2"));

        // The old cells are removed at once, since their tags index a list that is about to be
        // replaced.
        binding.photoGridV.removeAllViews();
        // Hidden on every reset; userPhoto is the one place that shows the upload button again.
        binding.photoButton.setVisibility(View.GONE);
    }


    /*초기화 */
    private void init() {
        globar = new Globar(context);
        sharedPrefs = new Custom_SharedPreferences(context);
        customHandler = new CustomHandler(context);


        globar.addFragment_Content_TopV(context, false);
        globar.addFragment_Sub_TopV(context, "Photo Gallery & Photogenic Award");
        globar.addFragment_BottomV(context);

        listenerRegister();


        // The grid wraps after four cells, and each cell is sized in photoUpdate.
        binding.photoGridV.setColumnCount(4);

        // An empty tab code defaults to "125". Like any code other than "123" or "124", it falls
        // into the else branch and opens the user's own photos, where userPhoto switches tabCode to
        // "-1".
        if (tabCode.equals(""))
            tabCode = "125";

        // "123" and "124" highlight the first and second tab directly; init does not check
        // isLoading, which starts false.
        if (tabCode.equals("123")) {
            photoColorReset();
            binding.photoSelectBt1.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
            binding.photoSelectBt1.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
            getPhotoUrl(tabCode);
        }
        else if (tabCode.equals("124")) {
            photoColorReset();
            binding.photoSelectBt2.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
            binding.photoSelectBt2.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
            getPhotoUrl(tabCode);
        }
        // 내 사진
        else {
            userPhoto();
        }

    }

    /* 사진 그리드 갱신 */
    public void photoUpdate() {
        // Closes the upload popup, so a finished refresh also dismisses it.
        binding.photoPopV.setVisibility(View.GONE);
        binding.photoGridV.removeAllViews();

        // A null or empty list leaves the grid cleared and only lowers isLoading.
        if (urlList != null && urlList.size() > 0) {
            // Each cell and each Picasso resize use the same two sizes from globar.w and globar.h
            // of 90.
            int w = globar.w(90);
            int h = globar.h(90);

            LayoutInflater li = LayoutInflater.from(context);

            // 전체 개수의 1/5(몫)만큼 앞에서 분리
            int mok = urlList.size() / 5;

            ArrayList<MainGetPhotoDTO> line1 = new ArrayList<>();
            for (int k = 0; k < mok; k++) {
                line1.add(urlList.get(0));
                urlList.remove(0);
            }


            // Counts the full list again, including the items that were split off, so the loop
            // spans every final position.
            int totalCount = urlList.size() + line1.size();
            int num = 0;
            // 5칸마다 줄을 바꿔가며 0번째 / 2번째 칸에 분리한 항목을 다시 끼워 넣음
            boolean chNum = true;
            for (int i = 0; i < totalCount; i++) {

                // With 10 photos, items 0 and 1 are split off; item 0 is inserted at position 0
                // (first group of five, slot 0) and item 1 at position 7 (second group, slot 2),
                // giving 0,2,3,4,5,6,7,1,8,9.
                if (((chNum && num == 0) || (!chNum && num == 2)) && line1.size() > 0) {
                    Log.d("indexI", i + "");
                    urlList.add(i, line1.get(0));
                    line1.remove(0);
                }

                // num runs 0 to 4 within each group of five, and chNum flips after each group, so
                // the insert slot alternates between 0 and 2.
                if (num >= 4) {
                    chNum = !chNum;
                    num = 0;
                } else
                    num++;
            }


            // Runs over the reordered list, so index i matches the tags that onClick reads.
            for (int i = 0; i < urlList.size(); i++) {
                MainGetPhotoDTO d = urlList.get(i);

                View v = li.inflate(R.layout.photo_gridlayout_item, binding.photoGridV, false);

                ImageView ivImage = (ImageView) v.findViewById(R.id.grid_photo);

                GridLayout.LayoutParams param = new GridLayout.LayoutParams();
                param.width = w;
                param.height = h;

                TextView likeBt = (TextView) v.findViewById(R.id.likeBt);
                TextView likeCount = (TextView) v.findViewById(R.id.likeCount);

                likeBt.setText(context.getText(R.string.heart));
                // Both the like icon and the image carry the index i, which onClick uses to look
                // up the photo in urlList.
                likeBt.setTag(i);
                likeBt.setOnClickListener(this);

                ivImage.setTag(i);
                ivImage.setOnClickListener(this);

                // Loads from the main URL plus the upload path and the photo's file name, scaled
                // to the cell, and shows the launcher icon if loading fails.
                Picasso.get()
                        .load(globar.mainUrl + "/voting/upload/photo/" + d.getUrl())
                        .resize(w, h)
                        .error(R.mipmap.ic_launcher)
                        .into(ivImage);


                // The filled icon shows this device's like (getMyfav), the state a tap toggles.
                if (d != null && Integer.valueOf(d.getMyfav()) > 0) {
                    likeBt.setTypeface(Typeface.createFromAsset(context.getAssets(), "fa_solid_900.ttf"));
                    likeBt.setTextColor(context.getResources().getColor(R.color.main_color_RED));
                } else {
                    likeBt.setTypeface(Typeface.createFromAsset(context.getAssets(), "fa_regular_400.ttf"));
                    likeBt.setTextColor(context.getResources().getColor(R.color.main_color_white));
                }

                // Shows the server's like total, while the icon style above reflects only this
                // device's like.
                likeCount.setText(String.valueOf(d.getCnt()));

                ivImage.setPadding(10, 10, 10, 10);

                v.setLayoutParams(param);
                binding.photoGridV.addView(v);
            }
            // Lowering the flag here is what lets the tabs respond again after a successful load.
            isLoading = false;
        } else {
            isLoading = false;
        }
    }


    /*사진 URL 불러오기*/
    public void getPhotoUrl(final String str) {
        // Runs the fetch off the UI thread. The list is handed back through customHandler with
        // what = 6, a failure with what = 1.
        new Thread() {
            @Override
            public void run() {
                super.run();
                Gson gson = new Gson();
                // The message is taken before the try block so the success path and the failure
                // path fill in the same object.
                Message message = customHandler.obtainMessage();
                try {

                    // The query is built from the tabCode field, not from the str argument. Callers
                    // therefore assign tabCode before calling.
                    Log.d("urlurl", globar.baseUrl + globar.urls.get("photoGet") + "?tab=" + tabCode + "&deviceid=" + sharedPrefs.getValue("deviceid", "") + "&code=" + globar.code);

                    // getParser runs on this worker thread, which is why the list goes back
                    // through customHandler instead of touching views here.
                    JsonElement je = globar.getParser(globar.baseUrl + globar.urls.get("photoGet") + "?tab=" + tabCode + "&deviceid=" + sharedPrefs.getValue("deviceid", "") + "&code=" + globar.code);
                    Log.d("jeje", je.toString());
                    Type listType = new TypeToken<ArrayList<MainGetPhotoDTO>>() {
                    }.getType();
                    // urlList is replaced on the main thread, in the same step as the grid
                    // rebuild, so no tap reads the new list with the old grid's tags.
                    final ArrayList<MainGetPhotoDTO> list = gson.fromJson(je, listType);

                    message.what = 6;
                    customHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            urlList = list;
                            // dispatchMessage runs the handler's message code directly inside this
                            // posted runnable, right after urlList is assigned.
                            customHandler.dispatchMessage(message);
                        }
                    });
                } catch (Exception e) {
                    // Resetting the flag here keeps the tabs clickable; the failure is shown.
                    isLoading = false;
                    Log.d("gogophoto2", "ok :" + e.toString());
                    message.obj = new MessageDTO("Failed to fetch data.(Photo Error)", e.toString());
                    message.what = 1;
                    // Unlike the success path, this queues the message on the handler.
                    customHandler.sendMessage(message);
                }
            }
        }.start();

    }


    private void userPhoto() {
        // Skipped while a tab load is running; this also covers the fourth tab button, which calls
        // straight into here.
        if (isLoading)
            return;
        photoColorReset();
        // Set after photoColorReset hides it, so the upload button appears only on the user's own
        // photos.
        binding.photoButton.setVisibility(View.VISIBLE);
        binding.photoSelectBt4.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
        binding.photoSelectBt4.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));

        tabCode = "-1";
        getPhotoUrl("-1");
    }


    /* 클릭 동작 */
    @Override
    public void onClick(View v) {
        // Placeholder with myfav 1 for views that carry no tag; tagged views replace it with the
        // photo at that grid index.
        MainGetPhotoDTO d = new MainGetPhotoDTO(1, "", 1, "", "", "");
        if (v.getTag() != null)
            d = urlList.get((Integer) v.getTag());
        // The cast requires the model to be built with an Activity as its context; the camera and
        // album branches launch through it.
        Activity ac = (Activity) context;


        switch (v.getId()) {
            case R.id.likeBt:
                 /*좋아요*/
                int val = 1;
                // Sends 0 to remove an existing like and 1 to add one, based on getMyfav.
                if (Integer.valueOf(d.getMyfav()) > 0) val = 0;
                AndroidNetworking.get(globar.baseUrl + globar.urls.get("photoLike"))
                        .addQueryParameter("sid", String.valueOf(d.getSid()))
                        .addQueryParameter("code", globar.code)
                        .addQueryParameter("deviceid", sharedPrefs.getValue("deviceid", ""))
                        .addQueryParameter("val", String.valueOf(val))
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsString(new StringRequestListener() {
                            @Override
                            public void onResponse(String response) {
                                Log.d("likelike", response);
                                // Reloads the current tab without photoColorReset, so the old grid
                                // stays until the refreshed list rebuilds it.
                                getPhotoUrl(tabCode);
                            }

                            @Override
                            public void onError(ANError anError) {
                                globar.baseAlertMessage("Error", anError.toString());
                            }
                        });
                break;

            case R.id.grid_photo:
                /* 이미지 확대 */
                if (isLoading) {

                } else {
                    // Passes the tapped photo's URL, title and index, plus the whole list, so the
                    // zoom screen can move between photos.
                    Intent intent =
                            new Intent(context, Img_ZoomInOut.class);
                    intent.putExtra("nowUrl", d.getUrl());
                    intent.putExtra("title", d.getTitle());
                    intent.putExtra("choiceNum", ((Integer) v.getTag()).intValue());
                    intent.putExtra("array", urlList);
                    context.startActivity(intent);
                }
                break;


            case R.id.photoButton:
                /*사진 등록 */
                if(!sharedPrefs.getValue("isLogin", false)){
                    // Guests are sent to login instead of seeing the upload popup.
                    globar.loginMove(hostActivity);
                    return;
                }

                binding.photoPopV.setVisibility(View.VISIBLE);
                break;

            // Each remaining tab case follows the same steps: ignore the tap while loading, reset
            // all tabs, highlight the tapped one, set tabCode and then fetch.
            case R.id.photo_select_bt1:

                if (isLoading) {
                } else {
                    photoColorReset();
                    TextView tt = (TextView) v;
                    tt.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                    tt.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                    tabCode = "123";
                    getPhotoUrl("123");
                }
                break;

            case R.id.photo_select_bt2:
                if (isLoading) {
                } else {
                    photoColorReset();
                    TextView tt = (TextView) v;
                    tt.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                    tt.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                    tabCode = "124";
                    getPhotoUrl("124");
                }
                break;

            case R.id.photo_select_bt3:
                if (isLoading) {
                } else {
                    photoColorReset();
                    TextView tt = (TextView) v;
                    tt.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                    tt.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                    // Third tab sends list code "94".
                    tabCode = "94";
                    getPhotoUrl("94");
                }
                break;


            case R.id.photo_select_bt4:
                /* 내 사진 */
                userPhoto();
                break;

            case R.id.photo_select_bt5:
                if (isLoading) {
                } else {
                    photoColorReset();
                    TextView tt = (TextView) v;
                    tt.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                    tt.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                    // Fifth tab sends list code "-2".
                    tabCode = "-2";
                    getPhotoUrl("-2");
                }
                break;

            /////////////////////// 팝업
            case R.id.photo_award_close:
                /* 사진 등록 팝업 닫기 */
                binding.photoPopV.setVisibility(View.GONE);
                break;

            case R.id.photo_pop_cancelBt:
                /* 사진 등록 팝업 취소 */
                binding.photoPopV.setVisibility(View.GONE);
                break;

            case R.id.photo_pop_camera:

                // The title must not be blank; it is read from this field again in
                // cameraPhotoUpload when the upload is sent.
                if (binding.photoAwardTitle.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "사진제목을 입력하여주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }


                // A null file from savePictureFile (storage permission not granted, or the file
                // could not be created) silently skips the camera launch.
                if (isExistCameraApplication()) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Kept in preferences too because cameraPhotoUpload reads this file after the
                    // camera result returns, when the screen may have been built again (a turned
                    // phone). A null result, meaning permission was not granted or the file could
                    // not be created, silently skips the launch.
                    picture = savePictureFile();
                    if (picture != null) {
                        sharedPrefs.put("picture", picture.getAbsolutePath());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", picture));
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
                        }
                        // The hosting activity receives the result under PHOTO_CAMERA_RESULT.
                        ac.startActivityForResult(intent, PhotoActivity.PHOTO_CAMERA_RESULT);
                    }
                } else {
                    Toast.makeText(context, "Install the camera app.", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.photo_pop_album:
                if (binding.photoAwardTitle.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "사진제목을 입력해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The title is stored in preferences under "title" and also put on the intent for
                // the album flow.
                sharedPrefs.put("title", binding.photoAwardTitle.getText().toString());
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.putExtra("title", binding.photoAwardTitle.getText().toString());
                intent.setAction(Intent.ACTION_GET_CONTENT);
                ac.startActivityForResult(intent, PhotoActivity.PHOTO_ALBUM_RESULT);
                break;


            case R.id.photo_pop_closed:
                /*포토제닉 어워드 닫기 */
                binding.photoPop.setVisibility(View.GONE);

                // 비회원일 경우 초기화
                if (!sharedPrefs.getValue("isLogin", false)) {
                    // After the award banner is closed, a guest is moved to the first tab ("123");
                    // this path does not check isLoading.
                    photoColorReset();
                    binding.photoSelectBt1.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                    binding.photoSelectBt1.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                    tabCode = "123";
                    getPhotoUrl("123");
                }
                break;


            case R.id.photo_pop_in:
                /*포토제닉 어워드 열기 */
                if (!sharedPrefs.getValue("isLogin", false)) {
                    globar.loginAlertMessage("안내", "로그인을 하셔야 Photogenic Award에 참여가 가능합니다.", hostActivity);
                    return;
                }


                // Swaps the floating banner for the upload popup, which only logged-in users
                // reach.
                binding.photoPop.setVisibility(View.GONE);
                binding.photoPopV.setVisibility(View.VISIBLE);
                break;

        }
    }


    /* 카메라 사진 업로드 */
    public void cameraPhotoUpload() {
        // A missing preference gives an empty path, which fails exists() and shows the no-file
        // message.
        picture = new File(sharedPrefs.getValue("picture", ""));
        if (picture.exists()) {
            try {
                // The image is rotated before resizing so the 1024 limit applies to the longer
                // side as it will be displayed; a null bitmap at any step throws and ends in the
                // catch below.
                Bitmap originalViewingImage = rotateBitmap(picture.getAbsolutePath());
                originalViewingImage = resizeBitmapImage(originalViewingImage, 1024);

                final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 is ignored by compress.
                originalViewingImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                // Base64.DEFAULT inserts line breaks into the output, and the server receives that
                // text as the "img" body field.
                final String encodedImage = android.util.Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);

                AndroidNetworking.post(globar.baseUrl + globar.urls.get("photoUpload"))
                        .addBodyParameter("img", encodedImage)
                        .addBodyParameter("code", globar.code)
                        .addBodyParameter("deviceid", sharedPrefs.getValue("deviceid", ""))
                        .addBodyParameter("title", binding.photoAwardTitle.getText().toString())
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsJSONArray(new JSONArrayRequestListener() {
                            @Override
                            public void onResponse(JSONArray response) {
                                globar.msg("Upload completed.");
                                binding.photoAwardTitle.setText("");
                                // Passing "" does not change the tab, because getPhotoUrl queries
                                // with the current tabCode.
                                getPhotoUrl("");
                            }

                            @Override
                            public void onError(ANError anError) {
                                globar.msg("Upload failed.");
                            }
                        });
            } catch (Exception e) {
                // Decode, rotate, resize and encode errors all end here with the same message as a
                // network failure.
                globar.msg("Upload failed.");
            }
        } else {
            globar.msg("There are no photo files..");
        }
    }


    public boolean isLogin() {
        return sharedPrefs.getValue("isLogin", false);
    }

    /* Check whether a camera app is installed */
    private boolean isExistCameraApplication() {
        // With MATCH_DEFAULT_ONLY, only camera activities that can be launched by a plain intent
        // count.
        return context.getPackageManager().queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    /* Savepicture file */
    private File savePictureFile() {
        // Request code 20000 identifies this storage permission request; the deny listener does
        // nothing.
        int permissionStoreVal = new PermissionRequester.Builder(hostActivity)
                .create()
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , 20000, new PermissionRequester.OnClickDenyButtonListener() {
                            @Override
                            public void onClick(Activity activity) {
                            }
                        });

        // -1: already granted, 0: granted on request
        if( permissionStoreVal == -1 || permissionStoreVal == 0) {

            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            // Pictures go to a "kk" folder inside the public Downloads directory, which is created
            // when missing.
            String strFolderPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
            File storageDir = new File(strFolderPath + "/kk");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }

            try {
                // createTempFile adds a unique part between prefix and suffix and creates the
                // empty file that the camera app then writes into.
                File image = File.createTempFile("ksc2019f_", ".png", storageDir);
                imagePath = image.getAbsolutePath();
                Log.d("file_error", imagePath);

                // Broadcasts a media scan for the new file so that gallery apps can index it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                File f = new File(imagePath);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mediaScanIntent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", f), "image/png");
                    mediaScanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    mediaScanIntent.setDataAndType(Uri.fromFile(f), "image/png");
                }

                context.sendBroadcast(mediaScanIntent);

                return image;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }else{
            // Any permission result other than -1 or 0 returns null, which the caller treats as no
            // file.
            return null;
        }
    }


    /* 이미지 크기 조절 */
    public Bitmap resizeBitmapImage(Bitmap source, int maxResolution) {
        // Scales so that the longer side is at most maxResolution and keeps the aspect ratio; a
        // square image goes to the height branch.
        int width = source.getWidth();
        int height = source.getHeight();
        int newWidth = width;
        int newHeight = height;
        float rate = 0.0f;

        if (width > height) {
            if (maxResolution < width) {
                // Example: a 4000x3000 source with max 1024 gives rate 0.256, so 1024x768; a
                // source already within the limit keeps its size.
                rate = maxResolution / (float) width;
                newHeight = (int) (height * rate);
                newWidth = maxResolution;
            }
        } else {
            if (maxResolution < height) {
                rate = maxResolution / (float) height;
                newWidth = (int) (width * rate);
                newHeight = maxResolution;
            }
        }
        // Called even when no scaling is needed, so the caller always gets a bitmap from
        // createScaledBitmap.
        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
    }


    /* EXIF 방향에 맞춰 이미지 회전 */
    public static Bitmap rotateBitmap(String src) {
        // Decodes the full-size file and turns it upright using its EXIF orientation tag.
        Bitmap originalBitmap = BitmapFactory.decodeFile(src);
        ExifInterface exif = null;

        try {
            exif = new ExifInterface(src);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

        Matrix matrix = new Matrix();

        // Each orientation tag is mapped to the matrix that undoes it; "normal", "undefined" and
        // unknown values return the decoded bitmap unchanged.
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90 :
                matrix.setRotate(90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180 :
                matrix.setRotate(180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270 :
                // A turn of -90 degrees has the same effect as 270 degrees.
                matrix.setRotate(-90);
                break;

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL :
                matrix.setScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_FLIP_VERTICAL :
                // Turning 180 degrees and then mirroring left-right gives a top-bottom flip.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_TRANSPOSE :
                // Transpose and transverse are a quarter turn followed by a left-right mirror.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_TRANSVERSE :
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_NORMAL :
            default:
                return originalBitmap;
        }

        Bitmap rotatedBitmap = null;

        try {
            // createBitmap fits the output to the transformed bounds, so a 90-degree turn swaps
            // width and height, and the true flag smooths the result.
            rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
            // The source is freed only after the new bitmap has been made; on the early return
            // above it is handed back instead.
            originalBitmap.recycle();
            return rotatedBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        // Reached only when memory runs out; the null then makes the caller's resize throw, which
        // cameraPhotoUpload catches.
        return null;
    }
}

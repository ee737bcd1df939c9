/*
 * Runs a photo gallery screen with tab buttons, a four-column grid of photos with like buttons,
 * and a photo upload flow. A tab tap sets tabCode and starts getPhotoUrl. That method fetches and
 * parses the list on a background thread and hands it to customHandler, and photoUpdate then
 * rebuilds the grid from urlList. Every fetch and refresh uses the shared field tabCode, and the
 * shared flag isLoading blocks tab and photo taps while a reload is running. Uploading takes two
 * steps: onClick starts the picker or the camera through the host Activity, and cameraPhotoUpload
 * later reads the camera file path stored in preferences and posts the image.
 */
package com.veltanor.kori_world.views.s2020.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020ActivityPhotoBinding;
import com.veltanor.kori_world.model.MainGetPhotoDTO;
import com.veltanor.kori_world.model.MessageDTO;
import com.veltanor.kori_world.modules.common.CustomHandler;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.PermissionRequester;
import com.veltanor.kori_world.views.Img_ZoomInOut;
import com.veltanor.kori_world.views.PhotoActivity;
import com.veltanor.kori_world.views.s2020.Globar;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles clicks for every static button and for each grid cell's photo and like
 * views. It tells them apart by view id, and grid cells also by their integer tag.
 */
public class PhotoViewModel implements View.OnClickListener {
    private S2020ActivityPhotoBinding binding;
    private Globar globar;
    private Context context;
    private Activity hostActivity;
    private Custom_SharedPreferences csp;
    private CustomHandler customHandler;
    /**
     * Indexed by the integer tags on the grid views, so its order must match the grid last built
     * from it.
     */
    private ArrayList<MainGetPhotoDTO> urlList;
    /**
     * The file the camera app writes into. cameraPhotoUpload rebuilds it from the path saved in
     * preferences instead of trusting this field.
     */
    File picture;
    private String imagePath;
    /**
     * Category code sent with every fetch, one of "210", "211", "212", "-1" or "-2" as set by the
     * tab handlers.
     */
    private String tabCode = "";
    private boolean isLoading = false;

    /**
     * init runs at once, so the first fetch starts during construction. binding, context and
     * hostActivity are assigned first because init uses all of them, and tabCode must be non-null.
     */
    public PhotoViewModel(S2020ActivityPhotoBinding binding, Context context, Activity hostActivity, String tabCode) {
        this.binding = binding;
        this.context = context;
        this.hostActivity = hostActivity;
        this.tabCode = tabCode;
        init();
    }

    /**
     * Only the static buttons are registered here. Grid cells are inflated again on each rebuild,
     * so photoUpdate registers them one by one.
     */
    private void listenerRegister() {
        binding.photoButton.setOnClickListener(this);
        binding.photoSelectBt1.setOnClickListener(this);
        binding.photoSelectBt2.setOnClickListener(this);
        binding.photoSelectBt3.setOnClickListener(this);
        binding.photoSelectBt4.setOnClickListener(this);
        binding.photoSelectBt5.setOnClickListener(this);
        binding.photoPopAlbum.setOnClickListener(this);
        binding.photoPopCamera.setOnClickListener(this);
        binding.photoPopCancelBt.setOnClickListener(this);
        binding.photoAwardClose.setOnClickListener(this);
        binding.photoPop.setOnClickListener(this);
        binding.photoPopClosed.setOnClickListener(this);
        binding.photoPopIn.setOnClickListener(this);
    }

    /**
     * Setting isLoading marks a reload as in progress. While it is true, tab and photo taps return
     * early. It is cleared by photoUpdate or by a failed fetch.
     */
    private void photoColorReset() {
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
        // Empties the grid and hides the upload button. Of the tab paths, only userPhoto shows the
        // button again.
        binding.photoGridV.removeAllViews();
        binding.photoButton.setVisibility(View.GONE);
    }

    private void init() {
        globar = new Globar(context);
        csp = new Custom_SharedPreferences(context);
        customHandler = new CustomHandler(context);
        globar.addFragment_Content_TopV(context, false);
        globar.addFragment_Sub_TopV(context, "Photo Gallery & Photogenic Award", false);
        listenerRegister();
        // Four columns, so 90-unit cells fill rows of four regardless of the five-step pattern
        // photoUpdate uses to reorder items.
        binding.photoGridV.setColumnCount(4);

        // An empty tab code falls back to "-1", the same code the fourth tab sends. tabCode must
        // not be null here.
        tabCode = (tabCode.equals("")) ? "-1" : tabCode;
        Log.d("strsUrl", tabCode);
        // Codes "210", "211" and "212" highlight the first three tabs and fetch at once. Any other
        // code goes through userPhoto, which forces tabCode to "-1" and highlights the fourth tab,
        // so an incoming "-2" does not open the fifth tab.
        if (tabCode.equals("210")) {
            photoColorReset();
            binding.photoSelectBt1.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
            binding.photoSelectBt1.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
            getPhotoUrl(tabCode);
        } else if (tabCode.equals("211")) {
            Log.d("strsUrl!!", tabCode);
            photoColorReset();
            binding.photoSelectBt2.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
            binding.photoSelectBt2.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
            getPhotoUrl(tabCode);
        } else if (tabCode.equals("212")) {
            photoColorReset();
            binding.photoSelectBt3.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
            binding.photoSelectBt3.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
            getPhotoUrl(tabCode);
        } else {
            userPhoto();
        }

    }


    // 가져온 속성으로 화면만들기
    public void photoUpdate() {
        // Closes the upload popup whenever fresh data arrives, including after a successful
        // upload's refresh.
        binding.photoPopV.setVisibility(View.GONE);
        binding.photoGridV.removeAllViews();
        // A null or empty result still clears the busy flag and leaves the grid empty, so the tabs
        // can be used again.
        if(urlList==null || urlList.size()<=0){
            isLoading = false;
            return;
        }
        int tagNum = 0;
        int thisW = globar.w(90);
        int thisH = globar.h(90);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One fifth of the list, rounded down, is taken off the front to be spread through the
        // rest. For example, 10 items pull the first 2, and 4 items pull none.
        int i = urlList.size() / 5;
        ArrayList<MainGetPhotoDTO> pulled = new ArrayList<>();
        for (int k = 0; k < i; k++) {
            pulled.add(urlList.get(0));
            urlList.remove(0);
        }
        boolean isOn = true;   // first view  - on == 0  , off == 2
        int slot = 0;
        int totalCount = urlList.size() + pulled.size();
        // totalCount is the full count from before the split, so every pulled item finds a slot
        // before the loop ends. urlList is reordered in place, and the tags set below index this
        // reordered list.
        for (int k = 0; k < totalCount; k++) {
            // Slots run 0 to 4 and then isOn flips, so insertion points fall at k = 0 and 7 in
            // each block of 10. Tracing 10 items A to J: A goes back to index 0 and B to index 7,
            // giving A C D E F G H B I J.
            if ((isOn && slot == 0) || (!isOn && slot == 2)) {

                if (pulled.size() > 0) {
                    Log.d("indexI", k + "");
                    urlList.add(k, pulled.get(0));
                    pulled.remove(0);
                }
            }
            if (slot >= 4) {
                slot = 0;
                isOn = !isOn;
            } else {
                slot++;
            }
        }


        // From here on, a view's tag equals its position in urlList. onClick relies on this to
        // find the record for a tapped cell.
        int sizes = urlList.size();
        for (int i2 = 0; i2 < sizes; i2++) {
            MainGetPhotoDTO data = urlList.get(i2);
            View grid_subV = inflater.inflate(R.layout.photo_gridlayout_item, binding.photoGridV, false);
            TextView likeBt = grid_subV.findViewById(R.id.likeBt);
            TextView likeCount = grid_subV.findViewById(R.id.likeCount);
            ImageView grid_photo = grid_subV.findViewById(R.id.grid_photo);

            likeBt.setText(context.getText(R.string.heart));
            likeBt.setTag(tagNum);
            likeBt.setOnClickListener(this);
            grid_photo.setTag(tagNum);
            grid_photo.setOnClickListener(this);
            tagNum++;


            // 사진사이즈
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            // Every cell gets the same fixed width and height, taken from the globar sizing calls
            // with 90 as the argument.
            param.width = thisW;
            param.height = thisH;

            // Picasso loads the image off the main thread, scales it to the cell size, and shows
            // the launcher icon if loading fails.
            Picasso.get().load(globar.mainUrl + "/voting/upload/photo/" + data.getUrl())
                    .resize(thisW, thisH)
                    .error(R.mipmap.ic_launcher)
                    .into(grid_photo);

            // 좋아요 보여주기
            if(data != null && Integer.valueOf(data.getMyfav())>0 ){
                likeBt.setTypeface(Typeface.createFromAsset(context.getAssets(), "fa_solid_900.ttf"));
                likeBt.setTextColor(context.getResources().getColor(R.color.main_color_RED));
            }else{
                likeBt.setTypeface(Typeface.createFromAsset(context.getAssets(), "fa_regular_400.ttf"));
                likeBt.setTextColor(context.getResources().getColor(R.color.main_color_white));
            }
            // Shows the like count from getCnt as plain text under the photo.
            likeCount.setText(String.valueOf(data.getCnt()));

            grid_photo.setPadding(10, 10, 10, 10);
            grid_subV.setLayoutParams(param);

            binding.photoGridV.addView(grid_subV);
        }
        isLoading = false;
    }


    /**
     * The fetch runs on a new thread because getParser is given a URL and is called synchronously.
     * Results come back through customHandler, either message code 10 after urlList is set, or
     * code 1 with a MessageDTO.
     */
    public void getPhotoUrl(final String tab) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Gson gson = new Gson();
                // The message is obtained before the try block so the success path and the failure
                // path both fill and send the same object.
                Message msg = customHandler.obtainMessage();
                try {
                    Log.d("urlurl12", globar.baseUrl + globar.urls.get("photoGet") + "?tab=" + tabCode + "&deviceid=" + csp.getValue("deviceid", "") + "&code=" + globar.code);
                    // The query takes the tab from the field tabCode, not from the tab parameter.
                    // Callers set tabCode before calling, and a refresh re-queries whatever tab is
                    // current.
                    JsonElement element = globar.getParser(globar.baseUrl + globar.urls.get("photoGet") + "?tab=" + tabCode + "&deviceid=" + csp.getValue("deviceid", "") + "&code=" + globar.code);
                    // A null element throws here. That exception is caught below and reported like
                    // any other fetch failure.
                    Log.d("jeje", element.toString());
                    // An anonymous TypeToken subclass keeps the generic element type at runtime,
                    // so Gson builds MainGetPhotoDTO objects rather than plain maps.
                    Type type = new TypeToken<ArrayList<MainGetPhotoDTO>>() {
                    }.getType();
                    // urlList is replaced on the main thread, in the same step as message code
                    // 10 rebuilds the grid, so no tap reads the new list with the old tags.
                    final ArrayList<MainGetPhotoDTO> list = gson.fromJson(element, type);
                    msg.what = 10;
                    customHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            urlList = list;
                            // dispatchMessage handles the message at once on the thread that runs
                            // this Runnable, which is the thread customHandler posts to.
                            customHandler.dispatchMessage(msg);
                        }
                    });
                } catch (Exception e) {
                    // Clears the busy flag on any failure so tab taps are accepted again, and
                    // shows the failure.
                    isLoading = false;
                    Log.d("gogophoto2", "ok :" + e.toString());
                    msg.obj = new MessageDTO("Failed to fetch data.(Photo Error)", e.toString());
                    msg.what = 1;
                    customHandler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * The fourth tab is the only tab that shows the upload button. Like the other tabs, it does
     * nothing while a reload is running.
     */
    private void userPhoto() {
        if (isLoading) return;
        photoColorReset();
        binding.photoButton.setVisibility(View.VISIBLE);
        binding.photoSelectBt4.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
        binding.photoSelectBt4.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
        tabCode = "-1";
        getPhotoUrl("-1");
    }


    @Override
    public void onClick(View v) {
        // Placeholder record for views without a tag. Only grid cells carry tags, and only the
        // like and photo cases read dto.
        MainGetPhotoDTO dto = new MainGetPhotoDTO(1, "", 1,"", "", "");
        if (v.getTag() != null) {
            int tag = (int) v.getTag();
            dto = urlList.get(tag);
        }
        // context must be an Activity, or this cast throws for every click. Results from
        // startActivityForResult go back to that Activity with the PhotoActivity request codes.
        Activity ac = (Activity) context;
        switch (v.getId()) {

            case R.id.photoButton:
                // Login state comes from the stored isLogin flag. Without login the popup stays
                // hidden and an alert is shown on hostActivity.
                if (!isLogin()) {
                    globar.loginAlertMessage("Alert", "You must be logged in to participate in Photogenic Award.", hostActivity);
                    return;
                }
                binding.photoPopV.setVisibility(View.VISIBLE);
                break;
            case R.id.photo_pop_closed:
                binding.photoPop.setVisibility(View.GONE);
                // Closing the notice popup while logged out switches to the fourth tab. This is
                // skipped if a reload is running.
                if (!isLogin()) {
                    userPhoto();
                }
                break;
            case R.id.photo_pop_in:
                if (!isLogin()) {
                    globar.loginAlertMessage("Alert", "You must be logged in to participate in Photogenic Award.", hostActivity);
                    return;
                }
                binding.photoPop.setVisibility(View.GONE);
                binding.photoPopV.setVisibility(View.VISIBLE);
                break;

            case R.id.photo_pop_cancelBt:
            case R.id.photo_award_close:
                binding.photoPopV.setVisibility(View.GONE);
                break;

            case R.id.photo_pop_album:

                // A blank or whitespace-only title stops the pick. The title is stored under
                // "title" and also put on the intent, so the result handler can read it from
                // either place.
                if (binding.photoAwardTitle.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "Enter the title of this photo first.", Toast.LENGTH_SHORT).show();
                    return;
                }
                csp.put("title", binding.photoAwardTitle.getText().toString());
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.putExtra("title", binding.photoAwardTitle.getText().toString());
                intent.setAction(Intent.ACTION_GET_CONTENT);
                ac.startActivityForResult(intent, PhotoActivity.PHOTO_ALBUM_RESULT);
                break;

            case R.id.photo_pop_camera:
                if (binding.photoAwardTitle.getText().toString().trim().equals("")) {
                    Toast.makeText(context, "Enter the title of this photo first.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Without an app that answers ACTION_IMAGE_CAPTURE, only a toast is shown. If the
                // target file cannot be made, nothing is launched and no message is shown.
                if (isExistCameraApplication()) {
                    Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    picture = savePictureFile(); //임시파일 생성
                    if (picture != null) {
                        // cameraPhotoUpload may run in a screen built again meanwhile (a turned phone).
                        csp.put("picture", picture.getAbsolutePath());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri photoURI = FileProvider.getUriForFile(context,
                                    context.getPackageName() + ".provider",
                                    picture);
                            intent2.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        } else {
                            Uri photoURI = Uri.fromFile(picture);
                            intent2.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        }
                        ac.startActivityForResult(intent2, PhotoActivity.PHOTO_CAMERA_RESULT);
                    }
                } else {
                    Toast.makeText(context, "Install the camera app.", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.photo_select_bt1:
                // The same guard, reset and highlight pattern repeats for each tab case below, and
                // only the code sent differs.
                if (isLoading) return;
                photoColorReset();
                TextView view1 = (TextView) v;
                view1.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                view1.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                // Each tab sets tabCode to its code before fetching: bt1 "210", bt2 "211", bt3
                // "212", bt5 "-2".
                tabCode = "210";
                getPhotoUrl("210");
                break;
            case R.id.photo_select_bt2:
                if (isLoading) return;
                photoColorReset();
                TextView view2 = (TextView) v;
                view2.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                view2.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                tabCode = "211";
                getPhotoUrl("211");
                break;
            case R.id.photo_select_bt3:
                if (isLoading) return;
                photoColorReset();
                TextView view3 = (TextView) v;
                view3.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                view3.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                tabCode = "212";
                getPhotoUrl("212");
                break;
            case R.id.photo_select_bt4:
                userPhoto();
                break;
            case R.id.photo_select_bt5:
                if (isLoading) return;
                photoColorReset();
                TextView view5 = (TextView) v;
                view5.setTextColor(context.getResources().getColor(R.color.photo_tab_text_click_color));
                view5.setBackgroundColor(context.getResources().getColor(R.color.photo_tab_click_color));
                tabCode = "-2";
                getPhotoUrl("-2");
                break;
            /*좋아요버튼*/
            case R.id.likeBt:
                // val is the requested new state: 1 likes a photo not yet liked, and 0 removes an
                // existing like. The server decides the result.
                int val = 0;
                if (Integer.valueOf(dto.getMyfav()) <= 0) {
                    val = 1;//좋아요체크상태
                }
                AndroidNetworking.get(globar.baseUrl + globar.urls.get("photoLike"))
                        .addQueryParameter("sid", String.valueOf(dto.getSid()))
                        .addQueryParameter("code",globar.code)
                        .addQueryParameter("deviceid", csp.getValue("deviceid",""))
                        .addQueryParameter("val",String.valueOf(val))
                        .setPriority(Priority.LOW)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Log.d("likelike", response.toString());
                                try {
                                    // A "N" result shows the server's result_txt. Any other result
                                    // refetches the current tab so the counts and heart states are
                                    // redrawn. A response without "result" is only logged.
                                    if(response.getString("result").equals("N")){
                                        Toast.makeText(context, response.getString("result_txt"), Toast.LENGTH_SHORT).show();
                                    }else {
                                        getPhotoUrl(tabCode);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void onError(ANError anError) {
                                // Network or parse failures of the like request are shown in an
                                // alert and change nothing on screen.
                                globar.baseAlertMessage("Error", anError.toString());
                            }
                        });

                break;

            case R.id.grid_photo:
                // Opening the zoom screen passes the tapped index as choiceNum together with the
                // whole current list, so the viewer can page from that photo.
                if (isLoading) return;
                Intent intent3 = new Intent(context, Img_ZoomInOut.class);
                intent3.putExtra("nowUrl", dto.getUrl());
                intent3.putExtra("title", dto.getTitle());
                intent3.putExtra("choiceNum", (int) v.getTag());
                intent3.putExtra("array", urlList);
                context.startActivity(intent3);
                break;
        }
    }

    /*camera image 업로드 하기*/
    public void cameraPhotoUpload() {

        String resultJson;

        // The file that the camera branch of onClick offered, so this must run after it.
        picture = new File(csp.getValue("picture", ""));
        if (picture.exists()) {
            try {
                // Decoding, EXIF rotation or scaling can yield null, for example on
                // OutOfMemoryError in rotateBitmap. The null then throws in the next step and is
                // reported as "Upload failed."
                Bitmap resultImg = rotateBitmap(picture.getAbsolutePath());
                // The longer side is capped at 1024 pixels before encoding, to limit the size of
                // the request body.
                Bitmap changeImg = resizeBitmapImage(resultImg, 1024);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                changeImg.compress(Bitmap.CompressFormat.PNG, 100, baos);      // 압축 | 에러시 try catch
                byte[] array = baos.toByteArray();
                // Base64.DEFAULT adds line breaks to the output. The image is sent as text in a
                // form field, not as a multipart file.
                resultJson = Base64.encodeToString(array, Base64.DEFAULT);

                AndroidNetworking.post(globar.baseUrl + globar.urls.get("photoUpload"))   //1. 서버이름설정
                        .addBodyParameter("img", resultJson)
                        .addBodyParameter("code", globar.code)
                        .addBodyParameter("deviceid",  csp.getValue("deviceid",""))
                        .addBodyParameter("title", binding.photoAwardTitle.getText().toString())
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsJSONArray(new JSONArrayRequestListener() {
                            @Override
                            public void onResponse(JSONArray response) {    // 2. response데이터 설정
                                // Any JSON array reply counts as success. The title field is
                                // cleared so the next upload needs a new title.
                                globar.msg("Upload completed.");
                                binding.photoAwardTitle.setText("");
                                // Reloads using the current tabCode. The empty argument is not used
                                // for the query.
                                getPhotoUrl("");   // 이미지 새로고침
                            }

                            @Override
                            public void onError(ANError anError) {
                                globar.msg("Upload failed.");
                            }
                        });
            } catch (Exception e) {
                globar.msg("Upload failed.");
            }
        } else {
            globar.msg("There are no photo files..");
        }
    }


    // 로그인여부
    public boolean isLogin() {
        // Defaults to false when the flag was never stored.
        return csp.getValue("isLogin", false);
    }

    private boolean isExistCameraApplication() {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category, which is
        // what an implicit startActivityForResult can reach.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private File savePictureFile() {
        // The deny callback is empty, so a refusal only affects the result code checked below.
        PermissionRequester.Builder requester = new PermissionRequester.Builder(hostActivity);
        int result = requester.create().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                20000, new PermissionRequester.OnClickDenyButtonListener() {
                    @Override
                    public void onClick(Activity activity) {
                    }
                });

        // only the results -1 and 0 go on to create the file
        if (result != -1 && result != 0) {
            return null;
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Files go into a "kk" folder under the public Downloads directory, which is created when
        // it is missing.
        File dir = new File(path + "/kk");
        if (!dir.exists())    //원하는 경로에 폴더가 있는지 확인
            dir.mkdirs();
        try {
            // createTempFile adds a unique part between the prefix and ".png", so repeated shots
            // never overwrite each other.
            File file = File.createTempFile("ksc2019f_" , ".png", dir);
            imagePath = file.getAbsolutePath();
            Log.d("file_error", imagePath);

            // send picture to gallery for scanning
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(imagePath);
            Uri contentUri = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", f);
                mediaScanIntent.setDataAndType(contentUri,"image/png");
                mediaScanIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                contentUri = Uri.fromFile(f);
                mediaScanIntent.setDataAndType(contentUri,"image/png");
            }
            context.sendBroadcast(mediaScanIntent);
            // Any IOException while creating the file returns null, which the camera branch treats
            // as "do not launch".
            return file;
        } catch(IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales so that the longer side is at most maxResolution and keeps the aspect ratio. For
     * example, 4000x3000 with 1024 gives rate 0.256 and 1024x768. A square 2000x2000 takes the
     * else branch and becomes 1024x1024, while an image already within the limit keeps its size.
     */
    public Bitmap resizeBitmapImage(Bitmap source, int maxResolution) {
        int width = source.getWidth();
        int height = source.getHeight();
        int newWidth = width;
        int newHeight = height;
        float rate = 0.0f;

        if(width > height) {
            if(maxResolution < width) {
                rate = maxResolution / (float) width;
                newHeight = (int) (height * rate);
                newWidth = maxResolution;
            }
        } else {
            if(maxResolution < height) {
                rate = maxResolution / (float) height;
                newWidth = (int) (width * rate);
                newHeight = maxResolution;
            }
        }

        return Bitmap.createScaledBitmap(source, newWidth, newHeight, true);
    }


    /**
     * Applies the EXIF orientation so the pixels are upright before upload. Normal and unknown
     * orientations return the decoded bitmap unchanged, and any other orientation returns a new
     * bitmap.
     */
    public static Bitmap rotateBitmap(String src) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        ExifInterface exif = null;

        try {
            exif = new ExifInterface(src);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int exifTmp = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Matrix matrix = new Matrix();
        switch (exifTmp) {
            case ExifInterface.ORIENTATION_NORMAL:
                return bitmap;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // Rotating by -90 gives the same result as a clockwise turn of 270 degrees.
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                // A vertical flip is done as a 180-degree turn followed by a horizontal mirror,
                // which gives the same pixels.
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // Transpose and transverse combine a quarter turn with a horizontal mirror, in
                // opposite directions.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return bitmap;
        }

        try {
            // Filtering smooths the transformed pixels. The source is recycled only after the new
            // bitmap exists, and on OutOfMemoryError the method returns null, so callers must
            // expect null.
            Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return bmRotated;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

    }


}

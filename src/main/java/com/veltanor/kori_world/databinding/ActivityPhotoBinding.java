/*
 * Gives typed access to the views of the activity_photo layout and holds one optional
 * PhotoActivity variable for it. A subclass finds the twenty views, hands them to the protected
 * constructor and implements setPhoto. The static inflate and bind methods build or attach an
 * instance through ViewDataBinding, using the activity_photo layout id to get the matching binding
 * class. Callers either inflate the layout or bind a view that already exists, then read the
 * public fields and may set the photo variable.
 */
package com.veltanor.kori_world.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.veltanor.kori_world.modules.customview.CustomEditText;
import com.veltanor.kori_world.modules.customview.CustomFrameLayout;
import com.veltanor.kori_world.modules.customview.CustomImgView;
import com.veltanor.kori_world.modules.customview.CustomTextView;
import com.veltanor.kori_world.modules.customview.CustomView;
import com.veltanor.kori_world.views.PhotoActivity;

public abstract class ActivityPhotoBinding extends ViewDataBinding {

    /**
     * Holds the bound variable. It is null until a subclass's setPhoto stores a value, and
     * getPhoto returns it unchanged.
     */
    @Bindable
    protected PhotoActivity mPhoto;

    /**
     * Stores each view already found in the inflated layout in its final field. Arguments are
     * matched by position, so a subclass must pass them in exactly this order or views land in the
     * wrong fields. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomView fragmentBottom, CustomFrameLayout fragmentCTop, CustomFrameLayout fragmentSTop
        , CustomImgView photoAwardClose, CustomEditText photoAwardTitle, CustomView photoBottom
        , CustomView photoButton, GridLayout photoGridV, CustomView photoPop, CustomView photoPopAlbum
        , CustomView photoPopCamera, CustomTextView photoPopCancelBt, ImageView photoPopClosed, CustomTextView photoPopIn
        , CustomFrameLayout photoPopV, CustomTextView photoSelectBt1, CustomTextView photoSelectBt2
        , CustomTextView photoSelectBt3, CustomTextView photoSelectBt4, CustomTextView photoSelectBt5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentBottom = fragmentBottom;
        this.fragmentCTop = fragmentCTop;
        this.fragmentSTop = fragmentSTop;
        this.photoAwardClose = photoAwardClose;
        this.photoAwardTitle = photoAwardTitle;
        this.photoBottom = photoBottom;
        this.photoButton = photoButton;
        this.photoGridV = photoGridV;
        this.photoPop = photoPop;
        this.photoPopAlbum = photoPopAlbum;
        this.photoPopCamera = photoPopCamera;
        this.photoPopCancelBt = photoPopCancelBt;
        this.photoPopClosed = photoPopClosed;
        this.photoPopIn = photoPopIn;
        this.photoPopV = photoPopV;
        this.photoSelectBt1 = photoSelectBt1;
        this.photoSelectBt2 = photoSelectBt2;
        this.photoSelectBt3 = photoSelectBt3;
        this.photoSelectBt4 = photoSelectBt4;
        this.photoSelectBt5 = photoSelectBt5;
    }
    /**
     * The subclass decides whether assigning this variable updates any view or only stores it.
     */
    public abstract void setPhoto(@Nullable PhotoActivity photo);

    @Nullable
    public PhotoActivity getPhoto() {
        return mPhoto;
    }

    @NonNull
    public final CustomView fragmentBottom;
    @NonNull
    public final CustomFrameLayout fragmentCTop;
    @NonNull
    public final CustomFrameLayout fragmentSTop;
    @NonNull
    public final CustomImgView photoAwardClose;
    @NonNull
    public final CustomEditText photoAwardTitle;
    @NonNull
    public final CustomView photoBottom;
    @NonNull
    public final CustomView photoButton;
    @NonNull
    public final GridLayout photoGridV;
    @NonNull
    public final CustomView photoPop;
    @NonNull
    public final CustomView photoPopAlbum;
    @NonNull
    public final CustomView photoPopCamera;
    @NonNull
    public final CustomTextView photoPopCancelBt;
    @NonNull
    public final ImageView photoPopClosed;
    @NonNull
    public final CustomTextView photoPopIn;
    @NonNull
    public final CustomFrameLayout photoPopV;
    @NonNull
    public final CustomTextView photoSelectBt1;
    @NonNull
    public final CustomTextView photoSelectBt2;
    @NonNull
    public final CustomTextView photoSelectBt3;
    @NonNull
    public final CustomTextView photoSelectBt4;
    @NonNull
    public final CustomTextView photoSelectBt5;

    /**
     * Inflates activity_photo with the library's default binding component. When attachToRoot is
     * false, root only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component. The non-deprecated inflate forms pass the default
     * component into one of the two deprecated overloads.
     */
    @NonNull
    @Deprecated
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, com.veltanor.kori_world.R.layout.activity_photo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: it passes a null root and false for attachToRoot, so the returned
     * binding's root view has no parent until the caller adds it.
     */
    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, com.veltanor.kori_world.R.layout.activity_photo, null, false, component);
    }
    /**
     * Attaches a binding to a view that was already inflated from activity_photo, using the
     * default component.
     */
    public static ActivityPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the activity_photo layout id. The cast relies on that
     * call returning the binding class registered for this layout.
     */
    @Deprecated
    public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotoBinding)bind(component, view, com.veltanor.kori_world.R.layout.activity_photo);
    }
}

/*
 * Moves results posted from worker threads onto the main looper, then dispatches on msg.what to
 * the screen held as context. Each screen case checks the context's type first, so a message
 * reaching a handler built for another screen is dropped without effect.
 */
package com.veltanor.kori_world.modules.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.veltanor.kori_world.model.MessageDTO;
import com.veltanor.kori_world.views.PhotoActivity;
import com.veltanor.kori_world.views.s2020.views.SettingActivity;

/**
 * Brings worker-thread results to the main thread of the screen given as context:
 * 1 = MessageDTO shown as an alert, 6 = 2019 photo list loaded, 10 = 2020 photo list loaded,
 * 11 = "Y"/"N" push setting for the 2020 SettingActivity.
 */
public class CustomHandler extends Handler {
    private Context context;

    public CustomHandler(Context context) {
        // Bound to the main looper whatever thread creates it, so handleMessage may touch views
        // even when the handler is made off the main thread.
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // For what 1, msg.obj must be a MessageDTO, or this cast throws
                // ClassCastException.
                MessageDTO m = (MessageDTO) msg.obj;
                new Globar(context).baseAlertMessage(m.getTitle(), m.getDetail());
                break;
            case 6:
                if (context instanceof PhotoActivity)
                    ((PhotoActivity) context).photoUpdate();
                break;
            case 10:
                if (context instanceof com.veltanor.kori_world.views.s2020.PhotoActivity)
                    ((com.veltanor.kori_world.views.s2020.PhotoActivity) context).photoUpdate();
                break;
            case 11:
                if (context instanceof SettingActivity)
                    ((SettingActivity) context).settingChange((String) msg.obj);
                break;
            default:
                break;
        }
    }
}

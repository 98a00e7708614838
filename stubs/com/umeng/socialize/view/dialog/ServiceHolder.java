// Stands in for the umeng socialize SDK's share view that waits for its service.
package com.umeng.socialize.view.dialog;

import android.content.Context;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.exception.SocializeException;

public class ServiceHolder extends BaseShareView {
    static final String TAG = ServiceHolder.class.getName();
    UMSocialService service;

    public interface Callback {
        void onInit(Context context, UMSocialService service);

        void onError(SocializeException e);
    }

    public ServiceHolder(Context context) {
        super(context);
    }

    void setService(UMSocialService service) {
        this.service = service;
    }
}

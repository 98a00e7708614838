// Stands in for the umeng socialize SDK's image picker screen: the picked image and the dialogs to
// pick or drop it. Only umeng paths that the app never takes would open it.
package com.umeng.socialize.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class ImagePicker extends Activity {
    private byte[] selection;

    byte[] getSelection() {
        return selection;
    }

    void clearSelection() {
        selection = null;
    }

    void displayPickDialog() {
        new AlertDialog.Builder(this).setItems(new String[] { "相册", "拍照" }, new ImagePickerDialogListener(this))
                .show();
    }

    void displayDeleteDialog() {
        new AlertDialog.Builder(this).setMessage("删除图片？")
                .setPositiveButton("删除", new DialogConfirmListener(this))
                .setNegativeButton("取消", new DialogCancelListener(this)).show();
    }
}

/*
 * Lets the user report a brand the search did not find, with a phone number and the reporter's
 * name and phone. MainActivity opens it with the typed name in the "bank_name" extra, which
 * prefills the brand field. Submitting needs a network connection. It shows a loading dialog,
 * copies the four inputs into static fields and hands an AddBrandCallback to
 * RepairApi.submitNonentityRepairShop. Cancelling just closes the page.
 */
package com.cn7782.jdwxdq.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.LoadingDialogs;
import com.cn7782.jdwxdq.android.util.RepairApi;
import com.cn7782.jdwxdq.android.util.ToastUtils;

public class AddBrandActivity extends Activity implements View.OnClickListener {

    private static final int ACTION_SUBMIT = 1;

    private Button submitButton;
    private Button cancelButton;
    private EditText brandInput;

    private EditText phoneInput;
    private EditText reporterNameInput;
    private EditText reporterPhoneInput;
    public String resultCode = null;
    /**
     * Static, so the last submitted values are shared by every instance and overwritten on each
     * submit; an empty input gives an empty string, not null.
     */
    public static String brandName;
    public static String phoneNum;
    public static String reporterName;
    public static String reporterPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.addbank);
        brandInput = (EditText) findViewById(R.id.et_bank);
        phoneInput = (EditText) findViewById(R.id.et_phonenum);
        reporterNameInput = (EditText) findViewById(R.id.et_reporter_name);
        reporterPhoneInput = (EditText) findViewById(R.id.et_reporter_phone);
        submitButton = (Button) findViewById(R.id.btn_submit);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        Intent intent = getIntent();
        if (intent.hasExtra("bank_name")) {
            brandInput.setText(intent.getStringExtra("bank_name"));
        }
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_submit:
            // Without a network no request is attempted and only a toast is shown.
            if (NetworkUtil.isNetworkAvailable(this)) {
                LoadingDialogs.createLoadingDialog(this,
                        R.string.subimting);
                submit(ACTION_SUBMIT);
            } else {
                ToastUtils.showToast(this, R.string.not_connected_network);
            }
            break;
        case R.id.btn_cancel:
            // Replies RESULT_OK with no Intent; MainActivity's REQUEST_ADD branch reads no data,
            // so the missing Intent is never touched.
            setResult(RESULT_OK);
            finish();
            break;
        }
    }

    private void submit(int action) {
        switch (action) {
        case ACTION_SUBMIT:
            try {
                brandName = brandInput.getText().toString();
                phoneNum = phoneInput.getText().toString();
                reporterName = reporterNameInput.getText().toString();
                reporterPhone = reporterPhoneInput.getText().toString();
                // The call takes only the callback; the entered text is published in the static
                // fields set just above it.
                RepairApi.submitNonentityRepairShop(
                        new AddBrandCallback(this));
            } catch (Exception e) {
            }
            break;
        }
    }

}

package com.cn7782.jdwxdq.android.util;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.model.CallRecord;

import java.util.ArrayList;
import java.util.List;

/** 
 * 类名称：HistoryCallStore <br>
 * 类描述：用户呼叫历史 <br>
 */
public class HistoryCallStore {

    //清除历史记录
    public static void clearHistory(){
        // Empty strings mark no history; appendHistory checks for length 0 before adding a
        // separator.
        SharedPreferences.Editor editor = BaseApplication.getInstance().prefs.edit();
        editor.putString("history_call_phoneNumber", "");
        editor.putString("his_call_bankname", "");
        editor.putString("iscallcredit", "");
        editor.commit();
    }

    /**
     * @Title: appendHistory 
     * @Description: 将单条最新的呼叫记录加入到历史记录
     * @param call 拨号记录类
     */
    public static void appendHistory(CallRecord call){  
        //初始化获取所有的历史记录电话集合，用”|“隔开的  
        String allHisCallBankPhonNum = BaseApplication.getInstance().prefs.getString("history_call_phoneNumber", ""); 
        // Numbers and names are kept in two parallel "|"-joined strings; their entry order must
        // match for loadHistory to pair them by index.
        String allHisCallBankName = BaseApplication.getInstance().prefs.getString("his_call_bankname", "");  

        String newHisCallBankPhonNum = null;
        String newHisCallBankName = null;

        // Only the number string decides whether a separator is added. For example "a|b" plus c
        // gives "a|b|c".
        if(allHisCallBankPhonNum.length() == 0 ){  
            newHisCallBankPhonNum = "".concat(call.getPhoneNumber());
            newHisCallBankName = "".concat(call.getBrandName());
        }else{  
            // A number or name containing "|" would split into extra entries and break the pairing
            // on load.
            newHisCallBankPhonNum = "".concat(allHisCallBankPhonNum).concat("|" + call.getPhoneNumber());
            newHisCallBankName = "".concat(allHisCallBankName).concat("|" + call.getBrandName());
        }
        Log.d("coder", "newHisCallBankPhonNum:" + newHisCallBankPhonNum);
        Log.d("coder", "newHisCallBankName:" + newHisCallBankName);

        SharedPreferences.Editor editor = BaseApplication.getInstance().prefs.edit();
        editor.putString("history_call_phoneNumber", newHisCallBankPhonNum);
        editor.putString("his_call_bankname", newHisCallBankName);
        editor.commit();

    }

    /**
     * @Title: loadHistory 
     * @Description: 从首选项分解出原生的拨号信息
     * @return
     */
    public static List<CallRecord> loadHistory(){
        List<CallRecord> callRecords = new ArrayList<CallRecord>();

        //初始化获取所有的历史记录电话集合，用”|“隔开的  
        String allHisCallBankPhonNum = BaseApplication.getInstance().prefs.getString("history_call_phoneNumber", ""); 
        String allHisCallBankName = BaseApplication.getInstance().prefs.getString("his_call_bankname", "");  

        //循环保存历史拨号    
        String[] allHisCallBankPhonNumArrays = allHisCallBankPhonNum.split("\\|");  
        String[] allHisCallBankNameArrays = allHisCallBankName.split("\\|"); 

        Log.d("coder", "allHisCallBankPhonNumArrays.length:" + allHisCallBankPhonNumArrays.length);
        for (int i = 0; i < allHisCallBankPhonNumArrays.length; i++) {
            CallRecord callRecord = new CallRecord();
            // The bounds check keeps a shorter name list from throwing; such records get no bank
            // name.
            if (i < allHisCallBankNameArrays.length && !TextUtils.isEmpty(allHisCallBankNameArrays[i])) {
                callRecord.setBrandName(allHisCallBankNameArrays[i]);    //设置银行名称
            }
            // Only records with a phone number are returned, so blank entries are dropped while
            // the indexes still follow the name list.
            if (!TextUtils.isEmpty(allHisCallBankPhonNumArrays[i])) {
                callRecord.setPhoneNumber(allHisCallBankPhonNumArrays[i]); //设置银行电话 
                callRecords.add(callRecord);
            }
        }
        return callRecords;
    }
}

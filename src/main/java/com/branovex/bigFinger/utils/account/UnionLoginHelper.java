/*
 * Signs in through SignInService; a returned id is saved and reported as 0 with true, while a null
 * id saves nothing and is reported as 1 with false.
 */
package com.branovex.bigFinger.utils.account;

import android.app.Activity;

import com.branovex.bigFinger.interfaces.ICallBack;

import signin.SignInService;

public class UnionLoginHelper {

    public static void login(Activity activity, ICallBack<Boolean> callBack) {
        String accountId = SignInService.signIn(activity);
        // The early return keeps a failed sign-in from saving any account.
        if (null == accountId) {
            callBack.result(1, false);
            return;
        }
        AccountSaver.getInstance(activity).saveAccount(accountId);
        callBack.result(0, true);
    }
}

/*
 * Stores one account id in the private preferences file "account". getInstance makes a new object
 * on each call, but all of them read and write the same file, so one instance sees what another
 * saved.
 */
package com.branovex.bigFinger.utils.account;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountSaver {

    private static final String KEY_ACCOUNT = "account";
    private final SharedPreferences mPrefs;

    private AccountSaver(Context context) {
        mPrefs = context.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public static AccountSaver getInstance(Context context) {
        return new AccountSaver(context);
    }

    /**
     * True once any value is saved under the key; the login tests read it after sign-in.
     */
    public boolean hasAccount() {
        return mPrefs.contains(KEY_ACCOUNT);
    }

    public void saveAccount(String accountId) {
        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // hasAccount already sees the id.
        mPrefs.edit().putString(KEY_ACCOUNT, accountId).apply();
    }
}

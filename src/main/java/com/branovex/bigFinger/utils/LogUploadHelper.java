/*
 * Formats each page show, click or event as one debug line under TAG, prefixed with its kind and a
 * space. The nested classes hold the string keys callers pass in, so a key here and a log line in
 * the tests must stay in step.
 */
package com.branovex.bigFinger.utils;

import android.content.Context;

import java.util.HashMap;

/**
 * Logs page shows, clicks and events, one line each; the code names no upload server.
 */
public class LogUploadHelper {

    /**
     * TestSupport.logged filters by this tag, so renaming it makes every log assertion fail.
     */
    public static final String TAG = "LogUploadHelper";

    public static class PageShow {
        public static final String PAGE_EXIT_ADDS = "page_exit_adds";
    }

    public static class Click {
        public static final String CLICK_EXIT_ADDS_WATCH = "click_exit_adds_watch";
        public static final String CLICK_EXIT_ADDS_PAY = "click_exit_adds_pay";
        public static final String CLICK_APP_GAME_SUBJECT = "click_app_game_subject";
    }

    public static class Event {
        public static final String CALL_LOGIN_VIVO = "call_login_vivo";
        public static final String CALL_LOGIN_HUAWEI = "call_login_huawei";
    }

    /**
     * Example: PAGE_EXIT_ADDS logs the line "page page_exit_adds".
     */
    public static void showPage(Context context, String page) {
        EgameLog.d(TAG, "page " + page);
    }

    /**
     * The map prints through its toString: CLICK_APP_GAME_SUBJECT with subject_id 11 logs "click
     * click_app_game_subject {subject_id=11}", and an empty map ends the line with "{}".
     */
    public static void clickBtn(Context context, String click, HashMap<String, String> values) {
        EgameLog.d(TAG, "click " + click + " " + values);
    }

    public static void onEvent(Context context, String event) {
        EgameLog.d(TAG, "event " + event);
    }
}

/*
 * Starts the stub API server and launches the app's launcher activity under Robolectric, then
 * prints what ended up on screen. main points four domain system properties at the server's
 * address, then runs the nested Screen test in this JVM through JUnitCore. Screen settles the main
 * looper, resolves the launcher activity from the package manager, starts it and reports the tabs,
 * dialogs and latest toast. After the run, main prints any failure traces and every recorded
 * request, and exits with a status that reflects the test result.
 */
package com.torvenix.bamenshenqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mifa.lefeng.R;
import com.mifa.lefeng.stub.StandInServer;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: the stand-in API server answers from the folder named by the first argument or the
 * property start.folder (default stubs/sample-main); then, under Robolectric, the Application starts and MainActivity
 * opens from the launcher intent. Prints the tabs (the checked one marked), the open dialogs with
 * their texts, the last toast and the requests the app made.
 */
public class MainStart {

    public static void main(String[] args) throws Exception {
        // This property is read by the Robolectric runner, so it has to be set before JUnitCore
        // starts the test class below.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The port argument is 0. All domains below come from url(), so no fixed address is
        // assumed.
        StandInServer server = new StandInServer().start(0);
        server.answerFrom(new File(args.length > 0 ? args[0] : System.getProperty("start.folder", "stubs/sample-main")));
        // All four domains get the same address, so every API host the app uses reaches this one
        // server. They are set before the test class runs so they are in place when the
        // Application starts under it.
        for (String key : new String[]{"API_DOMAIN", "PUBLIC_API_DOMAIN", "USER_DOMAIN", "LAYOUT_DOMAIN"}) {
            System.setProperty(key, server.url());
        }
        // Runs in this JVM, so the server and the properties set above stay shared with the test.
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The request list is printed even when the test failed, which shows how far startup got.
        System.out.println("Requests:");
        for (RecordedRequest request : server.requests()) {
            System.out.println("  " + request.getMethod() + " " + request.getPath());
        }
        // Exit code 0 only when every test passed, else 1. System.exit also ends the JVM while
        // server threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Under this runner the configured Application is created before the test method runs, so its
     * startup requests may already be in flight.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = BamenApplication.class)
    public static class Screen {

        @Test
        public void show() throws InterruptedException {
            // Lets the Application's startup replies arrive and their main-thread callbacks run
            // before any activity exists.
            settle();
            Context app = RuntimeEnvironment.getApplication();
            // Needs a launcher activity in the manifest; otherwise launch is null and the next
            // lookup throws.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends FragmentActivity> main;
            try {
                // asSubclass throws ClassCastException if the launcher is not a FragmentActivity.
                // The cast is required because the fragment manager is read below.
                main = Class.forName(launch.getComponent().getClassName()).asSubclass(FragmentActivity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // setup() takes the activity through create, start and resume to visible, with the
            // launch intent as its intent.
            FragmentActivity activity = Robolectric.buildActivity(main, launch).setup().get();
            settle();
            // Every child of the tab group is cast to RadioButton, so any other child type would
            // throw here.
            RadioGroup tabs = activity.findViewById(R.id.tabs_rg);
            System.out.println("Tabs:");
            for (int i = 0; i < tabs.getChildCount(); i++) {
                RadioButton tab = (RadioButton) tabs.getChildAt(i);
                System.out.println("  " + (tab.isChecked() ? "[x] " : "[ ] ") + tab.getText());
            }
            // The insertion-ordered set keeps dialogs in the order shown and drops a
            // DialogFragment's dialog that ShadowDialog already listed.
            Set<Dialog> dialogs = new LinkedHashSet<>(ShadowDialog.getShownDialogs());
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // getDialog() is null for a dialog fragment that has not created its dialog yet,
                // so those are skipped.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    dialogs.add(((DialogFragment) fragment).getDialog());
                }
            }
            for (Dialog dialog : dialogs) {
                // Dismissed dialogs stay in the shown list, so only those still showing are
                // printed.
                if (dialog.isShowing()) {
                    List<String> texts = new ArrayList<>();
                    // Starting from the decor view collects every visible text in the window,
                    // including title and button labels.
                    collectTexts(dialog.getWindow().getDecorView(), texts);
                    System.out.println("Dialog: " + texts);
                }
            }
            // Null when no toast has been shown during the run, in which case nothing is printed.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }

        /** Runs what the app posts to the main thread while its requests come back. */
        private static void settle() throws InterruptedException {
            // Thirty rounds of idle plus 50 ms sleep give about 1.5 s. The sleep lets network
            // threads deliver replies, and the next idle runs what they posted.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        }

        /**
         * Depth-first, in child order, so texts come out in layout order. A view that is not
         * VISIBLE (INVISIBLE or GONE) is skipped along with its whole subtree.
         */
        private static void collectTexts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Buttons and EditTexts are TextViews too, so their non-empty texts are collected as
            // well.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    collectTexts(((ViewGroup) view).getChildAt(i), texts);
                }
            }
        }
    }
}

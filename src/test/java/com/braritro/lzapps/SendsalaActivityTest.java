package com.braritro.lzapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class SendsalaActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        System.setProperty("auth.uid", "u42");
        System.setProperty("auth.displayName", "Ana");
    }

    /** Opens the dialog as a user does: the launcher, then its button. */
    private Activity open() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.button1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SendsalaActivity.class.getName(), intent.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(SendsalaActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    private static void fill(Activity dialog, String id, String password, int title, int mode, int map) {
        ((EditText) dialog.findViewById(R.id.edittext_id)).setText(id);
        ((EditText) dialog.findViewById(R.id.edittext_psw)).setText(password);
        select(dialog, R.id.spinner1, title);
        select(dialog, R.id.spinner2, mode);
        if (map != 0) {
            dialog.findViewById(map).performClick();
        }
    }

    /** The rooms under sala, by key, as a new listener hears them. */
    private static Map<String, HashMap<String, Object>> rooms() {
        TreeMap<String, HashMap<String, Object>> rooms = new TreeMap<>();
        FirebaseDatabase.getInstance().getReference("sala").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                rooms.put(snapshot.getKey(), snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {}));
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previous) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previous) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return rooms;
    }

    @Test
    public void launcherOpensTheDialogWhichGreetsTheUserAndFillsTheSpinners() {
        Activity dialog = open();
        assertEquals("Olá Ana, Insira as informações da sua sala abaixo !", text(dialog, R.id.textview11));
        assertEquals(8, ((Spinner) dialog.findViewById(R.id.spinner1)).getAdapter().getCount());
        assertEquals(7, ((Spinner) dialog.findViewById(R.id.spinner2)).getAdapter().getCount());
        assertEquals("u42", dialog.getIntent().getStringExtra("uid"));
    }
}

/*
 * Robolectric tests of SendsalaActivity, the room form, each opened as a user would through
 * HomeActivity's button with user u42, named Ana, signed in by system properties. Helpers type
 * into fields, pick spinner positions and click a map; outcomes are read from the view tree,
 * toasts, notifications, SharedPreferences and the process's in-memory FirebaseDatabase through
 * rooms(). Every opened dialog is remembered so close() can destroy it. listensToRooms uses
 * reflection to check whether the dialog's own child listener is still registered under sala.
 */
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
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class SendsalaActivityTest {

    /**
     * Same application context the activities use, so preferences written here are the ones
     * HomeActivity and the dialog read.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the dialogs opened in the current test, destroyed by close().
     */
    private final List<ActivityController<SendsalaActivity>> opened = new ArrayList<>();

    @Before
    public void signIn() {
        // open() needs a signed-in user: HomeActivity reads the name and uid from getCurrentUser,
        // which gives null unless auth.uid is set.
        System.setProperty("auth.uid", "u42");
        System.setProperty("auth.displayName", "Ana");
    }

    /** Opens the dialog as a user does: the launcher, then its button. */
    private Activity open() {
        // setup() takes the launcher through create, start and resume so its button is wired.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.button1).performClick();
        // Robolectric records the started intent but does not launch it, so the dialog is built by
        // hand from that intent to receive its name, uid and ytbr extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SendsalaActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SendsalaActivity> dialog = Robolectric.buildActivity(SendsalaActivity.class, intent).setup();
        opened.add(dialog);
        // Runs work posted to the main looper during setup before the test looks at the screen.
        ShadowLooper.idleMainLooper();
        return dialog.get();
    }

    /** Destroys the dialogs opened so far, as the system does once they are closed. */
    @After
    public void close() {
        // Clearing the list keeps a close() called inside a test from destroying the same dialogs
        // again when @After runs it.
        for (ActivityController<SendsalaActivity> dialog : opened) {
            dialog.destroy();
        }
        opened.clear();
    }

    /** Whether the dialog's own listener still hears the rooms. */
    @SuppressWarnings("unchecked")
    private static boolean listensToRooms(Activity dialog) throws Exception {
        // Both fields are private or package-private, hence setAccessible.
        Field own = SendsalaActivity.class.getDeclaredField("_sala_child_listener");
        own.setAccessible(true);
        Field all = FirebaseDatabase.class.getDeclaredField("listeners");
        all.setAccessible(true);
        // removeEventListener only takes the listener out of its list, so once anything has
        // listened to sala the key stays in the map and get does not return null.
        return ((Map<String, List<Object>>) all.get(FirebaseDatabase.getInstance())).get("sala").contains(own.get(dialog));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        // Lets the spinner's selection listener, which runs through the main looper, finish before
        // the next step.
        ShadowLooper.idleMainLooper();
    }

    /**
     * title and mode are spinner positions; map is the id of a radio button to click, or 0 to
     * leave the map unset.
     */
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
    private static TreeMap<String, HashMap<String, Object>> rooms() {
        // The database delivers existing children inside addChildEventListener, so the map is full
        // on return. Keys are push keys, which sort by time, so lastKey is the newest room. The
        // listener is never removed, so a returned map also collects rooms added later; callers
        // read it at once.
        TreeMap<String, HashMap<String, Object>> rooms = new TreeMap<>();
        FirebaseDatabase.getInstance().getReference("sala").addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                // getValue gives a fresh copy of the nested maps, so the test cannot alter stored
                // data.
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
        // The greeting is built from the name extra, "Ana".
        assertEquals("Olá Ana, Insira as informações da sua sala abaixo !", text(dialog, R.id.textview11));
        // Position 0 of each spinner is a prompt: the refusal cases reject title 0 and mode 0.
        assertEquals(8, ((Spinner) dialog.findViewById(R.id.spinner1)).getAdapter().getCount());
        assertEquals(7, ((Spinner) dialog.findViewById(R.id.spinner2)).getAdapter().getCount());
        assertEquals("u42", dialog.getIntent().getStringExtra("uid"));
    }

    @Test
    public void titleSpinnerSetsTheTitle() {
        Activity dialog = open();
        TextView title = dialog.findViewById(R.id.title);
        assertEquals("Selecione um título", title.getText().toString());
        // Grey before any title is picked; it turns blue once one is.
        assertEquals(0xff616161, title.getCurrentTextColor());
        select(dialog, R.id.spinner1, 5);
        assertEquals("Vem Bater De Frente?", title.getText().toString());
        assertEquals(0xff4a90e2, title.getCurrentTextColor());
    }

    @Test
    public void modeSpinnerSetsTheModeAndShowsPurgatorioOnlyForItsModes() {
        Activity dialog = open();
        View purgatorio = dialog.findViewById(R.id.linear20);
        assertEquals(View.GONE, purgatorio.getVisibility());
        // Mode position 3 shows the purgatorio block (linear20), and position 1 hides it again.
        select(dialog, R.id.spinner2, 3);
        assertEquals("X1 Dos Crias", text(dialog, R.id.mododejogo));
        assertEquals(View.VISIBLE, purgatorio.getVisibility());
        select(dialog, R.id.spinner2, 1);
        assertEquals("Contra Squad", text(dialog, R.id.mododejogo));
        assertEquals(View.GONE, purgatorio.getVisibility());
    }

    @Test
    public void arrowOpensAndClosesTheMapList() {
        Activity dialog = open();
        View list = dialog.findViewById(R.id.linear29);
        assertEquals(View.GONE, list.getVisibility());
        // imageview1 toggles the map list linear29.
        dialog.findViewById(R.id.imageview1).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        dialog.findViewById(R.id.imageview1).performClick();
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void mapRadioButtonSetsTheMapAndClosesTheList() {
        Activity dialog = open();
        dialog.findViewById(R.id.imageview1).performClick();
        RadioButton kalahari = dialog.findViewById(R.id.radiobutton8);
        kalahari.performClick();
        assertEquals("Kalahari", text(dialog, R.id.mapa));
        assertEquals("https://i.ibb.co/VQ6Dn9M/kalahari.jpg", text(dialog, R.id.imglinks));
        // The radio button is unchecked right after the click; the choice lives in the mapa text
        // and the imglinks text instead.
        assertFalse(kalahari.isChecked());
        assertEquals(View.GONE, dialog.findViewById(R.id.linear29).getVisibility());
    }

    @Test
    public void youtuberCanAddALiveWithItsThumbnail() throws Exception {
        // Opened before the preference is set, so the live checkbox stays hidden; it appears only
        // when ytbr is "true".
        assertEquals(View.GONE, open().findViewById(R.id.checkbox1).getVisibility());
        // commit writes synchronously, so the next open already sees it.
        app.getSharedPreferences("uid", Context.MODE_PRIVATE).edit().putString("ytbr", "true").commit();
        Activity dialog = open();
        View live = dialog.findViewById(R.id.checkbox1);
        assertEquals(View.VISIBLE, live.getVisibility());
        live.performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linear30).getVisibility());
        ((EditText) dialog.findViewById(R.id.edittext2)).setText("https://youtu.be/abc123");
        ShadowLooper.idleMainLooper();
        // The thumbnail load is checked through the Glide request stored in the image view's tag,
        // reading its model field by reflection.
        Object request = dialog.findViewById(R.id.imageview2).getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(Uri.parse("https://img.youtube.com/vi/abc123/mqdefault.jpg"), model.get(request));

        ((EditText) dialog.findViewById(R.id.edittext1)).setText("Ao vivo");
        // Title position 7, mode 1 and the map radiobutton5.
        fill(dialog, "20480617", "abc", 7, 1, R.id.radiobutton5);
        dialog.findViewById(R.id.buttonsend).performClick();
        TreeMap<String, HashMap<String, Object>> rooms = rooms();
        HashMap<String, Object> room = rooms.get(rooms.lastKey());
        assertEquals("true", room.get("live"));
        assertEquals("Ao vivo", room.get("titlel"));
        assertEquals("https://youtu.be/abc123", room.get("linkl"));
        assertEquals("https://img.youtube.com/vi/abc123/mqdefault.jpg", room.get("thumbl"));
        // Stored from the ytbr extra HomeActivity passed.
        assertEquals("true", room.get("ytbr"));
    }

    @Test
    public void sendStoresTheRoomNotifiesAndCloses() throws Exception {
        // The count is taken first, since the database may already hold rooms.
        int before = rooms().size();
        Activity dialog = open();
        // Title 1 gives XTreino, mode 2 gives "X1 - 1vs1" and radiobutton5 gives Bermuda, as the
        // assertions below show.
        fill(dialog, "20480615", "abc", 1, 2, R.id.radiobutton5);
        dialog.findViewById(R.id.buttonsend).performClick();

        TreeMap<String, HashMap<String, Object>> rooms = rooms();
        assertEquals(before + 1, rooms.size());
        String key = rooms.lastKey();
        HashMap<String, Object> room = rooms.get(key);
        // The room stores its own push key under id.
        assertEquals(key, room.get("id"));
        assertEquals("20480615", room.get("idsala"));
        assertEquals("abc", room.get("senha"));
        assertEquals("XTreino", room.get("title"));
        assertEquals("X1 - 1vs1", room.get("mododejogo"));
        assertEquals("Bermuda", room.get("mapa"));
        assertEquals("https://i.ibb.co/xF6m1ky/IMG-20210726-210631.jpg", room.get("img"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), room.get("data"));
        assertEquals("Ana", room.get("name"));
        assertEquals("u42", room.get("uid"));
        // No ytbr preference is set in this test, so the extra's default "" is stored, and without
        // the live box there is no live entry.
        assertEquals("", room.get("ytbr"));
        assertNull(room.get("live"));

        // sala_sh records the room just sent: the salatf flag, its key, title and hour.
        SharedPreferences sala = app.getSharedPreferences("sala_sh", Context.MODE_PRIVATE);
        assertEquals("true", sala.getString("salatf", ""));
        assertEquals(key, sala.getString("id", ""));
        assertEquals("XTreino", sala.getString("title", ""));
        assertEquals(room.get("hora"), sala.getString("hora", ""));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Sala Enviada Com Sucesso !", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sala disponível para visualização na tela Inicial!", notification.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification leads back to HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("Sala Enviada Com Sucesso !", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        // Sending finishes the dialog, but its listener stays registered until the activity is
        // destroyed.
        assertTrue(listensToRooms(dialog));
        close();
        assertFalse(listensToRooms(dialog));

        // A second send in the same test must get a new push key, so the room count grows by two.
        Activity second = open();
        fill(second, "20480616", "xyz", 2, 1, R.id.radiobutton6);
        second.findViewById(R.id.buttonsend).performClick();
        TreeMap<String, HashMap<String, Object>> after = rooms();
        assertEquals(before + 2, after.size());
        assertNotEquals(key, after.lastKey());
    }

    @Test
    public void faultyFormsAreRefusedEachWithItsMessage() {
        int before = rooms().size();
        // Each row is id, password, title position, mode position and the toast expected. All
        // fields but one are valid in each row. The last two rows are eight-digit ids that are
        // still refused, each with its own message.
        String[][] cases = {
            {"20480", "abc", "1", "1", "Contagem de números do ID Inválido!"},
            {"20480615", "abc", "0", "1", "Selecione Um Título!"},
            {"20480615", "", "1", "1", "Insira Uma Senha!"},
            {"20480615", "abc", "1", "0", "Insira Um Modo!"},
            {"20480615", "abc", "1", "1", "Insira Um Mapa!"},
            {"20123450", "abc", "1", "1", "Insira Um ID Valido!"},
            {"22222222", "abc", "1", "1", "Insira um ID Válido!"},
        };
        for (String[] c : cases) {
            Activity dialog = open();
            // Only the missing-map case leaves the map unclicked; all others click radiobutton7.
            boolean noMap = c[4].equals("Insira Um Mapa!");
            fill(dialog, c[0], c[1], Integer.parseInt(c[2]), Integer.parseInt(c[3]), noMap ? 0 : R.id.radiobutton7);
            dialog.findViewById(R.id.buttonsend).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isFinishing());
            int hint = ((EditText) dialog.findViewById(R.id.edittext_id)).getCurrentHintTextColor();
            // The id hint turns red only for an id shorter than six characters. For example,
            // "20480" has length 5 < 6, so red is expected; the eight-digit ids must not turn it
            // red.
            assertEquals(c[0].length() < 6, hint == 0xfff44336);
        }

        // With no active network, a form that would pass is not sent: the dialog stays open and
        // the room count is unchanged.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity offline = open();
        fill(offline, "20480615", "abc", 1, 1, R.id.radiobutton7);
        offline.findViewById(R.id.buttonsend).performClick();
        assertFalse(offline.isFinishing());
        assertEquals(before, rooms().size());
    }

    @Test
    public void openingTheDialogShowsTheAdServiceErrorOncePerVisit() {
        open();
        // Opening initialises ads, which cannot reach a network here, and the dialog shows that
        // error as a toast.
        assertTrue(ShadowToast.showedToast("Unity Ads: no ad network can be reached"));
        close();
        open();
        // Two opens give exactly two toasts, so each visit shows the error once and nothing else
        // is toasted.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void idTakesEightCharactersAndPasswordFive() {
        Activity dialog = open();
        EditText id = dialog.findViewById(R.id.edittext_id);
        EditText password = dialog.findViewById(R.id.edittext_psw);
        id.setText("2048061599");
        password.setText("abcdefg");
        // Input is cut to its limit: ten digits become eight and seven letters become five.
        assertEquals("20480615", id.getText().toString());
        assertEquals("abcde", password.getText().toString());
    }
}

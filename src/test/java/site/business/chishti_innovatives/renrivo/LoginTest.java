/*
 * Robolectric tests of the login screen in MainActivity and of the two text files it keeps in the
 * app's external Documents folder: "login" holds the user, and "remember" holds what the screen
 * fills in on the next start. With no login file, the first start shows a create-user dialog. The
 * tests fill that dialog or the login fields, press buttons, then check toasts, the files'
 * contents and whether MainPanelActivity was started. logIn and press are also used by
 * MainPanelTest.
 */
package site.business.chishti_innovatives.renrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Paths of the two files, set in setUp so each test can read them or write them in advance.
     */
    private File login;
    private File remember;

    @Before
    public void setUp() {
        // Clearing the shared database instance and deleting both files gives every test a
        // first-start state, whatever an earlier test left behind.
        AppDatabase.instance = null;
        File docs = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        login = new File(docs, "login");
        remember = new File(docs, "remember");
        login.delete();
        remember.delete();
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs any work the click posted to the main thread before the
        // caller checks toasts or files.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** Types name and password on the login screen and taps Login. */
    static void logIn(MainActivity activity, String name, String password, boolean rememberMe) {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.cb_remember)).setChecked(rememberMe);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void firstStartCreatesTheUserWhoThenLogsIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No login file exists, so startup shows the create-user dialog; pressing its positive
        // button with both fields empty only shows the name error.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(" Name can not be Empty", ShadowToast.getTextOfLatestToast());

        // Pressing Login while no user exists brings the create-user dialog back; this time it
        // gets a name but no password.
        activity.findViewById(R.id.btn_login).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("ali");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(" Password can not be Empty", ShadowToast.getTextOfLatestToast());
        assertFalse(login.exists());

        activity.findViewById(R.id.btn_login).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("ali");
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText("123");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // The saved file has three lines with the name first, and no line equals the typed
        // password.
        List<String> lines = Files.readAllLines(login.toPath());
        assertEquals("ali", lines.get(0));
        assertEquals(3, lines.size());
        assertFalse(lines.contains("123"));

        logIn(activity, "ali", "124", true);
        assertEquals("User Name or Password is Incorrect", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the user on this screen, so no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        logIn(activity, "ali", "123", true);
        // With Remember me checked, the file keeps the name and the flag, but its middle password
        // line is written empty.
        assertEquals("ali\n\ntrue", read(remember));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPanelActivity.class.getName(), started.getComponent().getClassName());

        // The next start fills the remembered name; the password is typed again.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ali", ((EditText) next.findViewById(R.id.et_user_name)).getText().toString());
        assertEquals("", ((EditText) next.findViewById(R.id.et_password)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.cb_remember)).isChecked());

        // Logging in without Remember me also blanks the name, leaving only the false flag.
        logIn(activity, "ali", "123", false);
        assertEquals("\n\nfalse", read(remember));
    }

    @Test
    public void cancelOnTheCreateUserDialogToastsCancel() {
        Robolectric.buildActivity(MainActivity.class).setup();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(login.exists());
    }

    @Test
    public void rememberFileFillsTheFieldsOnTheNextStart() throws Exception {
        // This login file has two lines with the password in plain text, and the remember file
        // still holds a password; because the login file exists, the create-user dialog does not
        // show.
        Files.write(login.toPath(), "bob\nsecret".getBytes(StandardCharsets.UTF_8));
        Files.write(remember.toPath(), "bob\nsecret\ntrue".getBytes(StandardCharsets.UTF_8));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("bob", ((EditText) activity.findViewById(R.id.et_user_name)).getText().toString());
        assertEquals("secret", ((EditText) activity.findViewById(R.id.et_password)).getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_remember)).isChecked());

        // Files from before hashing still log in; the remember file then keeps the name only.
        logIn(activity, "bob", "secret", true);
        assertEquals(MainPanelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("bob\n\ntrue", read(remember));
    }
}

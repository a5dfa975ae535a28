/*
 * Runs the login screen and keeps two files in the app's external Documents directory. The "login"
 * file, when absent, opens the add-user dialog at start; the "remember" file holds saved form
 * values. onCreate resolves both files, binds the form controls and attaches the login button's
 * listener. It then restores the user name, password and checkbox from the first three lines of
 * the remember file, or creates that file empty when it is missing. passwordHash returns a Base64
 * PBKDF2 hash of a password with a salt.
 */
package site.business.chishti_innovatives.renrivo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

import D1.a_2;

import dialogs.AlertDialogBuilder;

import app.renrivo.ui.DialogCancelListener;
import app.renrivo.ui.ActivityClickListener;
import app.renrivo.ui.AddUserDialogListener;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class MainActivity
extends AppCompatActivity {

	public Button loginButton;

	public File directoryPath;

	public EditText userNameField;

	public EditText passwordField;

	public CheckBox rememberCheckBox;

	public File rememberFile;

	public File loginFile;

	public final void showLoginDialog() {
		// The entered name and password are handed to AddUserDialogListener through these mutable
		// Ref holders, each starting as an empty string, together with the dialog's two fields and
		// this activity.
		Ref.ObjectRef user_name = new Ref.ObjectRef();
		user_name.element = "";
		Ref.ObjectRef password = new Ref.ObjectRef();
		password.element = "";
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		LayoutInflater layoutInflater =  this.getLayoutInflater();

		View dialogView = layoutInflater.inflate(R.layout.dialog_add_user, null);
		EditText dialogUserName =  (EditText) dialogView.findViewById(R.id.et_name);
		EditText dialogPassword =  (EditText) dialogView.findViewById(R.id.et_pwd);
		builder.params.view = dialogView;
		builder.setPositiveButton("OK",
				new AddUserDialogListener(
				user_name,
				dialogUserName,
				password,
				dialogPassword,
				this));

		builder.setNegativeButton("Cancel",
				new DialogCancelListener(this, 1));

		builder.show();
	}

	/**
	 * Throws the uninitialized-property exception until onCreate has assigned the file;
	 * getRememberFile works the same way.
	 */
	public final File getLoginFile() {
		File file = this.loginFile;
		if (file == null) {
			Intrinsics.throwUninitializedPropertyAccessException("login_file");
			throw null;
		} else {
			return file;
		}
	}

	public final File getRememberFile() {
		File file = this.rememberFile;
		if (file == null) {
			Intrinsics.throwUninitializedPropertyAccessException("remember_file");
			throw null;
		} else {
			return file;
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
		// getExternalFilesDir can return null when shared storage is unavailable, and checkNotNull
		// then stops onCreate here.
		File externalDir = new ContextWrapper(this.getApplicationContext()).getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
		Intrinsics.checkNotNull(externalDir);
		this.directoryPath = externalDir;

		// Both files must be assigned before the getters below are called, or those getters throw.
		this.loginFile = new File(this.directoryPath, "login");
		this.rememberFile = new File(this.directoryPath, "remember");

		// find controls [et_user_name,et_password,cb_remember,btn_login]
		View view = this.findViewById(R.id.et_user_name);

		this.userNameField = (EditText) view;

		view = this.findViewById(R.id.et_password);
		this.passwordField = (EditText) view;
		view = this.findViewById(R.id.btn_login);
		this.loginButton = (Button) view;
		view = this.findViewById(R.id.cb_remember);
		this.rememberCheckBox = (CheckBox) view;
		view = this.loginButton;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btn_login");
			throw null;
		} else {
			view.setOnClickListener(new ActivityClickListener(1, this));

			// The add-user dialog appears only while no login file exists.
			if (!this.getLoginFile().exists()) {
				this.showLoginDialog();
			}

			// A missing remember file is created empty, so nothing is restored on that run. An
			// IOException from creating it is rethrown unchecked.
			if (!this.getRememberFile().exists()) {
				try {
					this.getRememberFile().createNewFile();
				} catch (IOException ioException) {
					throw sneakyThrow(ioException);
				}
			} else {
				// Get the remember settings
				ArrayList lines = a_2.readLines(this.getRememberFile());
				TypeIntrinsics.asMutableList(lines);
				// With fewer than three lines the form keeps its layout defaults. The lines are
				// read in order as user name, password and checkbox state.
				if (lines.size() >= 3) {
					// et-user-name
					EditText userNameView = this.userNameField;
					if (userNameView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("et_user_name");
						throw null;
					} else {
						String username = (String) lines.get(0);
						userNameView.setText(username);

						// et-password
						EditText passwordView = this.passwordField;
						if (passwordView == null) {
							Intrinsics.throwUninitializedPropertyAccessException("et_password");
							throw null;
						} else {
							String savedPassword = (String) lines.get(1);
							passwordView.setText(savedPassword);

							// cb-remember
							CheckBox rememberView;
							// Only the exact text "true" checks the box; any other third line,
							// including "True" or an empty line, unchecks it.
							if (Intrinsics.areEqual(lines.get(2), "true")) {
								rememberView = this.rememberCheckBox;
								if (rememberView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("cb_remember");
									throw null;
								}
								rememberView.setChecked(true);
							} else {
								rememberView = this.rememberCheckBox;
								if (rememberView == null) {
									Intrinsics.throwUninitializedPropertyAccessException("cb_remember");
									throw null;
								}
								rememberView.setChecked(false);
							} // end else if
						} // end else - 2
					} // end else - 1
				} // end if
			} // end else

		}
	}

	// The login file keeps the password only as this salted PBKDF2 hash.
	public static String passwordHash(String salt, String password) {
		try {
			// 10000 iterations and a 256-bit key give 32 bytes, which Base64 with NO_WRAP turns
			// into one 44-character line ending in a single "=" with no newline. Any
			// GeneralSecurityException, such as an unavailable algorithm, is rethrown unchecked.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
					new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10000, 256)).getEncoded();
			return Base64.encodeToString(hash, Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			throw sneakyThrow(e);
		}
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original exception is thrown unchanged and
		// callers need not declare it. Callers write "throw sneakyThrow(e)" only so the compiler
		// sees the branch end.
		throw (T) thrown;
	}

	public static final int $stable;

	static {
		$stable = 0;
	}
}

/*
 * Screen that shows one app's name, description, login parameters and desktop user-agent switch,
 * and lets the user edit them through an EditActions presenter. onCreate reads the app id from the
 * Intent, wires the save button and the switch, and asks the presenter to load the app. The
 * presenter then calls back into the show methods, which fill the fields and attach text watchers.
 * Edits turn the save button on, and the button's state also sets the saved flag that
 * onBackPressed checks before leaving. save collects the current field values and hands them to
 * the presenter's saveApp.
 */
package com.talvalor.portal.ui.edit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talvalor.portal.R;
import com.talvalor.portal.data.api.LoginParameters;

import f.d.a.b.f.b.q3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mvp.base.BaseMvpActivity;
import app.mvp.base.MvpPresenter;
import app.login.contract.EditActions;
import app.login.contract.EditView;

import p.q.c.h;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class EditActivity extends BaseMvpActivity implements EditView {

    /**
     * One field per login parameter added by showLoginParameters. Each field carries its login id as its
     * tag, and save reads that tag back.
     */
    public List<EditText> inputs = new ArrayList<>();
    /**
     * True while there are no unsaved edits. setSaveEnabled keeps it the inverse of the save
     * button's enabled state, and onBackPressed shows unsavedDialog while it is false.
     */
    public boolean saved = true;
    /**
     * Read through getValue and produced by IsEditableProvider from the Intent extra. It picks
     * loadEditableApp or loadApp in onCreate, and it decides whether a save click sends anything.
     */
    public final Lazy isEditable;
    /**
     * Must be set before createPresenter runs, or that method throws.
     */
    public EditActions presenter2;
    /**
     * Shown by onBackPressed when the user leaves with unsaved edits. Its two buttons get
     * UnsavedDialogListener with ids 0 and 1.
     */
    public final Lazy unsavedDialog;
    public HashMap viewCache;

    public EditActivity() {
        final class IsEditableProvider extends Lambda<Boolean> implements Function0<Boolean> {
            @Override
            public Boolean invoke() {
                // A missing extra yields false, so screens opened without it take the loadApp
                // path, and save then sends nothing.
                return EditActivity.this.getIntent().getBooleanExtra("ApplicationActivity.isEditable", false);
            }

            public IsEditableProvider() {
                super(0);
            }
        }
        isEditable = q3.q1(new IsEditableProvider());
        final class UnsavedDialogProvider extends Lambda<AlertDialog> implements Function0<AlertDialog> {
            @Override
            public AlertDialog invoke() {
                // The positive and negative buttons share the UnsavedDialogListener type and are
                // told apart only by the first constructor argument, 0 or 1.
                return new AlertDialog.Builder(EditActivity.this).setTitle(R.string.edit_unsaved_dialog_title)
                        .setMessage(R.string.edit_unsaved_dialog_message)
                        .setPositiveButton(R.string.edit_unsaved_dialog_positive, new UnsavedDialogListener(0, EditActivity.this))
                        .setNegativeButton(R.string.edit_unsaved_dialog_negative, new UnsavedDialogListener(1, EditActivity.this)).create();
            }

            public UnsavedDialogProvider() {
                super(0);
            }
        }
        unsavedDialog = q3.q1(new UnsavedDialogProvider());
    }

    /**
     * Runs the same j_2.a() call as the saved branch of onBackPressed, but skips the
     * unsaved-changes check.
     */
    public static final void goBack(EditActivity activity) {
        activity.j_2.a();
    }

    /**
     * Disables save first, which also marks the screen saved. Only for editable apps does it then
     * gather every login field by its tag and pass the name, the description and that map to the
     * presenter. For other apps the click only turns the button off.
     */
    public static final void save(EditActivity activity) {
        activity.setSaveEnabled(false);
        if ((Boolean) activity.isEditable.getValue()) {
            // login parameter id (tag) -> entered value
            HashMap<String, String> map = new HashMap<>();
            for (EditText editText : activity.inputs) {
                // getTag is never null here because showLoginParameters tags every field. If two
                // parameters share a login id, the later field's value wins.
                map.put(editText.getTag().toString(), editText.getText().toString());
            }
            EditActions presenter = (EditActions) activity.getPresenter();
            EditText appName = (EditText) activity.findCachedView(R.id.appName);
            h.b(appName, "appName");
            String name = appName.getText().toString();
            EditText appDescription = (EditText) activity.findCachedView(R.id.appDescription);
            h.b(appDescription, "appDescription");
            presenter.saveApp(name, appDescription.getText().toString(), map);
        }
    }

    /**
     * Called by the name and description watchers with true. Nothing here calls it with false.
     */
    public static final void enableSave(EditActivity activity, boolean z) {
        activity.setSaveEnabled(z);
    }

    public static final EditActions presenterOf(EditActivity activity) {
        return (EditActions) activity.getPresenter();
    }

    @Override
    public boolean z0() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!this.saved) {
            ((AlertDialog) this.unsavedDialog.getValue()).show();
        } else {
            j_2.a();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        q3.c1(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        Intent intent = getIntent();
        // A missing Intent or extra gives null. A null or blank id finishes the screen before any
        // listener is wired or any load starts.
        String stringExtra = intent != null ? intent.getStringExtra("ApplicationActivity.appId") : null;
        if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            finish();
            return;
        }
        // Starts with save off and saved true, so backing out before any edit leaves without the
        // dialog.
        setSaveEnabled(false);
        ((Button) findCachedView(R.id.saveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditActivity.save(EditActivity.this);
            }
        });
        ((Switch) findCachedView(R.id.userAgentSwitch)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean z) {
                // Every checked change reaches the presenter, including one made by
                // showDesktopUserAgent while filling the screen.
                EditActivity.presenterOf(EditActivity.this).onDesktopUserAgentToggled(z);
            }
        });
        if (!(Boolean) this.isEditable.getValue()) {
            ((EditActions) getPresenter()).loadApp(stringExtra);
        } else {
            ((EditActions) getPresenter()).loadEditableApp(stringExtra);
        }
    }

    @Override
    public void showMessageRes(int i) {
        Snackbar.h((ConstraintLayout) findCachedView(R.id.editContainer), i, -1).j();
    }

    @Override
    public void showAppName(String str) {
        // A null name falls back to the app_name string for the title, while the field itself is
        // given the null.
        setTitle(str != null ? str : getString(R.string.app_name));
        ((EditText) findCachedView(R.id.appName)).setText(str);
        TextView textView = (EditText) findCachedView(R.id.appName);
        h.b(textView, "appName");
        // The text is set before the watcher is added, so filling in the loaded value does not
        // turn save on. Each call adds another watcher. The watcher only ever enables save, so
        // once on, save stays on even if the text is typed back to the loaded str.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!h.a(String.valueOf(editable), str)) {
                    EditActivity.enableSave(EditActivity.this, true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    @Override
    public void showAppDescription(String str) {
        ((EditText) findCachedView(R.id.appDescription)).setText(str);
        TextView textView = (EditText) findCachedView(R.id.appDescription);
        h.b(textView, "appDescription");
        // Same order as showAppName: fill first, then watch, so only user edits compared against
        // the loaded str can enable save.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!h.a(String.valueOf(editable), str)) {
                    EditActivity.enableSave(EditActivity.this, true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    @Override
    public void showLoginParameters(List<LoginParameters> list) {
        // A null or empty list adds no fields, so inputs stays empty and an editable save sends an
        // empty map.
        if (list == null || list.isEmpty()) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.loginParameters);
        // Each parameter adds four children to loginParameters in order: a label, a 0.5dp divider,
        // the input (wrapped in a TextInputLayout when the input type is password), and a closing
        // divider.
        for (LoginParameters loginParameters : list) {
            TextView textView = new TextView(this);
            textView.setText(loginParameters.getLabel());
            linearLayout.addView(textView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, dpToPx(20.0f), 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setPadding(dpToPx(14.0f), 0, 0, 0);
            View view = new View(this);
            linearLayout.addView(view);
            view.setBackgroundColor(getResources().getColor(R.color.settings_divider));
            // A new View has layout params only after addView, which is why the height is set
            // after adding the divider.
            view.getLayoutParams().height = dpToPx(0.5f);
            TextInputEditText editText;
            if (h.a(loginParameters.getInputType(), "password")) {
                TextInputLayout textInputLayout = new TextInputLayout(this, null);
                // End icon mode 1 is the password visibility toggle. The field itself masks its
                // text with PasswordTransformationMethod.
                textInputLayout.setEndIconMode(1);
                textInputLayout.setHintEnabled(false);
                editText = new TextInputEditText(textInputLayout.getContext(), null);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                textInputLayout.addView(editText);
                linearLayout.addView(textInputLayout);
            } else {
                editText = new TextInputEditText(this, null);
                linearLayout.addView(editText);
            }
            editText.setText(loginParameters.getValue());
            editText.setBackgroundColor(-1);
            int dpToPx = dpToPx(14.0f);
            editText.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            editText.setTag(loginParameters.getLoginId());
            editText.setHint("Set " + loginParameters.getLabel());
            editText.addTextChangedListener(new ParameterTextWatcher(this, loginParameters));
            this.inputs.add(editText);
            View view2 = new View(this);
            linearLayout.addView(view2);
            view2.setBackgroundColor(getResources().getColor(R.color.settings_divider));
            view2.getLayoutParams().height = dpToPx(0.5f);
        }
    }

    @Override
    public void confirmDesktopUserAgent() {
        // setCancelable(false) leaves the positive button as the only way to close the dialog.
        // That button sends the switch's current checked state to saveDesktopUserAgent.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.edit_user_agent_dialog_message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.edit_user_agent_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                EditActions presenter = EditActivity.presenterOf(EditActivity.this);
                Switch switchR = (Switch) EditActivity.this.findCachedView(R.id.userAgentSwitch);
                h.b(switchR, "userAgentSwitch");
                presenter.saveDesktopUserAgent(switchR.isChecked());
            }
        });
        builder.create().show();
    }

    @Override
    public void showDesktopUserAgent(Boolean bool) {
        Switch switchR = (Switch) findCachedView(R.id.userAgentSwitch);
        h.b(switchR, "userAgentSwitch");
        // A null preference shows as unchecked. A change of checked state here fires the listener
        // set in onCreate.
        switchR.setChecked(bool != null ? bool.booleanValue() : false);
    }

    @Override
    public void setAppInfoEditable(boolean z) {
        // Toggles only the name and description fields; the login fields and the switch keep their
        // state.
        EditText editText = (EditText) findCachedView(R.id.appName);
        h.b(editText, "appName");
        editText.setEnabled(z);
        EditText editText2 = (EditText) findCachedView(R.id.appDescription);
        h.b(editText2, "appDescription");
        editText2.setEnabled(z);
    }

    /**
     * Caches each lookup by boxed id. A null result is stored too, but it reads back as a miss, so
     * that id is looked up again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public MvpPresenter createPresenter() {
        EditActions loginPresenter2 = this.presenter2;
        if (loginPresenter2 == null) {
            h.g("injectedPresenter");
            throw null;
        }
        return loginPresenter2;
    }

    /**
     * Scales dp by display density and adds 0.5 before the int cast, which rounds to nearest for
     * positive values. For example, 14dp at density 2.75 gives 38.5 + 0.5 = 39.0, so 39 px; 0.5dp
     * at density 1.0 gives 1 px.
     */
    public final int dpToPx(float f) {
        Resources resources = getResources();
        h.b(resources, "this.resources");
        return (int) ((f * resources.getDisplayMetrics().density) + 0.5f);
    }

    public final void setSaveEnabled(boolean z) {
        // saved is always the inverse of z, so enabling save marks the screen as having unsaved
        // edits. The button's alpha, enabled and clickable state all follow z.
        this.saved = !z;
        Button button = (Button) findCachedView(R.id.saveButton);
        h.b(button, "saveButton");
        button.setAlpha(!z ? 0.5f : 1.0f);
        Button button2 = (Button) findCachedView(R.id.saveButton);
        h.b(button2, "saveButton");
        button2.setEnabled(z);
        Button button3 = (Button) findCachedView(R.id.saveButton);
        h.b(button3, "saveButton");
        button3.setClickable(z);
    }
}

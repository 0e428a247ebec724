/*
 * Binds the views of the activity_subdomain layout. inflate creates the view tree and looks up
 * each view by id, and the constructor keeps seven of them. Six getters expose those views under
 * names that follow the layout ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.talvalor.portal.R;

public final class SelectionBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View overlay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button submitButton;

    public SelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleText, @NonNull Guideline guideline, @NonNull Spinner spinner, @NonNull TextView statusText, @NonNull View overlay, @NonNull ProgressBar progressBar, @NonNull Guideline guideline2, @NonNull EditText codeInput, @NonNull TextView codeLabel, @NonNull Button submitButton, @NonNull TextView titleText, @NonNull Guideline guideline3) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.statusText = statusText;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
    }

    /** Inflates activity_subdomain and binds its views, in the order of the layout's ids. */
    @NonNull
    public static SelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and the XML
        // root's layout params are not applied; the caller attaches it.
        View root = inflater.inflate(R.layout.activity_subdomain, null, false);
        // The root is passed twice, as rootView and as rootLayout. findViewById is generic, so
        // each result is cast to its parameter's type; a view of another class throws
        // ClassCastException, and a missing id gives null despite @NonNull. Example: host_override
        // lands in spinner, and host_override_label in statusText.
        return new SelectionBinding((ConstraintLayout) root, (ConstraintLayout) root,
                root.findViewById(R.id.domain), root.findViewById(R.id.end_guideline),
                root.findViewById(R.id.host_override), root.findViewById(R.id.host_override_label),
                root.findViewById(R.id.loading_overlay), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.start_guideline), root.findViewById(R.id.subdomain_input),
                root.findViewById(R.id.subdomain_instructions), root.findViewById(R.id.subdomain_submit_button),
                root.findViewById(R.id.subdomain_welcome), root.findViewById(R.id.top_guideline));
    }

    /* The view binding's names for the views kept above. */
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view was passed as both rootView and rootLayout.
        return rootView;
    }

    @NonNull
    public Button getSubdomainSubmitButton() {
        return submitButton;
    }

    @NonNull
    public Spinner getHostOverride() {
        // The host_override view is held in the field named spinner.
        return spinner;
    }

    @NonNull
    public TextView getHostOverrideLabel() {
        // The host_override_label view is held as statusText.
        return statusText;
    }

    @NonNull
    public EditText getSubdomainInput() {
        // The subdomain_input view is held as codeInput.
        return codeInput;
    }

    @NonNull
    public View getLoadingOverlay() {
        // Bound from loading_overlay. progressBar has no getter and is read only through its
        // field.
        return overlay;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Keeps seven of the fourteen views passed in; rootLayout, subtitleText, codeLabel, titleText and
 * the Guidelines are discarded.
 */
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

    /**
     * Same-typed neighbours (three Guidelines, four TextViews, two ConstraintLayouts) mean a
     * misordered call still compiles.
     */
    public SelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull TextView subtitleText, @NonNull Guideline guideline, @NonNull Spinner spinner, @NonNull TextView statusText, @NonNull View overlay, @NonNull ProgressBar progressBar, @NonNull Guideline guideline2, @NonNull EditText codeInput, @NonNull TextView codeLabel, @NonNull Button submitButton, @NonNull TextView titleText, @NonNull Guideline guideline3) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.statusText = statusText;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.codeInput = codeInput;
        this.submitButton = submitButton;
    }

}
